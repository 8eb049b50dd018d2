package standards;

import com.jalmenia.handbooklocksmith.R;

/**
 * The standards that the standards page lists, each with the title of its item.
 */
public enum StandardItem {

    METRIC_MOMENT(R.string.metric_moment_title);

    public final int titleRes;

    StandardItem(final int titleRes) {
        this.titleRes = titleRes;
    }
}
