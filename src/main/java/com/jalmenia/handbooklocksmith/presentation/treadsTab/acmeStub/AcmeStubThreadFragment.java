/*
 * Fills the shared single-thread screen with the ACME stub drawable, source and title strings, and
 * a presenter that inject builds from the child graph. inject takes the toolbar controller and row
 * context from the activity graph, preferences from the app graph and the repository from the
 * database module. getPresenter returns the field as it stands, so before inject it is null.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab.acmeStub;

import androidx.annotation.Keep;

import com.jalmenia.handbooklocksmith.R;

import app.almeza.MomentPresenter;
import app.almeza.PitchRowFactory;
import app.presentation.list.ThreadProfileDialog;
import app.singlethread.SingleThreadFragment;
import component.AppComponentImpl;
import component.ProviderHolder;
import di.ThreadComponent;
import settings.SettingsPreferencesHolder;

/**
 * The stub ACME screen: the ACME sizes and pitches with the stub form's rows (PitchRowFactory kind
 * 2) and its single class table.
 */
@Keep
public final class AcmeStubThreadFragment extends SingleThreadFragment {

    public MomentPresenter presenter;

    @Override
    public int getProfileResourceId() {
        return R.drawable.acme_stub_profile;
    }

    @Override
    public int getSubtitleId() {
        return R.string.acme_stub_source;
    }

    @Override
    public int getTitleId() {
        return R.string.acme_stub_title;
    }

    @Override
    public void inject(ThreadComponent threadComponent) {
        // Any other ThreadComponent makes this cast throw ClassCastException, as does a
        // providerHolder that is not a ProviderHolder.
        AppComponentImpl component = (AppComponentImpl) threadComponent;
        ProviderHolder holder = (ProviderHolder) component.providerHolder;
        threadProfileDialog = new ThreadProfileDialog();
        rootToolbarController = holder.toolbarControllerProvider.get();
        // In a child graph module holds the database module, so the preferences are read through
        // parentComponent, whose module is the app graph's SettingsPreferencesHolder.
        prefs = ((SettingsPreferencesHolder) component.parentComponent.module).getPreferences();
        // threadRepository casts this graph's module to ThreadDatabaseModule and takes both DAOs
        // from its AcmeDb.
        presenter = new MomentPresenter(component.threadRepository(),
                new PitchRowFactory(holder.contextProvider.getContext(), 2));
    }

    @Override
    public MomentPresenter getPresenter() {
        return presenter;
    }
}
