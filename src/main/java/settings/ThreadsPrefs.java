/*
 * Opens the private SharedPreferences file "threads_shared_preferences" when constructed;
 * SettingsFragment reads the remove-ads visibility flag from it.
 */
package settings;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class ThreadsPrefs {

    public final SharedPreferences preferences;

    public ThreadsPrefs(@NonNull Application context) {
        this.preferences = context.getSharedPreferences("threads_shared_preferences", Context.MODE_PRIVATE);
    }
}
