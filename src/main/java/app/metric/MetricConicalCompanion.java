package app.metric;

/**
 * The companion object of MetricConicalThreadFragment. The screen is opened with no arguments,
 * so it holds no members.
 */
public final class MetricConicalCompanion {
}
