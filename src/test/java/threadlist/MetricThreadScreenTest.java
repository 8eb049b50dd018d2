package threadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;
import app.singlethread.SingleThreadFragment;

import holder.ComponentHolder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import locale.LocaleHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The metric thread screen, opened from the threads tab at the start of the app. */
@RunWith(RobolectricTestRunner.class)
public class MetricThreadScreenTest {

    /** Room refuses the main thread, so the screen's background work runs on this thread. */
    private static final ExecutorService io = Executors.newSingleThreadExecutor();
    private final Locale defaultLocale = Locale.getDefault();
    private RootActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ComponentHolder.rootComponent = null;
        Locale.setDefault(defaultLocale);
    }

    /** Starts the app with a chosen language, the way settings store it. */
    private void start(String language) {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.pref_language_key), language).commit();
        context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE).edit()
                .putString("Locale.Helper.Selected.Language", language).commit();
        activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
    }

    /** Lets the background work and the main thread's answers to it run out. */
    private static void idle() {
        for (int round = 0; round < 4; round++) {
            try {
                io.submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private List<String> cardTitles() {
        RecyclerView cards = activity.findViewById(R.id.recyclerViewThreads);
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < cards.getAdapter().getItemCount(); position++) {
            cards.scrollToPosition(position);
            idle();
            View card = cards.findViewHolderForAdapterPosition(position).itemView;
            titles.add(((TextView) card.findViewById(R.id.textViewThreadsCardTitle)).getText().toString());
        }
        return titles;
    }

    private List<String> titles(int... ids) {
        List<String> titles = new ArrayList<>();
        for (int id : ids) {
            titles.add(activity.getString(id));
        }
        return titles;
    }

    /** Taps "Metric" in the GOST card and returns the screen that opened. */
    private SingleThreadFragment openMetric() {
        start("en");
        RecyclerView cards = activity.findViewById(R.id.recyclerViewThreads);
        int gost = cardTitles().indexOf(activity.getString(R.string.gost_threads));
        cards.scrollToPosition(gost);
        idle();
        RecyclerView types = cards.findViewHolderForAdapterPosition(gost).itemView.findViewById(R.id.recyclerViewThreadsCardItems);
        TextView metric = (TextView) types.getChildAt(0);
        assertEquals(activity.getString(R.string.metric_short_title), metric.getText().toString());
        metric.performClick();
        idle();
        return (SingleThreadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }

    /** The rows of the pitch page on screen, as "start = end" texts. */
    private static List<String> rows(Fragment screen) {
        ViewPager pager = screen.requireView().findViewById(R.id.viewPagerSingleThreadPitches);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = page.requireView().findViewById(R.id.recyclerViewSingleThreadContent);
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            TextView start = row.findViewById(R.id.textViewStart);
            TextView end = row.findViewById(R.id.textViewEnd);
            TextView hint = row.findViewById(R.id.textViewUiComponentHintText);
            rows.add(start != null ? start.getText() + " = " + end.getText() : hint != null ? hint.getText().toString() : "");
        }
        return rows;
    }

    private static String row(List<String> rows, String start) {
        for (String row : rows) {
            if (row.startsWith(start + " = ")) {
                return row.substring(start.length() + 3);
            }
        }
        throw new AssertionError("no row " + start + " in " + rows);
    }

    @Test
    public void metricOpensOnTheFirstSizeWithOneTabPerPitch() {
        SingleThreadFragment screen = openMetric();
        List<String> rows = rows(screen);
        assertEquals(activity.getString(R.string.millimeter_sizes_title), rows.get(0));
        assertEquals("\u041c" + screen.selectedThread.getDiameter(), row(rows, activity.getString(R.string.thread_name)));
        ViewPager pager = screen.requireView().findViewById(R.id.viewPagerSingleThreadPitches);
        assertTrue(pager.getAdapter().getCount() > 0);
    }

    @Test
    public void anotherSizeFromTheDialogShowsItsPitches() {
        SingleThreadFragment screen = openMetric();
        String firstName = screen.selectedThread.getPrettyName();
        screen.requireView().findViewById(R.id.buttonSelectDiameter).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("com.jalmenia.common.ui.single.selectThreadDialogTag");
        RecyclerView sizes = dialog.getDialog().findViewById(R.id.recyclerViewBaseThreads);
        sizes.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertNotEquals(firstName, screen.selectedThread.getPrettyName());
        assertEquals("\u041c" + screen.selectedThread.getDiameter(), row(rows(screen), activity.getString(R.string.thread_name)));
    }

    @Test
    public void unitSwitchShowsTheValuesInInches() {
        SingleThreadFragment screen = openMetric();
        String diameter = screen.selectedThread.getDiameter();
        activity.findViewById(R.id.imageButtonChangeMeasurement).performClick();
        idle();
        List<String> rows = rows(screen);
        assertEquals(activity.getString(R.string.inches_sizes_title), rows.get(0));
        String inches = String.format("%.3f %s", Float.parseFloat(diameter) / 25.4f, activity.getString(R.string.inch_unit)).replace(",", ".");
        assertEquals(inches, row(rows, activity.getString(R.string.diameter)));
    }

    @Test
    public void holeAndPinToleranceDialogListsItsFourGroups() {
        SingleThreadFragment screen = openMetric();
        ViewPager pager = screen.requireView().findViewById(R.id.viewPagerSingleThreadPitches);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = page.requireView().findViewById(R.id.recyclerViewSingleThreadContent);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.buttonToleranceHoleAndPin).performClick();
        idle();
        Dialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof app.presentation.list.NameAndValueGroupWithLegendDialog) {
                dialog = ((DialogFragment) fragment).getDialog();
            }
        }
        RecyclerView groups = dialog.findViewById(R.id.recyclerViewNameAndValueGroup);
        List<String> groupTitles = new ArrayList<>();
        for (int position = 0; position < groups.getAdapter().getItemCount(); position += 2) {
            groups.scrollToPosition(position);
            idle();
            groupTitles.add(((TextView) groups.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.textViewNameAndValueTitle)).getText().toString());
        }
        assertEquals(titles(R.string.metric_hole_nominal, R.string.metric_hole_limit, R.string.metric_pin_nominal, R.string.metric_pin_limit), groupTitles);
    }
}
