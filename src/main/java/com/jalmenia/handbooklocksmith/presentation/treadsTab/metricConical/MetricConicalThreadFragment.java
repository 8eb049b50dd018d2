/*
 * Hands a ThreadPitchSource to the SingleThreadFragment base as its presenter, together with three
 * fixed resource ids. The source is built from a repository over a raw-file reader and two DAOs
 * taken from one database, plus a PitchRowFactory over the app context. inject must be called
 * before getPresenter, which throws while the presenter is unset. inject also sets the inherited
 * dialog, toolbar controller and preferences fields.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.metricConical;

import androidx.annotation.Keep;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.MetricConicalPitchDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.MetricConicalThreadDao;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.repository.MetricConicalRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadFragment;
import app.presentation.list.ThreadProfileDialog;
import app.coroutines.RawFileReaderFactory;
import app.metric.MetricConicalCompanion;
import app.metric.ThreadPitchSource;
import component.AppComponentImpl;
import component.ProviderHolder;
import settings.SettingsPreferencesHolder;
import di.ThreadComponent;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MetricConicalThreadFragment extends SingleThreadFragment {

    public static final MetricConicalCompanion Companion = new MetricConicalCompanion();

    /**
     * A ThreadPitchSource serves as the presenter here; it stays null until inject or setPresenter
     * assigns it.
     */
    public ThreadPitchSource presenter;
    private final int titleId = R.string.metric_conical_title;
    private final int subtitleId = R.string.metric_conical_source;
    private final int profileResourceId = R.drawable.metric_conical_profile;


    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Supplies empty extras, so view-model factories receive none of the fragment's default
        // extras, such as its arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public ThreadPitchSource getPresenter() {
        ThreadPitchSource currentPresenter = this.presenter;

        if (currentPresenter == null) {
            // This always throws UninitializedPropertyAccessException; the throw after it is
            // unreachable and only closes the branch.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return currentPresenter;
    }

    @Override
    public void inject(ThreadComponent threadComponent) {
        Intrinsics.checkNotNullParameter(threadComponent, "threadComponent");
        // A ThreadComponent that is not an AppComponentImpl makes this cast throw
        // ClassCastException.
        AppComponentImpl component = (AppComponentImpl) threadComponent;

        threadProfileDialog = new ThreadProfileDialog();
        rootToolbarController = ((ProviderHolder) component.providerHolder).rootToolbarControllerProvider.get();
        prefs = ((SettingsPreferencesHolder) component.parentComponent.module).getPreferences();

        RawFileReader rawFileReader =
                RawFileReaderFactory.create(((ProviderHolder) component.providerHolder).contextProvider);
        // Both DAOs come from the module's one MetricConicalDb, so thread and
        // pitch data share one database.
        MetricConicalThreadDao threadDao =
                ((ThreadDatabaseModule) component.module).metricConicalDb.getMetricConicalThreadDao();
        // Dagger's check throws NullPointerException on a null DAO, ending injection before the
        // repository gets a null dependency.
        Preconditions.checkNotNullFromProvides(threadDao);
        MetricConicalPitchDao pitchDao =
                ((ThreadDatabaseModule) component.module).metricConicalDb.getMetricConicalPitchDao();
        Preconditions.checkNotNullFromProvides(pitchDao);

        // The reader comes first, then the thread DAO, then the pitch DAO, matching the
        // constructor's parameter order.
        MetricConicalRepository repository = new MetricConicalRepository(
            rawFileReader, threadDao, pitchDao
        );
        PitchRowFactory rowFactory = new PitchRowFactory(
            ((ProviderHolder) component.providerHolder).contextProvider.getContext(),
            10
        );

        // Set last, so a failure in any step above leaves the presenter unassigned and
        // getPresenter still throws.
        this.presenter = new ThreadPitchSource(repository, rowFactory);
    }


    public void setPresenter(ThreadPitchSource presenter) {
        // Null throws here, so the setter cannot undo injection by clearing the field.
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }


    @Override
    public int getProfileResourceId() {
        return this.profileResourceId;
    }

    @Override
    public int getSubtitleId() {
        return this.subtitleId;
    }

    @Override
    public int getTitleId() {
        return this.titleId;
    }
}
