/*
 * Enumerates the thread types shown in the threads list, each tied to the string resource for its
 * short title. ThreadListFragment groups these constants into cards, so list order comes from
 * those groupings, not from declaration order.
 */
package threadlist;

import com.jalmenia.handbooklocksmith.R;

public enum ThreadType {

    METRIC_THREAD(R.string.metric_short_title),
    BUTTRESS_THREAD(R.string.buttress_short_title),
    BUTTRESS_STRENGTH_THREAD(R.string.buttress_strength_short_title),
    TRAPEZOIDAL_THREAD(R.string.trapezoidal_short_title),
    METRIC_CONICAL_THREAD(R.string.metric_conical_short_title),
    PIPE_CONICAL_THREAD(R.string.conical_pipe_short_title),
    PIPE_CYLINDRICAL_THREAD(R.string.pipe_cylindrical_short_title),
    CONICAL_INCH_THREAD(R.string.conical_inch_short_title),
    CONICAL_LOCK_THREAD(R.string.conical_lock_short_title),
    KNUCKLE_THREAD(R.string.knuckle_short_title),
    UST_THREAD(R.string.ust_short_title),
    ACME_THREAD(R.string.acme_short_title),
    ACME_STUB_THREAD(R.string.acme_stub_short_title),
    BRITISH(R.string.british_short_title);

    /**
     * String resource id for the constant's short title, fixed at construction.
     */
    public final int titleRes;

    private ThreadType(final int titleRes) {
        this.titleRes = titleRes;
    }
}
