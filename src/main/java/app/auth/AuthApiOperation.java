package app.auth;

import app.tasks.TaskCall;

import com.google.android.gms.common.api.Status;
import com.google.firebase.auth.internal.zzx;

import org.json.JSONObject;

/** A backend operation with result R; C is told of user updates. */
public abstract class AuthApiOperation<R, C> {
    public final int kind;
    public String app;
    public zzx currentUser;
    public C callback;
    public Object tokenResponse;
    public JSONObject accountInfo;
    public boolean resultReady;
    public ResultSink<R> resultSink;

    protected AuthApiOperation(int kind) {
        this.kind = kind;
    }

    /** Finishes once the backend has answered. */
    public abstract void doExecute();

    public abstract TaskCall<AuthApiClient, R> buildApiCall();

    public abstract String getOperationName();

    public interface ResultSink<R> {
        /** status is null on success. */
        void setResult(R result, Status status);
    }
}
