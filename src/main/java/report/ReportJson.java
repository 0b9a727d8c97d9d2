package report;

import android.util.JsonReader;

import t9.JsonTransform;

/**
 * JsonTransform under the name the report parsers use.
 */
public final class ReportJson {
    public static Object parseObject(JsonReader reader) {
        return JsonTransform.parseEntry(reader);
    }

    /** JsonTransform.ObjectParser. */
    public interface ObjectParser {
        Object readFromJson(JsonReader reader);
    }
}
