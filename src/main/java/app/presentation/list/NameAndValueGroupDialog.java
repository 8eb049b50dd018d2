package app.presentation.list;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.fragment.app.w0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.hn0;
import com.jalmenia.handbooklocksmith.R;

import alert.DialogParams;

import java.util.ArrayList;

public final class NameAndValueGroupDialog extends BaseDialogFragment {

    public final ArrayList items = new ArrayList<>();

    /**
     * Copies into this dialog's own list, clearing old content first, so a second call shows only
     * the new items. The copy is made before show, because initDialog reads the list when the
     * dialog is built.
     */
    public final void showItems(final w0_2 manager, final ArrayList items) {
        this.items.clear();
        this.items.addAll(items);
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

        final var dialog = new hn0(root.getContext(), R.style.DialogTheme);
        dialog.m(root);
        ((DialogParams) dialog.f).cancelable = true;
        return dialog.l();
    }
}
