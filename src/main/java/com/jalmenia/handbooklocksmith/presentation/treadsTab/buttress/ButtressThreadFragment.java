/*
 * Sets up the buttress thread screen on top of SingleThreadFragment. inject takes the toolbar
 * controller, the preferences and a context provider from the component graph. It opens the
 * buttress thread and pitch DAOs from the database module and combines them with a raw file reader
 * into a ButtressRepository. That repository and a PitchRowFactory make up the
 * ButtressThreadDataSource that getPresenter returns. inject must run before getPresenter, which
 * otherwise throws.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.buttress;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.buttressThread.ButtressPitchDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.ButtressThreadDao;
import com.jalmenia.handbooklocksmith.data.buttressThread.repository.ButtressRepository;

import component.AppComponentImpl;

import app.buttress.ButtressThreadCompanion;
import app.buttress.ButtressThreadDataSource;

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
public final class ButtressThreadFragment extends SingleThreadFragment {
    public static final ButtressThreadCompanion Companion = new ButtressThreadCompanion();

    public ButtressThreadDataSource presenter;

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
        // The reader is built from the context provider itself, not from a context fetched here.
        RawFileReader reader = RawFileReaderFactory
                .create(((ProviderHolder) component.singletonComponent).contextProvider);
        ButtressThreadDao buttressThreadDao = ((ThreadDatabaseModule) component.module).buttressDb.getButtressThreadDao();
        // Throws NullPointerException at once on a null DAO, so a missing DAO fails here and not
        // inside the repository.
        Preconditions.checkNotNull(buttressThreadDao);
        ButtressPitchDao buttressPitchDao = ((ThreadDatabaseModule) component.module).buttressDb.getButtressPitchDao();
        Preconditions.checkNotNull(buttressPitchDao);
        // The repository is built only after both DAO checks have passed.
        ButtressRepository repository = new ButtressRepository(reader, buttressThreadDao, buttressPitchDao);
        Context context = ((ProviderHolder) component.singletonComponent).contextProvider
                .getContext();
        // The value 3 is passed through unchanged. The buttress strength, conical inch and conical
        // lock fragments pass 4, 5 and 6 to the same factory.
        PitchRowFactory pitchRowFactory = new PitchRowFactory(context, 3);
        presenter = new ButtressThreadDataSource(repository, pitchRowFactory);
    }

    @Override
    public ButtressThreadDataSource getPresenter() {
        ButtressThreadDataSource buttressThreadDataSource = this.presenter;
        if (buttressThreadDataSource != null) {
            return buttressThreadDataSource;
        }
        // Throws UninitializedPropertyAccessException naming presenter until inject or
        // setPresenter has assigned the field. The throw null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public void setPresenter(ButtressThreadDataSource buttressThreadDataSource) {
        // Rejects null. A direct write to the public field skips this check.
        Intrinsics.checkNotNullParameter(buttressThreadDataSource, "<set-?>");
        this.presenter = buttressThreadDataSource;
    }

    private final int titleId = R.string.buttress_title;
    private final int subtitleId = R.string.buttress_source;
    private final int profileResourceId = R.drawable.buttress_profile;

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
