/*
 * Builds the activity graph around one ContextProvider. Each provider is wrapped by DoubleCheck,
 * so its object is created on the first get and the same instance is returned afterwards for this
 * holder. threadsPresenterProvider gets its NavigationController through
 * navigationControllerProvider, so the presenter and every other caller share one controller. plus
 * pairs this holder with the app graph for fragments.
 */
package component;

import appcontext.ContextProvider;
import dagger.internal.DoubleCheck;
import holder.ComponentPair;
import javax.inject.Provider;
import language.LanguageManager;
import modules.FragmentModule;
import navigation.NavigationController;
import root.ThreadsPresenter;
import toolbar.ToolbarController;

/** The activity graph, written by hand: RootActivity builds one per activity instance. */
public final class ProviderHolder {
    public final AppComponentImpl appComponentImpl;
    public final ContextProvider contextProvider;
    public final Provider<LanguageManager> languageManagerProvider;
    public final Provider<NavigationController> navigationControllerProvider;
    public final Provider<ToolbarController> toolbarControllerProvider;
    public final Provider<ToolbarController> rootToolbarControllerProvider;
    public final Provider<ThreadsPresenter> threadsPresenterProvider;

    public ProviderHolder(AppComponentImpl appComponentImpl, ContextProvider contextProvider) {
        this.appComponentImpl = appComponentImpl;
        this.contextProvider = contextProvider;
        languageManagerProvider = DoubleCheck.provider((Provider<LanguageManager>) () -> new LanguageManager(contextProvider.getContext()));
        navigationControllerProvider = DoubleCheck.provider((Provider<NavigationController>) () -> new NavigationController(contextProvider.activity));
        toolbarControllerProvider = DoubleCheck.provider((Provider<ToolbarController>) () -> new ToolbarController(contextProvider.activity));
        // An alias rather than a second provider: both fields yield the same ToolbarController.
        rootToolbarControllerProvider = toolbarControllerProvider;
        threadsPresenterProvider = DoubleCheck.provider((Provider<ThreadsPresenter>) () -> new ThreadsPresenter(navigationControllerProvider.get()));
    }

    /** The fragment graph: the app graph and this one. */
    public ComponentPair plus(FragmentModule module) {
        // The module is not read, so every call returns an equal pair built from the same two
        // graphs.
        return new ComponentPair(appComponentImpl, this);
    }
}
