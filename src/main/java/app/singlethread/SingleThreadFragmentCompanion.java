package app.singlethread;

/**
 * The companion of SingleThreadFragment; the keys it would hold are the fragment's own constants.
 */
public final class SingleThreadFragmentCompanion {
}
