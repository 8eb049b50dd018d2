/*
 * Supplies a presenter and three fixed resource ids to the SingleThreadFragment base. inject must
 * be called before getPresenter. It fills the inherited dialog, toolbar controller and preferences
 * fields from the component. It then builds the presenter from a repository created with no
 * arguments and a PitchRowFactory over the app context. Unlike the other thread fragments, no
 * raw-file reader or DAO is involved.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.conicalPipe;

import androidx.annotation.Keep;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.conicalPipeThread.ConicalPipeRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadFragment;
import app.presentation.list.ThreadProfileDialog;
import component.AppComponentImpl;
import conicalpipe.ConicalPipeCompanion;
import conicalpipe.ConicalPipePresenter;
import component.ProviderHolder;
import settings.SettingsPreferencesHolder;
import di.ThreadComponent;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class ConicalPipeThreadFragment
        extends SingleThreadFragment {

    public static final ConicalPipeCompanion Companion =
        new ConicalPipeCompanion();

    /**
     * Stays null until inject or setPresenter assigns it; getPresenter turns a null read into an
     * exception instead of returning null.
     */
    public ConicalPipePresenter presenter;
    private final int titleId = R.string.conical_pipe_title;
    private final int subtitleId = R.string.conical_pipe_source;
    private final int profileResourceId = R.drawable.conical_pipe_profile;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Hands view-model factories an empty set of extras, so none of the fragment's default
        // extras, such as its arguments, reach them this way.
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public ConicalPipePresenter getPresenter() {
        ConicalPipePresenter currentPresenter = presenter;

        if (currentPresenter == null) {
            // This call always throws UninitializedPropertyAccessException, so the throw below is
            // never reached and only lets the branch end without a return.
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


        ConicalPipeRepository repository = new ConicalPipeRepository();
        PitchRowFactory rowFactory = new PitchRowFactory(((ProviderHolder) component.providerHolder).contextProvider.getContext(), 7);


        this.presenter = new ConicalPipePresenter(repository, rowFactory);
    }

    public void setPresenter(ConicalPipePresenter presenter) {
        // Null is rejected here, so this setter can only install a non-null presenter.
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
