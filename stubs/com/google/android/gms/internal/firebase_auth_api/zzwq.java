// Stand-in for Firebase Auth's zzwq: a backend response that carries a token (b).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzwq {
    public String b;
}
