// Stand-in for the app's ads controller over the ads SDK (which can't be had here): it turns the
// repository's answers into a plain banner view with the word "Ad", or an empty view.
package com.google.android.gms.internal.ads

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import ads.AdsRepository
import ads.AdsSettings
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ch0(activity: Activity, repository: AdsRepository, settings: AdsSettings) {

    @JvmField
    val f = Banner(activity, repository, settings)

    @JvmField
    val r = CompositeDisposable()

    class Banner(private val activity: Activity, repository: AdsRepository, private val settings: AdsSettings) {
        val adsUpdates: Observable<Boolean> = repository.adsAllowed

        fun printCallback(show: Boolean): View {
            settings.setRemoveAdsVisible(show)
            if (!show) return View(activity)
            val density = activity.resources.displayMetrics.density
            return TextView(activity).apply {
                text = "Ad"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32))
                height = (50 * density).toInt()
            }
        }
    }
}
