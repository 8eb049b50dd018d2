/*
 * Screen for the Acme thread, built on SingleThreadFragment. The constructor fixes the title,
 * source subtitle and profile drawable ids that the getters return. inject must run before
 * getPresenter is read. It casts the component to AppComponentImpl, creates a new profile dialog
 * and takes the toolbar controller and preferences from the component's holders. It then builds a
 * MomentPresenter from the thread repository and a PitchRowFactory on the app context.
 * setPresenter can replace the presenter afterwards.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.acme;

import androidx.annotation.Keep;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalmenia.handbooklocksmith.R;

import app.almeza.PitchRowFactory;

import acmethread.AcmeThreadCompanion;
import app.almeza.MomentPresenter;

import component.AppComponentImpl;

import component.ProviderHolder;

import app.singlethread.SingleThreadFragment;

import settings.SettingsPreferencesHolder;

import di.ThreadComponent;

import app.presentation.list.ThreadProfileDialog;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class AcmeThreadFragment extends SingleThreadFragment {

    public AcmeThreadFragment() {
        this.titleId = R.string.acme_title;
        this.subtitleId = R.string.acme_source;
        this.profileResourceId = R.drawable.acme_profile;
    }

    /**
     * One static companion instance is shared by every fragment of this class.
     */
    public static final AcmeThreadCompanion Companion = new AcmeThreadCompanion();

    private final int titleId;
    private final int subtitleId;
    private final int profileResourceId;

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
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

    @Override
    public void inject(ThreadComponent threadComponent) {
        Intrinsics.checkNotNullParameter(threadComponent, "threadComponent");

        // A ThreadComponent of any other implementation fails this cast with ClassCastException.
        AppComponentImpl component = (AppComponentImpl) threadComponent;

        // threadProfileDialog, rootToolbarController and prefs are not declared in this class, so
        // they come from the inherited type.
        this.threadProfileDialog = new ThreadProfileDialog();

        this.rootToolbarController = ((ProviderHolder) component.providerHolder).rootToolbarControllerProvider.get();

        this.prefs = ((SettingsPreferencesHolder) component.parentComponent.settingsPreferencesHolder).getPreferences();

        // Each inject call makes a fresh presenter, replacing any presenter set earlier.
        this.presenter = new MomentPresenter(component.threadRepository(), new PitchRowFactory(((ProviderHolder) component.providerHolder).contextProvider.getContext(), 1));
    }

    public MomentPresenter presenter;

    /**
     * Before inject or setPresenter has run, presenter is null and this ends in an exception. If
     * the Intrinsics call returns, throw null raises NullPointerException.
     */
    @Override
    public MomentPresenter getPresenter() {
        MomentPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    public void setPresenter(MomentPresenter acmeThreadPresenter) {
        // Null is rejected with an exception, so presenter stays non-null once it has been set.
        Intrinsics.checkNotNullParameter(acmeThreadPresenter, "<set-?>");
        this.presenter = acmeThreadPresenter;
    }
}
