package key

import component.ProviderHolder

/** The key of a calculator's graph; its number is not read. */
class ProviderKey(val kind: Int)

/** A calculator's graph: it hands on the activity graph. */
class ProviderKeyComponent(val component: ProviderHolder)

fun ProviderHolder.subcomponent(key: ProviderKey) = ProviderKeyComponent(this)
