/*
 * Binds a MetricThreadTolerances component to a row with two buttons, turning its eight lists into
 * two dialog lists: one for hole and pin values and one for diameter limits. Each non-empty list
 * contributes a localized header followed by its entries, while a null or empty list contributes
 * nothing and marks its group incomplete. A button is shown, with a ToleranceDialogClickListener
 * carrying its list, only when all four of its lists are non-empty; otherwise it is hidden.
 */
package app.metric.tolerance;

import android.view.View;
import android.widget.Button;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.commonModel.NameValuePair;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.presentation.list.TitleAndHintPair;
import app.tolerance.NameValueItem;
import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;

public final class ToleranceViewHolder extends UiViewHolder {
    
    public static final int VIEW_TYPE = 0;
    
    public ToleranceViewHolder(View itemView) {
        super(itemView);
    }
    
    @Override
    public final void bind(UiComponent data) {
        // Any other component type leaves the row untouched: no list is built, and both buttons
        // keep their visibility and listeners from before.
        MetricThreadTolerances tolerances = data instanceof MetricThreadTolerances ? (MetricThreadTolerances) data : null;
        if (tolerances != null) {
            // Hole and pin entries alternate a header with one nested list of NameValueItem per
            // non-empty source list, so a full set yields eight entries.
            ArrayList tolerancesHoleAndPin = new ArrayList();
            List tolerancesHoleNominal = tolerances.holeNominal;
            Collection holeNominalCollection = tolerancesHoleNominal;
            boolean holeNominalIsEmpty;
            // The empty flag is kept for the button decision below; null counts as empty, so a
            // missing list never throws here.
            if (!(holeNominalIsEmpty = holeNominalCollection == null || holeNominalCollection.isEmpty())) {
                String title = getContext().getString(R.string.metric_hole_nominal);
                // Hole and pin headers have no hint text.
                tolerancesHoleAndPin.add(new TitleAndHintPair(title, null, 6));
                Iterable holeNominalPairs = tolerancesHoleNominal;
                // collectionSizeOrDefault returns the list's size for any Collection, so the
                // capacity matches the number of pairs; 10 applies only to non-collection
                // iterables.
                Collection toListCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(holeNominalPairs, 10));
                for (Iterator holeNominalIterator = holeNominalPairs.iterator(); holeNominalIterator.hasNext();) {
                    NameValuePair holeNominalPair = (NameValuePair) holeNominalIterator.next();
                    // Each pair is copied into a NameValueItem by name and value; the source pair
                    // list itself is not put into the dialog list.
                    toListCollection.add(new NameValueItem(
                            holeNominalPair.getName(),
                            holeNominalPair.getValue()
                    ));
                }
                // The whole converted list goes in as a single element rather than being spread
                // out: a hole nominal list of three pairs adds two entries so far, the header and
                // one three-item list.
                tolerancesHoleAndPin.add(toListCollection);
            }
            // The same conversion repeats for hole limit, pin nominal and pin limit, in that
            // order, which fixes their order in the list.
            List tolerancesHoleLimit = tolerances.holeLimit;
            Collection holeLimitCollection = tolerancesHoleLimit;
            boolean holeLimitIsEmpty;
            if (!(holeLimitIsEmpty = holeLimitCollection == null || holeLimitCollection.isEmpty())) {
                String title = getContext().getString(R.string.metric_hole_limit);
                tolerancesHoleAndPin.add(new TitleAndHintPair(title, null, 6));
                Iterable holeLimitPairs = tolerancesHoleLimit;
                Collection toListCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(holeLimitPairs, 10));
                for (Iterator holeLimitIterator = holeLimitPairs.iterator(); holeLimitIterator.hasNext();) {
                    NameValuePair holeLimitPair = (NameValuePair) holeLimitIterator.next();
                    toListCollection.add(new NameValueItem(
                            holeLimitPair.getName(),
                            holeLimitPair.getValue()
                    ));
                }
                tolerancesHoleAndPin.add(toListCollection);
            }
            List tolerancesPinNominal = tolerances.pinNominal;
            Collection pinNominalCollection = tolerancesPinNominal;
            boolean pinNominalIsEmpty;
            if (!(pinNominalIsEmpty = pinNominalCollection == null || pinNominalCollection.isEmpty())) {
                String title = getContext().getString(R.string.metric_pin_nominal);
                tolerancesHoleAndPin.add(new TitleAndHintPair(title, null, 6));
                Iterable pinNominalPairs = tolerancesPinNominal;
                Collection toListCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(pinNominalPairs, 10));
                for (Iterator pinNominalIterator = pinNominalPairs.iterator(); pinNominalIterator.hasNext();) {
                    NameValuePair pinNominalPair = (NameValuePair) pinNominalIterator.next();
                    toListCollection.add(new NameValueItem(
                            pinNominalPair.getName(),
                            pinNominalPair.getValue()
                    ));
                }
                tolerancesHoleAndPin.add(toListCollection);
            }
            List tolerancesPinLimit = tolerances.pinLimit;
            Collection pinLimitCollection = tolerancesPinLimit;
            boolean pinLimitIsEmpty;
            if (!(pinLimitIsEmpty = pinLimitCollection == null || pinLimitCollection.isEmpty())) {
                String title = getContext().getString(R.string.metric_pin_limit);
                tolerancesHoleAndPin.add(new TitleAndHintPair(title, null, 6));
                Iterable pinLimitPairs = tolerancesPinLimit;
                Collection toListCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(pinLimitPairs, 10));
                for (Iterator pinLimitIterator = pinLimitPairs.iterator(); pinLimitIterator.hasNext();) {
                    NameValuePair pinLimitPair = (NameValuePair) pinLimitIterator.next();
                    toListCollection.add(new NameValueItem(
                            pinLimitPair.getName(),
                            pinLimitPair.getValue()
                    ));
                }
                tolerancesHoleAndPin.add(toListCollection);
            }
            // Diameter entries differ in two ways: each header carries a hint, and the
            // ToleranceEntity elements are appended one by one rather than nested. Three external
            // d limits therefore add a header plus three entries, four in all.
            ArrayList tolerancesDiameters = new ArrayList();
            Collection tolerancesExternalDLimit = tolerances.externalDLimit;
            boolean externalDLimitIsEmpty;
            if (!(externalDLimitIsEmpty = tolerancesExternalDLimit == null || tolerancesExternalDLimit.isEmpty())) {
                String title = getContext().getString(R.string.d_limits);
                String hint = getContext().getString(R.string.d_limit_hint);
                tolerancesDiameters.add(new TitleAndHintPair(title, hint, 2));
                // The entities are added as they are, without conversion, so the dialog receives
                // the same objects the component holds.
                tolerancesDiameters.addAll(tolerancesExternalDLimit);
            }
            // Internal D1, external d2 and internal D2 limits follow the same pattern in that
            // order, each with its own title and hint strings.
            Collection tolerancesInternalD1Limit = tolerances.internalD1Limit;
            boolean internalD1LimitIsEmpty;
            if (!(internalD1LimitIsEmpty = tolerancesInternalD1Limit == null || tolerancesInternalD1Limit.isEmpty())) {
                String title = getContext().getString(R.string.D1_limits);
                String hint = getContext().getString(R.string.D1_limits_hint);
                tolerancesDiameters.add(new TitleAndHintPair(title, hint, 2));
                tolerancesDiameters.addAll(tolerancesInternalD1Limit);
            }
            Collection tolerancesExternalD2Limit = tolerances.externalD2Limit;
            boolean externalD2LimitIsEmpty;
            if (!(externalD2LimitIsEmpty = tolerancesExternalD2Limit == null || tolerancesExternalD2Limit.isEmpty())) {
                String title = getContext().getString(R.string.d2_limits);
                String hint = getContext().getString(R.string.d2_limits_hint);
                tolerancesDiameters.add(new TitleAndHintPair(title, hint, 2));
                tolerancesDiameters.addAll(tolerancesExternalD2Limit);
            }
            Collection tolerancesInternalD2Limit = tolerances.internalD2Limit;
            boolean internalD2LimitIsEmpty;
            if (!(internalD2LimitIsEmpty = tolerancesInternalD2Limit == null || tolerancesInternalD2Limit.isEmpty())) {
                String title = getContext().getString(R.string.D2_limits);
                String hint = getContext().getString(R.string.D2_limits_hint);
                tolerancesDiameters.add(new TitleAndHintPair(title, hint, 2));
                tolerancesDiameters.addAll(tolerancesInternalD2Limit);
            }
            // each button is only usable when all of its tolerance groups are present
            Button holeAndPinButton = itemView.findViewById(R.id.buttonToleranceHoleAndPin);
            // The flags set above decide visibility; one empty hole or pin list hides the whole
            // button even if the other three have data.
            boolean someTolerancesByHoleAndPinAreEmpty = holeNominalIsEmpty || holeLimitIsEmpty || pinNominalIsEmpty || pinLimitIsEmpty;
            if (!someTolerancesByHoleAndPinAreEmpty) {
                holeAndPinButton.setVisibility(View.VISIBLE);
                // A new listener replaces any earlier one on each bind, so a recycled row opens
                // the lists from its latest data.
                holeAndPinButton.setOnClickListener(new ToleranceDialogClickListener(this, tolerancesHoleAndPin, 0));
            } else {
                // The hidden button takes no layout space.
                holeAndPinButton.setVisibility(View.GONE);
            }
            Button diameterButton = itemView.findViewById(R.id.buttonToleranceDiameter);
            // The diameter button follows the same rule, using the four limit flags.
            boolean someTolerancesByDiameterAreEmpty = externalDLimitIsEmpty || internalD1LimitIsEmpty || externalD2LimitIsEmpty || internalD2LimitIsEmpty;
            if (!someTolerancesByDiameterAreEmpty) {
                diameterButton.setVisibility(View.VISIBLE);
                // Any mode other than 0 selects the plain NameAndValueGroupDialog in
                // ToleranceDialogClickListener.
                diameterButton.setOnClickListener(new ToleranceDialogClickListener(this, tolerancesDiameters, 1));
            } else {
                diameterButton.setVisibility(View.GONE);
            }
        }
    }
}
