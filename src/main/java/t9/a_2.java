package t9;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;

/**
 * JsonTransform under the short name the report parsers use.
 */
public final class a_2 {
    public static final DataEncoder a = JsonTransform.ENCODER;

    public static Object a(JsonReader reader) {
        return JsonTransform.parseEntry(reader);
    }

    /** JsonTransform.ObjectParser. */
    public interface a_3 {
        Object c(JsonReader reader) throws IOException;
    }
}
