// Stand-in for Chartboost's GDPR data-use consent.
package d.b.a.i.a;

public class c_2 {

    public enum a { NON_BEHAVIORAL, BEHAVIORAL }

    public final a level;

    public c_2(a level) {
        this.level = level;
    }
}
