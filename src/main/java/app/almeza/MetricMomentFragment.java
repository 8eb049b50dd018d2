/*
 * Builds the dependencies for a metric moment thread screen and hands the resulting presenter to
 * the shared single-thread fragment base. inject reads the root provider holder and wraps it in a
 * child component, adding a database module made from this fragment's context. From that component
 * it takes the toolbar controller, preferences, both DAOs and a raw file reader. The repository
 * and a pitch row factory are then combined into a MomentPresenter, which getPresenter returns, so
 * inject must run before getPresenter or the latter throws.
 */
package app.almeza;

import android.content.Context;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentPitchDao;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentRepository;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentStandardDao;

import app.coroutines.RawFileReaderFactory;
import app.presentation.list.ThreadProfileDialog;
import app.singlethread.SingleThreadFragment;
import app.singlethread.SingleThreadPresenter;

import app.database.MomentDatabaseModule;

import component.AppComponentImpl;

import component.ProviderHolder;

import holder.ComponentHolder;

import di.ThreadComponent;

import settings.SettingsPreferencesHolder;
import kotlin.jvm.internal.Intrinsics;

public final class MetricMomentFragment extends SingleThreadFragment {
    public MomentPresenter presenter;
    /**
     * Backing flag for the measurement-switch button; it starts false and only changes through the
     * setter below.
     */
    public boolean switchMeasurementButtonShown;
    public final int titleResId = R.string.metric_moment_title;
    public final int subtitleResId = R.string.metric_moment_source;

    @Override
    public int getTitleId() {
        return titleResId;
    }

    @Override
    public int getSubtitleId() {
        return subtitleResId;
    }

    @Override
    public int getProfileResourceId() {
        return 0;
    }

    @Override
    public void setSwitchMeasurementButtonVisible(boolean value) {
        switchMeasurementButtonShown = value;
    }

    @Override
    public boolean isSwitchMeasurementButtonVisible() {
        return switchMeasurementButtonShown;
    }

    @Override
    public void inject(ThreadComponent component) {
        ProviderHolder holder = ComponentHolder.rootComponent;
        // With no root component nothing is built, so presenter stays unset and a later
        // getPresenter call throws.
        if (holder != null) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            MomentDatabaseModule databaseModule = new MomentDatabaseModule(context);
            AppComponentImpl parentComponent = holder.appComponentImpl;
            // The child component layers the new database module over the parent's graph; the
            // casts below rely on its holder being a ProviderHolder and its module being the
            // MomentDatabaseModule passed in here.
            AppComponentImpl threadScope = new AppComponentImpl(parentComponent, holder, databaseModule);
            threadProfileDialog = new ThreadProfileDialog();
            rootToolbarController = ((ProviderHolder) threadScope.holder)
                    .toolbarControllerProvider.get();
            prefs = ((SettingsPreferencesHolder) threadScope.parent.module).getPreferences();

            RawFileReader reader = RawFileReaderFactory.create(
                    ((ProviderHolder) threadScope.holder).contextProvider);
            MetricMomentStandardDao dao =
                    ((MomentDatabaseModule) threadScope.module).database.getThreadDao();
            ComponentHolder.checkProvided(dao);
            MetricMomentPitchDao pitchDao =
                    ((MomentDatabaseModule) threadScope.module).database.getPitchDao();
            ComponentHolder.checkProvided(pitchDao);
            // The repository combines the raw file reader with both DAOs from the same database,
            // after each DAO has passed through ComponentHolder.checkProvided.
            MetricMomentRepository repository = new MetricMomentRepository(reader, dao, pitchDao);

            Context activityContext = ((ProviderHolder) threadScope.holder).contextProvider.getContext();
            PitchRowFactory pitchRowFactory = new PitchRowFactory(activityContext, 0);
            presenter = new MomentPresenter(repository, pitchRowFactory);
        }
    }

    @Override
    public SingleThreadPresenter getPresenter() {
        MomentPresenter presenter = this.presenter;
        if (presenter == null) {
            // The Kotlin intrinsic always throws, so the following throw is never reached and only
            // ends the branch for Java's flow rules.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }
}
