// Stand-in for a signed-in Google account: the id token for the server client.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val idToken: String?)
