package session

/** The Google sign-in client. */
typealias Session = signin.GoogleSignInClient
