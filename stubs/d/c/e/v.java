// Stand-in for Gson's JsonSyntaxException (the real one is final): a JsonParseException.
package d.c.e;

public class v extends com.google.gson.JsonParseException {

    public v(Throwable cause) {
        super(cause);
    }
}
