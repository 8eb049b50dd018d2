package app.buttress;

import com.jalmenia.handbooklocksmith.data.buttressThread.repository.ButtressRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.PitchRowPresenter;

/**
 * Loads buttress threads and, for a chosen thread, its pitches as rows in the requested unit.
 */
public final class ButtressThreadDataSource extends PitchRowPresenter {
	public ButtressThreadDataSource(ButtressRepository repository, PitchRowFactory rowFactory) {
		super(repository, rowFactory);
	}
}
