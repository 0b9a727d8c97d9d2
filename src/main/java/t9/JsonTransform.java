package t9;

import android.util.JsonReader;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Crash report JSON: the encoder that writes it and the parsers that read it back.
 */
public final class JsonTransform {
    public static final DataEncoder ENCODER = new JsonDataEncoderBuilder().ignoreNullValues(true).build();

    /** Reads one JSON object into a report part. */
    public interface ObjectParser {
        Object parse(JsonReader reader) throws IOException;
    }

    public static Object parseElement(JsonReader reader) throws IOException {
        return parseObject(reader);
    }

    public static Object parseEntry(JsonReader reader) {
        try {
            return parseObject(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the next JSON value: an object becomes a map, an array a list, a number a double. */
    public static Object parseObject(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                Map<String, Object> map = new LinkedHashMap<>();
                reader.beginObject();
                while (reader.hasNext()) {
                    map.put(reader.nextName(), parseObject(reader));
                }
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    list.add(parseObject(reader));
                }
                reader.endArray();
                return list;
            }
            case NUMBER:
                return reader.nextDouble();
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
