// Stand-in for Google Mobile Ads' built ad request.
package d.c.b.b.i.a;

import java.util.HashSet;
import java.util.Set;

public class up {
    public final Set<String> testDeviceIds;

    public up(tp builder) {
        testDeviceIds = new HashSet<>(builder.d);
    }
}
