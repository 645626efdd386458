package metrics;

/** The context that an analytics component is made in. */
public final class MetricsContext {
}
