// Stand-in for Play Games' AchievementsClient.
package d.c.b.b.h;

public interface a {
}
