/*
 * Builds preference objects for an Application. Constructing a holder edits stored preferences at
 * once, and every getPreferences call creates a new ThreadsPrefs, which provideAdsSettings wraps
 * in an AdsSettings.
 */
package settings;

import android.app.Application;

import ads.AdsSettings;

public final class SettingsPreferencesHolder {
    public final Application application;

    public SettingsPreferencesHolder(Application application) {
        this.application = application;
        // Clears the stored remove-ads visibility flag
        getPreferences().preferences
                .edit()
                .remove("com.jalmenia.handbooklocksmith.presentation.settingsTab.isRemoveAdsVisible")
                .apply();
    }

    public final ThreadsPrefs getPreferences() {
        return new ThreadsPrefs(application);
    }

    public final AdsSettings provideAdsSettings() {
        return new AdsSettings(getPreferences());
    }
}
