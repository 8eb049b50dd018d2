package com.jalmenia.handbooklocksmith

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import component.AppComponentImpl

/** Builds the app graph and the analytics instance before any activity or fragment starts. */
class App : Application() {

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
