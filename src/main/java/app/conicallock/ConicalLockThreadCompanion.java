package app.conicallock;

/**
 * The companion object of ConicalLockThreadFragment. The screen is opened with no arguments,
 * so it holds no members.
 */
public final class ConicalLockThreadCompanion {
}
