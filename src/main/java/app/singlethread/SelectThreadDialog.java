/*
 * Dialog that lets the user pick a thread from a three-column grid built from threads and
 * selectedThreadId. initDialog inflates the layout, sets up the list and wraps it in a cancelable
 * AlertDialog. A pick made through selectThread dismisses the dialog before
 * threadSelectedListener, if one is set, receives the thread. The list contents, scroll state and
 * selected id survive recreation: onSaveInstanceState writes them and onCreate reads them back.
 */
package app.singlethread;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.list.BaseDialogFragment;
import app.threads.ThreadAdapter;

import androidx.appcompat.app.AlertDialog;
import com.jalmenia.handbooklocksmith.R;
import com.jalmenia.handbooklocksmith.data.BaseThread;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

public class SelectThreadDialog extends BaseDialogFragment {

  public final int layoutResId = R.layout.dialog_select_thread;
  /**
   * This list is final. onCreate appends the restored entries to it, and onSaveInstanceState saves
   * this same instance, so callers fill it rather than replace it.
   */
  public final ArrayList threads = new ArrayList();
  /**
   * Scroll state of the layout manager from the last save; it is applied when the grid is built.
   */
  public Parcelable listState;
  /**
   * Null means no selection. It is written to the bundle only when set.
   */
  public Long selectedThreadId;
  public Function1 threadSelectedListener;

  public int getLayoutResId() {
    return this.layoutResId;
  }

  /**
   * The dialog is dismissed first and then the listener is notified. If no listener is attached,
   * for example after the host cleared it in onStop, the choice is dropped.
   */
  public final void selectThread(final BaseThread baseThread) {
    Intrinsics.checkNotNullParameter(baseThread, "baseThread");
    this.dismiss();
    final Function1 threadSelectedListener = this.threadSelectedListener;
    if(threadSelectedListener != null) {
      threadSelectedListener.invoke(baseThread);
    }

  }

  @Override
  public final Dialog initDialog() {
    // The layout is inflated without a parent because the AlertDialog builder supplies the
    // container through setView.
    final View view = LayoutInflater.from(this.getContext()).inflate(this.getLayoutResId(), null, false);
    Intrinsics.checkNotNullExpressionValue(view, "view");
    this.setupRecyclerView(view);
    final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext(), R.style.DialogTheme);
    builder.setView(view);
    builder.setCancelable(true);
    return builder.create();
  }

  public void setupRecyclerView(final View view) {
    final View listView = view.findViewById(R.id.recyclerViewBaseThreads);
    Intrinsics.checkNotNullExpressionValue(listView, "view.findViewById(R.id.recyclerViewBaseThreads)");
    final RecyclerView recyclerView = (RecyclerView)listView;
    final LinearLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 3);
    // Applying the saved state before attaching the layout manager lets the grid reopen at its
    // previous scroll position.
    layoutManager.onRestoreInstanceState(this.listState);
    recyclerView.setLayoutManager(layoutManager);
    final ThreadAdapter threadAdapter = new ThreadAdapter(1);
    threadAdapter.setThreads(this.threads, this.selectedThreadId);
    // ThreadCallback(0, this) becomes the adapter's click listener in every mode.
    final ThreadCallback threadCallback = new ThreadCallback(0, this);
    switch(threadAdapter.mode) {
      case 0:
        threadAdapter.clickListener = threadCallback;
        break;
      default:
        threadAdapter.clickListener = threadCallback;
        break;
    }
    recyclerView.setAdapter(threadAdapter);
  }

  @Override
  public final void onCreate(final Bundle bundle) {
    super.onCreate(bundle);
    // Only a recreated dialog gets a bundle. A fresh one keeps its empty list and its null state
    // and id.
    if(bundle != null) {
      final Collection savedThreads = bundle.getParcelableArrayList("com.jalmenia.handbooklocksmith.presentation.treadsTab.singleScreenThread.itemsBundleKey");
      // If no list was saved, nothing is added to threads.
      this.threads.addAll(savedThreads == null ? CollectionsKt.emptyList() : savedThreads);
      this.listState = bundle.getParcelable("com.jalmenia.handbooklocksmith.presentation.treadsTab.singleScreenThread.listStateKey");
      this.selectedThreadId = bundle.getLong("com.jalmenia.handbooklocksmith.presentation.treadsTab.singleScreenThread.selectedThreadId");
    }

  }

  @Override
  public final void onSaveInstanceState(final Bundle outState) {
    Intrinsics.checkNotNullParameter(outState, "outState");
    super.onSaveInstanceState(outState);
    outState.putParcelableArrayList("com.jalmenia.handbooklocksmith.presentation.treadsTab.singleScreenThread.itemsBundleKey", this.threads);
    // The state is read from the live layout manager only when the view and recycler view exist;
    // otherwise null is stored under the key.
    final View view = this.getView();
    Parcelable listState = null;
    if(view != null) {
      final RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerViewBaseThreads);
      if(recyclerView != null) {
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager != null) {
          listState = layoutManager.onSaveInstanceState();
        }
      }
    }

    outState.putParcelable("com.jalmenia.handbooklocksmith.presentation.treadsTab.singleScreenThread.listStateKey", listState);
    final Long selectedThreadId = this.selectedThreadId;
    // An unset id writes nothing, so restoring reads the bundle's default for a missing long.
    if(selectedThreadId != null) {
      outState.putLong("com.jalmenia.handbooklocksmith.presentation.treadsTab.singleScreenThread.selectedThreadId", selectedThreadId.longValue());
    }

  }

}
