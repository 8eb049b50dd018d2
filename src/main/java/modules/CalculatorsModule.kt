package modules

import component.ProviderHolder

/** The module of the lathe calculators' graph; its number is not read. */
class CalculatorsModule(val kind: Int)

/** The lathe calculators' graph: it hands on the activity graph. */
class CalculatorsComponent(val parent: ProviderHolder)

fun ProviderHolder.createCalculatorsComponent(module: CalculatorsModule) = CalculatorsComponent(this)
