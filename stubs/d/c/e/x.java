// Stand-in for Gson's TypeAdapter: reads a value through the real Gson adapter.
package d.c.e;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public class x<T> {
    private final TypeAdapter<T> adapter;

    x(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T a(d.c.e.c0.a reader) throws IOException {
        reader.setLenient(reader.l);
        return adapter.read(reader);
    }
}
