/*
 * Opens the standards tab, taps its single entry and checks that the torque screen lists the
 * moments of the first size, comparing them with the raw JSON that the test reads itself. Because
 * the table loads off the main thread, waitFor keeps idling the main looper and sleeping until the
 * list view appears. idle here advances the looper clock by 100 ms each call, and tearDown clears
 * the static component graph left by the activity.
 */
package standards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentPitch;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentStandard;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MomentItem;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import app.almeza.MetricMomentFragment;
import app.presentation.list.MultiTypeAdapter;
import holder.ComponentHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StandardsTabTest {

    @After
    public void tearDown() {
        ComponentHolder.rootComponent = null;
    }

    @Test
    public void standardsPageOpensTorqueTableWithMomentsOfFirstSize() throws Exception {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationStart)).setSelectedItemId(R.id.actionStandards);
        idle();

        RecyclerView standards = activity.findViewById(R.id.recyclerViewStandards);
        // Exactly one standard is listed, so child 0 is the torque table entry.
        assertEquals(1, standards.getAdapter().getItemCount());
        standards.getChildAt(0).performClick();
        idle();

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        assertTrue(screen instanceof MetricMomentFragment);
        // Room refuses the main thread, so the table loads on the io scheduler while the main looper runs.
        RecyclerView moments = waitFor(() -> (RecyclerView) activity.findViewById(R.id.recyclerViewMomentItems));
        List<MomentItem> shown = ((MultiTypeAdapter) moments.getAdapter()).items;
        // List equals compares the items pairwise with MomentItem.equals, in order, and requires
        // equal sizes.
        assertEquals(firstSizeMoments(activity), shown);
        // Rules out the case where both lists are empty and still equal.
        assertFalse(shown.isEmpty());
        TextView boltClass = moments.getChildAt(0).findViewById(R.id.sgtBoltStrengthClass).findViewById(R.id.textViewEnd);
        // The expected text is built with FormatUtils.formatFloat from the first item's bolt
        // class, so the row must use that same formatting.
        assertEquals(app.display.FormatUtils.formatFloat(shown.get(0).getBoltStrengthClass()), boltClass.getText().toString());
    }

    /** The moments of the first size, read straight from the JSON that the table is seeded from. */
    private static List<MomentItem> firstSizeMoments(RootActivity activity) throws Exception {
        Gson gson = new Gson();
        // The first entry of metric_moment is taken as the first size; its diameter picks the
        // matching entry in metric_moment_pitch.
        List<MetricMomentStandard> sizes = gson.fromJson(new InputStreamReader(activity.getResources().openRawResource(R.raw.metric_moment)),
                new TypeToken<List<MetricMomentStandard>>() { }.getType());
        List<MetricMomentPitch> pitches = gson.fromJson(new InputStreamReader(activity.getResources().openRawResource(R.raw.metric_moment_pitch)),
                new TypeToken<List<MetricMomentPitch>>() { }.getType());
        for (MetricMomentPitch pitch : pitches) {
            if (pitch.getDiameter().equals(sizes.get(0).getDiameter())) {
                // The first pitch entry with an equal diameter wins; later matches are ignored.
                return pitch.getMoments();
            }
        }
        // Reached only when no pitch entry has the first size's diameter.
        throw new AssertionError("no pitch of the first size");
    }

    private static <T> T waitFor(Supplier<T> probe) throws InterruptedException {
        // At most 500 attempts with a 20 ms sleep each, about 10 s of sleep, plus 100 ms of looper
        // time per attempt; a null probe result means keep waiting.
        for (int attempt = 0; attempt < 500; attempt++) {
            idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static void idle() {
        // idleFor advances the paused main looper clock by 100 ms and runs every task due within
        // it, delayed posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
