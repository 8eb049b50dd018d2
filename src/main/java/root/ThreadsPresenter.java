package root;

import navigation.NavigationController;

/** Opens the thread screens of the threads tab (one per activity graph). */
public final class ThreadsPresenter {
    public final NavigationController navigationController;

    public ThreadsPresenter(NavigationController navigationController) {
        this.navigationController = navigationController;
    }
}
