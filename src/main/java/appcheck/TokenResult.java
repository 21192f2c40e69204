package appcheck;

/** An App Check token request's outcome: the token, or the error that kept it from being had. */
public final class TokenResult {
    private final String token;
    private final Exception error;

    public TokenResult(String token, Exception error) {
        this.token = token;
        this.error = error;
    }

    public String getToken() {
        return token;
    }

    public Exception getError() {
        return error;
    }
}
