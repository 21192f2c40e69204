package measurement;

import tokens.TokenProvider;

/** Holds the token provider once it is available, and its current token. */
public final class TokenProviderProxy {
    public final Runnable listener = this::refresh;
    public TokenProvider provider;
    public String token;

    /** Takes the provider's current token; with no provider there is none. */
    public synchronized void refresh() {
        token = provider == null ? null : provider.getToken();
    }
}
