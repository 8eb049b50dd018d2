/*
 * Abstract screen for a single thread. Subclasses supply the presenter, the injection, the title
 * and subtitle ids and the profile resource id. On start the fragment attaches itself to the
 * presenter and subscribes to the thread-list source, running it on the io scheduler and observing
 * on the main thread. It also wires the toolbar, the profile button and the measurement switch.
 * Given a thread list, handleThreadsUpdate picks a thread from saved state, from the thread-id
 * argument or from the list's first entry, and asks the presenter to load it in the current
 * measurement type. Per-pitch results fill a tabbed ViewPager. The selected thread, the
 * measurement type and a page index to reopen are shared between these steps. onStop undoes what
 * onStart attached.
 */
package app.singlethread;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.display.FormatUtils;
import app.presentation.list.ThreadProfileDialog;
import app.tolerance.MeasurementType;

import app.database.ThreadDatabaseModule;
import com.jakewharton.rxbinding3.view.RxView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalmenia.handbooklocksmith.App;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.CallbackConsumer;

import component.AppComponentImpl;
import component.ProviderHolder;

import di.ThreadComponent;

import holder.ComponentHolder;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import java.util.NoSuchElementException;

import app.settings.init.DataStoreFactory;

import settings.ThreadsPrefs;

import app.coroutines.CallbackHandler;

import toolbar.ToolbarController;
import kotlin.jvm.internal.Intrinsics;

public abstract class SingleThreadFragment extends Fragment implements ThreadView {

  public static final SingleThreadFragmentCompanion Companion = new SingleThreadFragmentCompanion();
  /**
   * This key is also the saved-state key for the measurement type.
   */
  public static final String MEASUREMENT_TYPE_KEY = "com.jalmenia.common.ui.single.measurementType";
  /**
   * Click throttle window for the profile and select-diameter buttons. The toolbar measurement
   * button uses the 500 ms window below.
   */
  private static final long ONE_SECOND_MS = 1000L;
  private static final long HALF_SECOND_MS = 500L;
  /**
   * Argument key read by handleThreadsUpdate to choose the first thread to show.
   */
  public static final String THREAD_ID_KEY = "com.jalmenia.common.ui.single.threadIdKey";
  private static final String SAVED_INSTANCE_THREAD = "com.jalmenia.common.ui.single.savedInstanceThread";
  /**
   * Tag under which onStart looks up a selection dialog already held by the fragment manager.
   */
  private static final String SELECT_THREAD_DIALOG_TAG = "com.jalmenia.common.ui.single.selectThreadDialogTag";
  /**
   * Pager page to reopen after a measurement switch. switchMeasurement writes it, and
   * showUiComponentsByPitch resets it to 0 once applied.
   */
  private int selectedPage;
  /**
   * Thread currently shown. It is restored from saved state and set by onThreadSelected. When it
   * is non-null, handleThreadsUpdate uses it instead of the thread-id argument.
   */
  public BaseThread selectedThread;
  /**
   * Kotlin Lazy: the loading view is resolved on the first showLoading or hideLoading call and
   * then reused.
   */
  private final Lazy frameLayoutLoadingDelegate;
  public ThreadProfileDialog threadProfileDialog;
  public ToolbarController rootToolbarController;
  public ThreadsPrefs prefs;
  /**
   * Starts at METRIC and changes only through a saved value or switchMeasurement.
   */
  private MeasurementType measurementType = MeasurementType.METRIC;
  /**
   * onStart swaps this for a dialog that the fragment manager restored under
   * SELECT_THREAD_DIALOG_TAG, so the listener is set on the instance actually shown.
   */
  private SelectThreadDialog selectThreadDialog = new SelectThreadDialog();
  private boolean isSwitchMeasurementButtonVisible = true;

  public MeasurementType getMeasurementType() {
    return this.measurementType;
  }

  public void setMeasurementType(final MeasurementType measurementType) {
    Intrinsics.checkNotNullParameter(measurementType, "<set-?>");
    this.measurementType = measurementType;
  }

