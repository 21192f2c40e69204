// Stand-in for Firebase Auth: users are kept in memory, keyed by the Google account they signed
// in with; a new user runs the server's user-creation step.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import server.LocalServer
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAuth private constructor(private val app: FirebaseApp) {
    var currentUser: FirebaseUser? = null
        private set
    private val usersByAccount = HashMap<String, FirebaseUser>()
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    /** The listener hears the current state at once, then every sign-in and sign-out. */
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val user = synchronized(usersByAccount) {
            usersByAccount[credential.idToken] ?: FirebaseUser("uid${usersByAccount.size + 1}").also {
                usersByAccount[credential.idToken] = it
                LocalServer.of(app).onUserCreated(it.uid)
            }
        }
        currentUser = user
        listeners.forEach { it.onAuthStateChanged(this) }
        return Tasks.forResult(AuthResult(user))
    }

    fun signOut() {
        currentUser = null
        listeners.forEach { it.onAuthStateChanged(this) }
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseAuth = FirebaseApp.getInstance().component(FirebaseAuth::class.java, ::FirebaseAuth)
    }
}

class FirebaseUser(val uid: String)

class AuthResult(val user: FirebaseUser)

class AuthCredential(val idToken: String)

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String, accessToken: String?) = AuthCredential(idToken)
}
