package auth

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import com.google.android.gms.auth.api.signin.GoogleSignInClient

/** The signed-in Firebase user, signing in with a Google account and signing out of both. */
class AuthRepository(
    private val auth: FirebaseAuth,
    private val signInClient: GoogleSignInClient,
) {
    val isUserAuthenticatedInitially: Boolean = auth.currentUser != null

    fun uid(): String? = auth.currentUser?.uid

    fun isLoggedIn() = auth.currentUser != null

    /** The current user first, then the user after every sign-in and sign-out (null). */
    fun authStateChanges(): Flow<FirebaseUser?> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser) }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    suspend fun signInWithGoogle(account: GoogleSignInAccount) {
        auth.signInWithCredential(GoogleAuthProvider.getCredential(checkNotNull(account.idToken), null)).await()
    }

    suspend fun logout() {
        auth.signOut()
        signInClient.signOut().await()
    }
}
