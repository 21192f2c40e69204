// Stand-in for Firebase Auth's zzx: a signed-in user of an app (a) with its info (b).
package com.google.firebase.auth.internal;

public final class zzx {
    public final String a;
    public final zzt b;

    public zzx(String a, zzt b) {
        this.a = a;
        this.b = b;
    }

    /** The user id. */
    public String K() {
        return b.a;
    }
}
