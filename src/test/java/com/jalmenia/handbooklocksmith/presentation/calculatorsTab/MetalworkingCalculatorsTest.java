/*
 * Opens each metalworking calculator from the calculators tab and checks its formula on one set of
 * inputs. It then checks that emptying or spoiling one input hides the result card. Lathe spindle
 * speed, lathe cutting speed, lathe cutting depth and milling feed rate are covered. One further
 * test checks that the cutting-depth calculator still computes after its fragment's view is
 * destroyed and rebuilt.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab;

import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.open;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.shown;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.text;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalmenia.handbooklocksmith.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetalworkingCalculatorsTest {

    @After
    public void tearDown() {
        holder.ComponentHolder.rootComponent = null; // the next test's activity builds its own graph
    }

    @Test
    public void latheSpindleSpeedFromDiameterAndCuttingSpeed() {
        View screen = open(R.string.lathe_rotation_count);
        type(screen, R.id.textInputLatheRotationDiameter, "50");
        type(screen, R.id.textInputLatheRotationCutSpeed, "120");
        // 1000 · 120 / (π · 50) = 120000 / 157.080 = 763.944 revolutions per minute.
        assertEquals("n = 763.944 1/min", text(screen, R.id.textViewLatheRotationCountCalculatorResult));

        type(screen, R.id.textInputLatheRotationDiameter, "");
        assertFalse(shown(screen, R.id.cardViewLatheRotationCountCalculatorResult));
    }

    @Test
    public void latheCuttingSpeedFromDiameterAndSpindleSpeed() {
        View screen = open(R.string.lathe_cutting_speed);
        type(screen, R.id.textInputLatheCuttingSpeedDiameter, "100");
        type(screen, R.id.textInputLatheCuttingSpeedRotationCount, "1000");
        // π · 100 · 1000 / 1000 = 314.159 m/min.
        assertEquals("v = 314.159 m/min", text(screen, R.id.textViewLatheCuttingSpeedCalculatorResult));

        // A lone "." does not parse as a number, so the card hides.
        type(screen, R.id.textInputLatheCuttingSpeedRotationCount, ".");
        assertFalse(shown(screen, R.id.cardViewLatheCuttingSpeedCalculatorResult));
    }

    @Test
    public void latheCuttingDepthIsHalfTheDiameterDifference() {
        View screen = open(R.string.lathe_cutting_depth);
        type(screen, R.id.textInputLatheCuttingDepthDiameterBeforeCut, "50");
        type(screen, R.id.textInputLatheCuttingDepthDiameterAfterCut, "46");
        // (50 − 46) / 2 = 2.000.
        assertEquals("t = 2.000 mm", text(screen, R.id.textViewLatheCuttingDepthResult));

        type(screen, R.id.textInputLatheCuttingDepthDiameterBeforeCut, "-");
        assertFalse(shown(screen, R.id.cardViewLatheCuttingDepthResult));
    }

    @Test
    public void latheCuttingDepthComputesOnTheViewThatReplacesADestroyedOne() {
        // FragmentManager.findFragment walks up from the returned view to the fragment that owns
        // it.
        Fragment calculator = FragmentManager.findFragment(open(R.string.lathe_cutting_depth));
        // as on leaving through the back stack and returning: the same fragment gets a new view
        calculator.getParentFragmentManager().beginTransaction().detach(calculator).commitNow();
        // commitNow runs each transaction at once. Detach destroys the view and attach builds a
        // new one for the same fragment instance, so listeners bound only to the old view would
        // leave the new fields without results.
        calculator.getParentFragmentManager().beginTransaction().attach(calculator).commitNow();
        View screen = calculator.requireView();
        type(screen, R.id.textInputLatheCuttingDepthDiameterBeforeCut, "50");
        type(screen, R.id.textInputLatheCuttingDepthDiameterAfterCut, "46");
        assertEquals("t = 2.000 mm", text(screen, R.id.textViewLatheCuttingDepthResult));
    }

    @Test
    public void millingFeedRateIsFeedPerToothTimesTeethTimesSpindleSpeed() {
        View screen = open(R.string.feed_rate_title);
        type(screen, R.id.textInputFeedPerCutterTooth, "0.1");
        type(screen, R.id.textInputFeedRateToothCount, "4");
        // The card stays hidden until the third input, the spindle speed, is given.
        assertFalse(shown(screen, R.id.cvFeedRateResultCard));
        type(screen, R.id.textInputSpindleRotation, "1000");
        // 0.1 · 4 · 1000 = 400 mm/min.
        assertEquals("F = 400.000 mm/min", text(screen, R.id.tvFeedRateResult));

        type(screen, R.id.textInputFeedRateToothCount, "");
        assertFalse(shown(screen, R.id.cvFeedRateResultCard));
    }
}
