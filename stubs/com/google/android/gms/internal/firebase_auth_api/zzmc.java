// Stand-in for Firebase Auth's zzmc: a phone credential (a) with a string value (b), read from a parcel.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.auth.PhoneAuthCredential;

public final class zzmc {
    public final PhoneAuthCredential a;
    public final String b;

    public zzmc(PhoneAuthCredential a, String b) {
        this.a = a;
        this.b = b;
    }
}
