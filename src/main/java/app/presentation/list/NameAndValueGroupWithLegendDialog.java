package app.presentation.list;

import android.app.Dialog;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.hn0;
import com.jalmenia.handbooklocksmith.R;

import alert.DialogParams;

import java.util.ArrayList;

public final class NameAndValueGroupWithLegendDialog extends BaseDialogFragment {

    public final ArrayList items = new ArrayList<>();

    /**
     * No setter exists here, so callers must fill items before initDialog runs. Otherwise the
     * adapter starts empty.
     */
    @Override
    public final Dialog initDialog() {
        final var root = LayoutInflater.from(getContext()).inflate(R.layout.dialog_name_and_value_group_with_legend,
                null, false);

        final var recycler = (RecyclerView) root.findViewById(R.id.recyclerViewNameAndValueGroup);
        recycler.setLayoutManager(new LinearLayoutManager(root.getContext(), RecyclerView.VERTICAL, false));
        final var adapter = new MultiTypeAdapter(1);
        adapter.updateItems(items);
        recycler.setAdapter(adapter);

        // Cancelable, like the group dialog, but with the legend layout.
        final var dialog = new hn0(root.getContext(), R.style.DialogTheme);
        dialog.m(root);
        ((DialogParams) dialog.f).cancelable = true;
        return dialog.l();
    }
}
