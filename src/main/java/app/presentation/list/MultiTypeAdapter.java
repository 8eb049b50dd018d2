/*
 * Chooses holders and binding by the fixed variant and, for variant 1, by the class of each item.
 * Variant 4 hands everything to the components and uses the position as the view type, so
 * onCreateViewHolder can find the item that builds the holder. Variant 3 binds
 * MomentRowViewHolder. Variant 1 inflates a title or group layout into RowViewHolder and fills
 * groups with lines built in addRow. updateItems is the only path that changes the rows.
 */
package app.presentation.list;

import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.commonModel.ToleranceEntity;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MomentItem;
import com.jalmenia.handbooklocksmith.presentation.customView.SideGravityTextView;

import java.util.ArrayList;
import java.util.List;

import app.almeza.MomentRowViewHolder;
import app.tolerance.NameValueItem;
import app.tolerance.UiComponent;
import app.tolerance.UiViewHolder;

/**
 * A list of mixed rows; the variant picks the family. Variant 4 lists UiComponents, each making
 * its own holder. Variant 1 lists the rows of the name-and-value dialogs: a TitleAndHintPair, a
 * list of NameValueItems, or a ToleranceEntity. Variant 3 lists the MomentItems of the moment table.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types for variant 1; the name-value and tolerance types share the group layout but are
     * kept apart as types.
     */
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_NAME_VALUE_GROUP = 1;
    private static final int TYPE_TOLERANCE = 2;

    public final int variant;
    public final ArrayList items = new ArrayList();

    public MultiTypeAdapter(int variant) {
        this.variant = variant;
    }

    /** Replaces all rows. */
    public void updateItems(List newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // As a result, holders are only recycled for the same position, and ten rows give ten view
        // types.
        if (variant == 4) {
            // Each component makes its own holder, so the position stands for the type.
            return position;
        }
        Object item = items.get(position);
        if (item instanceof TitleAndHintPair) {
            return TYPE_TITLE;
        }
        // Anything that is neither a title nor a tolerance is treated as a List of NameValueItem,
        // and onBindViewHolder casts it that way.
        return item instanceof ToleranceEntity ? TYPE_TOLERANCE : TYPE_NAME_VALUE_GROUP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (variant == 4) {
            // Here viewType is a position, so this fetches the very item that type was taken from.
            return ((UiComponent) items.get(viewType)).createViewHolder(parent);
        }
        if (variant == 3) {
            return new MomentRowViewHolder(parent);
        }
        // The tolerance and name-value types both get the group layout.
        int layout = viewType == TYPE_TITLE ? R.layout.item_name_and_value_title : R.layout.item_name_and_value_group;
        return new RowViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (variant == 4) {
            ((UiViewHolder) holder).bind((UiComponent) item);
        } else if (variant == 3) {
            ((MomentRowViewHolder) holder).bind((MomentItem) item);
        } else if (item instanceof TitleAndHintPair) {
            TitleAndHintPair title = (TitleAndHintPair) item;
            ((TextView) holder.itemView.findViewById(R.id.textViewNameAndValueTitle)).setText(title.startText);
            TextView hint = holder.itemView.findViewById(R.id.textViewNameAndValueHint);
            hint.setText(title.hint);
            // A null or empty hint hides the hint view; visibility is set in both directions
            // because holders are reused.
            hint.setVisibility(title.hint == null || title.hint.isEmpty() ? View.GONE : View.VISIBLE);
        } else {
            LinearLayout group = holder.itemView.findViewById(R.id.linearLayoutNameAndValueGroup);
            // Cleared because a recycled group holder still has the lines from its last binding.
            group.removeAllViews();
            if (item instanceof ToleranceEntity) {
                ToleranceEntity entity = (ToleranceEntity) item;
                // The addRow signature makes this expression a String, so the tolerance and class
                // are joined as text: "a" and "b" give "ab".
                addRow(group, entity.getName(), entity.getTolerance() + entity.getAccuracyClass());
                addRow(group, entity.getEsName(), entity.getEs());
                addRow(group, entity.getEiName(), entity.getEi());
            } else {
                for (Object value : (List) item) {
                    NameValueItem nameValueItem = (NameValueItem) value;
                    addRow(group, nameValueItem.name, nameValueItem.value);
                }
            }
        }
    }

    private static void addRow(LinearLayout group, String name, String value) {
        // Uses a null attribute set for default styling; the start text is wrapped in a
        // SpannedString and the end text is passed as it is.
        SideGravityTextView row = new SideGravityTextView(group.getContext(), null);
        row.setStartText(new SpannedString(name));
        row.setEndText(value);
        group.addView(row);
    }

    /** A dialog row: a title with its hint, or a group of name and value lines. */
    public static final class RowViewHolder extends RecyclerView.ViewHolder {
        public RowViewHolder(View view) {
            super(view);
        }
    }
}
