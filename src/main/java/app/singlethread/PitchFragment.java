/*
 * Shows one pitch page: the ui components passed in the fragment arguments go into a vertical list
 * backed by a MultiTypeAdapter. If the arguments are missing, or have no list under the key, the
 * page shows an empty list.
 */
package app.singlethread;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.list.MultiTypeAdapter;

import com.jalmenia.handbooklocksmith.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PitchFragment extends Fragment {
  @Override
  public final void onViewCreated(final View view, final Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    final Bundle arguments = this.getArguments();
    ArrayList parcelableArrayList = null;
    if(arguments != null) {
      // The list is stored as Parcelables, so getParcelableArrayList returns it typed only as
      // ArrayList.
      parcelableArrayList = arguments.getParcelableArrayList("com.jalmenia.common.ui.single.uiComponentsKey");
    }

    ArrayList uiComponents = parcelableArrayList;
    if(parcelableArrayList == null) {
      uiComponents = new ArrayList();
    }

    final MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(4);
    final RecyclerView recyclerView = (RecyclerView)this.requireView().findViewById(R.id.recyclerViewSingleThreadContent);
    recyclerView.setAdapter(multiTypeAdapter);
    // The adapter's items are replaced in place. notifyDataSetChanged then redraws every row,
    // because no finer change events are sent.
    multiTypeAdapter.items.clear();
    multiTypeAdapter.items.addAll(uiComponents);
    multiTypeAdapter.notifyDataSetChanged();
    recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
  }

  public PitchFragment() {
    // The Fragment constructor inflates this layout, which is why onViewCreated can find the
    // recycler view through requireView.
    super(R.layout.fragment_pitch_single_thread);
  }

}
