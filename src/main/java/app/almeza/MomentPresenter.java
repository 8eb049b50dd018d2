/*
 * Supplies thread lists and per-thread pitch data to the single-thread screen from one of two
 * repositories chosen at construction. The constructor overload used fixes kind. Each override
 * switches on kind to cast the shared repository field back to its concrete type and call its
 * getThreads or getPitches.
 */
package app.almeza;

import com.jalmenia.handbooklocksmith.data.BaseThread;
import com.jalmenia.handbooklocksmith.data.DataRepository;
import com.jalmenia.handbooklocksmith.data.IndexedAction;
import com.jalmenia.handbooklocksmith.data.acmeThread.AcmeRepository;
import com.jalmenia.handbooklocksmith.data.metricMomentStandard.MetricMomentRepository;

import app.coroutines.LambdaHandler;
import io.reactivex.Single;
import app.singlethread.SingleThreadPresenter;
import app.tolerance.MeasurementType;
import kotlin.jvm.internal.Intrinsics;

public final class MomentPresenter extends SingleThreadPresenter {
    // 0: metric moment repository, 1: ACME repository
    public final int kind;
    public final DataRepository repository;
    public final PitchRowFactory rowFactory;

    public MomentPresenter(MetricMomentRepository repository, PitchRowFactory rowFactory) {
        kind = 0;
        this.repository = repository;
        this.rowFactory = rowFactory;
    }

    public MomentPresenter(AcmeRepository repository, PitchRowFactory rowFactory) {
        kind = 1;
        this.repository = repository;
        this.rowFactory = rowFactory;
    }

    @Override
    public Single createThreadSource() {
        // Any kind other than 0 is treated as the ACME repository, matching the second
        // constructor.
        switch (kind) {
            case 0:
                return ((MetricMomentRepository) repository).getThreads();
            default:
                return ((AcmeRepository) repository).getThreads();
        }
    }

    @Override
    public Single createThreadObservable(BaseThread baseThread, MeasurementType measurementType) {
        switch (kind) {
            case 0: {
                // Arguments are checked before the repository is touched, so a null thread or
                // measurement type fails at once instead of inside the Single.
                Intrinsics.checkNotNullParameter(baseThread, "baseThread");
                Intrinsics.checkNotNullParameter(measurementType, "measurementType");

                Single pitches = ((MetricMomentRepository) repository).getPitches(baseThread);
                LambdaHandler mapper = new LambdaHandler(this, baseThread, measurementType, 1);
                // The pitch result is mapped through a handler bound to this presenter, the chosen
                // thread and the measurement type, so the mapping runs when the Single emits, not
                // when this method returns.
                return pitches.map(new IndexedAction(3, mapper));
            }
            default: {
                Intrinsics.checkNotNullParameter(baseThread, "baseThread");
                Intrinsics.checkNotNullParameter(measurementType, "measurementType");

                Single pitches = ((AcmeRepository) repository).getPitches(baseThread);
                LambdaHandler mapper = new LambdaHandler(this, baseThread, measurementType, 3);
                return pitches.map(new IndexedAction(5, mapper));
            }
        }
    }
}
