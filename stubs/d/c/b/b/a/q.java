// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package d.c.b.b.a;

public interface q {
    void a();
}
