package provider;

/**
 * Dagger's Factory under the name the generated factories use: a javax.inject.Provider. Code that
 * holds another Provider uses javax.inject.Provider itself, not a cast to this type.
 */
public interface ProviderInstance<T> extends javax.inject.Provider<T> {
}
