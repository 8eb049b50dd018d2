package threadlist;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import app.singlethread.SingleThreadFragment;

import com.jalmenia.handbooklocksmith.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import locale.LocaleHelper;

/** Reaches the thread screens as the app does: the stored language, the threads tab's cards, a screen's rows and dialogs. */
public final class ThreadScreens {

    /** Room refuses the main thread, so the screens' background work runs on this thread. */
    public static final ExecutorService io = Executors.newSingleThreadExecutor();

    private ThreadScreens() {
    }

    /** Stores a chosen language the way settings and setAppLocale do, so no first-run pick happens. */
    public static void chooseLanguage(String language) {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.pref_language_key), language).commit();
        context.getSharedPreferences(LocaleHelper.class.getName(), Context.MODE_PRIVATE).edit()
                .putString("Locale.Helper.Selected.Language", language).commit();
    }

    /** Lets the background work and the main thread's answers to it run out. */
    public static void idle() {
        for (int round = 0; round < 4; round++) {
            try {
                io.submit(() -> { }).get();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The titles of the threads tab's cards, in order. */
    public static List<String> cardTitles(FragmentActivity activity) {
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

    /** The strings of ids, in order. */
    public static List<String> titles(Context context, int... ids) {
        List<String> titles = new ArrayList<>();
        for (int id : ids) {
            titles.add(context.getString(id));
        }
        return titles;
    }

    /** Taps the thread type titled typeTitle in the card titled cardTitle; returns the screen that opened. */
    public static SingleThreadFragment open(FragmentActivity activity, int cardTitle, int typeTitle) {
        RecyclerView cards = activity.findViewById(R.id.recyclerViewThreads);
        int position = cardTitles(activity).indexOf(activity.getString(cardTitle));
        cards.scrollToPosition(position);
        idle();
        RecyclerView types = cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.recyclerViewThreadsCardItems);
        for (int index = 0; index < types.getChildCount(); index++) {
            TextView type = (TextView) types.getChildAt(index);
            if (activity.getString(typeTitle).contentEquals(type.getText())) {
                type.performClick();
                idle();
                return (SingleThreadFragment) activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
            }
        }
        throw new AssertionError("no thread type " + activity.getString(typeTitle) + " in " + activity.getString(cardTitle));
    }

    /** The list of the pitch page on screen. */
    public static RecyclerView page(Fragment screen) {
        ViewPager pager = screen.requireView().findViewById(R.id.viewPagerSingleThreadPitches);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.requireView().findViewById(R.id.recyclerViewSingleThreadContent);
    }

    /** The rows of the pitch page on screen, as "start = end" texts, class titles or hints. */
    public static List<String> rows(Fragment screen) {
        RecyclerView list = page(screen);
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

    /** The end text of the row that starts with label. */
    public static String row(List<String> rows, String label) {
        for (String row : rows) {
            if (row.startsWith(label + " = ")) {
                return row.substring(label.length() + 3);
            }
        }
        throw new AssertionError("no row " + label + " in " + rows);
    }

    /** Taps the button buttonId on the last row of the pitch page and returns the list of the dialog of kind it opens. */
    public static RecyclerView openDialog(FragmentActivity activity, Fragment screen, int buttonId, Class<?> kind) {
        RecyclerView list = page(screen);
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        idle();
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(buttonId).performClick();
        idle();
        Dialog dialog = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment)) {
                dialog = ((DialogFragment) fragment).getDialog();
            }
        }
        RecyclerView groups = dialog.findViewById(R.id.recyclerViewNameAndValueGroup);
        idle();
        return groups;
    }

    /** The titles of a name and value dialog's groups, each of which is followed by its values. */
    public static List<String> groupTitles(RecyclerView groups) {
        List<String> titles = new ArrayList<>();
        for (int position = 0; position < groups.getAdapter().getItemCount(); position += 2) {
            groups.scrollToPosition(position);
            idle();
            titles.add(((TextView) groups.findViewHolderForAdapterPosition(position).itemView
                    .findViewById(R.id.textViewNameAndValueTitle)).getText().toString());
        }
        return titles;
    }
}
