/*
 * Same flow as the plain group dialog, but with a layout that adds a legend: showItems replaces
 * the stored rows and shows the fragment, and initDialog inflates the legend layout and fills its
 * list from those rows through a MultiTypeAdapter.
 */
package app.presentation.list;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import com.jalmenia.handbooklocksmith.R;

import java.util.ArrayList;

public final class NameAndValueGroupWithLegendDialog extends BaseDialogFragment {

    public final ArrayList items = new ArrayList<>();

    /** Shows the given rows, in place of earlier ones. */
    public final void showItems(final FragmentManager manager, final ArrayList items) {
        this.items.clear();
        this.items.addAll(items);
        // The tag is the manager's string form, so it is the same for every dialog shown through
        // one manager.
        show(manager, manager.toString());
    }

    @Override
    public final Dialog initDialog() {
        final var root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_name_and_value_group_with_legend,
                null, false);

        final var recycler = (RecyclerView) root.findViewById(R.id.recyclerViewNameAndValueGroup);
        recycler.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.VERTICAL, false));
        // Passes the same adapter argument as the plain group dialog and hands it the rows stored
        // by showItems.
        final var adapter = new MultiTypeAdapter(1);
        adapter.updateItems(items);
        recycler.setAdapter(adapter);

        final var builder = new AlertDialog.Builder(root.getContext(), R.style.DialogTheme);
        builder.setView(root);
        // Back can dismiss the dialog.
        builder.setCancelable(true);
        return builder.create();
    }
}
