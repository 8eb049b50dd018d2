package start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (not part of the test run): launches RootActivity, optionally taps a bottom
 * navigation item (-Dtab=threads|calculations|standards|settings), prints the texts the screen
 * shows and writes a picture of it to target/screenshots/start.png.
 * mvn -B test -Dtest=ShowStart [-Dtab=settings]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowStart {

    @Test
    public void show() throws IOException {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        waitForScreen();
        String tab = System.getProperty("tab", "");
        if (!tab.isEmpty()) {
            int item = tab.equals("calculations") ? R.id.actionCalculations
                    : tab.equals("standards") ? R.id.actionStandards
                    : tab.equals("settings") ? R.id.actionSettings : R.id.actionThreads;
            ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationStart)).setSelectedItemId(item);
            waitForScreen();
        }
        System.out.println("=== screen texts ===");
        printTexts(activity.getWindow().getDecorView());

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/start.png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== picture: " + file.getAbsolutePath());
    }

    /** Lets background loads (Room, RxJava io) finish and the main thread handle their results. */
    private static void waitForScreen() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
