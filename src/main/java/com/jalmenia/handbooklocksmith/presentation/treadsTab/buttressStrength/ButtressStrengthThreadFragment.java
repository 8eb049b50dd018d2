/*
 * Sets up the buttress strength thread screen on top of SingleThreadFragment. inject takes the
 * toolbar controller, the preferences and a context provider from the component graph. It reads
 * the thread and pitch DAOs from the module's buttressStrengthDb and feeds them, with a raw file
 * reader, into a ButtressStrengthRepository. A PitchRowFactory joins that repository in the data
 * source that getPresenter returns. Calling getPresenter before inject or setPresenter throws.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.buttressStrength;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthPitchDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.ButtressStrengthThreadDao;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository.ButtressStrengthRepository;

import component.AppComponentImpl;

import app.buttressstrength.ButtressStrengthThreadCompanion;
import app.buttressstrength.ButtressStrengthThreadDataSource;

import component.ProviderHolder;

import app.almeza.PitchRowFactory;

import app.singlethread.SingleThreadFragment;

import app.coroutines.RawFileReaderFactory;

import dagger.internal.Preconditions;

import settings.SettingsPreferencesHolder;

import di.ThreadComponent;

import app.presentation.list.ThreadProfileDialog;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ButtressStrengthThreadFragment extends SingleThreadFragment {
    public static final ButtressStrengthThreadCompanion Companion = new ButtressStrengthThreadCompanion();

    public ButtressStrengthThreadDataSource presenter;

    /**
     * With empty extras, a view model from the default factory receives no arguments, saved state
     * or application from this fragment.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void inject(ThreadComponent threadComponent) {
        Intrinsics.checkNotNullParameter(threadComponent, "threadComponent");
        // Dependencies are wired by hand from the component graph
        AppComponentImpl component = (AppComponentImpl) threadComponent;
        threadProfileDialog = new ThreadProfileDialog();
        // Each cast throws ClassCastException if the graph holds an implementation of another
        // type.
        rootToolbarController = ((ProviderHolder) component.singletonComponent)
                .toolbarControllerProvider.get();
        prefs = ((SettingsPreferencesHolder) component.parentComponent.module).getPreferences();
        // The reader is made from the context provider itself. A separate context is fetched later
        // for the row factory.
        RawFileReader reader = RawFileReaderFactory
                .create(((ProviderHolder) component.singletonComponent).contextProvider);
        // Both DAOs are taken from the same buttressStrengthDb field of the database module.
        ButtressStrengthThreadDao buttressStrengthThreadDao = ((ThreadDatabaseModule) component.module).buttressStrengthDb
                .getButtressStrengthThreadDao();
        // Throws NullPointerException right away on a null DAO, so the repository below is built
        // only once both checks pass.
        Preconditions.checkNotNull(buttressStrengthThreadDao);
        ButtressStrengthPitchDao buttressStrengthPitchDao = ((ThreadDatabaseModule) component.module).buttressStrengthDb
                .getButtressStrengthPitchDao();
        Preconditions.checkNotNull(buttressStrengthPitchDao);
        ButtressStrengthRepository repository = new ButtressStrengthRepository(reader, buttressStrengthThreadDao,
                buttressStrengthPitchDao);
        Context context = ((ProviderHolder) component.singletonComponent).contextProvider
                .getContext();
        // The value 4 is passed through unchanged. The buttress fragment passes 3 to the same
        // factory.
        PitchRowFactory pitchRowFactory = new PitchRowFactory(context, 4);
        presenter = new ButtressStrengthThreadDataSource(repository, pitchRowFactory);
    }

    @Override
    public ButtressStrengthThreadDataSource getPresenter() {
        ButtressStrengthThreadDataSource buttressStrengthThreadDataSource = this.presenter;
        if (buttressStrengthThreadDataSource != null) {
            return buttressStrengthThreadDataSource;
        }
        // Throws UninitializedPropertyAccessException naming presenter until inject or
        // setPresenter has assigned the field. The throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public void setPresenter(ButtressStrengthThreadDataSource buttressStrengthThreadDataSource) {
        // Rejects null. A direct write to the public field skips this check.
        Intrinsics.checkNotNullParameter(buttressStrengthThreadDataSource, "<set-?>");
        this.presenter = buttressStrengthThreadDataSource;
    }

    /**
     * These fixed resource ids are what the three getters below return.
     */
    private final int titleId = R.string.buttress_strength_title;
    private final int subtitleId = R.string.buttress_strength_source;
    private final int profileResourceId = R.drawable.buttress_strength_profile;

    @Override
    public int getTitleId() {
        return titleId;
    }

    @Override
    public int getSubtitleId() {
        return subtitleId;
    }

    @Override
    public int getProfileResourceId() {
        return profileResourceId;
    }
}
