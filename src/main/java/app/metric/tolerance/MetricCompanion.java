package app.metric.tolerance;

/**
 * The companion of MetricThreadFragment; the screen is built with its plain constructor.
 */
public final class MetricCompanion {
}
