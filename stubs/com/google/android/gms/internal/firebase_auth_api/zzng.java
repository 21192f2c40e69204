// Stand-in for Firebase Auth's zzng: the reauthenticate-with-email-link request.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.EmailAuthCredential;

public final class zzng {
    public final EmailAuthCredential a;

    public zzng(EmailAuthCredential a) {
        this.a = a;
    }
}
