/*
 * Builds a MetricToleranceSource and hands it to the SingleThreadFragment base as its presenter,
 * along with three fixed resource ids. The repository behind it reads through a raw-file reader
 * and two DAOs of one database, and it is paired with a PitchRowFactory over the app context.
 * inject must run before getPresenter, which throws while the presenter is unset. inject also
 * fills the inherited dialog, toolbar controller and preferences fields.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.metric;

import androidx.annotation.Keep;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.metricThread.MetricPitchDao;
import com.jalmenia.handbooklocksmith.data.metricThread.MetricThreadDao;
import com.jalmenia.handbooklocksmith.data.metricThread.repository.MetricRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadFragment;
import app.presentation.list.ThreadProfileDialog;
import app.coroutines.RawFileReaderFactory;
import app.metric.tolerance.MetricCompanion;
import app.metric.tolerance.MetricToleranceSource;
import component.AppComponentImpl;
import component.ProviderHolder;
import settings.SettingsPreferencesHolder;
import di.ThreadComponent;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class MetricThreadFragment extends SingleThreadFragment {

    public static final MetricCompanion Companion = new MetricCompanion();

    /**
     * Holds a MetricToleranceSource used as the presenter; null until inject or setPresenter runs.
     */
    public MetricToleranceSource presenter;
    private final int titleId = R.string.metric_title;
    private final int subtitleId = R.string.metric_source;
    private final int profileResourceId = R.drawable.ic_metric_profile;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives view-model factories an empty set of extras, so the fragment's default extras,
        // such as its arguments, are not passed on.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public MetricToleranceSource getPresenter() {
        MetricToleranceSource currentPresenter = this.presenter;

        if (currentPresenter == null) {
            // Always throws UninitializedPropertyAccessException, so the throw that follows is
            // never reached and only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return currentPresenter;
    }

    @Override
    public void inject(ThreadComponent threadComponent) {
        Intrinsics.checkNotNullParameter(threadComponent, "threadComponent");
        // The cast throws ClassCastException when handed a ThreadComponent of another type.
        AppComponentImpl component = (AppComponentImpl) threadComponent;

        threadProfileDialog = new ThreadProfileDialog();
        rootToolbarController = ((ProviderHolder) component.providerHolder).rootToolbarControllerProvider.get();
        prefs = ((SettingsPreferencesHolder) component.parentComponent.module).getPreferences();

        RawFileReader rawFileReader = RawFileReaderFactory.create(((ProviderHolder) component.providerHolder).contextProvider);
        // Both DAOs come from the module's one MetricDb, so thread and pitch data
        // share one database.
        MetricThreadDao metricThreadDao = ((ThreadDatabaseModule) component.module).metricDb.getMetricThreadDao();
        // Throws NullPointerException if the DAO is null, so a missing DAO stops injection before
        // the repository is built.
        Preconditions.checkNotNullFromProvides(metricThreadDao);
        MetricPitchDao metricPitchDao = ((ThreadDatabaseModule) component.module).metricDb.getMetricPitchDao();
        Preconditions.checkNotNullFromProvides(metricPitchDao);

        MetricRepository repository = new MetricRepository(rawFileReader, metricThreadDao, metricPitchDao);
        PitchRowFactory rowFactory = new PitchRowFactory(
            ((ProviderHolder) component.providerHolder).contextProvider.getContext(),
            9
        );

        // The field is written only after all dependencies exist, so an exception above leaves it
        // as it was.
        this.presenter = new MetricToleranceSource(repository, rowFactory);
    }

    public void setPresenter(MetricToleranceSource presenter) {
        // Rejects null, so this setter never clears the presenter.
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
