package app.ui.threads;

import com.jalmenia.handbooklocksmith.data.BaseThread;

import app.singlethread.SelectThreadDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes a tapped thread of the UST size chooser to its dialog. */
public final class ThreadClickHandler implements Function1<BaseThread, Unit> {
	public final SelectThreadDialog dialog;

	public ThreadClickHandler(SelectThreadDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public Unit invoke(BaseThread baseThread) {
		dialog.selectThread(baseThread);
		return Unit.INSTANCE;
	}
}
