/*
 * Sorts accessibility nodes into reading order by their screen bounds: top edge first, then left
 * edge, then bottom, then right, with the horizontal comparisons flipped when reversed is set for
 * right-to-left reading. Two Rects are reused across calls, so one instance must not compare on
 * two threads at once.
 */
package app.accessibility;

import android.graphics.Rect;

import app.focus.NodeBoundsReader;
import app.nodes.NodeInfoWrapper;

import java.util.Comparator;

public final class ScreenPositionComparator implements Comparator {

    public final boolean reversed;
    public final NodeBoundsReader guard;

    public ScreenPositionComparator(boolean reversed, NodeBoundsReader guard) {
        this.reversed = reversed;
        this.guard = guard;
    }

    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();

    // Orders nodes top to bottom, then by horizontal position (mirrored when reversed).
    @Override
    public final int compare(Object o1, Object o2) {
        NodeBoundsReader reader = this.guard;
        reader.getClass();

        Rect rect1 = this.firstBounds;
        NodeInfoWrapper node1 = (NodeInfoWrapper) o1;
        node1.getScreenBounds(rect1);

        Rect rect2 = this.secondBounds;
        NodeInfoWrapper node2 = (NodeInfoWrapper) o2;
        node2.getScreenBounds(rect2);

        if (rect1.top < rect2.top)      return -1;
        if (rect1.top > rect2.top)      return 1;

        int i = rect1.left;
        int j = rect2.left;
        boolean z = this.reversed;
        // Example: tops both 10, lefts 5 and 20; normally -1 puts node1 first, while reversed
        // gives 1, so the node further right comes first.
        if (i < j)  return z ? 1 : -1;
        if (i > j)  return z ? -1 : 1;

        if (rect1.bottom < rect2.bottom) return -1;
        if (rect1.bottom > rect2.bottom) return 1;

        if (rect1.right < rect2.right)  return z ? 1 : -1;
        if (rect1.right > rect2.right)  return z ? -1 : 1;

        return 0;
    }
}
