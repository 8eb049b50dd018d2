/*
 * Maps the home screen's pages to a pager and a bottom navigation. The adapter builds one fragment
 * per Tab constant by position, and a selected item becomes the page index of its Tab. The
 * declaration order of Tab is what both sides share, since a page's position and its item both
 * rest on the constant's ordinal.
 */
package home

import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationBarView
import com.jalmenia.handbooklocksmith.R
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.CalculatorsTabFragment
import settings.SettingsFragment
import standards.StandardsTabFragment
import threadlist.ThreadListFragment

/** The home screen's pages, in the order of the bottom navigation's items. */
enum class Tab { THREADS, CALCULATIONS, STANDARDS, SETTINGS }

/** Switches the start screen's pager to the page of the chosen bottom-navigation item. */
class PagerController(val fragment: Fragment) : NavigationBarView.OnItemSelectedListener {

    /**
     * The hosting fragment sets this once its view exists and clears it when the view goes; while
     * it is null, a selection still returns true but moves no page.
     */
    var viewPager: ViewPager2? = null

    fun createAdapter(): FragmentStateAdapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount() = Tab.values().size

        // Positions run 0 to 3 because getItemCount is the number of constants, so the index into
        // values() cannot go out of range.
        override fun createFragment(position: Int): Fragment = when (Tab.values()[position]) {
            Tab.THREADS -> ThreadListFragment()
            Tab.CALCULATIONS -> CalculatorsTabFragment.createFragment()
            Tab.STANDARDS -> StandardsTabFragment()
            Tab.SETTINGS -> SettingsFragment()
        }
    }

    /**
     * Returning false for an unknown item id tells the navigation bar not to show that item as
     * selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val tab = when (item.itemId) {
            R.id.actionThreads -> Tab.THREADS
            R.id.actionCalculations -> Tab.CALCULATIONS
            R.id.actionStandards -> Tab.STANDARDS
            R.id.actionSettings -> Tab.SETTINGS
            else -> return false
        }
        viewPager?.currentItem = tab.ordinal
        return true
    }
}
