// Stand-in for Google Sign-In's options: the scopes, account, flags, server client id, hosted
// domain, extensions and log session id that the app's sign-in client is built with.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    /** openid: asked for with an id token. */
    public static final Scope n = new Scope("openid");
    /** profile. */
    public static final Scope o = new Scope("profile");
    /** Games lite, dropped when full games access is asked for. */
    public static final Scope p = new Scope("https://www.googleapis.com/auth/games_lite");
    /** Full games access. */
    public static final Scope G = new Scope("https://www.googleapis.com/auth/games");
    /** The default options: the user's id and basic profile. */
    public static final GoogleSignInOptions l = new GoogleSignInOptions(3, new ArrayList<>(Collections.singletonList(o)),
            null, false, false, false, null, null, new HashMap<>(), null);

    public final ArrayList<Scope> b;
    public final Account c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String g;
    public final String h;
    public final ArrayList<GoogleSignInOptionsExtensionParcelable> i;
    public final String j;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions, String logSessionId) {
        this.b = scopes;
        this.c = account;
        this.d = idTokenRequested;
        this.e = serverAuthCodeRequested;
        this.f = forceCodeForRefreshToken;
        this.g = serverClientId;
        this.h = hostedDomain;
        this.i = new ArrayList<>(extensions.values());
        this.j = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, GoogleSignInOptionsExtensionParcelable> J(List<GoogleSignInOptionsExtensionParcelable> extensions) {
        Map<Integer, GoogleSignInOptionsExtensionParcelable> byType = new HashMap<>();
        if (extensions != null) {
            for (GoogleSignInOptionsExtensionParcelable extension : extensions) {
                byType.put(extension.type, extension);
            }
        }
        return byType;
    }
}
