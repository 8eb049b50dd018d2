package app.trapezoidal;

/**
 * The companion object of TrapezoidalThreadFragment. The screen is opened with no arguments,
 * so it holds no members.
 */
public final class TrapezoidalThreadCompanion {
}
