package injection

import component.AppComponentImpl
import component.ProviderHolder

/** The calculators tab's graph: it hands on the app graph and the activity graph. */
class InjectionComponent(val appComponent: AppComponentImpl, val providerHolder: ProviderHolder)
