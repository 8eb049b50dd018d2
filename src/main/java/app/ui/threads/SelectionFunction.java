package app.ui.threads;

import com.jalmenia.handbooklocksmith.data.BaseThread;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import app.presentation.list.ListDiffCallback;
import io.reactivex.Observable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The steps of the UST size chooser's series filter. Kind 0 maps a change of the hidden series to
 * the threads still shown; kind 1 puts such a list into the dialog's grid.
 */
public final class SelectionFunction implements Function1<Object, Object> {
	public final UstSelectThreadDialog dialog;
	public final int kind;

	public SelectionFunction(UstSelectThreadDialog dialog, int kind) {
		this.dialog = dialog;
		this.kind = kind;
	}

	@Override
	public Object invoke(Object value) {
		if (kind == 0) {
			return Observable.just(dialog.getUnselectedThreads());
		}
		ArrayList<BaseThread> items = dialog.threadAdapter.items;
		List<BaseThread> shown = new ArrayList<>((List<BaseThread>) value);
		DiffUtil.calculateDiff(new ListDiffCallback(items, shown)).dispatchUpdatesTo(dialog.threadAdapter);
		items.clear();
		items.addAll(shown);
		return Unit.INSTANCE;
	}
}
