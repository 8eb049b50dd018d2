/*
 * Lists every StandardItem in a RecyclerView and, on a tap, opens that standard's fragment through
 * the activity graph's navigation controller. Both controllers are fetched once per view creation.
 * If no graph exists at that moment, the list still shows, but taps open nothing and the title is
 * never set.
 */
package standards

import adapters.UstClassItemBinding
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.almeza.MetricMomentFragment
import com.jalmenia.handbooklocksmith.R
import holder.ComponentHolder
import navigation.NavigationController
import toolbar.ToolbarController

/** The standards page of the bottom navigation: its standards, each opening its table. */
class StandardsTabFragment : Fragment(R.layout.fragment_tab_standards) {

    private var navigationController: NavigationController? = null
    private var toolbarController: ToolbarController? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Like the other tabs, nothing is injected while there is no activity graph.
        ComponentHolder.rootComponent?.let {
            navigationController = it.navigationControllerProvider.get()
            toolbarController = it.toolbarControllerProvider.get()
        }
        val adapter = UstClassItemBinding(1)
        adapter.setItems(StandardItem.values().toList())
        // The adapter hands each item on as Any?, and only StandardItem values were given to it,
        // so the cast holds for every tap.
        adapter.listener = { standard: Any? -> openStandard(standard as StandardItem) }
        view.findViewById<RecyclerView>(R.id.recyclerViewStandards).adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, so coming back from a standard's screen restores the tab title and
        // removes the Up arrow.
        toolbarController?.setTitle(R.string.tab_title_standards, false)
    }

    private fun openStandard(standard: StandardItem) {
        // The when covers the enum with no else branch, so adding a StandardItem stops compilation
        // until it is given a screen here.
        val fragment = when (standard) {
            StandardItem.METRIC_MOMENT -> MetricMomentFragment()
        }
        navigationController?.navigateTo(fragment)
    }
}
