package conicalpipe;

import com.jalmenia.handbooklocksmith.data.conicalPipeThread.ConicalPipeRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.PitchRowPresenter;

/**
 * Supplies the conical pipe thread list and, for a chosen thread and measurement type, its pitches
 * mapped to rows by the row factory.
 */
public final class ConicalPipePresenter extends PitchRowPresenter {
    public ConicalPipePresenter(ConicalPipeRepository repository, PitchRowFactory rowFactory) {
        super(repository, rowFactory);
    }
}
