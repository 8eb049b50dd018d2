package conicalpipe;

/**
 * The companion object of ConicalPipeThreadFragment. The screen is opened with no arguments,
 * so it holds no members.
 */
public final class ConicalPipeCompanion {
}
