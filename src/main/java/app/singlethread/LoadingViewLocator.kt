/*
 * Zero-argument fragment action: kind 0 finds the loading frame, kind 1 shows the profile image
 * dialog, and other kinds switch the measurement.
 */
package app.singlethread

import android.view.View
import com.jalmenia.handbooklocksmith.R

/** Fragment action; kind 0 returns the loading view, the other kinds run [perform]. */
class LoadingViewLocator(val fragment: SingleThreadFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            // requireView throws if the fragment's view does not exist, so kind 0 must run after
            // view creation.
            0 -> fragment.requireView().findViewById<View>(R.id.frameLayoutLoading)
            else -> {
                perform()
                Unit
            }
        }

    fun perform() {
        when (kind) {
            1 -> fragment.threadProfileDialog.showImage(
                fragment.requireFragmentManager(),
                fragment.profileResourceId
            )
            else -> SingleThreadFragment.switchMeasurement(fragment)
        }
    }
}
