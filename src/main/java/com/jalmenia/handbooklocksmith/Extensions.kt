package com.jalmenia.handbooklocksmith

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.display.FormatUtils
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

fun View.visible() {
	visibility = View.VISIBLE
}

fun View.gone() {
	visibility = View.GONE
}

/** "%.3f unit", always with a dot: 1.5 with "mm" gives "1.500 mm". */
fun Float.formatWithUnit(unit: String): String = FormatUtils.formatWithUnit(this, unit)

/** Up to three fraction digits, without a trailing ".0": 12.0 gives "12". */
val Float.floatFormat: String
	get() = FormatUtils.formatFloat(this)

/** Runs the action on a click, at most once a duration, while the owner lives. */
fun View.throttledClicks(
	lifecycleOwner: LifecycleOwner,
	duration: Long = 500,
	timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
	action: () -> Unit
) {
	FormatUtils.throttleFirst(clicks(), timeUnit.toMillis(duration), action, lifecycleOwner)
}

/** Runs the action on an event, at most once in the milliseconds given, while the owner lives. */
fun Observable<*>.subscribeThrottled(duration: Long, action: () -> Unit, lifecycleOwner: LifecycleOwner) {
	val disposables = CompositeDisposable()
	lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
		override fun onDestroy(owner: LifecycleOwner) {
			disposables.clear()
			lifecycleOwner.lifecycle.removeObserver(this)
		}
	})
	disposables.add(
		throttleFirst(duration, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
			.subscribe { action() }
	)
}
