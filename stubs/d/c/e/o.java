// Stand-in for Gson's JsonIOException (the real one is final): a JsonParseException.
package d.c.e;

public class o extends com.google.gson.JsonParseException {

    public o(String message) {
        super(message);
    }

    public o(Throwable cause) {
        super(cause);
    }
}
