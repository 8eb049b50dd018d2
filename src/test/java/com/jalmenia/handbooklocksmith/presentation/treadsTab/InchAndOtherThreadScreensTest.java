/*
 * Opens the buttress, buttress strength, knuckle, UST, ACME, ACME stub and British screens through
 * the threads tab of a freshly built root activity, and checks that each shows its first size.
 * Some tests go further, into a tolerance dialog, the UST series filter, the ACME class tables and
 * the British computed rows. setUp sends all RxJava io work to the io executor shared through
 * ThreadScreens, clears the static component graph and builds the activity; tearDown undoes the
 * scheduler and graph changes. Navigation and row reading go through the ThreadScreens helpers,
 * which take the activity held here.
 */
package com.jalmenia.handbooklocksmith.presentation.treadsTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static threadlist.ThreadScreens.idle;
import static threadlist.ThreadScreens.io;
import static threadlist.ThreadScreens.openDialog;
import static threadlist.ThreadScreens.row;
import static threadlist.ThreadScreens.rows;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import java.util.List;

import app.presentation.list.NameAndValueGroupDialog;
import app.singlethread.SingleThreadFragment;
import app.ui.threads.UstSelectThreadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import threadlist.ThreadScreens;

/** The buttress, knuckle, UST, ACME and British Association screens, opened from the threads tab. */
@RunWith(RobolectricTestRunner.class)
public class InchAndOtherThreadScreensTest {

    /**
     * Kept, rather than only its activity, because open re-reads controller.get() after the
     * activity may have been recreated.
     */
    private org.robolectric.android.controller.ActivityController<RootActivity> controller;
    private RootActivity activity;

    @Before
    public void setUp() {
        // Every io scheduler request gets a scheduler over ThreadScreens.io, so background loads
        // run on the executor that the other screen tests share.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        ComponentHolder.rootComponent = null; // an earlier test class may leave its activity's graph
        // setup() takes the activity through create, start and resume, so its views exist before
        // the tests look for them.
        controller = Robolectric.buildActivity(RootActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Cleared again so the next test, in this class or another, builds its own graph for its
        // own activity.
        ComponentHolder.rootComponent = null;
    }

    /** Taps the thread type titled typeTitle in the card titled cardTitle; returns the screen. */
    private SingleThreadFragment open(int cardTitle, int typeTitle) {
        activity = controller.get(); // the first-run language pick may have recreated it
        return ThreadScreens.open(activity, cardTitle, typeTitle);
    }

    @Test
    public void buttressShowsItsFirstSizeWithTolerances() {
        // The buttress type sits in the GOST card; instanceof confirms that the tap reached the
        // buttress screen and not another type.
        SingleThreadFragment screen = open(R.string.gost_threads, R.string.buttress_short_title);
        assertTrue(screen instanceof ButtressThreadFragment);
        // row looks up, in the screen's row texts, the value shown for the thread name label; S20
        // is the expected first buttress size.
        assertEquals("S20", row(rows(screen), activity.getString(R.string.thread_name)));

        // Its Tolerances button opens a dialog that lists the tolerance groups with values.
        RecyclerView groups = openDialog(activity, screen, R.id.buttonToleranceDiameters, NameAndValueGroupDialog.class);
        // Adapter position 1 must already be laid out, since findViewHolderForAdapterPosition
        // returns null for a position without a bound holder.
        ViewGroup values = groups.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.linearLayoutNameAndValueGroup);
        assertTrue(values.getChildCount() > 0);
        // The first value row of that group must carry a non-empty end text, so the values were
        // filled in and not only the layout.
        assertFalse(((TextView) values.getChildAt(0).findViewById(R.id.textViewEnd)).getText().toString().isEmpty());
    }

    @Test
    public void buttressStrengthShowsItsFirstSize() {
        SingleThreadFragment screen = open(R.string.gost_threads, R.string.buttress_strength_short_title);
        assertTrue(screen instanceof ButtressStrengthThreadFragment);
        assertEquals("S 45\u00b080", row(rows(screen), activity.getString(R.string.thread_name)));
    }

    @Test
    public void knuckleShowsItsFirstSize() {
        SingleThreadFragment screen = open(R.string.din_threads, R.string.knuckle_short_title);
        assertTrue(screen instanceof KnuckleThreadFragment);
        // The escaped quote is the inch mark inside the expected name.
        assertEquals("Rd 12 x 1/10\"", row(rows(screen), activity.getString(R.string.thread_name)));
    }

    @Test
    public void ustShowsItsFirstSizeAndTheSeriesFilterHidesUncheckedSeries() {
        SingleThreadFragment screen = open(R.string.ansi_threads, R.string.ust_short_title);
        assertTrue(screen instanceof UstThreadFragment);
        assertEquals("1/4-20 UNC", row(rows(screen), activity.getString(R.string.thread_name)));

        // Tapping the select diameter button opens the UST size dialog; idle lets the dialog show
        // before the screen is asked for it.
        screen.requireView().findViewById(R.id.buttonSelectDiameter).performClick();
        idle();
        UstSelectThreadDialog dialog = (UstSelectThreadDialog) screen.getSelectThreadDialog();
        // With every series checked the dialog lists four sizes; clearing the UNC box leaves one,
        // and that one is the UNF size, so unchecking a series removes its sizes from the adapter.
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
        assertEquals("1/2-10 ACME", row(rows, activity.getString(R.string.thread_name)));
        // The placeholder string is filled with a class name, as the screen titles each class
        // table; only 4G is checked here. rows.toString() becomes the failure message, showing
        // every row.
        assertTrue(rows.toString(), rows.contains(String.format(activity.getString(R.string.tolerance_class_placeholder), "4G")));
    }

    @Test
    public void acmeStubShowsItsFirstSizeWithOneClassTable() {
        SingleThreadFragment screen = open(R.string.ansi_threads, R.string.acme_stub_short_title);
        assertTrue(screen instanceof AcmeStubThreadFragment);
        List<String> rows = rows(screen);
        assertEquals("1/2-10 ACME STUB", row(rows, activity.getString(R.string.thread_name)));
        // The stub screen is checked for its 2G class table in the same way.
        assertTrue(rows.toString(), rows.contains(String.format(activity.getString(R.string.tolerance_class_placeholder), "2G")));
    }

    @Test
    public void britishShowsTheComputedRowsOfItsFirstSize() {
        SingleThreadFragment screen = open(R.string.bsi_threads, R.string.british_short_title);
        assertTrue(screen instanceof BritishThreadFragment);
        List<String> rows = rows(screen);
        assertEquals("0 BA", row(rows, activity.getString(R.string.thread_name)));
        // d1 = d - 1.2 P with d = 6 and P = 1 for 0 BA; sizes 0 to 10 BA also have the close class.
        assertEquals("4.800 mm", row(rows, activity.getString(R.string.d1D1)));
        // The close class title appears as its own row, since 0 BA lies in the 0 to 10 BA range.
        assertTrue(rows.contains(activity.getString(R.string.british_close_class)));
    }
}
