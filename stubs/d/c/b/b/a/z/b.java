// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback.
package d.c.b.b.a.z;

public abstract class b {

    public abstract void a(d.c.b.b.a.m error);

    public abstract void b(Object ad);
}
