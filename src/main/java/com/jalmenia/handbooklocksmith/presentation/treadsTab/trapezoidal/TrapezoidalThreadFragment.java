/*
 * Gives the shared single-thread screen its trapezoidal title, source string and profile drawable,
 * and builds its presenter in inject from the child graph. The presenter is read through
 * getPresenter, which throws until inject or setPresenter has assigned it. inject takes the
 * toolbar controller and row context from the activity graph, preferences from the app graph, and
 * the thread and pitch DAOs from the database module.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.trapezoidal;

import androidx.annotation.Keep;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalPitchDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.TrapezoidalThreadDao;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory.TrapezoidalRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadFragment;
import app.presentation.list.ThreadProfileDialog;
import app.coroutines.RawFileReaderFactory;
import app.trapezoidal.TrapezoidalThreadCompanion;
import app.trapezoidal.tolerances.TrapezoidalThreadSource;
import component.AppComponentImpl;
import component.ProviderHolder;
import settings.SettingsPreferencesHolder;
import di.ThreadComponent;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-thread screen for trapezoidal threads. Kept through code shrinking, so it can be
 * recreated by class name.
 */
@Keep
public final class TrapezoidalThreadFragment extends SingleThreadFragment {

    public static final TrapezoidalThreadCompanion Companion = new TrapezoidalThreadCompanion();

    public TrapezoidalThreadSource presenter;
    /**
     * These three ids are fixed for the screen and are read only by the getters at the end of the
     * class.
     */
    private final int titleId = R.string.trapezoidal_title;
    private final int subtitleId = R.string.trapezoidal_source;
    private final int profileResourceId = R.drawable.trapezoidal_profile;

    /**
     * Never returns null: read before inject or setPresenter, it throws.
     */
    @Override
    public TrapezoidalThreadSource getPresenter() {
        // Reading the field once lets the null check and the return see the same value.
        TrapezoidalThreadSource currentPresenter = this.presenter;

        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            // Never reached, since the call above always throws
            // UninitializedPropertyAccessException; the throw only lets the method end without
            // returning a value.
            throw null;
        }

        return currentPresenter;
    }

    /**
     * Throws ClassCastException unless the component is an AppComponentImpl. Both DAOs come from
     * the module's one TrapezoidalDb, and the presenter is built last from the
     * repository and the row factory.
     */
    @Override
    public void inject(ThreadComponent threadComponent) {
        Intrinsics.checkNotNullParameter(threadComponent, "threadComponent");
        AppComponentImpl component = (AppComponentImpl) threadComponent;

        threadProfileDialog = new ThreadProfileDialog();
        // rootToolbarControllerProvider is the same DoubleCheck provider as
        // toolbarControllerProvider, so this screen gets the one ToolbarController of the activity
        // graph.
        rootToolbarController = ((ProviderHolder) component.providerHolder).rootToolbarControllerProvider.get();
        // module here is the database module, so the preferences come through parentComponent, the
        // app graph.
        prefs = ((SettingsPreferencesHolder) component.parentComponent.module).getPreferences();

        // RawFileReader parses a res/raw JSON file into a given Type, and the repository receives
        // it together with the two DAOs.
        RawFileReader rawFileReader =
                RawFileReaderFactory.create(((ProviderHolder) component.providerHolder).contextProvider);
        TrapezoidalThreadDao threadDao = ((ThreadDatabaseModule) component.module).trapezoidalDb.getTrapezoidalThreadDao();
        // Throws NullPointerException if the database hands back a null DAO, before any repository
        // is built.
        Preconditions.checkNotNullFromProvides(threadDao);
        TrapezoidalPitchDao pitchDao = ((ThreadDatabaseModule) component.module).trapezoidalDb.getTrapezoidalPitchDao();
        Preconditions.checkNotNullFromProvides(pitchDao);

        TrapezoidalRepository repository = new TrapezoidalRepository(rawFileReader, threadDao, pitchDao);
        PitchRowFactory rowFactory = new PitchRowFactory(
            ((ProviderHolder) component.providerHolder).contextProvider.getContext(),
            12
        );

        // Assigned only after every step above has succeeded, so a failed cast or a null DAO
        // leaves the field as it was.
        this.presenter = new TrapezoidalThreadSource(repository, rowFactory);
    }

    /**
     * Replaces whatever inject assigned, so the last call wins.
     */
    public void setPresenter(TrapezoidalThreadSource presenter) {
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
