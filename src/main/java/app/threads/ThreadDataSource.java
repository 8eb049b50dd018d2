/*
 * Supplies SingleThreadPresenter with data from BritishRepository: createThreadSource passes the
 * thread list straight through, and createThreadObservable maps a base thread's pitches through an
 * IndexedAction whose LambdaHandler holds this presenter, the thread and the measurement type.
 */
package app.threads;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.britishAssociationsThread.BritishRepository;

import app.coroutines.LambdaHandler;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import io.reactivex.Single;

public final class ThreadDataSource extends SingleThreadPresenter {
	public final BritishThreadTableCalculator calculator;
	public final BritishRepository repository;

	public ThreadDataSource(BritishRepository repository, BritishThreadTableCalculator calculator) {
		this.calculator = calculator;
		this.repository = repository;
	}

	@Override
	public Single createThreadSource() {
		return repository.getThreads();
	}

	@Override
	public Single createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
		return repository.getPitches(baseThread).map(new IndexedAction(6, new LambdaHandler(this, baseThread, measurementType, 4)));
	}
}
