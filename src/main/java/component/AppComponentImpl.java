package component;

import android.app.Application;

import ads.AdsRepository;
import dagger.internal.DoubleCheck;
import io.reactivex.Observable;
import factory.ThreadsPrefsFactory;
import javax.inject.Provider;
import settings2.SettingsPreferencesHolder;

/** The app graph, written by hand: one instance per process, built by App. */
public final class AppComponentImpl {
    public final AppComponentImpl appComponentImpl = this;
    public final SettingsPreferencesHolder appModule;
    public final SettingsPreferencesHolder module;
    public final Provider<AdsRepository> adsRepositoryProvider;
    public final ThreadsPrefsFactory prefsFactory;

    public AppComponentImpl(Application application) {
        appModule = new SettingsPreferencesHolder(application);
        module = appModule;
        adsRepositoryProvider = DoubleCheck.provider((Provider<AdsRepository>) () -> new AdsRepository(Observable.just(true)));
        prefsFactory = new ThreadsPrefsFactory(appModule);
    }
}
