package knuckle;

import com.jalmenia.handbooklocksmith.data.knuckleThread.repository.KnuckleRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.PitchRowPresenter;

/**
 * Loads knuckle threads and, for a chosen thread, its pitches as rows in the requested unit.
 */
public final class KnucklePresenter extends PitchRowPresenter {
	public KnucklePresenter(KnuckleRepository repository, PitchRowFactory rowFactory) {
		super(repository, rowFactory);
	}
}
