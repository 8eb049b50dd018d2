package factory;

import settings.ThreadsPrefs;
import settings.SettingsPreferencesHolder;

/** Provides the thread preferences from the app module. */
public final class ThreadsPrefsFactory {
    private final SettingsPreferencesHolder module;

    public ThreadsPrefsFactory(SettingsPreferencesHolder module) {
        this.module = module;
    }

    public ThreadsPrefs create() {
        return module.getPreferences();
    }
}
