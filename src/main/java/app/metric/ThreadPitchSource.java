/*
 * Supplies a SingleThreadPresenter with metric conical thread data from a MetricConicalRepository.
 * createThreadSource returns the repository's thread list; createThreadObservable loads the
 * pitches for one base thread and maps the result through a LambdaHandler that carries this
 * presenter, the thread and the measurement type, wrapped in an IndexedAction.
 */
package app.metric;

import app.coroutines.LambdaHandler;
import app.almeza.PitchRowFactory;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.repository.MetricConicalRepository;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadPitchSource extends SingleThreadPresenter {

    public final MetricConicalRepository repository;
    public final PitchRowFactory rowFactory;

    public ThreadPitchSource(MetricConicalRepository metricConicalRepository, PitchRowFactory rowFactory) {
        this.repository = metricConicalRepository;
        this.rowFactory = rowFactory;
    }

    @Override
    public final Single createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
        // Both arguments are required; a null fails here before the repository is queried.
        Intrinsics.checkNotNullParameter(baseThread, "baseThread");
        Intrinsics.checkNotNullParameter(measurementType, "measurementType");

        Single pitches = repository.getPitches(baseThread);
        LambdaHandler pitchMapper = new LambdaHandler(this, baseThread, measurementType, 12);

        return pitches.map(new IndexedAction(14, pitchMapper));
    }
    @Override
    public final Single createThreadSource() {
        return repository.getThreads();
    }
}