  public abstract SingleThreadPresenter getPresenter();

  /**
   * Throws UninitializedPropertyAccessException until injection sets prefs. The toolbar controller
   * and profile dialog getters behave the same way.
   */
  public final ThreadsPrefs getPrefs() {
    ThreadsPrefs prefs = this.prefs;
    if (prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }

    return prefs;
  }

  public final void setPrefs(ThreadsPrefs prefs) {
    Intrinsics.checkNotNullParameter(prefs, "<set-?>");
    this.prefs = prefs;
  }

  public abstract void inject(ThreadComponent component);

  public final ToolbarController getRootToolbarController() {
    ToolbarController rootToolbarController = this.rootToolbarController;
    if (rootToolbarController == null) {
      Intrinsics.throwUninitializedPropertyAccessException("rootToolbarController");
      throw null;
    }

    return rootToolbarController;
  }

  public final void setRootToolbarController(ToolbarController rootToolbarController) {
    Intrinsics.checkNotNullParameter(rootToolbarController, "<set-?>");
    this.rootToolbarController = rootToolbarController;
  }

  public abstract int getTitleId();

  public abstract int getSubtitleId();

  public abstract int getProfileResourceId();

  public SelectThreadDialog getSelectThreadDialog() {
    return this.selectThreadDialog;
  }

  public void setSelectThreadDialog(SelectThreadDialog selectThreadDialog) {
    Intrinsics.checkNotNullParameter(selectThreadDialog, "<set-?>");
    this.selectThreadDialog = selectThreadDialog;
  }

  public final ThreadProfileDialog getThreadProfileDialog() {
    ThreadProfileDialog threadProfileDialog = this.threadProfileDialog;
    if (threadProfileDialog == null) {
      Intrinsics.throwUninitializedPropertyAccessException("threadProfileDialog");
      throw null;
    }

    return threadProfileDialog;
  }

  public final void setThreadProfileDialog(ThreadProfileDialog threadProfileDialog) {
    Intrinsics.checkNotNullParameter(threadProfileDialog, "<set-?>");
    this.threadProfileDialog = threadProfileDialog;
  }

  public boolean isSwitchMeasurementButtonVisible() {
    return this.isSwitchMeasurementButtonVisible;
  }

  public void setSwitchMeasurementButtonVisible(boolean isSwitchMeasurementButtonVisible) {
    this.isSwitchMeasurementButtonVisible = isSwitchMeasurementButtonVisible;
  }

  /**
   * Toggles METRIC to INCH, and any other type back to METRIC. It first records the current pager
   * page so the reloaded pages can reopen on it. A selected thread is required; without one,
   * checkNotNull throws before the presenter is called.
   */
  public static final void switchMeasurement(SingleThreadFragment fragment) {
    fragment.selectedPage = ((ViewPager) fragment.requireView().findViewById(R.id.viewPagerSingleThreadPitches))
        .getCurrentItem();
    MeasurementType measurementType = fragment.getMeasurementType();
    MeasurementType metric = MeasurementType.METRIC;
    fragment.setMeasurementType(measurementType == metric ? MeasurementType.INCH : metric);
    SingleThreadPresenter presenter = fragment.getPresenter();
    BaseThread selectedThread = fragment.selectedThread;
    Intrinsics.checkNotNull(selectedThread);
    presenter.loadThread(selectedThread, fragment.getMeasurementType());
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    // Injection runs only when the root component exists. Otherwise prefs and the toolbar
    // controller stay unset, and getRootToolbarController throws in onStart.
    ProviderHolder componentHolder = ComponentHolder.rootComponent;
    if (componentHolder != null) {
      Context context = requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      ThreadDatabaseModule module = new ThreadDatabaseModule(context);
      AppComponentImpl parentComponent = componentHolder.appComponentImpl;
      inject(new AppComponentImpl(parentComponent, componentHolder, module));
    }
    // This runs before onStart, so a saved thread is already in place when handleThreadsUpdate
    // chooses what to load.
    this.tryRestoreSavedState(bundle);
    FirebaseAnalytics firebaseAnalytics = App.firebaseAnalytics;
    if (firebaseAnalytics == null) {
      Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
      throw null;
    }
    // The event name is OPEN_ plus the concrete subclass's simple name, so a subclass Foo logs
    // OPEN_Foo.
    String eventName = "OPEN_".concat(this.getClass().getSimpleName());
    firebaseAnalytics.logEvent(eventName, new Bundle());
  }

