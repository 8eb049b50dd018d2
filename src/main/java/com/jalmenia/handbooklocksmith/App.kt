package com.jalmenia.handbooklocksmith

import android.app.Application
import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import component.AppComponentImpl
import locale.LocaleHelper

/** Builds the app graph and the analytics instance before any activity or fragment starts. */
class App : Application() {

    // The stored language becomes the default locale before the first activity is built.
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(LocaleHelper.wrapContext(base))
    }

    override fun onCreate() {
        super.onCreate()
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        appComponent = AppComponentImpl(this)
        component = appComponent
    }

    companion object {
        lateinit var appComponent: AppComponentImpl

        lateinit var component: AppComponentImpl

        lateinit var firebaseAnalytics: FirebaseAnalytics
    }
}
