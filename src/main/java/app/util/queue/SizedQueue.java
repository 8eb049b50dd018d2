package app.util.queue;

/**
 * Adds a size() query to the BasicQueue operations.
 */
public interface SizedQueue extends q9.b_2, BasicQueue {

    int size();
}
