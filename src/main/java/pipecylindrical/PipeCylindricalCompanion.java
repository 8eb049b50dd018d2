package pipecylindrical;

/**
 * The companion object of PipeCylindricalThreadFragment. The screen is opened with no arguments,
 * so it holds no members.
 */
public final class PipeCylindricalCompanion {
}
