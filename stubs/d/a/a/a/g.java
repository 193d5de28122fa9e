// Stand-in for Google Play Billing's BillingResult: a response code and its debug message.
package d.a.a.a;

public class g {
    public int a;
    public String b;

    public g(int responseCode, String debugMessage) {
        a = responseCode;
        b = debugMessage;
    }
}
