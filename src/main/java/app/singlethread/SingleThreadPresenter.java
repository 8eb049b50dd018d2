package app.singlethread;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.CallbackConsumer;

import app.display.FormatUtils;
import app.tolerance.MeasurementType;

import app.coroutines.r_2;

/**
 * Loads threads and per-thread components for a ThreadView. The view must be attached, which the
 * fragment does in onStart, before any call that uses getView. Every subscription goes into
 * disposables.
 */
public abstract class SingleThreadPresenter {

  public MvpView view;
  public final b9.a_2 disposables = new b9.a_2(0);

  public final MvpView getView() {
    final MvpView view = this.view;
    if(view == null) {
      // Thrown when used before onStart attaches the view or after onStop detaches it.
      throw new RuntimeException("mvpView isn't attach");
    }
    else {
      return view;
    }
  }

  public abstract j9.d_2 createThreadObservable(final BaseThread p0, final MeasurementType p1);

  public abstract z8.g_2 createThreadSource();


  /**
   * The view is told about the selection before loading starts, so the fragment's selectedThread
   * is already set when components arrive. Each call adds a new subscription to disposables;
   * earlier ones stay there until it is cleared.
   */
  public final void loadThread(final BaseThread baseThread, final MeasurementType measurementType) {
    ha.a_2.x("baseThread", baseThread);
    ha.a_2.x("measurementType", measurementType);
    ((ThreadView)this.getView()).onThreadSelected(baseThread);
    // Build the thread's ui components in the background and deliver them on the observing scheduler
    final j9.d_2 threadSource = this.createThreadObservable(baseThread, measurementType);
    final z8.f_2 subscribeScheduler = ba.e_2.a;
    if(subscribeScheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    final j9.f_2 subscribedSource = new j9.f_2(threadSource, subscribeScheduler, 1);
    final z8.f_2 observeScheduler = a9.c_2.a();
    final z8.g_2 observedSource = new j9.f_2(subscribedSource, observeScheduler, 0);
    final r_2 onComponentsLoaded = new r_2(4, this);
    final CallbackConsumer successConsumer = new CallbackConsumer(18, onComponentsLoaded);
    final ThreadCallback onComponentsError = new ThreadCallback(3, this);
    FormatUtils.addToComposite(observedSource.c(successConsumer, new CallbackConsumer(19, onComponentsError)), this.disposables);
  }
}
