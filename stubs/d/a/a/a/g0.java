// Stand-in for Google Play Billing's purchase-history timeout: reports SERVICE_TIMEOUT to the listener.
package d.a.a.a;

public class g0 implements Runnable {
    private final j listener;

    public g0(j listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w.l, null);
    }
}
