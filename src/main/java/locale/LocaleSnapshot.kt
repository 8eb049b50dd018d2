package locale

import java.util.Locale

/** The locale an activity was built in; RootActivity recreates when the default differs on resume. */
class LocaleSnapshot {
    var locale: Locale? = Locale.getDefault()
}
