/*
 * Sets up the conical inch thread screen on top of SingleThreadFragment. inject takes the toolbar
 * controller, the preferences and a context provider from the component graph. It reads the thread
 * and pitch DAOs from the module's conicalInchDb and wraps them, with a raw file reader, in a
 * ConicalInchRepository. That repository and a PitchRowFactory form the data source that
 * getPresenter returns. inject must run before getPresenter, which otherwise throws.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.conicalInch;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.ConicalInchPitchDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.ConicalInchThreadDao;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.repository.ConicalInchRepository;

import component.AppComponentImpl;

import component.ProviderHolder;

import app.conicalinch.ConicalInchThreadCompanion;
import app.conicalinch.ConicalInchThreadDataSource;

import app.almeza.PitchRowFactory;

import app.singlethread.SingleThreadFragment;

import app.coroutines.RawFileReaderFactory;

import settings.SettingsPreferencesHolder;

import di.ThreadComponent;

import app.presentation.list.ThreadProfileDialog;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ConicalInchThreadFragment extends SingleThreadFragment {
    public static final ConicalInchThreadCompanion Companion = new ConicalInchThreadCompanion();

    public ConicalInchThreadDataSource presenter;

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
        // The reader is made from the context provider itself, not from a context fetched here.
        RawFileReader reader = RawFileReaderFactory
                .create(((ProviderHolder) component.singletonComponent).contextProvider);
        ConicalInchThreadDao conicalInchThreadDao = ((ThreadDatabaseModule) component.module).conicalInchDb
                .getConicalInchThreadDao();
        // Throws NullPointerException on a null DAO, using Dagger's wording about @Provides
        // methods. The buttress fragments use plain checkNotNull for the same guard.
        Preconditions.checkNotNullFromProvides(conicalInchThreadDao);
        ConicalInchPitchDao conicalInchPitchDao = ((ThreadDatabaseModule) component.module).conicalInchDb
                .getConicalInchPitchDao();
        Preconditions.checkNotNullFromProvides(conicalInchPitchDao);
        // The repository is built only after both DAO checks have passed.
        ConicalInchRepository repository = new ConicalInchRepository(reader, conicalInchThreadDao, conicalInchPitchDao);
        Context context = ((ProviderHolder) component.singletonComponent).contextProvider
                .getContext();
        // The value 5 is passed through unchanged. The conical lock fragment passes 6 to the same
        // factory.
        PitchRowFactory pitchRowFactory = new PitchRowFactory(context, 5);
        presenter = new ConicalInchThreadDataSource(repository, pitchRowFactory);
    }

    @Override
    public ConicalInchThreadDataSource getPresenter() {
        ConicalInchThreadDataSource conicalInchThreadDataSource = this.presenter;
        if (conicalInchThreadDataSource != null) {
            return conicalInchThreadDataSource;
        }
        // Throws UninitializedPropertyAccessException naming presenter until inject or
        // setPresenter has assigned the field. The throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public void setPresenter(ConicalInchThreadDataSource conicalInchThreadDataSource) {
        // Rejects null. A direct write to the public field skips this check.
        Intrinsics.checkNotNullParameter(conicalInchThreadDataSource, "<set-?>");
        this.presenter = conicalInchThreadDataSource;
    }

    /**
     * These fixed resource ids are what the three getters below return.
     */
    private final int titleId = R.string.conical_inch_title;
    private final int subtitleId = R.string.conical_inch_source;
    private final int profileResourceId = R.drawable.conical_inch_profile;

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
