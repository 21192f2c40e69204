package app.auth;

import java.io.IOException;

/** Input that is no valid wire-format message. */
public final class InvalidMessageException extends IOException {
    public InvalidMessageException(String message) {
        super(message);
    }
}
