/*
 * Static forwarders that return the checked value when it passes, so a call can sit inline in an
 * assignment.
 */
package app.common;

/** Argument checks, done by play-services-basement's Preconditions. */
public final class Preconditions {

    public static String checkNotEmpty(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static <T> T checkNotNull(T value, Object message) {
        return com.google.android.gms.common.internal.Preconditions.checkNotNull(value, message);
    }
}
