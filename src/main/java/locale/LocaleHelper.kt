package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Applies the language stored by RootActivity.setAppLocale to a context. */
object LocaleHelper {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"
    private const val SELECTED_COUNTRY = "Locale.Helper.Selected.Country"

    fun wrapContext(context: Context): Context {
        val preferences = context.getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE)
        val language = preferences.getString(SELECTED_LANGUAGE, null) ?: return context
        val locale = Locale(language, preferences.getString(SELECTED_COUNTRY, "") ?: "")
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        val wrapped = context.createConfigurationContext(configuration)
        // The framework shares resources between contexts of one configuration, and updateResources
        // may have switched the shared ones to another language; they get this one back.
        updateResources(wrapped, locale)
        return wrapped
    }

    fun updateResources(context: Context, locale: Locale) {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
