// Stand-in for the ads SDK's settings (the ads service can't be had here): where the app notes
// that a banner is shown, which offers the settings page's remove-ads item.
package ads;

import settings.ThreadsPrefs;

public final class AdsSettings {
    public static final String REMOVE_ADS_VISIBLE_KEY =
            "com.jalmenia.handbooklocksmith.presentation.settingsTab.isRemoveAdsVisible";

    private final ThreadsPrefs prefs;

    public AdsSettings(ThreadsPrefs prefs) {
        this.prefs = prefs;
    }

    public void setRemoveAdsVisible(boolean visible) {
        prefs.preferences.edit().putBoolean(REMOVE_ADS_VISIBLE_KEY, visible).apply();
    }
}
