// Stand-in for Gson's JsonReader: the real com.google.gson.stream.JsonReader, its lenient flag kept in l.
package d.c.e.c0;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public class a extends JsonReader {
    public boolean l;

    public a(Reader in) {
        super(in);
    }

    public b_2 w() throws IOException {
        setLenient(l);
        try {
            return b_2.valueOf(peek().name());
        } catch (MalformedJsonException exception) {
            throw new d_2(exception.getMessage());
        }
    }
}
