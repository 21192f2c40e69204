// Stand-in for a Google Sign-In options extension, known by its type.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
    public final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) {
        this.type = type;
    }
}
