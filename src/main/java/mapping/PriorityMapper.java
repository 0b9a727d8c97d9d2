package mapping;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.util.PriorityMapping;

/**
 * The stored int of a transport priority.
 */
public final class PriorityMapper {
    public static int toInt(Priority priority) {
        return PriorityMapping.toInt(priority);
    }
}
