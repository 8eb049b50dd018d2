/*
 * Covers the metric screen of the GOST card: its first size and pitch tabs, picking another size
 * from the size dialog, the millimetre to inch switch, the two tolerance dialogs, and how a
 * tolerance row shows its buttons when rebound. openMetric builds an English activity, scrolls the
 * threads list to the GOST card, checks that the card's first type is Metric, taps it and returns
 * the screen from the fragment container, so each test starts from a fresh activity. setUp and
 * tearDown set and undo the shared io executor, the static component graph and the default locale.
 */
package threadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static threadlist.ThreadScreens.cardTitles;
import static threadlist.ThreadScreens.chooseLanguage;
import static threadlist.ThreadScreens.groupTitles;
import static threadlist.ThreadScreens.idle;
import static threadlist.ThreadScreens.io;
import static threadlist.ThreadScreens.openDialog;
import static threadlist.ThreadScreens.page;
import static threadlist.ThreadScreens.row;
import static threadlist.ThreadScreens.rows;
import static threadlist.ThreadScreens.titles;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;
import app.metric.tolerance.MetricThreadTolerances;
import app.presentation.list.MultiTypeAdapter;
import app.presentation.list.NameAndValueGroupDialog;
import app.presentation.list.NameAndValueGroupWithLegendDialog;
import app.presentation.list.TitleAndHintPair;
import app.tolerance.UiViewHolder;
import app.singlethread.SingleThreadFragment;

import holder.ComponentHolder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The metric thread screen, opened from the threads tab at the start of the app. */
@RunWith(RobolectricTestRunner.class)
public class MetricThreadScreenTest {

    /**
     * Captured when the test object is built, before any language choice, so tearDown can put it
     * back.
     */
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

    /** Taps "Metric" in the GOST card and returns the screen that opened. */
    private SingleThreadFragment openMetric() {
        // English is chosen before the activity exists, so its strings and the expected texts
        // below agree.
        chooseLanguage("en");
        activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
        RecyclerView cards = activity.findViewById(R.id.recyclerViewThreads);
        // indexOf gives -1 if no card has the GOST title, and the lookups below then fail.
        int gost = cardTitles(activity).indexOf(activity.getString(R.string.gost_threads));
        // Scrolling first matters: findViewHolderForAdapterPosition returns null for a card that
        // has no bound holder.
        cards.scrollToPosition(gost);
        idle();
        RecyclerView types = cards.findViewHolderForAdapterPosition(gost).itemView.findViewById(R.id.recyclerViewThreadsCardItems);
        // The first type child must be Metric; the assertion confirms it before the tap.
        TextView metric = (TextView) types.getChildAt(0);
        assertEquals(activity.getString(R.string.metric_short_title), metric.getText().toString());
        metric.performClick();
        idle();
        // The cast fails if the tap put some other fragment in the container.
        return (SingleThreadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
    }

    @Test
    public void metricOpensOnTheFirstSizeWithOneTabPerPitch() {
        SingleThreadFragment screen = openMetric();
        List<String> rows = rows(screen);
        // The first row is the millimetre section title; after the unit switch it becomes the inch
        // title.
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
        // The size dialog is found by its tag in the activity's fragment manager.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("com.jalmenia.common.ui.single.selectThreadDialogTag");
        RecyclerView sizes = dialog.getDialog().findViewById(R.id.recyclerViewBaseThreads);
        // Position 1 is the second size, so the selected thread must change from the first.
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
        // For a diameter of 10 this gives 10 / 25.4 = 0.3937, printed as 0.394 with the inch unit;
        // the comma replace keeps the expectation dotted when the default locale writes a decimal
        // comma.
        String inches = String.format("%.3f %s", Float.parseFloat(diameter) / 25.4f, activity.getString(R.string.inch_unit)).replace(",", ".");
        assertEquals(inches, row(rows, activity.getString(R.string.diameter)));
    }

    @Test
    public void holeAndPinToleranceDialogListsItsFourGroups() {
        SingleThreadFragment screen = openMetric();
        RecyclerView groups = openDialog(activity, screen, R.id.buttonToleranceHoleAndPin, NameAndValueGroupWithLegendDialog.class);
        List<String> groupTitles = groupTitles(groups);
        // The four titles must come in this order: hole nominal, hole limit, pin nominal, pin
        // limit.
        assertEquals(titles(activity, R.string.metric_hole_nominal, R.string.metric_hole_limit, R.string.metric_pin_nominal, R.string.metric_pin_limit), groupTitles);
    }

    @Test
    public void diameterToleranceDialogGivesEachPitchDiameterGroupItsOwnHint() {
        SingleThreadFragment screen = openMetric();
        RecyclerView groups = openDialog(activity, screen, R.id.buttonToleranceDiameter, NameAndValueGroupDialog.class);
        Map<String, String> hints = new HashMap<>();
        for (Object item : ((MultiTypeAdapter) groups.getAdapter()).items) {
            if (item instanceof TitleAndHintPair) {
                // Only title-and-hint items carry hints; keyed by title, a repeated title keeps
                // the last hint read.
                hints.put(((TitleAndHintPair) item).startText, ((TitleAndHintPair) item).hint);
            }
        }
        // Each pitch diameter limits group, d2 and D2, must show its own hint, not a shared one.
        assertEquals(activity.getString(R.string.d2_limits_hint), hints.get(activity.getString(R.string.d2_limits)));
        assertEquals(activity.getString(R.string.D2_limits_hint), hints.get(activity.getString(R.string.D2_limits)));
    }

    @Test
    public void aToleranceRowBoundAgainWithAllGroupsShowsBothButtons() {
        RecyclerView list = page(openMetric());
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).items;
        // The last item of the page is taken as the full tolerance row; the cast fails if it is
        // anything else.
        MetricThreadTolerances full = (MetricThreadTolerances) items.get(items.size() - 1);
        // partial keeps full's other fields but passes empty lists in the first and seventh
        // constructor positions.
        MetricThreadTolerances partial = new MetricThreadTolerances(Collections.emptyList(), full.holeLimit, full.pinNominal,
                full.pinLimit, full.externalDLimit, full.internalD1Limit, Collections.emptyList(), full.internalD2Limit);
        // One holder serves both binds, so the test sees whether bind resets visibility rather
        // than only setting it once.
        UiViewHolder holder = full.createViewHolder(list);
        holder.bind(partial);
        // With those empty lists the hole and pin button is hidden.
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.buttonToleranceHoleAndPin).getVisibility());
        holder.bind(full);
        // Rebinding with full must make the button visible again, so bind has to set VISIBLE as
        // well as GONE.
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.buttonToleranceHoleAndPin).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.buttonToleranceDiameter).getVisibility());
    }
}
