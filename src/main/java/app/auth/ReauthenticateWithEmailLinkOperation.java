/*
 * Reauthenticates with an email-link credential. The constructor wraps the credential in a
 * request, and buildApiCall issues the call through a MultiAction that wraps this operation.
 * doExecute reads the account info and token response held by the base class, compares the
 * resulting user with the current one, and settles the result.
 */
package app.auth;

import app.callbacks.UserUpdateCallback;
import app.common.Preconditions;
import app.tasks.TaskCall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzng;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.internal.zzr;
import com.google.firebase.auth.internal.zzx;

public final class ReauthenticateWithEmailLinkOperation extends AuthApiOperation<Object, UserUpdateCallback> {

    public final zzng request;

    public ReauthenticateWithEmailLinkOperation(EmailAuthCredential emailAuthCredential) {
        super(2);
        // A null credential fails here, before any request is built.
        Preconditions.checkNotNull(emailAuthCredential, "credential cannot be null or empty");
        this.request = new zzng(emailAuthCredential);
    }

    @Override
    public final void doExecute() {
        zzx updatedUser = UserFactory.fromResponse(this.app, this.accountInfo);
        // Reauthentication is only accepted for the user that is already signed in.
        if (this.currentUser.K().equalsIgnoreCase(updatedUser.b.a)) {
            // The user callback receives the updated user before the result is set.
            this.callback.onUserUpdated(this.tokenResponse, updatedUser);
            zzr result = new zzr(updatedUser);
            this.resultReady = true;
            this.resultSink.setResult(result, null);
            return;
        }
        // Any other user ends with this status and a null result, and the user callback is not
        // called. In both branches resultReady is set before the result is handed to the sink.
        Status status = new Status(17024, null);
        this.resultReady = true;
        this.resultSink.setResult(null, status);
    }

    @Override
    public final TaskCall<AuthApiClient, Object> buildApiCall() {
        TaskCall.Builder builder = new TaskCall.Builder<>();
        builder.action = new MultiAction(this, 4);
        return builder.build();
    }

    @Override
    public final String getOperationName() {
        return "reauthenticateWithEmailLinkWithData";
    }
}
