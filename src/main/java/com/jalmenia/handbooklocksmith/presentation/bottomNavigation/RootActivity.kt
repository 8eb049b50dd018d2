/*
 * Hosts the root screen. It builds or reuses the shared root component, takes the language,
 * navigation, toolbar and ad collaborators from it, and binds them to the toolbar, the fragment
 * container and the ad container views. Every context the activity creates is wrapped by
 * LocaleHelper. onPause stores a locale snapshot, and onResume compares it with the current
 * default to recreate the screen after a language change. On a resume with no stored language, one
 * is chosen from the system locale. Back presses pop fragments or, at the root, need a second
 * press within two seconds to close.
 */
package com.jalmenia.handbooklocksmith.presentation.bottomNavigation

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.ads.ch0
import com.jalmenia.handbooklocksmith.App
import com.jalmenia.handbooklocksmith.R
import component.ProviderHolder
import holder.ComponentHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import language.LanguageListener
import language.LanguageManager
import locale.LocaleHelper
import locale.LocaleSets
import locale.LocaleSnapshot
import appcontext.ContextProvider
import navigation.NavigationController
import navigation.StartFragment
import toolbar.ToolbarController
import io.reactivex.rxkotlin.addTo
import java.util.Locale

class RootActivity : AppCompatActivity(), LanguageListener {

    lateinit var languageManager: LanguageManager

    lateinit var navigationController: NavigationController

    lateinit var adsController: ch0

    lateinit var rootToolbarController: ToolbarController

    val localeSnapshot = LocaleSnapshot()

    /**
     * Time of the first back press at the root. Null means no exit warning is pending.
     */
    var lastBackPressTime: Long? = null

    override fun attachBaseContext(newBase: Context) {
        // Resources for this activity come from LocaleHelper's wrapped context rather than the raw
        // base context.
        super.attachBaseContext(LocaleHelper.wrapContext(newBase))
    }

    fun setAppLocale(locale: Locale) {
        // Persists the locale under the LocaleHelper-named preferences file. It then sets the
        // locale as the JVM default and on resources, records it in the snapshot, and recreates so
        // every view reloads with it.
        getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE).edit()
            .putString("Locale.Helper.Selected.Language", locale.language)
            .putString("Locale.Helper.Selected.Country", locale.country)
            .apply()
        Locale.setDefault(locale)
        LocaleHelper.updateResources(this, locale)
        localeSnapshot.locale = locale
        recreate()
    }

    override fun onBackPressed() {
        val inputMethodManager =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            (currentFocus ?: View(this)).windowToken,
            0
        )
        // With 0 or 2+ entries the stack is popped. Only exactly one entry leads to the exit
        // check.
        if (supportFragmentManager.backStackEntryCount != 1) {
            supportFragmentManager.popBackStack()
        } else {
            if (lastBackPressTime == null) {
                Toast.makeText(this, R.string.close_app_warning_text, Toast.LENGTH_SHORT).show()
                lastBackPressTime = System.currentTimeMillis()
            } else {
                // Example: the warning shows at t=0, and a press at t=1500 ms closes the activity.
                // A press at t=2500 ms only clears the timestamp and shows no toast, so the next
                // press warns again.
                if (System.currentTimeMillis() - (lastBackPressTime ?: 0L) < 2000) {
                    finish()
                } else {
                    lastBackPressTime = null
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity component is created once and reused until the activity is destroyed
        if (ComponentHolder.rootComponent == null) {
            ComponentHolder.rootComponent =
                ProviderHolder(App.appComponent.appComponentImpl, ContextProvider(this))
        }
        // This is non-null because the block above fills it when empty.
        val holder = ComponentHolder.rootComponent!!
        languageManager = holder.languageManagerProvider.get()
        navigationController = holder.navigationControllerProvider.get()
        rootToolbarController = holder.toolbarControllerProvider.get()
        val activity = holder.contextProvider.activity
        ComponentHolder.checkProvided(activity)
        adsController = ch0(
            activity,
            holder.appComponentImpl.adsRepositoryProvider.get(),
            holder.appComponentImpl.appModule.provideAdsSettings()
        )

        setContentView(R.layout.activity_root)
        // Layout direction follows the default locale's language. It is RTL when that language is
        // listed in LocaleSets.rtlLanguages.
        window.decorView.layoutDirection =
            if (LocaleSets.rtlLanguages.contains(Locale.getDefault().language)) {
                View.LAYOUT_DIRECTION_RTL
            } else {
                View.LAYOUT_DIRECTION_LTR
            }

        setSupportActionBar(findViewById(R.id.toolbarRoot))
        // The action bar is non-null once setSupportActionBar has been given the toolbar view.
        rootToolbarController.actionBar = supportActionBar!!
        navigationController.container = findViewById<ViewGroup>(R.id.flFragmentContainer)
        // Navigates to StartFragment only when the fragment manager holds no fragments, so
        // fragments already present are not stacked under a second start screen.
        if (navigationController.fragmentManager.fragments.isEmpty()) {
            navigationController.navigateTo(StartFragment())
        }

        val container = findViewById<ViewGroup>(R.id.frameLayoutAdsContainer)

        // Ad updates are subscribed on the io scheduler and delivered on the main thread. Each
        // update replaces whatever view the ad container held. The subscription is added to
        // adsController.r, which onDestroy clears.
        adsController.f.adsUpdates
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ad ->
                    val view = adsController.f.printCallback(ad)
                    container.removeAllViews()
                    container.addView(view)
                },
                { error -> error.printStackTrace() }
            )
            .addTo(adsController.r)
    }

    override fun onDestroy() {
        // The subscription is cleared first so ad updates no longer reach this activity's views.
        // Nulling the controllers' view fields and the component lets the next onCreate bind fresh
        // ones.
        adsController.r.clear()
        navigationController.container = null
        rootToolbarController.actionBar = null
        ComponentHolder.rootComponent = null

        super.onDestroy()
    }

    override fun onPause() {
        // The listener is set only between onResume and onPause. The snapshot keeps the locale
        // seen at pause for onResume's comparison.
        languageManager.listener = null
        localeSnapshot.locale = Locale.getDefault()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A default locale that differs from the one seen at pause means the views are stale, so
        // the activity is rebuilt.
        if (localeSnapshot.locale != Locale.getDefault()) {
            recreate()
        }
        languageManager.listener = this
        // On first launch pick the app language from the system locale
        val context = languageManager.context
        val languageKey = context.getString(R.string.pref_language_key)
        if (TextUtils.isEmpty(
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                    .getString(languageKey, "")
            )
        ) {
            val systemLocale = context.resources.configuration.locales.get(0)
            // Locale equality needs both language and country. So uk_UA matches, but uk without a
            // country, or ru_BY, falls to pref_language_en.
            val language =
                if (arrayOf(Locale("uk", "UA"), Locale("ru", "RU"), Locale("kk", "KZ")).contains(systemLocale)) {
                    context.getString(R.string.pref_language_ru)
                } else {
                    context.getString(R.string.pref_language_en)
                }
            context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
                .putString(languageKey, language)
                .apply()
            val listener = languageManager.listener
            // The listener was set to this activity just above, so the cast holds and setAppLocale
            // applies the chosen language with a recreate.
            if (listener != null) {
                (listener as RootActivity).setAppLocale(Locale(language))
            }
        }
    }

    override fun createConfigurationContext(configuration: Configuration): Context {
        val context = super.createConfigurationContext(configuration)
        return LocaleHelper.wrapContext(context)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home button acts like back, and false is returned even though the press was
            // handled.
            onBackPressed()
            return false
        }
        return super.onOptionsItemSelected(item)
    }
}
