package app.bundle;

import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.FirebaseCommonRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Only e(Bundle) reads kind. 1 and 2 have their own branches, and every other value, including 0
 * and 3 to 5, takes the default.
 */
public final class ParserFactory implements m.a_2, com.google.android.exoplayer2.f_2.a_2, ma.f_2.a_2, t9.a_2.a_3 {
    public static final ParserFactory cueParser = new ParserFactory(0);
    public static final ParserFactory sessionParser = new ParserFactory(1);
    public static final ParserFactory groupParser = new ParserFactory(2);
    public final int kind;
    public static final ParserFactory mediaParser = new ParserFactory(3);
    public static final ParserFactory imageParser = new ParserFactory(4);
    public static final ParserFactory infoParser = new ParserFactory(5);

    @Override
    public final Object apply(Object b) {
        i1.b_2 threadheatstatus1 = (i1.b_2) b;
        return threadheatstatus1.r0();
    }

    @Override
    public final Object c(JsonReader reader) throws IOException {
        ca.d_2 transform = t9.a_2.a;
        s9.n_2.a_2 builder = new s9.n_2.a_2();
        reader.beginObject();
        while(reader.hasNext()) {
            String key = reader.nextName();
            Objects.requireNonNull(key);
            switch(key) {
                case "size":
                    builder.b = reader.nextLong();
                    break;
                case "name":
                    String name = reader.nextString();
                    Objects.requireNonNull(name, "Null name");
                    builder.c = name;
                    break;
                case "baseAddress":
                    builder.a = reader.nextLong();
                    break;
                case "uuid":
                    // Flag 2 is Base64.NO_WRAP. The decoded bytes become a string using the
                    // charset s9.a0_2.a.
                    byte[] bytes = Base64.decode(reader.nextString(), 2);
                    builder.d_4 = new String(bytes, s9.a0_2.a);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.a();
    }

    @Override
    public final String d(Object obj) {
        return FirebaseCommonRegistrar.a((Context) obj);
    }

    @Override
    public final com.google.android.exoplayer2.f_2 e(Bundle data) {
        switch(kind) {
        case 1:
            Bundle bundle4 = data.getBundle(com.google.android.exoplayer2.d0_2.d_2.e(1));
            // Nested bundles are optional. A missing one gives null instead of an exception.
            com.google.android.exoplayer2.q_2 item = bundle4 == null ? null
                    : (com.google.android.exoplayer2.q_2) com.google.android.exoplayer2.q_2.H.e(bundle4);
            // Absent long keys default to -9223372036854775807, which is Long.MIN_VALUE + 1. Keys
            // 9 and 13 default to 0 instead.
            long field2 = data.getLong(com.google.android.exoplayer2.d0_2.d_2.e(2), -9223372036854775807L);
            long field3 = data.getLong(com.google.android.exoplayer2.d0_2.d_2.e(3), -9223372036854775807L);
            long field4 = data.getLong(com.google.android.exoplayer2.d0_2.d_2.e(4), -9223372036854775807L);
            boolean field5 = data.getBoolean(com.google.android.exoplayer2.d0_2.d_2.e(5), false);
            boolean field6 = data.getBoolean(com.google.android.exoplayer2.d0_2.d_2.e(6), false);
            Bundle bundle5 = data.getBundle(com.google.android.exoplayer2.d0_2.d_2.e(7));
            com.google.android.exoplayer2.q_2.f_2 config = bundle5 == null ? null
                    : (com.google.android.exoplayer2.q_2.f_2) com.google.android.exoplayer2.q_2.f_2.G.e(bundle5);
            boolean field8 = data.getBoolean(com.google.android.exoplayer2.d0_2.d_2.e(8), false);
            long field9 = data.getLong(com.google.android.exoplayer2.d0_2.d_2.e(9), 0L);
            long field10;
            field10 = data.getLong(com.google.android.exoplayer2.d0_2.d_2.e(10), -9223372036854775807L);
            int field11 = data.getInt(com.google.android.exoplayer2.d0_2.d_2.e(11), 0);
            int field12 = data.getInt(com.google.android.exoplayer2.d0_2.d_2.e(12), 0);
            long field13 = data.getLong(com.google.android.exoplayer2.d0_2.d_2.e(13), 0L);
            com.google.android.exoplayer2.d0_2.d_2 result = new com.google.android.exoplayer2.d0_2.d_2();
            result.f(com.google.android.exoplayer2.d0_2.d_2.S, item, null, field2, field3, field4, field5, field6, config,
                    field9, field10, field11, field12, field13);
            // Key 8 is not passed to f(...). It is assigned directly on the result after f runs.
            result.L = field8;
            return result;
        case 2:
            s5.z defaultValue = s5.z.D;
            // Integer.toString(0, 36) is "0". An absent list gives a freshly built s5.z with no
            // arguments.
            ArrayList parcelableArrayList = data.getParcelableArrayList(Integer.toString(0, 36));
            return parcelableArrayList == null ? new s5.z()
                    : new s5.z((s5.y_2[]) n6.b_2.a(s5.y_2.F, parcelableArrayList).toArray(new s5.y_2[0]));
        default:
            // Absent int keys default to -1. An absent byte array comes back from getByteArray as
            // null.
            return new o6.b_2(data.getInt(o6.b_2.d(0), -1), data.getInt(o6.b_2.d(1), -1), data.getInt(o6.b_2.d(2), -1), data.getByteArray(o6.b_2.d(3)));
        }
    }

    public ParserFactory(int i) {
        kind = i;
    }
}
