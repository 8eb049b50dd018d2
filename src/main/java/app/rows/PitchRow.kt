package app.rows

import com.jalmenia.handbooklocksmith.data.BasePitch
import app.tolerance.UiComponent

/** A pitch with the rows shown on its page. */
typealias PitchRow = Pair<BasePitch, List<UiComponent>>
