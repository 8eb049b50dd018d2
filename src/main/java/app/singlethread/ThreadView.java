/*
 * Callbacks for the single-thread screen: the thread list, the chosen thread, per-pitch component
 * pairs, and showing or hiding loading.
 */
package app.singlethread;

import com.jalmenia.handbooklocksmith.data.BaseThread;

import java.util.List;

import kotlin.Pair;

public interface ThreadView extends MvpView {
    void handleThreadsUpdate(List<? extends BaseThread> baseThreads);

    void onThreadSelected(BaseThread selectedThread);

    void showUiComponentsByPitch(List<? extends Pair> uiComponentsByPitches);

    void showLoading();

    void hideLoading();
}
