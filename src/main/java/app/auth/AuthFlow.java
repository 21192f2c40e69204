package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzwq;

/** A sign-in flow, continued once the token request for a response is built. */
public interface AuthFlow {

    void continueWithToken(StatusCallback callback, zzwq response, TokenRequest request, ApiCallback source);

    static void continueWithToken(AuthFlow flow, StatusCallback callback, zzwq response, TokenRequest request, ApiCallback source) {
        flow.continueWithToken(callback, response, request, source);
    }
}
