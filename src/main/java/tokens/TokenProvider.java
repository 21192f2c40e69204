package tokens;

/** Gives the current token and tells listeners when it changes. */
public interface TokenProvider {
    String getToken();

    void addListener(Runnable listener);
}
