package com.jalmenia.handbooklocksmith.presentation.calculatorsTab;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;

import holder.ComponentHolder;

import org.robolectric.Robolectric;

/** Reaches the calculators as the app does: RootActivity, the calculators tab, a calculator's button. */
final class CalculatorScreens {

    private CalculatorScreens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app and shows the calculators tab. */
    static RootActivity openTab() {
        // the activity graph of an earlier test's activity outlives it in this JVM; a new process has none
        ComponentHolder.rootComponent = null;
        RootActivity activity = Robolectric.buildActivity(RootActivity.class).setup().get();
        idle();
        BottomNavigationView navigation = activity.findViewById(R.id.bottomNavigationStart);
        navigation.setSelectedItemId(R.id.actionCalculations);
        idle();
        return activity;
    }

    /** The button of the calculator with this title on the calculators tab, or null. */
    static Button findButton(View root, String title) {
        if (root instanceof Button && title.contentEquals(((Button) root).getText())) {
            return (Button) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = findButton(group.getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The calculator's button, found by scrolling the calculators tab card by card. */
    static Button scrollToButton(RecyclerView cards, String title) {
        Button button = null;
        for (int i = 0; button == null && i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            idle();
            button = findButton(cards, title);
        }
        return button;
    }

    /** Starts the app, taps the calculator's button on the calculators tab and returns its screen. */
    static View open(int titleRes) {
        RootActivity activity = openTab();
        Button button = scrollToButton(activity.findViewById(R.id.recyclerViewCalculators), activity.getString(titleRes));
        assertNotNull(button);
        button.performClick();
        idle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        return screen.requireView();
    }

    static void type(View screen, int textInputLayoutId, String text) {
        ((TextInputLayout) screen.findViewById(textInputLayoutId)).getEditText().setText(text);
        idle();
    }

    static String field(View screen, int textInputLayoutId) {
        return ((TextInputLayout) screen.findViewById(textInputLayoutId)).getEditText().getText().toString();
    }

    static void focus(View screen, int textInputLayoutId) {
        ((TextInputLayout) screen.findViewById(textInputLayoutId)).getEditText().requestFocus();
    }

    static String text(View screen, int textViewId) {
        return ((TextView) screen.findViewById(textViewId)).getText().toString();
    }

    /** The value that a SideGravityTextView row shows at its end. */
    static String endText(View screen, int rowId) {
        return text(screen.findViewById(rowId), R.id.textViewEnd);
    }

    static boolean shown(View screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
