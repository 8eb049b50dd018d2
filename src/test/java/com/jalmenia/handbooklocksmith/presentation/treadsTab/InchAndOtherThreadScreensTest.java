package com.jalmenia.handbooklocksmith.presentation.treadsTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.acme.AcmeThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.acmeStub.AcmeStubThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.british.BritishThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.buttress.ButtressThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.buttressStrength.ButtressStrengthThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.knuckle.KnuckleThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.ust.UstThreadFragment;

import holder.ComponentHolder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.presentation.list.NameAndValueGroupDialog;
import app.singlethread.SingleThreadFragment;
import app.ui.threads.UstSelectThreadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The buttress, knuckle, UST, ACME and British Association screens, opened from the threads tab. */
@RunWith(RobolectricTestRunner.class)
public class InchAndOtherThreadScreensTest {

    /** Room refuses the main thread, so the screens' background work runs on this thread. */
    private static final ExecutorService io = Executors.newSingleThreadExecutor();
    private org.robolectric.android.controller.ActivityController<RootActivity> controller;
    private RootActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        ComponentHolder.rootComponent = null; // an earlier test class may leave its activity's graph
        controller = Robolectric.buildActivity(RootActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ComponentHolder.rootComponent = null;
    }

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

    /** Taps the thread type titled typeTitle in the card titled cardTitle; returns the screen. */
    private SingleThreadFragment open(int cardTitle, int typeTitle) {
        activity = controller.get(); // the first-run language pick may have recreated it
        RecyclerView cards = activity.findViewById(R.id.recyclerViewThreads);
        for (int position = 0; position < cards.getAdapter().getItemCount(); position++) {
            cards.scrollToPosition(position);
            idle();
            View card = cards.findViewHolderForAdapterPosition(position).itemView;
            TextView title = card.findViewById(R.id.textViewThreadsCardTitle);
            if (!title.getText().toString().equals(activity.getString(cardTitle))) {
                continue;
            }
            RecyclerView types = card.findViewById(R.id.recyclerViewThreadsCardItems);
            for (int index = 0; index < types.getChildCount(); index++) {
                TextView type = (TextView) types.getChildAt(index);
                if (type.getText().toString().equals(activity.getString(typeTitle))) {
                    type.performClick();
                    idle();
                    return (SingleThreadFragment) activity.getSupportFragmentManager()
                            .findFragmentById(R.id.flFragmentContainer);
                }
            }
        }
        throw new AssertionError("no thread type " + activity.getString(typeTitle));
    }

    /** The rows of the pitch page on screen, as "start = end" texts or titles. */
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
            TextView acmeClass = row.findViewById(R.id.textViewAcmeToleranceClass);
            rows.add(acmeClass != null ? acmeClass.getText().toString()
                    : start != null ? start.getText() + " = " + end.getText()
                    : hint != null ? hint.getText().toString() : "");
        }
        return rows;
    }

    private String row(List<String> rows, int label) {
        String start = activity.getString(label);
        for (String row : rows) {
            if (row.startsWith(start + " = ")) {
                return row.substring(start.length() + 3);
            }
        }
        throw new AssertionError("no row " + start + " in " + rows);
    }

    @Test
    public void buttressShowsItsFirstSizeWithTolerances() {
        SingleThreadFragment screen = open(R.string.gost_threads, R.string.buttress_short_title);
        assertTrue(screen instanceof ButtressThreadFragment);
        assertEquals("S20", row(rows(screen), R.string.thread_name));

        // rows() ended on the last row, the Tolerances button; its dialog lists the tolerance groups with values.
        ViewPager pager = screen.requireView().findViewById(R.id.viewPagerSingleThreadPitches);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        RecyclerView list = page.requireView().findViewById(R.id.recyclerViewSingleThreadContent);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView
                .findViewById(R.id.buttonToleranceDiameters).performClick();
        idle();
        NameAndValueGroupDialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NameAndValueGroupDialog) {
                dialog = (NameAndValueGroupDialog) fragment;
            }
        }
        RecyclerView groups = dialog.getDialog().findViewById(R.id.recyclerViewNameAndValueGroup);
        idle();
        ViewGroup values = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearLayoutNameAndValueGroup);
        assertTrue(values.getChildCount() > 0);
        assertFalse(((TextView) values.getChildAt(0).findViewById(R.id.textViewEnd)).getText().toString().isEmpty());
    }

    @Test
    public void buttressStrengthShowsItsFirstSize() {
        SingleThreadFragment screen = open(R.string.gost_threads, R.string.buttress_strength_short_title);
        assertTrue(screen instanceof ButtressStrengthThreadFragment);
        assertEquals("S 45\u00b080", row(rows(screen), R.string.thread_name));
    }

    @Test
    public void knuckleShowsItsFirstSize() {
        SingleThreadFragment screen = open(R.string.din_threads, R.string.knuckle_short_title);
        assertTrue(screen instanceof KnuckleThreadFragment);
        assertEquals("Rd 12 x 1/10\"", row(rows(screen), R.string.thread_name));
    }

    @Test
    public void ustShowsItsFirstSizeAndTheSeriesFilterHidesUncheckedSeries() {
        SingleThreadFragment screen = open(R.string.ansi_threads, R.string.ust_short_title);
        assertTrue(screen instanceof UstThreadFragment);
        assertEquals("1/4-20 UNC", row(rows(screen), R.string.thread_name));

        screen.requireView().findViewById(R.id.buttonSelectDiameter).performClick();
        idle();
        UstSelectThreadDialog dialog = (UstSelectThreadDialog) screen.getSelectThreadDialog();
        assertEquals(4, dialog.threadAdapter.getItemCount());
        ((CheckBox) dialog.getDialog().findViewById(R.id.checkBoxUncDesignation)).setChecked(false);
        idle();
        assertEquals(1, dialog.threadAdapter.getItemCount());
        assertEquals("1/4-28 UNF", ((com.jalmenia.handbooklocksmith.data.BaseThread) dialog.threadAdapter.items.get(0)).getPrettyName());
    }

    @Test
    public void acmeShowsItsFirstSizeWithThreeClassTables() {
        SingleThreadFragment screen = open(R.string.ansi_threads, R.string.acme_short_title);
        assertTrue(screen instanceof AcmeThreadFragment);
        List<String> rows = rows(screen);
        assertEquals("1/2-10 ACME", row(rows, R.string.thread_name));
        assertTrue(rows.toString(), rows.contains(String.format(activity.getString(R.string.tolerance_class_placeholder), "4G")));
    }

    @Test
    public void acmeStubShowsItsFirstSizeWithOneClassTable() {
        SingleThreadFragment screen = open(R.string.ansi_threads, R.string.acme_stub_short_title);
        assertTrue(screen instanceof AcmeStubThreadFragment);
        List<String> rows = rows(screen);
        assertEquals("1/2-10 ACME STUB", row(rows, R.string.thread_name));
        assertTrue(rows.toString(), rows.contains(String.format(activity.getString(R.string.tolerance_class_placeholder), "2G")));
    }

    @Test
    public void britishShowsTheComputedRowsOfItsFirstSize() {
        SingleThreadFragment screen = open(R.string.bsi_threads, R.string.british_short_title);
        assertTrue(screen instanceof BritishThreadFragment);
        List<String> rows = rows(screen);
        assertEquals("0 BA", row(rows, R.string.thread_name));
        // d1 = d - 1.2 P with d = 6 and P = 1 for 0 BA; sizes 0 to 10 BA also have the close class.
        assertEquals("4.800 mm", row(rows, R.string.d1D1));
        assertTrue(rows.contains(activity.getString(R.string.british_close_class)));
    }
}
