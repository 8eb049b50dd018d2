package app.buttressstrength;

import com.jalmenia.handbooklocksmith.data.buttressStrengthThread.repository.ButtressStrengthRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.PitchRowPresenter;

/**
 * Loads buttress strength threads and, for a chosen thread, its pitches as rows in the requested unit.
 */
public final class ButtressStrengthThreadDataSource extends PitchRowPresenter {
	public ButtressStrengthThreadDataSource(ButtressStrengthRepository repository, PitchRowFactory rowFactory) {
		super(repository, rowFactory);
	}
}
