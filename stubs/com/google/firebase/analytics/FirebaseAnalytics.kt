// Stand-in for Firebase Analytics: it records the user id it is given.
package com.google.firebase.analytics

import android.content.Context

class FirebaseAnalytics private constructor() {
    var lastUserId: String? = null
        private set

    fun setUserId(id: String?) {
        lastUserId = id
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
