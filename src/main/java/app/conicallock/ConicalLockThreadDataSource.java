package app.conicallock;

import com.jalmenia.handbooklocksmith.data.conicalLockThread.repository.ConicalLockRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.PitchRowPresenter;

/**
 * Supplies the conical lock thread list and, for a chosen thread and measurement type, its pitches
 * mapped to rows by the row factory.
 */
public final class ConicalLockThreadDataSource extends PitchRowPresenter {
    public ConicalLockThreadDataSource(ConicalLockRepository repository, PitchRowFactory rowFactory) {
        super(repository, rowFactory);
    }
}
