package app.conicalinch;

/**
 * The companion object of ConicalInchThreadFragment. The screen is opened with no arguments,
 * so it holds no members.
 */
public final class ConicalInchThreadCompanion {
}
