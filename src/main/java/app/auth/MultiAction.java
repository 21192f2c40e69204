/*
 * Turns a reauthentication operation into a task action. It wires the operation's result sink to
 * the task source and then hands the operation to the client.
 */
package app.auth;

import app.tasks.TaskCall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Actions chosen by kind: 0 holds a recipient's public key, 4 is an operation's API call. */
public final class MultiAction implements TaskCall.Action<AuthApiClient, Object> {
    public final Object target;
    public final int kind;

    public MultiAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run(AuthApiClient client, TaskCompletionSource<Object> source) {
        // Only kind 4 can run; every other kind throws before the client is touched.
        if (kind != 4) {
            throw new IllegalStateException("Kind " + kind + " is no API call");
        }
        // target must be this operation type, or the cast throws.
        ReauthenticateWithEmailLinkOperation operation = (ReauthenticateWithEmailLinkOperation) target;
        // Set before the client call so any result reported through the sink settles the task: a
        // null status sets the result, and any other status fails the task with an ApiException.
        operation.resultSink = (result, status) -> {
            if (status == null) {
                source.setResult(result);
            } else {
                source.setException(new ApiException(status));
            }
        };
        client.reauthenticateWithEmailLink(operation.request, operation);
    }
}
