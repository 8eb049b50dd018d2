package component;

import android.app.Application;

import app.database.ThreadDatabaseModule;
import com.jalmenia.handbooklocksmith.data.acmeThread.AcmeRepository;

import ads.AdsRepository;
import app.coroutines.RawFileReaderFactory;
import app.billing.BillingClientManager;
import dagger.internal.DoubleCheck;
import factory.ThreadsPrefsFactory;
import javax.inject.Provider;
import di.ThreadComponent;
import settings.SettingsPreferencesHolder;

/**
 * The app graph, written by hand: one instance per process, built by App. The same class is a
 * thread screen's child graph (the ThreadComponent that SingleThreadFragment hands to inject):
 * the app graph, the activity graph and the screen's database module.
 */
public final class AppComponentImpl implements ThreadComponent {
    public final AppComponentImpl appComponentImpl = this;
    public final SettingsPreferencesHolder appModule;
    /** The app graph's SettingsPreferencesHolder; a child graph's database module. */
    public final Object module;
    public final Object dataHolder;
    public final Object settingsPreferencesHolder;
    /** A child graph's app graph and activity graph (null in the app graph). */
    public final AppComponentImpl parentComponent;
    public final AppComponentImpl parent;
    public final Object providerHolder;
    public final Object singletonComponent;
    public final Object holder;
    public final Provider<BillingClientManager> billingRepositoryProvider;
    public final Provider<AdsRepository> adsRepositoryProvider;
    public final ThreadsPrefsFactory prefsFactory;

    public AppComponentImpl(Application application) {
        appModule = new SettingsPreferencesHolder(application);
        module = appModule;
        dataHolder = appModule;
        settingsPreferencesHolder = appModule;
        parentComponent = null;
        parent = null;
        providerHolder = null;
        singletonComponent = null;
        holder = null;
        billingRepositoryProvider = DoubleCheck.provider((Provider<BillingClientManager>) () -> new BillingClientManager(application));
        adsRepositoryProvider = DoubleCheck.provider((Provider<AdsRepository>) () -> new AdsRepository(billingRepositoryProvider.get().eventLoggerAlias.getUpdates()));
        prefsFactory = new ThreadsPrefsFactory(appModule);
    }

    /** A thread screen's child graph. */
    public AppComponentImpl(AppComponentImpl parentComponent, ProviderHolder providerHolder, Object module) {
        appModule = parentComponent.appModule;
        billingRepositoryProvider = parentComponent.billingRepositoryProvider;
        adsRepositoryProvider = parentComponent.adsRepositoryProvider;
        prefsFactory = parentComponent.prefsFactory;
        this.module = module;
        dataHolder = module;
        settingsPreferencesHolder = module;
        this.parentComponent = parentComponent;
        parent = parentComponent;
        this.providerHolder = providerHolder;
        singletonComponent = providerHolder;
        holder = providerHolder;
    }

    /** A thread screen's child graph: the ACME repository on the database module's AcmeDb. */
    public AcmeRepository threadRepository() {
        ThreadDatabaseModule databases = (ThreadDatabaseModule) module;
        return new AcmeRepository(RawFileReaderFactory.create(((ProviderHolder) providerHolder).contextProvider),
                databases.acmeDb.getThreadDao(), databases.acmeDb.getPitchDao());
    }
}