  /**
   * With a bundle, selectedThread is overwritten, and becomes null if no thread was saved. The
   * measurement type is replaced only when one was saved; otherwise it stays as it is.
   */
  public void tryRestoreSavedState(Bundle bundle) {
    if (bundle != null) {
      selectedThread = (BaseThread) bundle.getParcelable(SAVED_INSTANCE_THREAD);
      MeasurementType savedMeasurementType = (MeasurementType) bundle.getParcelable(MEASUREMENT_TYPE_KEY);
      if (savedMeasurementType != null) {
        setMeasurementType(savedMeasurementType);
      }
    }
  }

  @Override
  public void onThreadSelected(BaseThread selectedThread) {
    Intrinsics.checkNotNullParameter(selectedThread, "selectedThread");
    this.selectedThread = selectedThread;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Options menu participation is switched on at each start.
    this.setHasOptionsMenu(true);
    SingleThreadPresenter presenter = this.getPresenter();
    // The view must be attached before getView is called, because getView throws while it is null.
    presenter.view = this;
    ((ThreadView) presenter.getView()).showLoading();
    // Load the threads in the background and deliver them on the observing scheduler
    Single threadSource = presenter.createThreadSource();
    Scheduler subscribeScheduler = Schedulers.io();
    if (subscribeScheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    Single subscribedSource = threadSource.subscribeOn(subscribeScheduler);
    Scheduler observeScheduler = AndroidSchedulers.mainThread();
    Single observedSource = subscribedSource.observeOn(observeScheduler);
    EmissionGuard presenterAction = new EmissionGuard(0, presenter);
    Single threads = observedSource.doOnEvent((list, error) -> presenterAction.invoke(list, error));
    ThreadCallback onThreadsLoaded = new ThreadCallback(1, presenter.getView());
    CallbackConsumer successConsumer = new CallbackConsumer(16, onThreadsLoaded);
    ThreadCallback onThreadsError = new ThreadCallback(2, presenter);
    // The subscription joins presenter.disposables, so the clear in onStop cancels a thread-list
    // load that is still running.
    FormatUtils.addToComposite(threads.subscribe(successConsumer, new CallbackConsumer(17, onThreadsError)), presenter.disposables);
    Fragment fragment = this.requireFragmentManager().findFragmentByTag(SELECT_THREAD_DIALOG_TAG);
    SelectThreadDialog restoredDialog = fragment instanceof SelectThreadDialog ? (SelectThreadDialog) fragment : null;
    // After recreation the fragment manager holds the shown dialog, while the field holds a new
    // unshown one, so the restored instance replaces it.
    if (restoredDialog != null) {
      this.setSelectThreadDialog(restoredDialog);
    }

    // The listener is set on every start and nulled in onStop, so a pick made while stopped is not
    // forwarded to this fragment.
    this.getSelectThreadDialog().threadSelectedListener = new CallbackHandler(3, this);
    ToolbarController rootToolbarController = this.getRootToolbarController();
    int titleId = this.getTitleId();
    int subtitleId = this.getSubtitleId();
    boolean switchMeasurementButtonVisible = this.isSwitchMeasurementButtonVisible();
    AppCompatActivity activity = rootToolbarController.getActivity();
    View titleContainer = activity.findViewById(R.id.viewTwoTitleContainer);
    Intrinsics.checkNotNullExpressionValue(titleContainer, "findViewById<View>(R.id.viewTwoTitleContainer)");
    // The activity's two-line title views are used, and the action bar's own title is blanked.
    titleContainer.setVisibility(View.VISIBLE);
    ActionBar actionBar = rootToolbarController.getActionBar();
    if (actionBar != null) {
      actionBar.setTitle("");
    }
    ((TextView) activity.findViewById(R.id.textViewTitle)).setText(titleId);
    ((TextView) activity.findViewById(R.id.textViewSubtitle)).setText(subtitleId);
    ActionBar currentActionBar = rootToolbarController.getActionBar();
    if (currentActionBar != null) {
      currentActionBar.setDisplayHomeAsUpEnabled(true);
      currentActionBar.setDisplayShowHomeEnabled(true);
    }
    View changeMeasurementButton = activity.findViewById(R.id.imageButtonChangeMeasurement);
    Intrinsics.checkNotNullExpressionValue(changeMeasurementButton, "findViewById<View>(R.id.\u2026eButtonChangeMeasurement)");
    if (switchMeasurementButtonVisible) {
      changeMeasurementButton.setVisibility(View.VISIBLE);
    } else {
      changeMeasurementButton.setVisibility(View.GONE);
    }

    Button buttonThreadProfile = (Button) this.requireView().findViewById(R.id.buttonThreadProfile);
    // A profile resource id of 0 hides the button. Its clicks are still subscribed below, but a
    // gone view receives no clicks.
    if (this.getProfileResourceId() == 0) {
      Intrinsics.checkNotNullExpressionValue(buttonThreadProfile, "buttonThreadProfile");
      buttonThreadProfile.setVisibility(View.GONE);
    }

    Intrinsics.checkNotNullExpressionValue(buttonThreadProfile, "buttonThreadProfile");
    Observable<Unit> profileClicks = RxView.clicks(buttonThreadProfile);
    LoadingViewLocator profileClickAction = new LoadingViewLocator(this, 1);
    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
    // Profile clicks are passed to FormatUtils.throttleFirst with a 1000 ms window and the view
    // lifecycle owner.
    FormatUtils.throttleFirst(profileClicks, ONE_SECOND_MS, profileClickAction, viewLifecycleOwner);
    // Measurement clicks come from the toolbar controller's button subject and use the shorter 500
    // ms window.
    Observable<Unit> measurementClicks = this.getRootToolbarController().getMeasurementButtonSubject().getValue();
    LoadingViewLocator measurementClickAction = new LoadingViewLocator(this, 2);
    LifecycleOwner measurementLifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(measurementLifecycleOwner, "viewLifecycleOwner");
    FormatUtils.throttleFirst(measurementClicks, HALF_SECOND_MS, measurementClickAction, measurementLifecycleOwner);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    BaseThread selectedThread = this.selectedThread;
    if (selectedThread != null) {
      outState.putParcelable(SAVED_INSTANCE_THREAD, selectedThread);
    }

    outState.putParcelable(MEASUREMENT_TYPE_KEY, this.getMeasurementType());
  }

  @Override
  public void onStop() {
    this.getSelectThreadDialog().threadSelectedListener = null;
    SingleThreadPresenter presenter = this.getPresenter();
    presenter.disposables.clear();
    presenter.view = null;
    super.onStop();
  }

  @Override
  public void handleThreadsUpdate(List<? extends BaseThread> baseThreads) {
    Intrinsics.checkNotNullParameter(baseThreads, "baseThreads");
    View buttonSelectDiameter = this.requireView().findViewById(R.id.buttonSelectDiameter);
    Intrinsics.checkNotNullExpressionValue(buttonSelectDiameter, "requireView().findViewBy\u2026.id.buttonSelectDiameter)");
    Observable<Unit> selectDiameterClicks = RxView.clicks(buttonSelectDiameter);
    // The select-diameter button's clicks are wired to an action that carries this thread list.
    DataStoreFactory selectDiameterAction = new DataStoreFactory(this, 1, baseThreads);
    LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
    FormatUtils.throttleFirst(selectDiameterClicks, ONE_SECOND_MS, selectDiameterAction, viewLifecycleOwner);
    Bundle arguments = this.getArguments();
    Long threadId;
    if (arguments != null) {
      // A missing key yields Long.MIN_VALUE, which is then compared like any other id.
      threadId = arguments.getLong(THREAD_ID_KEY, Long.MIN_VALUE);
    } else {
      threadId = null;
    }

    BaseThread selectedThread = this.selectedThread;
    // A thread is chosen in this order: the one already selected, then the match for the argument
    // id, then, only when there are no arguments, the first thread. For example, id 7 among
    // threads 3, 7 and 9 loads thread 7. An id with no match loads nothing. An empty list with no
    // arguments throws NoSuchElementException.
    if (selectedThread == null) {
      if (threadId != null) {
        BaseThread matchingThread = null;
        for (BaseThread thread : baseThreads) {
          if (thread.getId() == threadId.longValue()) {
            matchingThread = thread;
            break;
          }
        }
        selectedThread = matchingThread;
      } else {
        if (baseThreads.isEmpty()) {
          throw new NoSuchElementException("List is empty.");
        }

        selectedThread = baseThreads.get(0);
      }
    }

    if (selectedThread != null) {
      this.getPresenter().loadThread(selectedThread, this.getMeasurementType());
    }
  }

  @Override
  public void showLoading() {
    // The first call triggers the Lazy lookup. Later calls reuse the same view.
    View frameLayoutLoading = (View)this.frameLayoutLoadingDelegate.getValue();
    Intrinsics.checkNotNullExpressionValue(frameLayoutLoading, "frameLayoutLoading");
    frameLayoutLoading.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    View frameLayoutLoading = (View)this.frameLayoutLoadingDelegate.getValue();
    Intrinsics.checkNotNullExpressionValue(frameLayoutLoading, "frameLayoutLoading");
    frameLayoutLoading.setVisibility(View.GONE);
  }

  @Override
  public void showUiComponentsByPitch(List<? extends Pair> uiComponentsByPitches) {
    Intrinsics.checkNotNullParameter(uiComponentsByPitches, "uiComponentsByPitches");
    FragmentManager childFragmentManager = this.getChildFragmentManager();
    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
    PitchPagerAdapter pagerAdapter = new PitchPagerAdapter(childFragmentManager, uiComponentsByPitches);
    ViewPager pager = (ViewPager)this.requireView().findViewById(R.id.viewPagerSingleThreadPitches);
    pager.setAdapter(pagerAdapter);
    ((TabLayout)this.requireView().findViewById(R.id.tabLayoutSingleThreadPitches)).setupWithViewPager(pager);
    View groupPitchSelector = this.requireView().findViewById(R.id.groupPitchSelector);
    int size = uiComponentsByPitches.size();
    Intrinsics.checkNotNullExpressionValue(groupPitchSelector, "groupPitchSelector");
    // The pitch selector is hidden only for exactly one pitch; zero or several pitches leave it
    // visible.
    if (size == 1) {
      groupPitchSelector.setVisibility(View.GONE);
    } else {
      groupPitchSelector.setVisibility(View.VISIBLE);
    }

    // Jump to the remembered page without smooth scrolling
    pager.setCurrentItem(this.selectedPage, false);
    // The reset means only the first call after a measurement switch reopens the remembered page.
    // For example, switching on page 2 reopens page 2, and any later call starts at page 0.
    this.selectedPage = 0;
  }

  public SingleThreadFragment() {
    // No view exists during construction, so the loading-view lookup is deferred through the Lazy.
    super(R.layout.fragment_single_thread);
    LoadingViewLocator loadingViewLocator = new LoadingViewLocator(this, 0);
    this.frameLayoutLoadingDelegate = LazyKt.lazy(loadingViewLocator);
  }

}
