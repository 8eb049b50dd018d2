/*
 * Checks that six thread types of the GOST card open on their first size, and that the trapezoidal
 * tolerance dialog lists its groups in a fixed order. Each type test passes opensOnItsFirstSize
 * the type's short title, fragment class and full title, plus a function that builds the expected
 * start of the name value from the selected thread. setUp points io work at the shared
 * ThreadScreens executor and builds a new root activity per test; tearDown resets both.
 */
package threadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static threadlist.ThreadScreens.groupTitles;
import static threadlist.ThreadScreens.idle;
import static threadlist.ThreadScreens.io;
import static threadlist.ThreadScreens.open;
import static threadlist.ThreadScreens.openDialog;
import static threadlist.ThreadScreens.rows;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.presentation.list.NameAndValueGroupDialog;
import app.singlethread.SingleThreadFragment;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.conicalInch.ConicalInchThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.conicalLock.ConicalLockThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.conicalPipe.ConicalPipeThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.metricConical.MetricConicalThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.pipeCylindrical.PipeCylindricalThreadFragment;
import com.jalmenia.handbooklocksmith.presentation.treadsTab.trapezoidal.TrapezoidalThreadFragment;

import holder.ComponentHolder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The trapezoidal, metric conical, pipe and conical inch and lock screens, opened from the threads tab. */
@RunWith(RobolectricTestRunner.class)
public class GostThreadScreensTest {

    private RootActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The activity graph is static and outlives a test's application unless its activity is destroyed.
        ComponentHolder.rootComponent = null;
    }

    /** Opens the screen and checks its class, its title and the first size's name row. */
    private void opensOnItsFirstSize(int shortTitle, Class<?> screenClass, int title, Function<SingleThreadFragment, String> prefix) {
        // open taps the type in the GOST card of the threads list and returns the screen it
        // opened.
        SingleThreadFragment screen = open(activity, R.string.gost_threads, shortTitle);
        // isInstance also accepts subclasses of the expected screen class.
        assertTrue(screenClass.isInstance(screen));
        // The full title appears in the activity's title view, not in the screen's rows.
        assertEquals(activity.getString(title), ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        // The pitch pager needs at least one page.
        assertTrue(((ViewPager) screen.requireView().findViewById(R.id.viewPagerSingleThreadPitches)).getAdapter().getCount() > 0);
        // Only the start is compared, as the row goes on past the prefix: for a trapezoidal size
        // with diameter 10 the row must begin with the name label, " = " and Tr10x, and the pitch
        // after x is not checked.
        String name = activity.getString(R.string.thread_name) + " = " + prefix.apply(screen);
        List<String> rows = rows(screen);
        // The failure message lists every row.
        assertTrue(rows.toString(), rows.stream().anyMatch(row -> row.startsWith(name)));
    }

    @Test
    public void trapezoidalOpensOnItsFirstSize() {
        opensOnItsFirstSize(R.string.trapezoidal_short_title, TrapezoidalThreadFragment.class, R.string.trapezoidal_title,
                screen -> "Tr" + screen.selectedThread.getDiameter() + "x");
    }

    @Test
    public void metricConicalOpensOnItsFirstSize() {
        opensOnItsFirstSize(R.string.metric_conical_short_title, MetricConicalThreadFragment.class, R.string.metric_conical_title,
                screen -> "MK" + screen.selectedThread.getDiameter());
    }

    @Test
    public void pipeCylindricalOpensOnItsFirstSize() {
        opensOnItsFirstSize(R.string.pipe_cylindrical_short_title, PipeCylindricalThreadFragment.class, R.string.pipe_cylindrical_title,
                screen -> "G" + screen.selectedThread.getDiameter());
    }

    @Test
    public void conicalPipeOpensOnItsFirstSize() {
        opensOnItsFirstSize(R.string.conical_pipe_short_title, ConicalPipeThreadFragment.class, R.string.conical_pipe_title,
                screen -> "R ");
    }

    @Test
    public void conicalInchOpensOnItsFirstSize() {
        opensOnItsFirstSize(R.string.conical_inch_short_title, ConicalInchThreadFragment.class, R.string.conical_inch_title,
                screen -> "K" + screen.selectedThread.getDiameter());
    }

    @Test
    public void conicalLockOpensOnItsFirstSize() {
        opensOnItsFirstSize(R.string.conical_lock_short_title, ConicalLockThreadFragment.class, R.string.conical_lock_title,
                screen -> "\u0417-" + screen.selectedThread.getDiameter());
    }

    @Test
    public void trapezoidalToleranceDialogListsItsGroups() {
        SingleThreadFragment screen = open(activity, R.string.gost_threads, R.string.trapezoidal_short_title);
        // openDialog taps the trapezoidal tolerance button and returns the list in the
        // NameAndValueGroupDialog it opens.
        RecyclerView groups = openDialog(activity, screen, R.id.buttonTrapezoidalDiameterTolerances, NameAndValueGroupDialog.class);
        List<String> titles = groupTitles(groups);
        List<String> expected = new ArrayList<>();
        // Expected order: a tolerances title then a limits title for each of d, D1, d2, D2 and d3,
        // ten in all; list equality fails on any missing, extra or reordered group.
        for (int title : new int[] {R.string.d_tolerances, R.string.d_limits, R.string.D1_tolerances, R.string.D1_limits,
                R.string.d2_tolerances, R.string.d2_limits, R.string.D2_tolerances, R.string.D2_limits, R.string.d3_tolerances, R.string.d3_limits}) {
            expected.add(activity.getString(title));
        }
        assertEquals(expected, titles);
    }
}
