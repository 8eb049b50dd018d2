/*
 * Dialog showing a vertical list of name-and-value rows. show copies the given rows into items and
 * then shows the fragment, and initDialog reads items to fill a MultiTypeAdapter, so rows must be
 * set before the dialog is built.
 */
package app.presentation.list;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmenia.handbooklocksmith.R;

import java.util.ArrayList;

public final class NameAndValueGroupDialog extends BaseDialogFragment {

    public final ArrayList items = new ArrayList<>();

    public final void show(final FragmentManager manager, final ArrayList items) {
        // Clearing before adding means a repeated show never keeps rows from an earlier call.
        this.items.clear();
        this.items.addAll(items);
        // The FragmentManager's own string form serves as the fragment tag.
        show(manager, manager.toString());
    }

    @Override
    public final Dialog initDialog() {
        final var root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_name_and_value_group, null,
                false);

        final var recycler = (RecyclerView) root.findViewById(R.id.recyclerViewNameAndValueGroup);
        recycler.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.VERTICAL, false));
        final var adapter = new MultiTypeAdapter(1);
        adapter.updateItems(items);
        recycler.setAdapter(adapter);

        final var builder = new AlertDialog.Builder(root.getContext(), R.style.DialogTheme);
        builder.setView(root);
        builder.setCancelable(true);
        return builder.create();
    }
}
