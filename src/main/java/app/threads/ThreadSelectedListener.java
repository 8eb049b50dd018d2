package app.threads;

import com.jalmenia.handbooklocksmith.data.BaseThread;

import app.singlethread.SelectThreadDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Passes a tapped thread of the British size chooser to its dialog. */
public final class ThreadSelectedListener implements Function1<BaseThread, Unit> {
	public final SelectThreadDialog dialog;

	public ThreadSelectedListener(SelectThreadDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public Unit invoke(BaseThread baseThread) {
		dialog.selectThread(baseThread);
		return Unit.INSTANCE;
	}
}
