package app.lambdas

import app.metric.tolerance.MetricToleranceSource
import app.tolerance.MeasurementType
import com.jalmenia.handbooklocksmith.data.BasePitch
import com.jalmenia.handbooklocksmith.data.BaseThread

/**
 * Maps a thread's pitches to their rows per pitch through the row factory of the presenter in
 * [owner], in the unit in [unit]. [kind] names the presenter: 11 metric.
 */
class PitchMapper(val owner: Any, val thread: Any, val unit: Any, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pitches: Any?): Any? {
        val list = pitches as List<BasePitch>
        val thread = thread as BaseThread
        val unit = unit as MeasurementType
        return when (kind) {
            else -> (owner as MetricToleranceSource).toleranceMapper.buildSizes(thread, list, unit)
        }
    }
}
