package factory

import component.ProviderHolder

/** The factory key of a calculator's graph; its number is not read. */
class ComponentFactory(val kind: Int)

/** A calculator's graph: it hands on the activity graph. */
class FactoryComponent(val component: ProviderHolder)

fun ProviderHolder.create(factory: ComponentFactory) = FactoryComponent(this)
