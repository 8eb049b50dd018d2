package threadlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;

import holder.ComponentHolder;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import locale.LocaleHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The threads tab at the start of the app. */
@RunWith(RobolectricTestRunner.class)
public class ThreadListFragmentTest {

    private final Locale defaultLocale = Locale.getDefault();
    private RootActivity activity;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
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

    @Test
    public void threadsTabListsAnsiFirst() {
        start("en");
        assertEquals(titles(R.string.ansi_threads, R.string.bsi_threads, R.string.din_threads, R.string.gost_threads), cardTitles());
    }

    @Test
    public void threadsTabListsGostFirstInRussian() {
        start("ru");
        assertEquals(titles(R.string.gost_threads, R.string.din_threads, R.string.bsi_threads, R.string.ansi_threads), cardTitles());
    }
}
