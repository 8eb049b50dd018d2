package com.jalmenia.handbooklocksmith.presentation.treadsTab.knuckle;

import androidx.annotation.Keep;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.ads.a6_2;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnuckleDb;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnucklePitchDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.KnuckleThreadDao;
import com.jalmenia.handbooklocksmith.data.knuckleThread.repository.KnuckleRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadFragment;
import app.presentation.list.ThreadProfileDialog;
import app.tolerance.MeasurementType;
import app.coroutines2.RawFileReaderFactory;
import appcontext.ContextProvider;
import component.AppComponentImpl;
import knuckle.KnuckleCompanion;
import knuckle.KnucklePresenter;
import component.ProviderHolder;
import settings2.SettingsPreferencesHolder;
import di.ThreadComponent;
import javax.inject.Provider;
import toolbar.ToolbarController;

/**
 * Kept through code shrinking, so the class and its members keep their names even when reached
 * only by reflection.
 */
@Keep
public final class KnuckleThreadFragment extends SingleThreadFragment {

    public static final KnuckleCompanion Companion = new KnuckleCompanion();

    public KnucklePresenter presenter;
    private final int titleId = R.string.knuckle_title;
    private final int subtitleId = R.string.knuckle_source;
    private final int profileResourceId = R.drawable.knuckle_profile;

    /**
     * Every new instance reports METRIC until setMeasurementType is called. Nothing in this class
     * restores it from prefs.
     */
    private MeasurementType measurementType;

    public KnuckleThreadFragment() {
        this.measurementType = MeasurementType.METRIC;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public MeasurementType getMeasurementType() {
        return this.measurementType;
    }

    /**
     * Never returns null. If neither inject nor setPresenter has set the field, the throw raises a
     * NullPointerException, unless the call before it throws first.
     */
    @Override
    public KnucklePresenter getPresenter() {
        KnucklePresenter currentPresenter = presenter;

        if (currentPresenter == null) {
            ha.a_2.U0("presenter");
            throw null;
        }

        return currentPresenter;
    }

    /**
     * Throws ClassCastException unless the component is an AppComponentImpl. The reader and both
     * DAOs are obtained before the repository because its constructor takes all three. The
     * presenter comes last because it needs the repository and the row factory.
     */
    @Override
    public void inject(ThreadComponent threadComponent) {
        ha.a_2.x("threadComponent", threadComponent);

        AppComponentImpl c = (AppComponentImpl) threadComponent;

        threadProfileDialog = new ThreadProfileDialog();
        rootToolbarController = (ToolbarController) ((Provider) ((ProviderHolder) c.providerHolder).rootToolbarControllerProvider).get();
        prefs = ((SettingsPreferencesHolder) ((AppComponentImpl) c.parentComponent).module).getPreferences();

        RawFileReader rawFileReader = RawFileReaderFactory.create((ContextProvider) ((ProviderHolder) c.providerHolder).contextProvider);
        // Both DAOs are read from the same KnuckleDb in the module's i field, so thread and pitch
        // data share one database.
        KnuckleThreadDao threadDao = ((KnuckleDb) ((a6_2) c.module).i).getThreadDao();
        q2.a_2.g(threadDao);
        KnucklePitchDao pitchDao = ((KnuckleDb) ((a6_2) c.module).i).getPitchDao();
        q2.a_2.g(pitchDao);

        KnuckleRepository repository = new KnuckleRepository(rawFileReader, threadDao, pitchDao);
        PitchRowFactory rowFactory = new PitchRowFactory(
            ((ContextProvider) ((ProviderHolder) c.providerHolder).contextProvider).getContext(),
            8
        );

        presenter = new KnucklePresenter(repository, rowFactory);
    }

    /**
     * Only swaps the stored value. The presenter is not rebuilt here.
     */
    @Override
    public void setMeasurementType(MeasurementType measurementType) {
        ha.a_2.x("<set-?>", measurementType);
        this.measurementType = measurementType;
    }

    /**
     * Replaces whatever inject assigned, so the last call wins.
     */
    public void setPresenter(KnucklePresenter presenter) {
        ha.a_2.x("<set-?>", presenter);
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
