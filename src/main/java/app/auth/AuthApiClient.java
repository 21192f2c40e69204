package app.auth;

import com.google.android.gms.internal.firebase_auth_api.zzng;

/** The Firebase Auth backend. */
public interface AuthApiClient {

    /** Sends request; the answer fills operation's token response and account info, then runs its doExecute. */
    void reauthenticateWithEmailLink(zzng request, AuthApiOperation<?, ?> operation);
}
