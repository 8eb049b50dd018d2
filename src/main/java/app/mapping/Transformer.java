/*
 * Single-method contract that maps one untyped value to another untyped value.
 */
package app.mapping;

public interface Transformer {
    public Object transform(Object value);
}
