package conicalpipe;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.conicalPipeThread.ConicalPipeRepository;

import app.almeza.PitchRowFactory;
import app.coroutines.LambdaHandler;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import io.reactivex.Single;

/**
 * Supplies the conical pipe thread list and, for a chosen thread and measurement type, its pitches
 * mapped to rows by the row factory.
 */
public final class ConicalPipePresenter extends SingleThreadPresenter {

    public final ConicalPipeRepository repository;
    public final PitchRowFactory rowFactory;

    public ConicalPipePresenter(ConicalPipeRepository repository, PitchRowFactory rowFactory) {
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
        LambdaHandler pitchMapper = new LambdaHandler(this, baseThread, measurementType, 9);
        return repository.getPitches(baseThread).map(new IndexedAction(11, pitchMapper));
    }
}
