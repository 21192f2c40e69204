// Stand-in for Firebase's app object: it holds the application context and the components the
// app looks up by class (Firestore, Auth, and the local server that stands in for the backend).
package com.google.firebase

import android.content.Context
import com.google.firebase.firestore.FirestoreMultiDbComponent

class FirebaseApp private constructor(@JvmField val context: Context) {
    @JvmField
    val componentRuntime: MutableMap<Class<*>, Any> = HashMap()

    init {
        componentRuntime[FirestoreMultiDbComponent::class.java] = FirestoreMultiDbComponent(context, this)
    }

    /** A stand-in app is never deleted, so this always passes. */
    fun checkNotDeleted() {}

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> component(type: Class<T>, create: (FirebaseApp) -> T): T =
        synchronized(componentRuntime) { componentRuntime.getOrPut(type) { create(this) } as T }

    companion object {
        private var default: FirebaseApp? = null

        /** One default app for each application: a new application gets a new app. */
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = synchronized(this) {
            default?.takeIf { it.context === context.applicationContext }
                ?: FirebaseApp(context.applicationContext).also { default = it }
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            default ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process")
    }
}
