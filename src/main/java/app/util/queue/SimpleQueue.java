/*
 * Adds nothing to BasicQueue and only gives that contract another type.
 */
package app.util.queue;

public interface SimpleQueue extends BasicQueue {

}
