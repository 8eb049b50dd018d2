/*
 * Base presenter that holds the attached view and a CompositeDisposable of its running
 * subscriptions. Subclasses provide the thread-list source and the per-thread component source.
 * loadThread reports the chosen thread to the view, then subscribes to the component source on the
 * io scheduler and delivers results on the Android main thread. The subscription is added to
 * disposables so that the owner can cancel it.
 */
package app.singlethread;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.CallbackConsumer;

import app.display.FormatUtils;
import app.tolerance.MeasurementType;

import app.coroutines.CallbackHandler;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public abstract class SingleThreadPresenter {

  /**
   * The fragment sets this in onStart and nulls it in onStop. getView throws while it is null, so
   * any view callback made after onStop fails.
   */
  public MvpView view;
  public final CompositeDisposable disposables = new CompositeDisposable();

  public final MvpView getView() {
    final MvpView view = this.view;
    if(view == null) {
      throw new RuntimeException("mvpView isn't attach");
    }
    else {
      return view;
    }
  }

  public abstract Single createThreadObservable(final BaseThread baseThread, final MeasurementType measurementType);

  public abstract Single createThreadSource();


  /**
   * The view is told of the selection before the load starts, so the fragment's selectedThread is
   * updated even if the load later fails.
   */
  public final void loadThread(final BaseThread baseThread, final MeasurementType measurementType) {
    Intrinsics.checkNotNullParameter(baseThread, "baseThread");
    Intrinsics.checkNotNullParameter(measurementType, "measurementType");
    ((ThreadView)this.getView()).onThreadSelected(baseThread);
    // Build the thread's ui components in the background and deliver them on the observing scheduler
    final Single threadSource = this.createThreadObservable(baseThread, measurementType);
    final Scheduler subscribeScheduler = Schedulers.io();
    if(subscribeScheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    final Single subscribedSource = threadSource.subscribeOn(subscribeScheduler);
    final Scheduler observeScheduler = AndroidSchedulers.mainThread();
    final Single observedSource = subscribedSource.observeOn(observeScheduler);
    final CallbackHandler onComponentsLoaded = new CallbackHandler(4, this);
    final CallbackConsumer successConsumer = new CallbackConsumer(18, onComponentsLoaded);
    final ThreadCallback onComponentsError = new ThreadCallback(3, this);
    // When onStop clears disposables, this load is cancelled and a pending result never reaches a
    // detached view.
    FormatUtils.addToComposite(observedSource.subscribe(successConsumer, new CallbackConsumer(19, onComponentsError)), this.disposables);
  }
}
