package acmethread;

/** The companion object of its thread screen; it holds no members. */
public final class AcmeThreadCompanion {
}
