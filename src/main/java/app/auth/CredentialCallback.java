/*
 * Serves two roles with the same four fields. As an API callback, a failure becomes a Status for
 * the stored StatusCallback, and a success builds a TokenRequest from the response token plus the
 * stored session id and key value, then hands it to AuthFlow.continueWithToken. The second
 * constructor first checks an EC public key and then stores key material in those fields instead.
 */
package app.auth;

import app.common.Preconditions;
import app.errors.StatusMapper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzwq;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

public final class CredentialCallback implements ApiCallback, PublicKeyPrimitive {
    
    /**
     * The fields are typed Object because each constructor stores different types in them;
     * onFailure and onSuccess cast them back to the first constructor's types.
     */
    public final Object flow;
    public final String sessionId;
    public final Object keyHolder;
    public final Object callback;

    public CredentialCallback(AuthFlow flow, String sessionId, String keyValue, StatusCallback callback) {
        this.flow = flow;
        this.sessionId = sessionId;
        this.keyHolder = keyValue;
        this.callback = callback;
    }

    public CredentialCallback(ECPublicKey publicKey, byte[] bytes, String name, int mode, PointFormat pointFormat) throws GeneralSecurityException {
        // A public key whose point is not on its curve throws GeneralSecurityException here,
        // before any field is set.
        SharedUtils.checkPointOnCurve(publicKey.getW(), publicKey.getParams().getCurve());
        this.keyHolder = new MultiAction(publicKey, 0);
        this.callback = bytes;
        this.sessionId = name;
        this.flow = pointFormat;
    }

    @Override
    public void onFailure(String message) {
        Status status = StatusMapper.toStatus(message);
        ((StatusCallback) this.callback).onError(status);
    }

    @Override
    public void onSuccess(Object result) {
        zzwq response = (zzwq) result;
        TokenRequest request = new TokenRequest();
        String token = response.b;
        // An empty token stops the flow here, so no request reaches AuthFlow.
        Preconditions.checkNotEmpty(token);
        request.token = token;
        request.setSessionId(this.sessionId);
        request.setKeyValue((String) this.keyHolder);
        AuthFlow.continueWithToken((AuthFlow) this.flow, (StatusCallback) this.callback, response, request, this);
    }
}
