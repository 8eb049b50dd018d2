package language

/** The screen that applies a language change: RootActivity. */
interface LanguageListener
