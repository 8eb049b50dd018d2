package da;

/**
 * Dagger's Factory under its shrunk name: a javax.inject.Provider. Code that holds another
 * Provider uses javax.inject.Provider itself, not a cast to this type.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
