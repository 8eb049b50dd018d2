package navigation

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.transition.MaterialSharedAxis

/** Shows a screen in the root container; every screen goes on the back stack, which Back pops. */
class NavigationController(activity: AppCompatActivity) {

    var container: ViewGroup? = null

    val fragmentManager: FragmentManager = activity.supportFragmentManager

    fun navigateTo(fragment: Fragment) {
        val containerId = container?.id ?: return
        fragmentManager.beginTransaction()
            .replace(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Like navigateTo, with Material's shared-axis motion. */
    fun navigateFlingMaterial(fragment: Fragment) {
        fragment.enterTransition = MaterialSharedAxis(MaterialSharedAxis.X, true)
        fragment.returnTransition = MaterialSharedAxis(MaterialSharedAxis.X, false)
        navigateTo(fragment)
    }
}
