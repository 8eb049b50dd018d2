package root;

import navigation.NavigationController;
import threadlist.ThreadType;

/** Opens the thread screens of the threads tab (one per activity graph). */
public final class ThreadsPresenter {
    public final NavigationController navigationController;

    public ThreadsPresenter(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    /** Opens the screen of the tapped thread type, on the back stack. */
    public void openThread(ThreadType threadType) {
        switch (threadType) {
            default:
                break;
        }
    }
}
