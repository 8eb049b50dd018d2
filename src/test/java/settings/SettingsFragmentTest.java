/*
 * Exercises the settings page of the bottom navigation under Robolectric: the items it lists, a
 * language switch that recreates the activity in Russian and back in English, the email and store
 * intents its items start, and the billing client setup against a fake store service. setUp runs
 * io work on the trampoline scheduler and picks English through ThreadScreens.chooseLanguage, so
 * the English string assertions hold. tearDown resets the schedulers, the static component graph
 * and the default locale captured when the test object was built. Each test builds its own
 * activity and reaches the page with openSettings.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static threadlist.ThreadScreens.chooseLanguage;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Looper;

import androidx.preference.ListPreference;
import androidx.test.core.app.ApplicationProvider;

import app.billing.BillingClientManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;

import holder.ComponentHolder;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Captured when the test object is built, before setUp chooses a language, so tearDown can put
     * it back.
     */
    private final Locale defaultLocale = Locale.getDefault();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Trampoline runs each io task on the thread that schedules it, so loads finish inside the
        // looper work that idle drains.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        chooseLanguage("en");
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ComponentHolder.rootComponent = null;
        Locale.setDefault(defaultLocale);
    }

    private static void idle() {
        // Runs every main looper task already due, without moving the looper clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app and opens the settings item of the bottom navigation. */
    private static SettingsFragment openSettings(RootActivity activity) {
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationStart);
        navigation.setSelectedItemId(R.id.actionSettings);
        idle();
        // The page is a child of the fragment in the container, found by its tag f3; if that page
        // was never created the lookup returns null, and the cast lets the null through.
        return (SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer)
                .getChildFragmentManager().findFragmentByTag("f3");
    }

    @Test
    public void settingsPageListsItsItems() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
        SettingsFragment settings = openSettings(activity);

        assertEquals(activity.getString(R.string.tab_title_settings), activity.getSupportActionBar().getTitle());
        ListPreference language = settings.findPreference(activity.getString(R.string.pref_language_key));
        // The summary shows English because setUp chose en.
        assertEquals("English", language.getSummary());
        assertTrue(settings.findPreference(activity.getString(R.string.pref_thread_picker_style_key)).isVisible());
        assertTrue(settings.findPreference(activity.getString(R.string.pref_send_email_key)).isVisible());
        assertTrue(settings.findPreference(activity.getString(R.string.pref_give_feedback_key)).isVisible());
        // The banner is shown, so removing ads is offered.
        assertTrue(settings.findPreference(activity.getString(R.string.pref_remove_ads_key)).isVisible());
    }

    @Test
    public void choosingRussianThenEnglishRecreatesInEachLanguage() {
        ActivityController<RootActivity> controller = Robolectric.buildActivity(RootActivity.class).setup();
        idle();
        RootActivity activity = controller.get();
        SettingsFragment settings = openSettings(activity);
        ListPreference language = settings.findPreference(activity.getString(R.string.pref_language_key));

        // setValue stores ru; the checks below confirm it reached the default preferences file and
        // that the activity was recreated.
        language.setValue("ru");
        idle();

        // Package name plus _preferences is the file name of the default shared preferences.
        assertEquals("ru", context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                .getString(context.getString(R.string.pref_language_key), null));
        // The instance held from before is destroyed, while controller.get() now returns the
        // recreated one, whose title is the Russian settings title.
        assertTrue(activity.isDestroyed());
        assertEquals("Настройки", controller.get().getSupportActionBar().getTitle());

        // And back: the recreated activity shows English again.
        activity = controller.get();
        ((ListPreference) openSettings(activity).findPreference(activity.getString(R.string.pref_language_key))).setValue("en");
        idle();
        BottomNavigationView navigation = controller.get().findViewById(R.id.bottomNavigationStart);
        assertEquals("Settings", controller.get().getSupportActionBar().getTitle());
        // Item 0 of the bottom navigation is the threads tab, so its title shows that the whole
        // menu returned to English.
        assertEquals("Threads", navigation.getMenu().getItem(0).getTitle().toString());
    }

    @Test
    public void emailItemStartsMailChooserAndRateItemOpensStore() {
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
        SettingsFragment settings = openSettings(activity);

        settings.findPreference(activity.getString(R.string.pref_send_email_key)).performClick();
        // getNextStartedActivity removes and returns the oldest started intent, so the later call
        // for the rate item sees the store intent rather than this one.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in its EXTRA_INTENT extra.
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals(activity.getString(R.string.email_subject), email.getStringExtra(Intent.EXTRA_SUBJECT));

        settings.findPreference(activity.getString(R.string.pref_give_feedback_key)).performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
    }

    @Test
    public void billingSetupEndsUnpaid() throws InterruptedException {
        // A store that answers the billing bind, so that setup and the purchases query run.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.serviceInfo = new ServiceInfo();
        store.serviceInfo.packageName = "com.android.vending";
        store.serviceInfo.name = "BillingService";
        // A resolve entry for the billing bind intent makes the store service discoverable, and
        // the bind setting below hands back a plain Binder for it.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(bind, store);
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "BillingService"), new Binder());

        BillingClientManager billing = new BillingClientManager((Application) context);
        // Subscribed before the wait, so updates emitted during the polling loop are recorded.
        TestObserver<Boolean> noPurchase = billing.eventLoggerAlias.getUpdates().test();
        // Polls up to 500 times, idling the looper and sleeping 10 ms each time, about 5 s of
        // sleep at most, and stops once two updates have arrived.
        for (int i = 0; i < 500 && noPurchase.valueCount() < 2; i++) {
            idle();
            Thread.sleep(10);
        }

        assertTrue(billing.billingClient.a());
        // Exactly two updates, both true, in that order; a third update or a false value fails the
        // test.
        noPurchase.assertValues(true, true);
    }
}
