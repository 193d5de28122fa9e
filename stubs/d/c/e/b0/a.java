// Stand-in for Gson's TypeToken: the type argument of an anonymous subclass, or a given Type.
package d.c.e.b0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a<T> {
    public final Type b;

    protected a() {
        b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public a(Type type) {
        b = type;
    }
}
