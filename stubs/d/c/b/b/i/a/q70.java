// Stand-in for Google Mobile Ads' rewarded ad loader: loads at once and keeps the request it loaded.
package d.c.b.b.i.a;

import android.os.RemoteException;

public class q70 {
    public up loadedRequest;

    public void D4(up request, d80 listener) throws RemoteException {
        loadedRequest = request;
        // Reports loaded at once; the real load is asynchronous.
        listener.a();
    }
}
