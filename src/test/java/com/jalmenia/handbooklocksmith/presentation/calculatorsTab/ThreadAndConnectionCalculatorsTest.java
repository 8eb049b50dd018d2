/*
 * Opens the metric thread, splined, keyed and eccentric calculators from the calculators tab. Each
 * test types one set of inputs and reads the values shown at the end of the result rows through
 * endText. After each check, one input is emptied or spoiled to show that the result card hides.
 * The last test opens the eccentric calculator's friction-coefficient dialog and reads a row from
 * its table.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab;

import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.endText;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.idle;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.open;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.shown;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.text;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.handbooklocksmith.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ThreadAndConnectionCalculatorsTest {

    @After
    public void tearDown() {
        holder.ComponentHolder.rootComponent = null; // the next test's activity builds its own graph
    }

    @Test
    public void metricThreadGivesTheProfileDiameters() {
        View screen = open(R.string.metric_thread_calculator_title);
        type(screen, R.id.textInputLayoutDiameter, "10");
        type(screen, R.id.textInputLayoutPitch, "1.5");
        // For pitch 1.5: 0.866025 · 1.5 = 1.299.
        assertEquals("1.299 mm", endText(screen, R.id.sideGravityTextH));
        // 10 − 0.649519 · 1.5 = 10 − 0.974 = 9.026.
        assertEquals("9.026 mm", endText(screen, R.id.sideGravityTextD2d2));
        // 10 − 1.082532 · 1.5 = 10 − 1.624 = 8.376.
        assertEquals("8.376 mm", endText(screen, R.id.sideGravityTextD1d1));
        // 10 − 1.226869 · 1.5 = 10 − 1.840 = 8.160.
        assertEquals("8.160 mm", endText(screen, R.id.sideGravityTextD3));

        type(screen, R.id.textInputLayoutPitch, "");
        assertFalse(shown(screen, R.id.cardViewMetricThreadCalculatorResult));
    }

    @Test
    public void splinedConnectionGivesShearAndCrushingStress() {
        View screen = open(R.string.splined_calculator_title);
        type(screen, R.id.textInputSplineWidth, "6");
        type(screen, R.id.textInputSplineHeight, "2");
        type(screen, R.id.textInputSplineLength, "30");
        type(screen, R.id.textInputSplineNumber, "8");
        type(screen, R.id.textInputSplineShaftDiameter, "40");
        type(screen, R.id.textInputSplineTorque, "100000");
        assertEquals("4.960 MPa", endText(screen, R.id.sideGravityTextSplinesConnectionShearStress));
        // The two stresses keep the ratio of the spline width to its height: 14.881 / 4.960 = 3 =
        // 6 / 2.
        assertEquals("14.881 MPa", endText(screen, R.id.sideGravityTextSplinesConnectionCrushingStress));

        type(screen, R.id.textInputSplineNumber, "-");
        // A lone "-" in the spline count does not parse, so the card hides.
        assertFalse(shown(screen, R.id.cardViewSplinesConnectionCalculatorResult));
    }

    @Test
    public void keyedConnectionGivesShearAndCrushingStress() {
        View screen = open(R.string.keyed_connection_title);
        type(screen, R.id.textInputKeyWidth, "8");
        type(screen, R.id.textInputKeyHeight, "7");
        type(screen, R.id.textInputKeywayDepth, "4");
        type(screen, R.id.textInputKeyLength, "40");
        type(screen, R.id.textInputKeyedShaftDiameter, "40");
        type(screen, R.id.textInputKeyShaftTorque, "100000");
        // 2 · 100000 / (40 · 8 · 40) = 200000 / 12800 = 15.625, from the torque, the shaft
        // diameter, the key width and the key length.
        assertEquals("15.625 MPa", endText(screen, R.id.sideGravityTextKeyedConnectionShearStress));
        // 2 · 100000 / (40 · (7 − 4) · 40) = 200000 / 4800 = 41.667, where 7 − 4 is the key height
        // minus the keyway depth.
        assertEquals("41.667 MPa", endText(screen, R.id.sideGravityTextKeyedConnectionCrushingStress));

        type(screen, R.id.textInputKeyLength, "");
        assertFalse(shown(screen, R.id.cardViewKeyedConnectionCalculatorResult));
    }

    @Test
    public void eccentricClampGivesItsAnglesForceAndSelfBraking() {
        View screen = open(R.string.eccentric_calculator_title);
        type(screen, R.id.textInputDetailThickness, "20");
        type(screen, R.id.textInputHandleForce, "100");
        type(screen, R.id.textInputHandleLength, "150");
        type(screen, R.id.textInputEccentricDiameter, "40");
        type(screen, R.id.textInputEccentricity, "2");
        type(screen, R.id.textInputAxleDiameter, "10");
        type(screen, R.id.textInputEccentricDetailFriction, "0.1");
        type(screen, R.id.textInputAxleEccentricFriction, "0.1");
        // arctan 0.1 = 5.711°.
        assertEquals("5.711 °", endText(screen, R.id.sideGravityTextFrictionAngleDetailEccentric));
        assertEquals("5.711 °", endText(screen, R.id.sideGravityTextMaximumAngleCircularWedge));
        // √(20² + 2²) = √404 = 20.100, from the eccentric radius 40 / 2 and the eccentricity 2.
        assertEquals("20.100 mm", endText(screen, R.id.sideGravityTextRadiusVectorContactSpot));
        assertEquals("40.000 mm", endText(screen, R.id.sideGravityTextDistanceBetweenEccentricAxleAndBase));
        assertEquals("met", endText(screen, R.id.sideGravityTextSelfBrakingCondition));
        assertEquals("3272.750 N", endText(screen, R.id.sideGravityTextClampingForce));
        // The clamping force over the handle force: 3272.750 / 100 = 32.7275, shown as 32.728.
        assertEquals("32.728", endText(screen, R.id.sideGravityTextCoefForceTransfer));

        // a larger eccentricity than the friction allows does not brake itself
        type(screen, R.id.textInputEccentricity, "3");
        assertEquals("not met", endText(screen, R.id.sideGravityTextSelfBrakingCondition));

        type(screen, R.id.textInputHandleForce, "");
        // An emptied handle force hides the result card even though the other seven inputs remain.
        assertFalse(shown(screen, R.id.cardViewEccentricCalculationResult));
    }

    @Test
    public void eccentricClampShowsTheFrictionCoefficientTable() {
        View screen = open(R.string.eccentric_calculator_title);
        screen.findViewById(R.id.buttonFrictionCoefficients).performClick();
        // The idle lets the dialog opened by the click show.
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView table = dialog.findViewById(R.id.recyclerViewFrictionCoefficients);
        // The table has seventy rows, but RecyclerView binds only those near the visible position.
        assertEquals(70, table.getAdapter().getItemCount());
        table.scrollToPosition(10);
        idle();
        // Scrolling first matters, because findViewHolderForAdapterPosition returns null for a
        // position that has no bound holder.
        View sinteredBronze = table.findViewHolderForAdapterPosition(10).itemView;
        assertEquals("Sintered bronze – steel", text(sinteredBronze, R.id.textViewFrictionPairName));
    }
}
