// Stand-in for Firebase Auth's zzr: the sign-in result for a user (a).
package com.google.firebase.auth.internal;

public final class zzr {
    public final zzx a;

    public zzr(zzx a) {
        this.a = a;
    }
}
