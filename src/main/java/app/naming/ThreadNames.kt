package app.naming

/** A thread's shown name: the standard's prefix before the diameter, as in "М10" or "G1/2". */
object ThreadNames {
    @JvmStatic
    fun withPrefix(prefix: String, diameter: String): String = prefix + diameter
}
