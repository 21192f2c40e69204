/*
 * Checked parse failure; SharedHelperBase.parseError builds it with the raw JSON.
 */
package app.auth;

public final class ApiParseException extends Exception {
    public ApiParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
