package codec;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * The transport priority of a stored int.
 */
public final class PriorityCodec {
    public static Priority fromInt(int value) {
        return PriorityMapping.valueOf(value);
    }
}
