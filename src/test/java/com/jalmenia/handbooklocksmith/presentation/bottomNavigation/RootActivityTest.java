/*
 * Robolectric tests that start RootActivity and check its start screen, bottom navigation, ad
 * container, up and back handling with the two-second exit window, first-run language choice and
 * right-to-left layout. Every test but the Russian one picks a language through chooseLanguage
 * before start. start drives the activity through setup and then drains the main looper, so posted
 * fragment work has run before any assertion. tearDown undoes the global state a test leaves
 * behind: the RxJava scheduler hook, the static component graph and the JVM default locale.
 */
package com.jalmenia.handbooklocksmith.presentation.bottomNavigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static threadlist.ThreadScreens.chooseLanguage;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmenia.handbooklocksmith.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import holder.ComponentHolder;

import navigation.StartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {
    /**
     * Read when JUnit creates the test instance, before the test body runs, so tearDown can put
     * back the locale that a language choice or first-run setup replaced.
     */
    private final Locale defaultLocale = Locale.getDefault();

    @Before
    public void setUp() {
        // Work scheduled on the io scheduler runs synchronously on the calling thread, so its
        // results are in place when the looper is idled instead of arriving from a background
        // thread after an assertion.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Drops the trampoline hook so the next test, or another class in this JVM, gets the real
        // schedulers.
        RxJavaPlugins.reset();
        // The activity graph is static and outlives a test's application unless its activity is destroyed.
        ComponentHolder.rootComponent = null;
        // Without this, the Russian test would leave "ru" as the default locale for later tests in
        // the same JVM.
        Locale.setDefault(defaultLocale);
    }

    private static RootActivity start() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        // setup() returns after resume, but work posted to the main looper, such as fragment
        // transactions, only runs when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void startsOnHomeScreenWithFourNavigationItemsAndBanner() {
        chooseLanguage("en");
        RootActivity activity = start();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer) instanceof StartFragment);
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationStart);
        assertEquals(4, navigation.getMenu().size());
        assertEquals(R.id.actionThreads, navigation.getMenu().getItem(0).getItemId());
        assertEquals(R.id.actionSettings, navigation.getMenu().getItem(3).getItemId());
        ViewGroup ads = activity.findViewById(R.id.frameLayoutAdsContainer);
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
    }

    @Test
    public void upPopsAndBackTwiceWithinTwoSecondsExits() {
        chooseLanguage("en");
        RootActivity activity = start();
        // The idle after navigateTo lets its transaction commit, so the up press has something to
        // pop.
        activity.navigationController.navigateTo(new Fragment());
        shadowOf(Looper.getMainLooper()).idle();
        activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(android.R.id.home));
        shadowOf(Looper.getMainLooper()).idle();
        // After the pop, one back-stack entry remains, and up pops without showing the exit
        // warning.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertNull(ShadowToast.getLatestToast());

        // With that single entry left, back does not pop: it shows the exit warning and keeps the
        // activity, and a second press inside the window finishes it.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.close_app_warning_text), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTwoSecondsDoesNotExit() {
        chooseLanguage("en");
        RootActivity activity = start();
        activity.onBackPressed();
        // Moving the stored time 2500 ms into the past puts the second press outside the
        // two-second window.
        activity.setLastBackPressTime(System.currentTimeMillis() - 2500);
        activity.onBackPressed();
        // A late press clears the stored time instead of finishing the activity.
        assertNull(activity.getLastBackPressTime());
        assertFalse(activity.isFinishing());
    }

    /**
     * No chooseLanguage here, so on this first run the activity takes its language from the ru-rRU
     * device locale that Config emulates.
     */
    @Test
    @Config(qualifiers = "ru-rRU")
    public void firstRunWithRussianSystemLocaleStoresRussian() {
        start();
        Context context = ApplicationProvider.getApplicationContext();
        // The packageName + "_preferences" file is the one that default shared preferences use, so
        // this reads what the activity stored under the language key.
        assertEquals("ru", context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString(context.getString(R.string.pref_language_key), null));
        assertEquals("ru", Locale.getDefault().getLanguage());
    }

    @Test
    public void rightToLeftLanguageLaysOutRightToLeft() {
        chooseLanguage("ar");
        RootActivity activity = start();
        // Checked on the decor view, the root of the window, so it covers the whole layout rather
        // than one child.
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
    }
}
