/*
 * Sets up the British thread screen on top of SingleThreadFragment. inject takes the toolbar
 * controller, the preferences and a context from the component graph. It then builds a
 * ThreadDataSource from a BritishRepository and a BritishThreadTableCalculator. The getters return
 * fixed title, source and profile resource ids and a thread-selection dialog. inject must run
 * before getPresenter, which otherwise throws.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.british;

import androidx.annotation.Keep;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.britishAssociationsThread.BritishRepository;

import app.threads.BritishThreadCompanion;
import app.threads.BritishThreadTableCalculator;
import app.threads.ThreadDataSource;
import app.threads.ThreadSelectFragment;

import app.singlethread.SelectThreadDialog;
import app.singlethread.SingleThreadFragment;

import component.AppComponentImpl;

import component.ProviderHolder;

import settings.SettingsPreferencesHolder;

import di.ThreadComponent;

import app.presentation.list.ThreadProfileDialog;
import kotlin.jvm.internal.Intrinsics;

@Keep
public final class BritishThreadFragment extends SingleThreadFragment {
    public static final BritishThreadCompanion Companion = new BritishThreadCompanion();

    public ThreadDataSource presenter;

    /**
     * With empty extras, a view model built by the default factory gets no arguments, saved state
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
        // Each cast throws ClassCastException if the graph holds an implementation of a different
        // type.
        rootToolbarController = ((ProviderHolder) component.singletonComponent)
                .toolbarControllerProvider.get();
        prefs = ((SettingsPreferencesHolder) component.parentComponent.module).getPreferences();
        // This screen uses no DAOs and no raw file reader. Both collaborators are built from a
        // context, and each context comes from its own getContext call.
        presenter = new ThreadDataSource(
                new BritishRepository(((ProviderHolder) component.singletonComponent).contextProvider
                        .getContext()),
                new BritishThreadTableCalculator(
                        ((ProviderHolder) component.singletonComponent).contextProvider
                                .getContext()));
    }

    @Override
    public ThreadDataSource getPresenter() {
        // Until inject or setPresenter assigns the field, this throws
        // UninitializedPropertyAccessException naming presenter.
        ThreadDataSource threadDataSource = this.presenter;
        if (threadDataSource != null) {
            return threadDataSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        // Never reached, because the call above always throws.
        throw null;
    }

    public void setPresenter(ThreadDataSource threadDataSource) {
        // Rejects null with an exception. A direct write to the public field skips this check.
        Intrinsics.checkNotNullParameter(threadDataSource, "<set-?>");
        this.presenter = threadDataSource;
    }

    private final int titleId = R.string.british_title;
    private final int subtitleId = R.string.british_source;
    private final int profileResourceId = R.drawable.british_profile;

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

    /**
     * Public no-argument constructor, which Android needs to recreate the fragment after a
     * configuration change or process death.
     */
    public BritishThreadFragment() {
    }

    /**
     * Each fragment instance starts with its own ThreadSelectFragment. The setter below can
     * replace it, but not with null.
     */
    private SelectThreadDialog selectThreadDialog = new ThreadSelectFragment();

    @Override
    public SelectThreadDialog getSelectThreadDialog() {
        return selectThreadDialog;
    }

    @Override
    public void setSelectThreadDialog(SelectThreadDialog selectThreadDialog) {
        Intrinsics.checkNotNullParameter(selectThreadDialog, "<set-?>");
        this.selectThreadDialog = selectThreadDialog;
    }
}
