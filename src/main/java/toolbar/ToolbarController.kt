package toolbar

import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.jalmenia.handbooklocksmith.R
import io.reactivex.Observable

/** The root toolbar: a plain title with an optional Up arrow, or a thread screen's two-line title. */
class ToolbarController(val activity: AppCompatActivity) {

    var actionBar: ActionBar? = null

    /** Clicks of the toolbar's mm/inch button. */
    val measurementButtonSubject: Lazy<Observable<Unit>> = lazy {
        Observable.create<Unit> { emitter ->
            val button = activity.findViewById<View>(R.id.imageButtonChangeMeasurement)
            button.setOnClickListener { emitter.onNext(Unit) }
            emitter.setCancellable { button.setOnClickListener(null) }
        }.share()
    }

    /** Shows the plain title, hiding what a thread screen put into the toolbar. */
    fun setTitle(titleRes: Int, hasBackButton: Boolean) {
        activity.findViewById<View>(R.id.viewTwoTitleContainer).visibility = View.GONE
        activity.findViewById<View>(R.id.imageButtonChangeMeasurement).visibility = View.GONE
        actionBar?.setTitle(titleRes)
        actionBar?.setDisplayHomeAsUpEnabled(hasBackButton)
    }
}
