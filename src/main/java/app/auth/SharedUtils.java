/*
 * Static forwarders to SharedHelper.INSTANCE, so callers can check that a point lies on a curve or
 * build a parse error without holding a helper.
 */
package app.auth;

import java.security.GeneralSecurityException;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

public final class SharedUtils {

    public static void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        SharedHelper.INSTANCE.checkPointOnCurve(point, curve);
    }

    public static ApiParseException parseError(Exception cause, String what, String json) {
        return SharedHelper.INSTANCE.parseError(cause, what, json);
    }
}
