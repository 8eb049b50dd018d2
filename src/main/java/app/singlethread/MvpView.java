package app.singlethread;

/**
 * The view side of the screens' MVP pair, as SingleThreadPresenter holds it.
 */
public interface MvpView {
}
