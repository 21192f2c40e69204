// Stand-in for Firebase Auth's zzt: a user's info; a is the user id.
package com.google.firebase.auth.internal;

public final class zzt {
    public final String a;

    public zzt(String a) {
        this.a = a;
    }
}
