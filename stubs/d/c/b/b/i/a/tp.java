// Stand-in for Google Mobile Ads' ad request builder, with its test device ids and network extras.
package d.c.b.b.i.a;

import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class tp {
    public final Set<String> d = new HashSet<>();
    public final Bundle networkExtras = new Bundle();

    public void b(Class<?> adapterClass, Bundle extras) {
        networkExtras.putBundle(adapterClass.getName(), extras);
    }
}
