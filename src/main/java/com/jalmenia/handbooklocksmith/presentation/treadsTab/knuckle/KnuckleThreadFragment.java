/*
 * Builds a presenter for the SingleThreadFragment base and keeps a measurement type the base can
 * read and change. The presenter's repository is fed by a raw-file reader and two DAOs from one
 * database, and it is paired with a PitchRowFactory over the app context. inject must run before
 * getPresenter, which throws while the presenter is unset. inject also fills the inherited dialog,
 * toolbar controller and preferences fields.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.knuckle;

import androidx.annotation.Keep;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnucklePitchDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnuckleThreadDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.repository.KnuckleRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadFragment;
import app.presentation.list.ThreadProfileDialog;
import app.tolerance.MeasurementType;
import app.coroutines.RawFileReaderFactory;
import component.AppComponentImpl;
import knuckle.KnuckleCompanion;
import knuckle.KnucklePresenter;
import component.ProviderHolder;
import settings.SettingsPreferencesHolder;
import di.ThreadComponent;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class KnuckleThreadFragment extends SingleThreadFragment {

    public static final KnuckleCompanion Companion = new KnuckleCompanion();

    /**
     * Null until inject or setPresenter runs; reads through getPresenter fail fast while it is
     * unset.
     */
    public KnucklePresenter presenter;
    private final int titleId = R.string.knuckle_title;
    private final int subtitleId = R.string.knuckle_source;
    private final int profileResourceId = R.drawable.knuckle_profile;

    /**
     * Private, and written only by the constructor (METRIC) and by a setter that rejects null, so
     * it is never null.
     */
    private MeasurementType measurementType;

    public KnuckleThreadFragment() {
        this.measurementType = MeasurementType.METRIC;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Returns no extras at all, so view-model factories get none of the fragment's default
        // extras, such as its arguments, through this path.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public MeasurementType getMeasurementType() {
        return this.measurementType;
    }

    @Override
    public KnucklePresenter getPresenter() {
        KnucklePresenter currentPresenter = presenter;

        if (currentPresenter == null) {
            // Always throws UninitializedPropertyAccessException; the throw below is unreachable
            // and exists only so the branch does not fall through.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return currentPresenter;
    }

    @Override
    public void inject(ThreadComponent threadComponent) {
        Intrinsics.checkNotNullParameter(threadComponent, "threadComponent");

        // Any ThreadComponent other than an AppComponentImpl makes this cast throw
        // ClassCastException.
        AppComponentImpl component = (AppComponentImpl) threadComponent;

        threadProfileDialog = new ThreadProfileDialog();
        rootToolbarController = ((ProviderHolder) component.providerHolder).rootToolbarControllerProvider.get();
        prefs = ((SettingsPreferencesHolder) component.parentComponent.module).getPreferences();

        RawFileReader rawFileReader = RawFileReaderFactory.create(((ProviderHolder) component.providerHolder).contextProvider);
        // Both DAOs are read from the module's one KnuckleDb, so thread and pitch
        // data share one database.
        KnuckleThreadDao threadDao = ((ThreadDatabaseModule) component.module).knuckleDb.getThreadDao();
        // Dagger's check throws NullPointerException when the DAO is null, so a missing DAO fails
        // here rather than later inside the repository.
        Preconditions.checkNotNullFromProvides(threadDao);
        KnucklePitchDao pitchDao = ((ThreadDatabaseModule) component.module).knuckleDb.getPitchDao();
        Preconditions.checkNotNullFromProvides(pitchDao);

        KnuckleRepository repository = new KnuckleRepository(rawFileReader, threadDao, pitchDao);
        PitchRowFactory rowFactory = new PitchRowFactory(
            ((ProviderHolder) component.providerHolder).contextProvider.getContext(),
            8
        );

        // Assigned only after every dependency above is built, so a failing null check leaves the
        // presenter unset.
        presenter = new KnucklePresenter(repository, rowFactory);
    }

    @Override
    public void setMeasurementType(MeasurementType measurementType) {
        // A null argument throws here, which keeps the field's non-null rule.
        Intrinsics.checkNotNullParameter(measurementType, "<set-?>");
        this.measurementType = measurementType;
    }

    public void setPresenter(KnucklePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public int getProfileResourceId() {
        return profileResourceId;
    }

    @Override
    public int getSubtitleId() {
        return subtitleId;
    }

    @Override
    public int getTitleId() {
        return titleId;
    }
}
