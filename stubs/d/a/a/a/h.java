// Stand-in for Google Play Billing's ConsumeParams.
package d.a.a.a;

public class h {
    public String a;
}
