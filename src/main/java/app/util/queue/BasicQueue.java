/*
 * Minimal queue contract: add an item, test for emptiness and peek.
 */
package app.util.queue;

public interface BasicQueue {

    boolean add(final Object item);

    boolean isEmpty();

    Object peek();
}
