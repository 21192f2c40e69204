package app.errors;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class StatusMapper {
    private static final Map<String, Integer> CODES = Map.of("USER_DISABLED", 17005, "INVALID_EMAIL", 17008,
            "INVALID_PASSWORD", 17009, "EMAIL_NOT_FOUND", 17011, "USER_MISMATCH", 17024);

    /** The Status of a backend error "CODE" or "CODE : detail"; other codes are internal errors (17499). */
    public static Status toStatus(String message) {
        int colon = message.indexOf(':');
        String code = colon < 0 ? message : message.substring(0, colon);
        return new Status(CODES.getOrDefault(code.trim(), 17499), colon < 0 ? message : message.substring(colon + 1).trim());
    }
}
