/*
 * Passes a presenter and three fixed resource ids to the SingleThreadFragment base. The
 * presenter's repository reads through a raw-file reader and two DAOs from one database, and it is
 * paired with a PitchRowFactory over the app context. inject has to run before getPresenter, which
 * throws while the presenter is unset. Before building the presenter, inject fills the inherited
 * dialog, toolbar controller and preferences fields.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.pipeCylindrical;

import androidx.annotation.Keep;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.RawFileReader;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalPitchDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.PipeCylindricalThreadDao;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository.PipeCylindricalRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadFragment;
import app.presentation.list.ThreadProfileDialog;
import app.coroutines.RawFileReaderFactory;
import component.AppComponentImpl;
import pipecylindrical.PipeCylindricalCompanion;
import pipecylindrical.PipeCylindricalPresenter;
import component.ProviderHolder;
import settings.SettingsPreferencesHolder;
import di.ThreadComponent;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class PipeCylindricalThreadFragment extends SingleThreadFragment {

    public static final PipeCylindricalCompanion Companion = new PipeCylindricalCompanion();

    /**
     * Unset until inject or setPresenter assigns it; getPresenter reports an unset value by
     * throwing rather than returning null.
     */
    public PipeCylindricalPresenter presenter;
    private final int titleId = R.string.pipe_cylindrical_title;
    private final int subtitleId = R.string.pipe_cylindrical_source;
    private final int profileResourceId = R.drawable.pipe_cylindrical_profile;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Gives view-model factories empty extras, so default fragment extras, such as its
        // arguments, are not forwarded.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public PipeCylindricalPresenter getPresenter() {
        PipeCylindricalPresenter currentPresenter = this.presenter;

        if (currentPresenter == null) {
            // Always throws UninitializedPropertyAccessException, which makes the throw below
            // unreachable; it only ends the branch.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        return currentPresenter;
    }

    @Override
    public void inject(ThreadComponent threadComponent) {
        Intrinsics.checkNotNullParameter(threadComponent, "threadComponent");

        // The cast throws ClassCastException for any ThreadComponent that is not an
        // AppComponentImpl.
        AppComponentImpl component = (AppComponentImpl) threadComponent;

        threadProfileDialog = new ThreadProfileDialog();
        rootToolbarController = ((ProviderHolder) component.providerHolder).rootToolbarControllerProvider.get();
        prefs = ((SettingsPreferencesHolder) component.parentComponent.module).getPreferences();

        RawFileReader rawFileReader = RawFileReaderFactory.create(((ProviderHolder) component.providerHolder).contextProvider);
        // Both DAOs come from the module's one PipeCylindricalDb, so thread and
        // pitch data share one database.
        PipeCylindricalThreadDao threadDao =
                ((ThreadDatabaseModule) component.module).pipeCylindricalDb.getPipeCylindricalThreadDao();
        // Throws NullPointerException if the DAO is null, so injection stops here instead of
        // building a repository around null.
        Preconditions.checkNotNullFromProvides(threadDao);
        PipeCylindricalPitchDao pitchDao = ((ThreadDatabaseModule) component.module).pipeCylindricalDb.getPipeCylindricalPitchDao();
        Preconditions.checkNotNullFromProvides(pitchDao);

        PipeCylindricalRepository repository = new PipeCylindricalRepository(rawFileReader, threadDao, pitchDao);
        PitchRowFactory rowFactory = new PitchRowFactory(
            ((ProviderHolder) component.providerHolder).contextProvider.getContext(), 11
        );

        // Assigned after every dependency is in place, so an exception above leaves the presenter
        // unset.
        this.presenter = new PipeCylindricalPresenter(repository, rowFactory);
    }

    public void setPresenter(PipeCylindricalPresenter presenter) {
        // A null argument throws, so this setter only ever installs a non-null presenter.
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
