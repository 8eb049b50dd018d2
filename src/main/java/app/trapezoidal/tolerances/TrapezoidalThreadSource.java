package app.trapezoidal.tolerances;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.trapezoidalThread.repozitory.TrapezoidalRepository;

import app.coroutines.LambdaHandler;
import j9.d_2;
import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import app.rx.g_2;

/**
 * Supplies the trapezoidal thread list and, for one chosen thread, its pitches to the
 * single-thread presenter base.
 */
public final class TrapezoidalThreadSource extends SingleThreadPresenter {
    
    public final TrapezoidalRepository repository;
    public final PitchRowFactory schedulers;
    
    public TrapezoidalThreadSource(TrapezoidalRepository repository, PitchRowFactory schedulers) {
        super();
        this.repository = repository;
        this.schedulers = schedulers;
    }
    
    @Override
    public final g_2 createThreadSource() {
        return repository.getThreads();
    }
    
    @Override
    public final d_2 createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
    
        // Pitches are fetched for the given thread only. The thread and measurement type are
        // captured in the mapper, which the result passes through.
        g_2 threadPitches = repository.getPitches(baseThread);
        LambdaHandler mapper = new LambdaHandler(this, baseThread, measurementType, 14);
        
        return threadPitches.b(new IndexedAction(20, mapper));
    }
}
