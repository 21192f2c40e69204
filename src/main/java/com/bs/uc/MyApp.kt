package com.bs.uc

import dagger.hilt.android.HiltAndroidApp
import di.BaseApplication
import com.google.firebase.FirebaseApp

@HiltAndroidApp
class MyApp : BaseApplication() {

    override fun onCreate() {
        // Firebase is set up before the components that read it are built.
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
