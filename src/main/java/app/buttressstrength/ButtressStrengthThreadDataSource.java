package app.buttressstrength;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository.ButtressStrengthRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import io.reactivex.Single;
import java.util.List;

/**
 * Loads buttress strength threads and, for a chosen thread, its pitches as rows in the requested unit.
 */
public final class ButtressStrengthThreadDataSource extends SingleThreadPresenter {
	public final ButtressStrengthRepository repository;
	public final PitchRowFactory rowFactory;

	public ButtressStrengthThreadDataSource(ButtressStrengthRepository repository, PitchRowFactory rowFactory) {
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
