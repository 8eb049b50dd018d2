package app.metric;

import app.checks.Assertions;
import app.coroutines.LambdaHandler;
import app.almeza.PitchRowFactory;
import app.rx.ThreadSingle;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.metricConicalThread.repository.MetricConicalRepository;

import app.rx.g_2;

/**
 * Supplies metric conical threads and, for a chosen thread, its pitches mapped for a given
 * measurement type.
 */
public final class ThreadPitchSource extends SingleThreadPresenter {

    public final MetricConicalRepository repository;
    public final PitchRowFactory measurement;

    public ThreadPitchSource(MetricConicalRepository metricConicalRepository, PitchRowFactory measurement) {
        this.repository = metricConicalRepository;
        this.measurement = measurement;
    }

    @Override
    public final ThreadSingle createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
        Assertions.checkParameter("baseThread", baseThread);
        Assertions.checkParameter("measurementType", measurementType);

        // Pitches are fetched per thread. The mapper captures this presenter, the thread and the
        // measurement type.
        g_2 pitches = repository.getPitches(baseThread);
        LambdaHandler pitchMapper = new LambdaHandler(this, baseThread, measurementType, 12);

        ThreadSingle mapped = pitches.b(new IndexedAction(14, pitchMapper));

        return mapped;
    }
    @Override
    public final g_2 createThreadSource() {
        g_2 threads = repository.getThreads();
        return threads;
    }
}
