/*
 * A marker interface that declares no methods.
 */
package app.util.queue;

public interface QueueSource {

}
