// Stand-in for Google Mobile Ads' ad request builder, with its test device ids.
package d.c.b.b.i.a;

import java.util.HashSet;
import java.util.Set;

public class tp {
    public final Set<String> d = new HashSet<>();
}
