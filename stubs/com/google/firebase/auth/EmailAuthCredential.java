// Stand-in for Firebase Auth's EmailAuthCredential: an email sign-in credential (no member is read here).
package com.google.firebase.auth;

public final class EmailAuthCredential {
}
