package app.conicalinch;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.conicalInchThread.repository.ConicalInchRepository;

import app.almeza.PitchRowFactory;
import app.coroutines.LambdaHandler;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import io.reactivex.Single;

/**
 * Supplies the conical inch thread list and, for a chosen thread and measurement type, its pitches
 * mapped to rows by the row factory.
 */
public final class ConicalInchThreadDataSource extends SingleThreadPresenter {

    public final ConicalInchRepository repository;
    public final PitchRowFactory rowFactory;

    public ConicalInchThreadDataSource(ConicalInchRepository repository, PitchRowFactory rowFactory) {
        this.repository = repository;
        this.rowFactory = rowFactory;
    }

    @Override
    public final Single createThreadSource() {
        return repository.getThreads();
    }

    @Override
    public final Single createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
        // The mapper captures this presenter, the thread and the measurement type of this call.
        LambdaHandler pitchMapper = new LambdaHandler(this, baseThread, measurementType, 7);
        return repository.getPitches(baseThread).map(new IndexedAction(9, pitchMapper));
    }
}
