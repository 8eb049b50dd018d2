package app.coroutines

import app.almeza.MomentPresenter
import app.metric.ThreadPitchSource
import app.metric.tolerance.MetricToleranceSource
import app.threads.ThreadDataSource
import app.tolerance.MeasurementType
import app.trapezoidal.tolerances.TrapezoidalThreadSource
import app.ui.threads.UstThreadDataSource
import com.jalmenia.handbooklocksmith.data.BasePitch
import com.jalmenia.handbooklocksmith.data.BaseThread
import kotlin.jvm.internal.Lambda

/**
 * One-argument callback whose behaviour is chosen by kind: it maps a thread's pitches to their
 * rows. owner, state and holder are cast differently per kind, so the kind must match what was
 * passed in.
 */
class LambdaHandler(val owner: Any?, val state: Any?, val holder: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Takes a thread's pitches and returns their rows per pitch.
     */
    override fun invoke(o: Any?): Any? {
        return invoke(o as List<*>)
    }

    /**
     * Each kind casts owner to the presenter or data source that built it and maps the pitches
     * through its row factory. state must be a BaseThread and holder a MeasurementType.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(list: List<*>): List<*> {
        return when (kind) {
            1, 3 -> (owner as MomentPresenter).contextHolder.buildSizes(state as BaseThread, list as List<BasePitch>, holder as MeasurementType)
            4 -> (owner as ThreadDataSource).calculator.buildSizes(state as BaseThread, list as List<BasePitch>, holder as MeasurementType)
            11 -> (owner as MetricToleranceSource).toleranceMapper.buildSizes(state as BaseThread, list as List<BasePitch>, holder as MeasurementType)
            12 -> (owner as ThreadPitchSource).measurement.buildSizes(state as BaseThread, list as List<BasePitch>, holder as MeasurementType)
            14 -> (owner as TrapezoidalThreadSource).schedulers.buildSizes(state as BaseThread, list as List<BasePitch>, holder as MeasurementType)
            else -> (owner as UstThreadDataSource).dataSource.buildSizes(state as BaseThread, list as List<BasePitch>, holder as MeasurementType)
        }
    }
}
