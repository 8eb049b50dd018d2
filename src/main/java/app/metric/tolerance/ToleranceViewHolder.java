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

/**
 * Binds a MetricThreadTolerances row to two buttons. Each button opens a dialog for one family of
 * tolerances: hole and pin, or diameters.
 */
public final class ToleranceViewHolder extends UiViewHolder {
    
    public static final int VIEW_TYPE = 0;
    
    public ToleranceViewHolder(View itemView) {
        super(itemView);
    }
    
    @Override
    public final void bind(UiComponent data) {
        // Any other UiComponent leaves the row untouched.
        MetricThreadTolerances tolerances = data instanceof MetricThreadTolerances ? (MetricThreadTolerances) data : null;
        if (tolerances != null) {
            ArrayList tolerancesHoleAndPin = new ArrayList();
            List tolerancesHoleNominal = tolerances.holeNominal;
            Collection tolerancesHoleNominal_ = tolerancesHoleNominal;
            boolean holeNominalIsEmpty;
            // A null list and an empty list are treated alike: no title is added and the group
            // counts as empty for the button check below.
            if (!(holeNominalIsEmpty = tolerancesHoleNominal_ == null || tolerancesHoleNominal_.isEmpty())) {
                String string = getContext().getString(R.string.metric_hole_nominal);
                tolerancesHoleAndPin.add(new TitleAndHintPair(string, null, 6));
                Iterable tolerancesHoleNominal_1 = tolerancesHoleNominal;
                Collection toListCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(tolerancesHoleNominal_1, 10));
                for (Iterator tolerancesHoleNominal_IIterator1 = tolerancesHoleNominal_1.iterator(); tolerancesHoleNominal_IIterator1.hasNext();) {
                    NameValuePair holeNominalPair = (NameValuePair) tolerancesHoleNominal_IIterator1.next();
                    toListCollection.add(new NameValueItem(
                            holeNominalPair.getName(),
                            holeNominalPair.getValue()
                    ));
                }
                // Each hole and pin group adds two entries: its title, then the whole converted
                // list as a single element. With all four groups present the list has 8 entries.
                tolerancesHoleAndPin.add((List)toListCollection);
            }
            List tolerancesHoleLimit = tolerances.holeLimit;
            Collection tolerancesHoleLimit_ = tolerancesHoleLimit;
            boolean holeLimitIsEmpty;
            if (!(holeLimitIsEmpty = tolerancesHoleLimit_ == null || tolerancesHoleLimit_.isEmpty())) {
                String string = getContext().getString(R.string.metric_hole_limit);
                tolerancesHoleAndPin.add(new TitleAndHintPair(string, null, 6));
                Iterable tolerancesHoleLimit_1 = tolerancesHoleLimit;
                Collection toListCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(tolerancesHoleLimit_1, 10));
                for (Iterator tolerancesHoleLimit_IIterator1 = tolerancesHoleLimit_1.iterator(); tolerancesHoleLimit_IIterator1.hasNext();) {
                    NameValuePair holeLimitPair = (NameValuePair) tolerancesHoleLimit_IIterator1.next();
                    toListCollection.add(new NameValueItem(
                            holeLimitPair.getName(),
                            holeLimitPair.getValue()
                    ));
                }
                tolerancesHoleAndPin.add((List)toListCollection);
            }
            List tolerancesPinNominal = tolerances.pinNominal;
            Collection tolerancesPinNominal_ = tolerancesPinNominal;
            boolean pinNominalIsEmpty;
            if (!(pinNominalIsEmpty = tolerancesPinNominal_ == null || tolerancesPinNominal_.isEmpty())) {
                String string = getContext().getString(R.string.metric_pin_nominal);
                tolerancesHoleAndPin.add(new TitleAndHintPair(string, null, 6));
                Iterable tolerancesPinNominal_1 = tolerancesPinNominal;
                Collection toListCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(tolerancesPinNominal_1, 10));
                for (Iterator tolerancesPinNominal_IIterator1 = tolerancesPinNominal_1.iterator(); tolerancesPinNominal_IIterator1.hasNext();) {
                    NameValuePair pinNominalPair = (NameValuePair) tolerancesPinNominal_IIterator1.next();
                    toListCollection.add(new NameValueItem(
                            pinNominalPair.getName(),
                            pinNominalPair.getValue()
                    ));
                }
                tolerancesHoleAndPin.add((List)toListCollection);
            }
            List tolerancesPinLimit = tolerances.pinLimit;
            Collection tolerancesPinLimit_ = tolerancesPinLimit;
            boolean pinLimitIsEmpty;
            if (!(pinLimitIsEmpty = tolerancesPinLimit_ == null || tolerancesPinLimit_.isEmpty())) {
                String string = getContext().getString(R.string.metric_pin_limit);
                tolerancesHoleAndPin.add(new TitleAndHintPair(string, null, 6));
                Iterable tolerancesPinLimit_1 = tolerancesPinLimit;
                Collection toListCollection = new ArrayList(CollectionsKt.collectionSizeOrDefault(tolerancesPinLimit_1, 10));
                for (Iterator tolerancesPinLimit_IIterator1 = tolerancesPinLimit_1.iterator(); tolerancesPinLimit_IIterator1.hasNext();) {
                    NameValuePair pinLimitPair = (NameValuePair) tolerancesPinLimit_IIterator1.next();
                    toListCollection.add(new NameValueItem(
                            pinLimitPair.getName(),
                            pinLimitPair.getValue()
                    ));
                }
                tolerancesHoleAndPin.add((List)toListCollection);
            }
            // Diameter groups are flattened instead: the title with its hint, then each entity as
            // its own entry. A group of three entities adds 4 entries.
            ArrayList tolerancesDiameters = new ArrayList();
            Collection tolerancesExternalDLimit = (Collection) tolerances.externalDLimit;
            boolean externalDLimitIsEmpty;
            if (!(externalDLimitIsEmpty = tolerancesExternalDLimit == null || tolerancesExternalDLimit.isEmpty())) {
                String string = getContext().getString(R.string.d_limits);
                String string_ = getContext().getString(R.string.d_limit_hint);
                tolerancesDiameters.add(new TitleAndHintPair(string, string_, 2));
                tolerancesDiameters.addAll(tolerancesExternalDLimit);
            }
            Collection tolerancesInternalD1Limit = (Collection) tolerances.internalD1Limit;
            boolean internalD1LimitIsEmpty;
            if (!(internalD1LimitIsEmpty = tolerancesInternalD1Limit == null || tolerancesInternalD1Limit.isEmpty())) {
                String string = getContext().getString(R.string.D1_limits);
                String string_ = getContext().getString(R.string.D1_limits_hint);
                tolerancesDiameters.add(new TitleAndHintPair(string, string_, 2));
                tolerancesDiameters.addAll(tolerancesInternalD1Limit);
            }
            Collection tolerancesExternalD2Limit = (Collection) tolerances.externalD2Limit;
            boolean externalD2LimitIsEmpty;
            if (!(externalD2LimitIsEmpty = tolerancesExternalD2Limit == null || tolerancesExternalD2Limit.isEmpty())) {
                String string = getContext().getString(R.string.d2_limits);
                String string_ = getContext().getString(R.string.d2_limits_hint);
                tolerancesDiameters.add(new TitleAndHintPair(string, string_, 2));
                tolerancesDiameters.addAll(tolerancesExternalD2Limit);
            }
            Collection tolerancesInternalD2Limit = (Collection) tolerances.internalD2Limit;
            boolean internalD2LimitIsEmpty;
            if (!(internalD2LimitIsEmpty = tolerancesInternalD2Limit == null || tolerancesInternalD2Limit.isEmpty())) {
                String string = getContext().getString(R.string.D2_limits);
                String string_ = getContext().getString(R.string.D2_limits_hint);
                tolerancesDiameters.add(new TitleAndHintPair(string, string_, 2));
                tolerancesDiameters.addAll(tolerancesInternalD2Limit);
            }
            // each button is only usable when all of its tolerance groups are present
            Button button = itemView.findViewById(R.id.buttonToleranceHoleAndPin);
            // The groups are collected before this check, so a list is built even when its button
            // ends up hidden.
            boolean someTolerancesByHoleAndPinAreEmpty = holeNominalIsEmpty || holeLimitIsEmpty || pinNominalIsEmpty || pinLimitIsEmpty;
            if (!someTolerancesByHoleAndPinAreEmpty) {
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new ToleranceDialogClickListener(this, tolerancesHoleAndPin, 0));
            } else {
                // 8 is View.GONE, so the hidden button takes no layout space.
                button.setVisibility(8);
            }
            Button button_ = itemView.findViewById(R.id.buttonToleranceDiameter);
            boolean someTolerancesByDiameterAreEmpty = externalDLimitIsEmpty || internalD1LimitIsEmpty || externalD2LimitIsEmpty || internalD2LimitIsEmpty;
            if (!someTolerancesByDiameterAreEmpty) {
                // Mode 1 selects the plain NameAndValueGroupDialog in
                // ToleranceDialogClickListener.
                button_.setVisibility(View.VISIBLE);
                button_.setOnClickListener(new ToleranceDialogClickListener(this, tolerancesDiameters, 1));
            } else {
                button_.setVisibility(8);
            }
        }
    }
}
