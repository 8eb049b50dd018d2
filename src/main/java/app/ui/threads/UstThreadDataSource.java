/*
 * Gives the SingleThreadPresenter its two RxJava sources from the UstRepository: the list of
 * threads, and the pitches of one chosen thread passed through a mapping built for a measurement
 * type.
 */
package app.ui.threads;

import androidx.annotation.NonNull;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.ustThread.repository.UstRepository;

import app.almeza.PitchRowFactory;
import app.coroutines.LambdaHandler;
import io.reactivex.Single;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads UST threads and their pitches.
 *
 * @param repository an [UstRepository] with access to US threads data
 */
public final class UstThreadDataSource extends SingleThreadPresenter {
	public final UstRepository repository;
	public final PitchRowFactory rowFactory;

	public UstThreadDataSource(UstRepository repository, PitchRowFactory rowFactory) {
		this.repository = repository;
		this.rowFactory = rowFactory;
	}

	/**
	 * Returns the repository's Single unchanged, with no mapping applied.
	 */
	@NonNull
	@Override
	public Single createThreadSource() {
		return repository.getThreads();
	}

	@NonNull
	@Override
	public Single createThreadObservable(@NonNull BaseThread baseThread, @NonNull MeasurementType measurementType) {
		// Both arguments are checked for null before any repository call.
		Intrinsics.checkNotNullParameter(baseThread, "baseThread");
		Intrinsics.checkNotNullParameter(measurementType, "measurementType");
		// Each emitted pitch result passes through an IndexedAction wrapping a LambdaHandler. That
		// handler captures this source, the thread and the measurement type, so a new mapping is
		// built on every call.
		return repository.getPitches(baseThread).map(new IndexedAction(21, new LambdaHandler(
				this,
				baseThread,
				measurementType,
				15
		)));
	}
}
