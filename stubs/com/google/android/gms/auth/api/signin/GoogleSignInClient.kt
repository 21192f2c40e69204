// Stand-in for Google Sign-In's client. There is no Google account picker here: signing in picks
// the device's account, which a caller may set, and the id token names that account.
package com.google.android.gms.auth.api.signin

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInClient(private val context: Context, val options: GoogleSignInOptions) {

    fun signIn(): Task<GoogleSignInAccount> {
        val email = deviceAccountEmail
            ?: return Tasks.forException(IllegalStateException("No Google account on this device"))
        val token = if (options.d) "${options.g}:$email" else null
        return Tasks.forResult(GoogleSignInAccount(token))
    }

    fun signOut(): Task<Void?> = Tasks.forResult(null)

    companion object {
        /** The Google account on this device; null when it has none. */
        @JvmStatic
        var deviceAccountEmail: String? = "player@example.com"
    }
}
