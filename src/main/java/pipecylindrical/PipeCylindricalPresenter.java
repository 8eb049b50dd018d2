package pipecylindrical;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.pipeCylindricalThread.repository.PipeCylindricalRepository;

import app.almeza.PitchRowFactory;
import app.coroutines.LambdaHandler;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import io.reactivex.Single;

/**
 * Supplies the pipe cylindrical thread list and, for a chosen thread and measurement type, its pitches
 * mapped to rows by the row factory.
 */
public final class PipeCylindricalPresenter extends SingleThreadPresenter {

    public final PipeCylindricalRepository repository;
    public final PitchRowFactory rowFactory;

    public PipeCylindricalPresenter(PipeCylindricalRepository repository, PitchRowFactory rowFactory) {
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
        LambdaHandler pitchMapper = new LambdaHandler(this, baseThread, measurementType, 13);
        return repository.getPitches(baseThread).map(new IndexedAction(15, pitchMapper));
    }
}
