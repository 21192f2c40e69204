package app.auth;

/** A request for tokens: the token it exchanges, the session and the key it belongs to. */
public final class TokenRequest {
    public String token;
    public String sessionId;
    public String keyValue;

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
