/*
 * Forwards native crash session queries to a provider kept in an atomic reference. While that
 * reference is empty, queries answer with a shared no-op session or false. The constructor and
 * openSessionDeferred both hand work to the deferred component's whenAvailable, so opening a
 * session is queued rather than run at once.
 */
package crashlytics.nativesession;

import android.util.Log;

import app.core.DeferredCallback;

import deferred.DeferredValue;

import deps.OptionalProvider;

import java.util.concurrent.atomic.AtomicReference;

import runnables.SessionAction;

import session.NativeSessionInfo;

import shared.SessionData;

import text.Strings;

public final class DeferredNativeSessionManager
        implements NativeSessionProvider {
    /**
     * Returned by getSession whenever no provider is set, so the no-provider path never returns
     * null.
     */
    public static final NativeSessionInfo NOOP_SESSION = new NativeSessionInfo();
    public final DeferredValue deferredComponent;
    /**
     * Starts null. Each query reads it once into a local, so a single call works with one
     * consistent value even if the reference is set concurrently.
     */
    public final AtomicReference<NativeSessionProvider> nativeSession = new AtomicReference<>(null);

    public DeferredNativeSessionManager(DeferredValue deferredComponent) {
        this.deferredComponent = deferredComponent;
        DeferredCallback listener = new DeferredCallback(10, this);
        ((OptionalProvider) this.deferredComponent).whenAvailable(listener);
    }

    public NativeSessionInfo getSession(final String sessionId) {
        NativeSessionProvider manager = this.nativeSession.get();
        return manager == null ? NOOP_SESSION : manager.getSession(sessionId);
    }

    public boolean hasAnyNativeSession() {
        NativeSessionProvider manager = this.nativeSession.get();
        return manager != null && manager.hasAnyNativeSession();
    }

    public boolean hasNativeSessionFor(final String sessionId) {
        NativeSessionProvider manager = this.nativeSession.get();
        return manager != null && manager.hasNativeSessionFor(sessionId);
    }

    public void openSessionDeferred(final String sessionId, final String generator, final long startedAt, final SessionData sessionData) {
        String message = Strings.concat("Deferring native open session: ", sessionId);
        // Level 2 is Log.VERBOSE, so the message is emitted only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // Captures every argument so the open can run later, once the deferred component is
        // available.
        final SessionAction listener = new SessionAction(sessionId, generator, startedAt, sessionData, 3);
        ((OptionalProvider) this.deferredComponent).whenAvailable(listener);
    }
}
