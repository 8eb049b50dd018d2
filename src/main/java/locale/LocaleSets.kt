package locale

/** Languages written right to left. */
object LocaleSets {
    val rtlLanguages = setOf("ar", "fa", "he", "iw", "ur", "yi", "ji", "ps", "sd", "ug", "dv", "ku")
}
