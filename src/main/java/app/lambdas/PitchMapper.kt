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
            // 7 conical inch, 8 conical lock, 9 conical pipe, 12 metric conical, 13 pipe cylindrical,
            // 14 trapezoidal.
            7 -> (owner as app.conicalinch.ConicalInchThreadDataSource).rowFactory.buildSizes(thread, list, unit)
            8 -> (owner as app.conicallock.ConicalLockThreadDataSource).rowFactory.buildSizes(thread, list, unit)
            9 -> (owner as conicalpipe.ConicalPipePresenter).rowFactory.buildSizes(thread, list, unit)
            12 -> (owner as app.metric.ThreadPitchSource).measurement.buildSizes(thread, list, unit)
            13 -> (owner as pipecylindrical.PipeCylindricalPresenter).rowFactory.buildSizes(thread, list, unit)
            14 -> (owner as app.trapezoidal.tolerances.TrapezoidalThreadSource).schedulers.buildSizes(thread, list, unit)
            else -> (owner as MetricToleranceSource).toleranceMapper.buildSizes(thread, list, unit)
        }
    }
}
