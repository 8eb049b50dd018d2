/*
 * Supplies the reactive data for the metric thread screen. createThreadSource hands back the
 * repository's thread list, and createThreadObservable loads the pitches of one chosen thread and
 * maps them through a handler bound to this presenter, that thread and the measurement type.
 */
package app.metric.tolerance;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.metricThread.repository.MetricRepository;

import app.coroutines.LambdaHandler;
import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;

import io.reactivex.Single;

public final class MetricToleranceSource extends SingleThreadPresenter {
    
    public final MetricRepository repository;
    public final PitchRowFactory rowFactory;
    
    public MetricToleranceSource(
            MetricRepository repository,
            PitchRowFactory rowFactory
    ) {
        this.repository = repository;
        this.rowFactory = rowFactory;
    }
    
    @Override
    public final Single createThreadSource() {
        return repository.getThreads();
    }
    
    @Override
    public final Single createThreadObservable(
            BaseThread baseThread,
            MeasurementType measurementType
    ) {
        Single pitches = repository.getPitches(baseThread);
        LambdaHandler pitchMapper = new LambdaHandler(this, baseThread, measurementType, 11);
        // The map step goes through IndexedAction wrapping pitchMapper, so nothing is converted
        // until the returned Single is subscribed.
        return pitches.map(new IndexedAction(13, pitchMapper));
    }
}
