// Stand-in for Google Mobile Ads' built ad request.
package d.c.b.b.i.a;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class up {
    public final Set<String> testDeviceIds;
    public final Bundle networkExtras;

    public up(tp builder) {
        testDeviceIds = new HashSet<>(builder.d);
        networkExtras = new Bundle(builder.networkExtras);
    }
}
