package appcontext;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/** The activity graph's module: the activity it belongs to. */
public final class ContextProvider {
    public final AppCompatActivity activity;

    public ContextProvider(AppCompatActivity activity) {
        this.activity = activity;
    }

    public Context getContext() {
        return activity;
    }
}
