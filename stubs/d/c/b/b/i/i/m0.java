// Stand-in for Play Games' unlock call for one achievement.
package d.c.b.b.i.i;

public class m0 {
    public final String a;

    public m0(String achievementId) {
        a = achievementId;
    }
}
