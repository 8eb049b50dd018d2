package module

import component.ProviderHolder

/** The module of a calculator screen's graph; its number is not read. */
class ScreenModule(val kind: Int)

/** A calculator screen's graph: it hands on the activity graph. */
class ScreenComponent(val appComponent: ProviderHolder)

fun ProviderHolder.plus(module: ScreenModule) = ScreenComponent(this)

/** The module of a calculator fragment's graph; its number is not read. */
class FragmentModule(val kind: Int)

/** A calculator fragment's graph: it hands on the activity graph. */
class FragmentComponent(val parent: ProviderHolder)

fun ProviderHolder.plus(module: FragmentModule) = FragmentComponent(this)
