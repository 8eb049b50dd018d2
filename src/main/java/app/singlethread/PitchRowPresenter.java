package app.singlethread;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.Repository;

import app.almeza.PitchRowFactory;
import app.tolerance.MeasurementType;
import io.reactivex.Single;
import java.util.List;

/**
 * Loads a standard's threads from its repository and, for a chosen thread, its pitches as rows in
 * the requested unit, built by the row factory.
 */
public class PitchRowPresenter extends SingleThreadPresenter {
	public final Repository repository;
	public final PitchRowFactory rowFactory;

	public PitchRowPresenter(Repository repository, PitchRowFactory rowFactory) {
		this.repository = repository;
		this.rowFactory = rowFactory;
	}

	@Override
	public final Single createThreadSource() {
		return repository.getThreads();
	}

	@Override
	public final Single createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
		return repository.getPitches(baseThread)
				.map(pitches -> rowFactory.buildSizes(baseThread, (List) pitches, measurementType));
	}
}
