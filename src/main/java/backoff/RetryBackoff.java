/*
 * Tracks HTTP response outcomes to decide when a retry may succeed. A 2xx, 401 or 404 response
 * resets failureCount and leaves retryAt unchanged. Any other code increments failureCount and
 * sets retryAt to now plus a wait.
 */
package backoff;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;


public final class RetryBackoff {

	public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30); // Maximum allowed value

	public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24); // Default: 24hr


	public long retryAt; // Time (ms) after which retry might be successful

	public int failureCount;

	public final synchronized void onResponseCode(int responseCode) {
		if ((responseCode >= 200 && responseCode < 300) || responseCode == HttpURLConnection.HTTP_UNAUTHORIZED || responseCode == HttpURLConnection.HTTP_NOT_FOUND) {
			synchronized (this) {
				failureCount = 0;
			}
		} else {
			++failureCount; 

			long waitInterval;
			synchronized (this) {
				// A code other than 429 or 5xx waits a full day. For 429 or 5xx, the wait is
				// 2^failureCount ms plus 0–999 ms of jitter, capped at 30 minutes; for example, a
				// third failure waits 8 ms plus jitter.
				if  (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
					waitInterval = DAY_MILLIS;
				} else {
					// retry with Exponential_backoff
					double exponentialWait = Math.pow(2, failureCount);
					long jitter = (long) (Math.random() * 1000);
					waitInterval = (long) Math.min(exponentialWait + jitter, HALF_HOUR_MILLIS);
				}
			}

			retryAt = System.currentTimeMillis() + waitInterval; // wait until this time
		}
	}
}
