// Stand-in for Gson: hands on to the real com.google.gson.Gson.
package d.c.e;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

public class i {
    private final Gson gson = new Gson();

    @SuppressWarnings("unchecked")
    public <T> x<T> b(d.c.e.b0.a<T> type) {
        return new x<>((TypeAdapter<T>) gson.getAdapter(TypeToken.get(type.b)));
    }
}
