package threadlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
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

    /** Room refuses the main thread, so the screens' background work runs on this thread. */
    private static final ExecutorService io = Executors.newSingleThreadExecutor();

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

    /** Taps the type titled shortTitle in the GOST card and returns the screen that opened. */
    private SingleThreadFragment open(int shortTitle) {
        RecyclerView cards = activity.findViewById(R.id.recyclerViewThreads);
        String gost = activity.getString(R.string.gost_threads);
        for (int position = 0; position < cards.getAdapter().getItemCount(); position++) {
            cards.scrollToPosition(position);
            idle();
            View card = cards.findViewHolderForAdapterPosition(position).itemView;
            if (gost.contentEquals(((TextView) card.findViewById(R.id.textViewThreadsCardTitle)).getText())) {
                RecyclerView types = card.findViewById(R.id.recyclerViewThreadsCardItems);
                for (int index = 0; index < types.getChildCount(); index++) {
                    TextView type = (TextView) types.getChildAt(index);
                    if (activity.getString(shortTitle).contentEquals(type.getText())) {
                        type.performClick();
                        idle();
                        return (SingleThreadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
                    }
                }
            }
        }
        throw new AssertionError("no type " + activity.getString(shortTitle) + " in the GOST card");
    }

    private static RecyclerView page(Fragment screen) {
        ViewPager pager = screen.requireView().findViewById(R.id.viewPagerSingleThreadPitches);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.requireView().findViewById(R.id.recyclerViewSingleThreadContent);
    }

    /** The rows of the pitch page on screen, as "start = end" texts. */
    private static List<String> rows(Fragment screen) {
        RecyclerView list = page(screen);
        List<String> rows = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            idle();
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            TextView start = row.findViewById(R.id.textViewStart);
            TextView end = row.findViewById(R.id.textViewEnd);
            rows.add(start != null ? start.getText() + " = " + end.getText() : "");
        }
        return rows;
    }

    /** Opens the screen and checks its class, its title and the first size's name row. */
    private void opensOnItsFirstSize(int shortTitle, Class<?> screenClass, int title, Function<SingleThreadFragment, String> prefix) {
        SingleThreadFragment screen = open(shortTitle);
        assertTrue(screenClass.isInstance(screen));
        assertEquals(activity.getString(title), ((TextView) activity.findViewById(R.id.textViewTitle)).getText().toString());
        assertTrue(((ViewPager) screen.requireView().findViewById(R.id.viewPagerSingleThreadPitches)).getAdapter().getCount() > 0);
        String name = activity.getString(R.string.thread_name) + " = " + prefix.apply(screen);
        List<String> rows = rows(screen);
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
        SingleThreadFragment screen = open(R.string.trapezoidal_short_title);
        RecyclerView list = page(screen);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        idle();
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.buttonTrapezoidalDiameterTolerances).performClick();
        idle();
        Dialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NameAndValueGroupDialog) {
                dialog = ((DialogFragment) fragment).getDialog();
            }
        }
        RecyclerView groups = dialog.findViewById(R.id.recyclerViewNameAndValueGroup);
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < groups.getAdapter().getItemCount(); position += 2) {
            groups.scrollToPosition(position);
            idle();
            titles.add(((TextView) groups.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.textViewNameAndValueTitle)).getText().toString());
        }
        List<String> expected = new ArrayList<>();
        for (int title : new int[] {R.string.d_tolerances, R.string.d_limits, R.string.D1_tolerances, R.string.D1_limits,
                R.string.d2_tolerances, R.string.D2_tolerances, R.string.D2_limits, R.string.d3_tolerances, R.string.d3_limits}) {
            expected.add(activity.getString(title));
        }
        assertEquals(expected, titles);
    }
}
