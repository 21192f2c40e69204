package app.auth;

/** The result of a backend call: a response, or an error message. */
public interface ApiCallback {

    void onSuccess(Object result);

    void onFailure(String message);
}
