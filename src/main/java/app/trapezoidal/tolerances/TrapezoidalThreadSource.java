/*
 * Supplies the single-thread presenter base with trapezoidal thread data from the repository.
 * createThreadSource returns the repository's thread list as a Single. createThreadObservable
 * loads the pitches of one chosen thread and maps that result through a LambdaHandler wrapped in
 * an IndexedAction.
 */
package app.trapezoidal.tolerances;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory.TrapezoidalRepository;

import app.coroutines.LambdaHandler;
import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import io.reactivex.Single;

public final class TrapezoidalThreadSource extends SingleThreadPresenter {
    
    public final TrapezoidalRepository repository;
    public final PitchRowFactory rowFactory;
    
    public TrapezoidalThreadSource(TrapezoidalRepository repository, PitchRowFactory rowFactory) {
        super();
        this.repository = repository;
        this.rowFactory = rowFactory;
    }
    
    @Override
    public final Single createThreadSource() {
        return repository.getThreads();
    }
    
    @Override
    public final Single createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
    
        Single threadPitches = repository.getPitches(baseThread);
        // The handler captures this presenter, the selected thread and the measurement type, so
        // the mapping uses the choice made when this method was called.
        LambdaHandler mapper = new LambdaHandler(this, baseThread, measurementType, 14);
        
        return threadPitches.map(new IndexedAction(20, mapper));
    }
}
