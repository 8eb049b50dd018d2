package knuckle;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.knuckleThread.repository.KnuckleRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import io.reactivex.Single;
import java.util.List;

/**
 * Loads knuckle threads and, for a chosen thread, its pitches as rows in the requested unit.
 */
public final class KnucklePresenter extends SingleThreadPresenter {
	public final KnuckleRepository repository;
	public final PitchRowFactory rowFactory;

	public KnucklePresenter(KnuckleRepository repository, PitchRowFactory rowFactory) {
		this.repository = repository;
		this.rowFactory = rowFactory;
	}

	@Override
	public Single createThreadSource() {
		return repository.getThreads();
	}

	@Override
	public Single createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
		return repository.getPitches(baseThread)
				.map(pitches -> rowFactory.buildSizes(baseThread, (List) pitches, measurementType));
	}
}
