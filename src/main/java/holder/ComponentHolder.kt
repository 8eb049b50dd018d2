package holder

import component.ProviderHolder
import dagger.internal.Preconditions

/** The activity graph of the running RootActivity; null while there is none. */
object ComponentHolder {
    @JvmField
    var rootComponent: ProviderHolder? = null

    @JvmStatic
    fun <T> checkProvided(value: T): T = Preconditions.checkNotNullFromProvides(value)
}
