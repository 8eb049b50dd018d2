package app.lambdas

import app.almeza.MomentPresenter
import app.metric.tolerance.MetricToleranceSource
import app.tolerance.MeasurementType
import com.jalmenia.handbooklocksmith.data.BasePitch
import com.jalmenia.handbooklocksmith.data.BaseThread

/**
 * Maps a thread's pitches to their rows per pitch through the row factory of the presenter in
 * [owner], in the unit in [unit]. [kind] names the presenter: 1 metric moment and 3 ACME
 * (MomentPresenter), 4 British, 11 metric, 15 UST.
 */
class PitchMapper(val owner: Any, val thread: Any, val unit: Any, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pitches: Any?): Any? {
        val list = pitches as List<BasePitch>
        val thread = thread as BaseThread
        val unit = unit as MeasurementType
        return when (kind) {
            1, 3 -> (owner as MomentPresenter).contextHolder.buildSizes(thread, list, unit)
            4 -> (owner as app.threads.ThreadDataSource).calculator.buildSizes(thread, list, unit)
            15 -> (owner as app.ui.threads.UstThreadDataSource).dataSource.buildSizes(thread, list, unit)
            else -> (owner as MetricToleranceSource).toleranceMapper.buildSizes(thread, list, unit)
        }
    }
}
