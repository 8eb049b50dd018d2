package holder;

/** A fragment's view of the graphs: the app graph first, the activity graph second. */
public final class ComponentPair {
    public final Object first;
    public final Object second;

    public ComponentPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
