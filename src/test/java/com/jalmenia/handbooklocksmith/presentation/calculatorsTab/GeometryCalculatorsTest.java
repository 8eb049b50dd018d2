/*
 * Drives the geometry calculators through their screens: cone, degree converter, coordinate
 * rotation and trigonometry. Each test opens one calculator from the calculators tab with open,
 * types into its input fields and reads the result texts. type idles the main looper after each
 * change, so the screen has recomputed before an assertion. The tests also pin when a result card
 * hides: while an input is missing, empty, or unparseable such as "-".
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab;

import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.field;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.focus;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.idle;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.open;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.shown;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.text;
import static com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.RadioGroup;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmenia.handbooklocksmith.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GeometryCalculatorsTest {

    @After
    public void tearDown() {
        holder.ComponentHolder.rootComponent = null; // the next test's activity builds its own graph
    }

    @Test
    public void coneComputesTheLargerDiameterAndInAlphaModeTheAngleInBothForms() {
        View screen = open(R.string.cone_calculator_title);
        type(screen, R.id.textInputConeCalculatorField1, "10");
        type(screen, R.id.textInputConeCalculatorField2, "10");
        // Two of three fields are filled, so there is no result yet and the card stays hidden.
        assertFalse(shown(screen, R.id.cardViewConeCalculatorResult));
        type(screen, R.id.textInputConeCalculatorField3, "26.565");
        // The numbers fit tan α = (D − d) / (2L): 10 + 2 · 10 · tan 26.565° = 10 + 2 · 10 · 0.5 =
        // 20.
        assertEquals("Larger diameter D = 20.000 mm", text(screen, R.id.textViewConeCalculationResult));
        // The degrees-minutes-seconds line appears only in the angle mode.
        assertFalse(shown(screen, R.id.textViewConeCalculationResultGeoAngleForm));

        ((RadioGroup) screen.findViewById(R.id.radioGroupCalculationMode)).check(R.id.radioButtonAlpha);
        // The idle lets the mode change reset the fields before they are read.
        idle();
        TextInputLayout field3 = screen.findViewById(R.id.textInputConeCalculatorField3);
        // a new mode empties the fields and names them anew
        assertEquals("", field3.getEditText().getText().toString());
        assertEquals("Length L, mm", field3.getHint().toString());
        assertFalse(shown(screen, R.id.cardViewConeCalculatorResult));

        type(screen, R.id.textInputConeCalculatorField1, "20");
        type(screen, R.id.textInputConeCalculatorField2, "10");
        type(screen, R.id.textInputConeCalculatorField3, "10");
        // The same cone the other way round: (20 − 10) / (2 · 10) = 0.5, and arctan 0.5 ≈ 26.565°.
        assertEquals("Half-angle α = 26.565 °", text(screen, R.id.textViewConeCalculationResult));
        // 0.565° · 60 = 33.9′, shown as 33′ rather than rounded up. The remaining 0.9′ · 60 = 54″.
        assertEquals("α = 26° 33′ 54″", text(screen, R.id.textViewConeCalculationResultGeoAngleForm));

        // An unparseable value in any one field hides the whole result card.
        type(screen, R.id.textInputConeCalculatorField2, "-");
        assertFalse(shown(screen, R.id.cardViewConeCalculatorResult));
    }

    @Test
    public void coneBlueprintOpensAsAZoomablePicture() {
        View screen = open(R.string.cone_calculator_title);
        // The idle lets the dialog opened by the click on the blueprint show.
        screen.findViewById(R.id.imageViewConeBlueprint).performClick();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PhotoView picture = dialog.findViewById(R.id.photoViewThreadProfile);
        // getCreatedFromResId, from Robolectric's drawable shadow, tells which resource the
        // drawable was loaded from.
        assertEquals(R.drawable.cone_calculator_plot, shadowOf(picture.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void coneFindsTheLengthAndTheSmallerDiameter() {
        View screen = open(R.string.cone_calculator_title);
        ((RadioGroup) screen.findViewById(R.id.radioGroupCalculationMode)).check(R.id.radioButtonLength);
        type(screen, R.id.textInputConeCalculatorField1, "20");
        type(screen, R.id.textInputConeCalculatorField2, "10");
        type(screen, R.id.textInputConeCalculatorField3, "26.565");
        // (20 − 10) / (2 · tan 26.565°) = 10 / 1 = 10.
        assertEquals("Length L = 10.000 mm", text(screen, R.id.textViewConeCalculationResult));

        ((RadioGroup) screen.findViewById(R.id.radioGroupCalculationMode)).check(R.id.radioButtonSmallerDiameter);
        // The fields are retyped because switching the mode empties them, as the alpha case in the
        // first test shows.
        type(screen, R.id.textInputConeCalculatorField1, "20");
        type(screen, R.id.textInputConeCalculatorField2, "10");
        type(screen, R.id.textInputConeCalculatorField3, "26.565");
        // 20 − 2 · 10 · tan 26.565° = 20 − 10 = 10.
        assertEquals("Smaller diameter d = 10.000 mm", text(screen, R.id.textViewConeCalculationResult));
    }

    @Test
    public void degreeConverterConvertsInTheDirectionOfTheFocusedField() {
        View screen = open(R.string.degrees_converter_title);
        // Focus decides the direction: the focused field is the source and the fields of the other
        // side are written.
        focus(screen, R.id.textInputDecimalDegree);
        // 30.3 is stored a little below itself; that costs no second
        type(screen, R.id.textInputDecimalDegree, "30.3");
        assertEquals("18", field(screen, R.id.textInputMinutesToDecimalMinutes));
        assertEquals("0", field(screen, R.id.textInputMinutesToDecimalSeconds));
        // 30.125 splits as 30°, then 0.125 · 60 = 7.5 shown as 7′, then 0.5 · 60 = 30″.
        type(screen, R.id.textInputDecimalDegree, "30.125");
        assertEquals("30", field(screen, R.id.textInputMinutesToDecimalDegree));
        assertEquals("7", field(screen, R.id.textInputMinutesToDecimalMinutes));
        assertEquals("30", field(screen, R.id.textInputMinutesToDecimalSeconds));

        // Focus moves to the other side, so now the decimal field is the one written.
        focus(screen, R.id.textInputMinutesToDecimalDegree);
        type(screen, R.id.textInputMinutesToDecimalDegree, "10");
        // Minutes 7 and seconds 30 stay from before: 10 + 7/60 + 30/3600 = 10 + 0.11667 + 0.00833
        // = 10.125.
        assertEquals("10.125", field(screen, R.id.textInputDecimalDegree));
        // an unfinished value leaves the other side as it was
        type(screen, R.id.textInputMinutesToDecimalDegree, "-");
        assertEquals("10.125", field(screen, R.id.textInputDecimalDegree));
    }

    @Test
    public void coordinateRotationTurnsThePoint() {
        View screen = open(R.string.rotate_coordinate_title);
        type(screen, R.id.textInputRotateCoordinateX, "2");
        type(screen, R.id.textInputRotateCoordinateY, "1");
        type(screen, R.id.textInputRotateCoordinateAngle, "30");
        assertTrue(shown(screen, R.id.cardViewRotateCoordinateResult));
        // 2 · cos 30° + 1 · sin 30° = 1.732 + 0.5 = 2.232, and 1 · cos 30° − 2 · sin 30° = 0.866 −
        // 1 = −0.134, a clockwise turn of the point by the angle.
        assertEquals("X' = 2.232", text(screen, R.id.textViewRotateCoordinateResultX));
        assertEquals("Y' = -0.134", text(screen, R.id.textViewRotateCoordinateResultY));

        // Clearing any input hides the card rather than leaving the last result shown.
        type(screen, R.id.textInputRotateCoordinateAngle, "");
        assertFalse(shown(screen, R.id.cardViewRotateCoordinateResult));
    }

    @Test
    public void trigonometryFollowsTheChosenFunction() {
        View screen = open(R.string.trigonometry_title);
        type(screen, R.id.textInputTrigonometryAngle, "30");
        // sin 30° = 0.5, expected without padding to three decimals.
        assertEquals("sin = 0.5", text(screen, R.id.textViewTrigonometryResult));

        ((RadioGroup) screen.findViewById(R.id.radioGroupCalculationMode)).check(R.id.radioButtonTrigonometryTan);
        // Changing the function recomputes from the angle already typed, with no retyping.
        idle();
        // tan 30° = 0.57735, shown as 0.577.
        assertEquals("tan = 0.577", text(screen, R.id.textViewTrigonometryResult));

        type(screen, R.id.textInputTrigonometryAngle, "-");
        assertFalse(shown(screen, R.id.cardViewTrigonometryResult));
    }
}
