/*
 * Shows the calculators tab as a vertical list of titled cards, each grouping several calculators,
 * and opens whichever calculator the user taps. On every start it injects the navigation and
 * toolbar controllers from the root component when one exists, logs an open event, builds the four
 * cards and binds them to the RecyclerView through an adapter whose click callback points back at
 * handleCalculatorSelected. A tap maps the Calculator value to a new fragment instance and passes
 * it to the navigation controller, while onResume sets the tab title. Injection in onStart has to
 * come before onResume and before any click, because both use the lateinit controllers.
 */
package com.jalmenia.handbooklocksmith.presentation.calculatorsTab

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmenia.handbooklocksmith.App
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.Calculator.*
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.eccentric.EccentricCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.DegreeConverterFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.RotateCoordinateCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.TrigonometryCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone.ConeCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.keyed.KeyedConnectionCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.lathe.LatheCuttingDepthFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.lathe.LatheCuttingSpeedFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.lathe.LatheRotationCountFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.metricThread.MetricCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.milling.FeedRateFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.splines.SplinesConnectionCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.triangle.TriangleCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.tabCommon.ContentCard
import component.AppComponentImpl
import injection.InjectionComponent
import holder.ComponentHolder
import navigation.NavigationController
import toolbar.ToolbarController
import javax.inject.Inject

class CalculatorsTabFragment : Fragment(R.layout.fragment_tab_list) {

    /**
     * Set only in onStart; as a lateinit property, reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationController: NavigationController

    /**
     * Also injected in onStart and read in onResume, so the assignment must already have happened
     * by then.
     */
    @Inject
    lateinit var rootToolbarController: ToolbarController

    override fun onStart() {
        super.onStart()
        // Dependencies are injected only once the app component is available
        val componentHolder = ComponentHolder.rootComponent
        // When rootComponent is null, both assignments are skipped and the controllers stay unset
        // unless an earlier start set them; setTitle in onResume would then throw.
        if (componentHolder != null) {
            // A new InjectionComponent is built on every start from the root's appComponentImpl
            // and the root itself, and the two controllers are read from its provider holder.
            val component = InjectionComponent(
                componentHolder.appComponentImpl,
                componentHolder
            )
            CalculatorsTabFragment_MembersInjector.injectNavigationController(
                this,
                component.providerHolder.navigationControllerProvider.get()
            )
            CalculatorsTabFragment_MembersInjector.injectRootToolbarController(
                this,
                component.providerHolder.toolbarControllerProvider.get()
            )
        }
        // The event name is "OPEN_CalculatorsTabFragment" with an empty parameter bundle, logged
        // once per start, so returning to the tab counts again.
        App.firebaseAnalytics.logEvent("OPEN_" + "CalculatorsTabFragment", Bundle())

        // The list order is the display order of the cards, and each inner list gives the order of
        // calculators within its card: four cards holding 4, 4, 3 and 1 entries.
        val cards = listOf(
            ContentCard(
                R.string.calculate_geometry_title,
                listOf(CONE, COORDINATE_ROTATION, TRIGONOMETRY, DEGREE_TO_MINUTE)
            ),
            ContentCard(
                R.string.calculator_metalworking_title,
                listOf(LATHE_ROTATION_COUNT, LATHE_CUTTING_SPEED, LATHE_CUTTING_DEPTH, MILLING_SPINDLE_ROTATION)
            ),
            ContentCard(
                R.string.calculator_connection_title,
                listOf(KEYED_CONNECTION, SPLINED_CONNECTION, ECCENTRIC)
            ),
            ContentCard(
                R.string.calculate_thread_title,
                listOf(METRIC_THREAD)
            )
        )
        // The bound function reference sends every calculator tap from the adapter back to this
        // fragment's handleCalculatorSelected.
        val cardAdapter = CalculatorsTabAdapter().apply {
            setItems(cards)
            onCalculatorClick = ::handleCalculatorSelected
        }
        // requireView is valid here because onStart runs after the view exists; the adapter and
        // layout manager are replaced on each start, so the list is rebuilt every time the tab
        // returns.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCalculators).apply {
            adapter = cardAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        rootToolbarController.setTitle(R.string.tab_title_calculators, false)
    }

    private fun handleCalculatorSelected(calculator: Calculator) {
        // The when is used as an expression with no else branch, so it must cover every Calculator
        // value; adding a value to Calculator will not compile until a branch is added here.
        val fragmentToNavigate: Fragment = when (calculator) {
            METRIC_THREAD -> MetricCalculatorFragment.createFragment()
            KEYED_CONNECTION -> KeyedConnectionCalculatorFragment.createFragment()
            ECCENTRIC -> EccentricCalculatorFragment.createFragment()
            SPLINED_CONNECTION -> SplinesConnectionCalculatorFragment.createFragment()
            LATHE_ROTATION_COUNT -> LatheRotationCountFragment.createFragment()
            LATHE_CUTTING_SPEED -> LatheCuttingSpeedFragment.createFragment()
            LATHE_CUTTING_DEPTH -> LatheCuttingDepthFragment.createFragment()
            // Unlike most branches, this one and TRIANGLE call the constructor directly instead of
            // a createFragment factory.
            MILLING_SPINDLE_ROTATION -> FeedRateFragment()
            COORDINATE_ROTATION -> RotateCoordinateCalculatorFragment.createFragment()
            TRIANGLE -> TriangleCalculatorFragment()
            DEGREE_TO_MINUTE -> DegreeConverterFragment.createFragment()
            TRIGONOMETRY -> TrigonometryCalculatorFragment.createFragment()
            CONE -> ConeCalculatorFragment.createFragment()
        }
        // Each tap creates a fresh fragment instance, so no calculator state is carried over from
        // a previous visit.
        navigationController.navigateFlingMaterial(fragmentToNavigate)
    }

    companion object {
        fun createFragment(): CalculatorsTabFragment = CalculatorsTabFragment()
    }
}
