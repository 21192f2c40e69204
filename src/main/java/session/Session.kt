package session

/** The Google sign-in client. */
typealias Session = com.google.android.gms.auth.api.signin.GoogleSignInClient
