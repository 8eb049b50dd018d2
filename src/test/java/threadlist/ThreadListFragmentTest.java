/*
 * Starts the root activity under Robolectric with a stored language and checks the order of the
 * threads tab's cards. setUp must run before each test so RxJava's io work runs at once on the
 * calling thread. tearDown then undoes the global state a test leaves behind: the Rx hooks, the
 * static component and the default locale.
 */
package threadlist;

import static org.junit.Assert.assertEquals;
import static threadlist.ThreadScreens.cardTitles;
import static threadlist.ThreadScreens.chooseLanguage;
import static threadlist.ThreadScreens.idle;
import static threadlist.ThreadScreens.titles;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;

import holder.ComponentHolder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The threads tab at the start of the app. */
@RunWith(RobolectricTestRunner.class)
public class ThreadListFragmentTest {

    /**
     * Read when the test instance is built, before start runs, so tearDown restores the locale the
     * test began with.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private RootActivity activity;

    @Before
    public void setUp() {
        // The trampoline scheduler runs each io task on the thread that schedules it, so the
        // screens' Rx work is done before the assertions read views.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Cleared so a later test builds a fresh static component instead of reusing this one's.
        ComponentHolder.rootComponent = null;
        Locale.setDefault(defaultLocale);
    }

    /** Starts the app with a chosen language, the way settings store it. */
    private void start(String language) {
        // The language has to be stored before the activity is built, because setup runs the
        // activity's creation, which is when the stored language must already be there.
        chooseLanguage(language);
        activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
    }

    @Test
    public void threadsTabListsAnsiFirst() {
        start("en");
        assertEquals(titles(activity, R.string.ansi_threads, R.string.bsi_threads, R.string.din_threads, R.string.gost_threads), cardTitles(activity));
    }

    @Test
    public void threadsTabListsGostFirstInRussian() {
        // Russian reverses the English order, with GOST first and ANSI last.
        start("ru");
        assertEquals(titles(activity, R.string.gost_threads, R.string.din_threads, R.string.bsi_threads, R.string.ansi_threads), cardTitles(activity));
    }
}
