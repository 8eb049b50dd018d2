/*
 * Opens the calculators tab through RootActivity and checks the list: four cards, with the first
 * being geometry and holding four calculators. It also checks that every Calculator value except
 * TRIANGLE has a reachable button. Finally it taps the cone button and checks that the cone
 * calculator replaces the container's fragment and sets the action bar title.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.presentation.bottomNavigation.RootActivity;
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone.ConeCalculatorFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTabTest {

    @After
    public void tearDown() {
        holder.ComponentHolder.rootComponent = null; // the next test's activity builds its own graph
    }

    @Test
    public void listsTheCardsOfCalculatorsAndOpensOne() {
        RootActivity activity = CalculatorScreens.openTab();
        RecyclerView cards = activity.findViewById(R.id.recyclerViewCalculators);

        assertEquals(4, cards.getAdapter().getItemCount());
        // RecyclerView only lays out rows near the visible position, so the list is scrolled to
        // the top and the looper idled before child 0 is read.
        cards.scrollToPosition(0);
        CalculatorScreens.idle();
        TextView firstTitle = cards.getChildAt(0).findViewById(R.id.textViewThreadsCardTitle);
        assertEquals(activity.getString(R.string.calculate_geometry_title), firstTitle.getText().toString());
        RecyclerView geometry = cards.getChildAt(0).findViewById(R.id.recyclerViewThreadsCardItems);
        assertEquals(4, geometry.getAdapter().getItemCount());
        for (Calculator calculator : Calculator.values()) {
            // scrollToButton starts from card 0 on each call and stops at the first match. It
            // returns null once every card has been scrolled past without one.
            Object button = CalculatorScreens.scrollToButton(cards, activity.getString(calculator.getTitleId()));
            // the triangle calculator is in no card
            assertEquals(calculator != Calculator.TRIANGLE, button != null);
        }

        CalculatorScreens.scrollToButton(cards, activity.getString(R.string.cone_calculator_title)).performClick();
        CalculatorScreens.idle();

        // The calculator replaces the tab in the same container that the tabs themselves are shown
        // in.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.flFragmentContainer);
        assertTrue(screen instanceof ConeCalculatorFragment);
        assertEquals(activity.getString(R.string.cone_calculator_title), activity.getSupportActionBar().getTitle());
        assertNotNull(activity.getSupportActionBar());
    }
}
