package app.conicalinch;

import com.jalmenia.handbooklocksmith.data.conicalInchThread.repository.ConicalInchRepository;

import app.almeza.PitchRowFactory;
import app.singlethread.PitchRowPresenter;

/**
 * Supplies the conical inch thread list and, for a chosen thread and measurement type, its pitches
 * mapped to rows by the row factory.
 */
public final class ConicalInchThreadDataSource extends PitchRowPresenter {
    public ConicalInchThreadDataSource(ConicalInchRepository repository, PitchRowFactory rowFactory) {
        super(repository, rowFactory);
    }
}
