/*
 * Drives the real RootActivity through a scripted list of steps and reports what ends up on
 * screen. run splits the app.steps property, performs each step against the current decor view,
 * and calls idle after setup and after every step, so posted main-thread work and io work are done
 * before the next lookup. The helpers turn id names into ids, search visible views by exact text
 * or for the first EditText, and dump visible texts depth-first.
 */
package com.jalmenia.handbooklocksmith;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;
import io.reactivex.Completable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (see README): launches RootActivity under Robolectric, runs the steps given in
 * -Dapp.steps, prints the texts on the screen and writes target/screen.png. Not part of the suite.
 * Steps, separated by ';': id:NAME (click the view with that id), text:TEXT (click the view that
 * shows TEXT), type:NAME=VALUE (type into the field with that id), back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class RunApp {

    @Test
    public void run() throws Exception {
        // Room reads off the main thread: io work runs on one background thread that idle() drains
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.single());
        // With no property the string is empty, split gives one empty step, and the loop skips it,
        // so only the first screen is reported.
        String steps = System.getProperty("app.steps", "");
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        idle();
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            RootActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            if (step.equals("back")) {
                activity.onBackPressed();
            } else if (step.startsWith("id:")) {
                View v = root.findViewById(id(activity, step.substring(3)));
                if (v == null) throw new IllegalArgumentException("no view " + step);
                v.performClick();
            } else if (step.startsWith("text:")) {
                // The match may be a plain label, so the loop below climbs to the nearest
                // clickable ancestor; if there is none, the click goes to the topmost view
                // reached.
                View v = findText(root, step.substring(5));
                if (v == null) throw new IllegalArgumentException("no view shows " + step);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
            } else if (step.startsWith("type:")) {
                // A limit of 2 keeps any later '=' in the value, so type:field=a=b types a=b; a
                // step with no '=' fails at kv[1].
                String[] kv = step.substring(5).split("=", 2);
                View v = root.findViewById(id(activity, kv[0]));
                // An id that names a container, such as a TextInputLayout, becomes its first
                // EditText found depth-first; when there is none, the setText line below throws.
                if (!(v instanceof EditText) && v instanceof ViewGroup) v = findEdit((ViewGroup) v);
                ((EditText) v).setText(kv[1]);
            }
            idle();
        }
        View root = controller.get().getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        dump(root, out);
        Dialog dialog = ShadowDialog.getLatestDialog(); // an open dialog's texts follow the screen's
        if (dialog != null && dialog.isShowing()) dump(dialog.getWindow().getDecorView(), out);
        System.out.println("=== screen ===\n" + out + "=== end ===");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + file.getAbsolutePath());
        // Puts back the default io scheduler; this is reached only when every step and the file
        // write succeeded.
        RxJavaPlugins.reset();
    }

    /**
     * Five rounds let work pass back and forth between threads. Because io is mapped to the single
     * scheduler, the empty Completable finishes only after every io task queued before it. Each
     * round then drains the main looper and the foreground scheduler, which may queue more io work
     * for the next round.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) {
            Completable.complete().subscribeOn(Schedulers.io()).blockingAwait();
            shadowOf(Looper.getMainLooper()).idle();
            Robolectric.flushForegroundThreadScheduler();
        }
    }

    private static int id(RootActivity activity, String name) {
        // getIdentifier returns 0 for an unknown name, and that becomes an error naming the id,
        // not a null view later on.
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) throw new IllegalArgumentException("unknown id " + name);
        return id;
    }

    private static View findText(View view, String text) {
        // Hidden views, and views under a hidden parent, are never matched, so a step cannot click
        // text in an invisible branch.
        if (!view.isShown()) return null;
        // The whole text must match; a partial match does not count, and the first match in
        // depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText findEdit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) return (EditText) child;
            if (child instanceof ViewGroup) {
                EditText found = findEdit((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void dump(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A field with text prints its text, and an empty one prints its hint in brackets, so
            // empty inputs still show in the report.
            if (text != null && text.length() > 0) out.append(text).append('\n');
            else if (hint != null && hint.length() > 0) out.append('[').append(hint).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), out);
        }
    }
}
