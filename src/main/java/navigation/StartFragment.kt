/*
 * Builds the home screen's view and links its pager and bottom navigation through one
 * PagerController. A tapped item moves the pager, and a page change, by swipe or by tap, checks
 * the matching item. The controller lives as long as the fragment, while the pager belongs to the
 * view, so the controller holds the pager only between onViewCreated and onDestroyView.
 */
package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalmenia.handbooklocksmith.R
import home.PagerController

/** The home screen: the tab pages in a ViewPager2 under a bottom navigation. */
class StartFragment : Fragment() {

    private val pagerController = PagerController(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_start, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager2>(R.id.viewPagerStart)
        val bottomNavigation = view.findViewById<BottomNavigationView>(R.id.bottomNavigationStart)
        viewPager.adapter = pagerController.createAdapter()
        pagerController.viewPager = viewPager
        bottomNavigation.setOnItemSelectedListener(pagerController)
        // A swipe selects the page's item too.
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The item at the page's index is checked, which relies on the menu listing its
                // items in the same order as Tab.
                bottomNavigation.menu.getItem(position).isChecked = true
            }
        })
    }

    override fun onDestroyView() {
        // Dropping the pager here keeps the controller from holding the destroyed view's pager
        // until the next onViewCreated.
        pagerController.viewPager = null
        super.onDestroyView()
    }
}
