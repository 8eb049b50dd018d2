/*
 * Lets the activity graph hand calculator fragments their toolbar controller. plus wraps the
 * ProviderHolder in a CalculatorComponent, and each inject overload passes the holder's
 * ToolbarController to that fragment's members injector. Because the provider is
 * DoubleCheck-wrapped, every calculator in one activity gets the same instance.
 */
package di

import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.TrigonometryCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.TrigonometryCalculatorFragment_MembersInjector
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone.ConeCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.geometry.cone.ConeCalculatorFragment_MembersInjector
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.splines.SplinesConnectionCalculatorFragment
import com.jalmenia.handbooklocksmith.presentation.calculatorsTab.splines.SplinesConnectionCalculatorFragment_MembersInjector
import component.ProviderHolder

/** The key of the calculators' fragment graph; its number is not read. */
class ComponentKey(val kind: Int)

/** A calculator's graph: it injects what the activity graph provides. */
class CalculatorComponent(private val providerHolder: ProviderHolder) {

	/**
	 * The overload is chosen by the argument's static type, so the caller must pass the concrete
	 * fragment class.
	 */
	fun inject(fragment: ConeCalculatorFragment) {
		ConeCalculatorFragment_MembersInjector.injectToolbarController(
			fragment, providerHolder.toolbarControllerProvider.get()
		)
	}

	fun inject(fragment: TrigonometryCalculatorFragment) {
		TrigonometryCalculatorFragment_MembersInjector.injectToolbarController(
			fragment, providerHolder.toolbarControllerProvider.get()
		)
	}

	fun inject(fragment: SplinesConnectionCalculatorFragment) {
		SplinesConnectionCalculatorFragment_MembersInjector.injectToolbarController(
			fragment, providerHolder.toolbarControllerProvider.get()
		)
	}
}

/**
 * The key is ignored; each call builds a new CalculatorComponent, but all of them read the same
 * holder's providers.
 */
fun ProviderHolder.plus(key: ComponentKey) = CalculatorComponent(this)
