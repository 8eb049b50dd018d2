package binding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textfield.TextInputEditText

/** The views of fragment_feed_rate that the feed rate screen uses. */
class FeedRateBinding(
	val cvFeedRateResultCard: CardView,
	val feedPerCutterToothInput: TextInputEditText,
	val toothCountInput: TextInputEditText,
	val spindleRotationInput: TextInputEditText,
	val resultText: TextView,
) : ViewBinding {

	/** The layout's root: the result card is its direct child. */
	override fun getRoot(): LinearLayout = cvFeedRateResultCard.parent as LinearLayout
}
