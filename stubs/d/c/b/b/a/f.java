// Stand-in for Google Mobile Ads' AdRequest and its Builder (f.a).
package d.c.b.b.a;

import android.os.Bundle;

import d.c.b.b.i.a.tp;
import d.c.b.b.i.a.up;

public class f {
    public final up a;

    public f(a builder) {
        this.a = new up(builder.a);
    }

    public static class a {
        public final tp a = new tp();

        public a a(Class<?> adapterClass, Bundle networkExtras) {
            this.a.b(adapterClass, networkExtras);
            return this;
        }
    }
}
