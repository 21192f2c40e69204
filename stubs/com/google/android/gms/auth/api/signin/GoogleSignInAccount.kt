// Stand-in for a signed-in Google account: its id, email and the id token for the server client.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val id: String, val email: String, val idToken: String?)
