// Stand-in for Google Mobile Ads' RewardedAdLoadCallback.
package d.c.b.b.a.d0;

public abstract class b_2 {

    public abstract void a(d.c.b.b.a.m error);

    public abstract void b(Object ad);
}
