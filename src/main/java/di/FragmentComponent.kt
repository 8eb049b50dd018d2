package di

import component.AppComponentImpl
import component.ProviderHolder

/** A calculator's graph built from the app graph and the activity graph; it hands the latter on. */
class FragmentComponent(val module: AppComponentImpl, val parentComponent: ProviderHolder) {
	val component: ProviderHolder
		get() = parentComponent
}
