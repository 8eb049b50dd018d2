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
 * rows. presenter is cast differently per kind, so the kind must match the presenter that was
 * passed in.
 */
class LambdaHandler(val presenter: Any?, val baseThread: Any?, val measurementType: Any?, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Takes a thread's pitches and returns their rows per pitch.
     */
    override fun invoke(pitches: Any?): Any? {
        return invoke(pitches as List<*>)
    }

    /**
     * Each kind casts presenter to the presenter that built it and maps the pitches through its row
     * factory. baseThread must be a BaseThread and measurementType a MeasurementType.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(pitches: List<*>): List<*> {
        return when (kind) {
            1, 3 -> (presenter as MomentPresenter).rowFactory.buildSizes(baseThread as BaseThread, pitches as List<BasePitch>, measurementType as MeasurementType)
            4 -> (presenter as ThreadDataSource).calculator.buildSizes(baseThread as BaseThread, pitches as List<BasePitch>, measurementType as MeasurementType)
            11 -> (presenter as MetricToleranceSource).rowFactory.buildSizes(baseThread as BaseThread, pitches as List<BasePitch>, measurementType as MeasurementType)
            12 -> (presenter as ThreadPitchSource).rowFactory.buildSizes(baseThread as BaseThread, pitches as List<BasePitch>, measurementType as MeasurementType)
            14 -> (presenter as TrapezoidalThreadSource).rowFactory.buildSizes(baseThread as BaseThread, pitches as List<BasePitch>, measurementType as MeasurementType)
            else -> (presenter as UstThreadDataSource).rowFactory.buildSizes(baseThread as BaseThread, pitches as List<BasePitch>, measurementType as MeasurementType)
        }
    }
}
