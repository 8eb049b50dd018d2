/*
 * Binds one of the thread tab's lists, chosen by the fixed variant: standard cards (3), standard
 * buttons (1), thread type buttons (2, used inside each card), or thread name cells (any other
 * variant). onCreateViewHolder and onBindViewHolder both switch on the same variant, so every item
 * must be of the class that variant casts to, or binding fails in a cast. The listener field is
 * handed to holders when they are created and to nested adapters when cards are bound, so it has
 * to be set before rows appear.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.SwitchingClickListener;
import com.jalmenia.handbooklocksmith.presentation.tabCommon.ContentCard;

import java.util.ArrayList;
import java.util.List;

import app.ui.threads.ThreadDataViewHolder;
import kotlin.jvm.functions.Function1;
import standards.StandardItem;
import threadlist.ThreadGroupViewHolder;
import threadlist.ThreadType;
import threadlist.ThreadViewHolder;

/**
 * The threads tab's lists, by variant: 3 lists the standards' cards, each with a nested variant-2
 * grid of its thread types; 4 lists threads as cells of a grid; 1 lists the standards page's items.
 * A tap hands the card's thread type, the thread or the standard to listener.
 */
public final class UstClassItemBinding extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's life; it decides both the holder that is built and how each item is
     * cast.
     */
    public final int variant;
    /**
     * Raw list that only setItems fills; its size is the row count.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Mutable so the variant-3 binding can copy its own listener into each card's nested adapter.
     */
    public Function1 listener;

    public UstClassItemBinding(int variant) {
        this.variant = variant;
    }

    public Function1 getCallback() {
        return listener;
    }

    /**
     * Copies the given rows, so later additions to or removals from newItems do not reach this
     * list, then redraws every row without a per-row diff.
     */
    public void setItems(List newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Variants 1 and 2 share the item_thread_type button layout, and every variant other than
        // 1, 2 and 3 (4 included) uses the simple thread cell.
        switch (variant) {
            case 3:
                // Each card holder owns one nested variant-2 adapter for its whole life; binding a
                // card only swaps that adapter's items.
                return new ThreadGroupViewHolder(new UstClassItemBinding(2),
                        inflater.inflate(R.layout.item_tab_content_card, parent, false));
            case 2:
            case 1:
                // The listener is read now, so a holder keeps whatever value listener had when the
                // holder was made.
                return new ThreadViewHolder(inflater.inflate(R.layout.item_thread_type, parent, false), listener);
            default:
                return new ThreadDataViewHolder(this, inflater.inflate(R.layout.item_simple_thread, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        View itemView = holder.itemView;
        switch (variant) {
            case 3: {
                ContentCard card = (ContentCard) item;
                ((TextView) itemView.findViewById(R.id.textViewThreadsCardTitle)).setText(card.titleId);
                // The listener is copied before setItems, so nested holders created for the new
                // items get the outer adapter's current listener.
                UstClassItemBinding nestedAdapter = ((ThreadGroupViewHolder) holder).nestedAdapter;
                nestedAdapter.listener = listener;
                nestedAdapter.setItems(card.items);
                RecyclerView recyclerView = itemView.findViewById(R.id.recyclerViewThreadsCardItems);
                // Two columns, so a card with five thread types lays out in rows of 2, 2 and 1.
                recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
                recyclerView.setAdapter(nestedAdapter);
                break;
            }
            case 2: {
                ThreadType threadType = (ThreadType) item;
                Button button = itemView.findViewById(R.id.buttonThreadType);
                button.setText(threadType.titleRes);
                // Each branch passes SwitchingClickListener this adapter, a different kind number
                // and its item: 4 with a thread type, 3 with a standard and 9 with a thread.
                button.setOnClickListener(new SwitchingClickListener(this, 4, threadType));
                break;
            }
            case 1: {
                StandardItem standard = (StandardItem) item;
                Button button = itemView.findViewById(R.id.buttonThreadType);
                button.setText(standard.titleRes);
                button.setOnClickListener(new SwitchingClickListener(this, 3, standard));
                break;
            }
            default: {
                BaseThread thread = (BaseThread) item;
                ((TextView) itemView.findViewById(R.id.textViewContent)).setText(thread.getPrettyName());
                // Here the whole cell takes the tap, not a button inside it.
                itemView.setOnClickListener(new SwitchingClickListener(this, 9, thread));
                break;
            }
        }
    }
}
