// Stand-in for the Cloud Functions client: each callable runs on the local
// server as the signed-in user.
package com.google.firebase.functions

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.FirebaseApp
import server.LocalServer

class FirebaseFunctions private constructor(private val app: FirebaseApp) {
    fun getHttpsCallable(name: String) = HttpsCallableReference(name)

    inner class HttpsCallableReference(private val name: String) {
        // The returned task is already complete, since the call runs locally, while the real
        // client's task completes after a network request.
        fun call(data: Any?): Task<HttpsCallableResult> = try {
            Tasks.forResult(HttpsCallableResult(LocalServer.of(app).call(FirebaseAuth.getInstance().currentUser?.uid, name, data)))
        } catch (e: FirebaseFunctionsException) {
            Tasks.forException(e)
        }
    }

    class HttpsCallableResult(val data: Any?)

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFunctions = FirebaseApp.getInstance().component(FirebaseFunctions::class.java, ::FirebaseFunctions)
    }
}
