/*
 * Maps three transport priorities to the integers 0, 1 and 2 and back. The static block fills the
 * forward HashMap, then builds the reverse SparseArray from its entries, so both tables hold the
 * same pairs.
 */
package priority;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.u81;

import java.util.HashMap;
import java.util.Set;

import transport.Priority;

public abstract class PriorityMapping {
    public static final HashMap valueByPriority;
    public static final SparseArray priorityByValue;

    static {
        priorityByValue = new SparseArray<>();
        valueByPriority = new HashMap();
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // Reverse lookup from the numeric value to the priority
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append((Integer) valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Object obj = PriorityMapping.valueByPriority.get(priority);
        // Thrown for any priority not put into the map above, including null.
        if (obj == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return (Integer) obj;
    }

    public static Priority fromValue(int i) {
        Priority obj = (Priority) priorityByValue.get(i);
        // Any value other than 0, 1 or 2 has no entry; for example, 5 throws here.
        if (obj == null) {
            throw new IllegalArgumentException(u81.h("Unknown Priority for value ", i));
        }
        return obj;
    }
}
