package app.auth;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.spec.ECFieldFp;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/** Helpers shared by the auth classes; SharedUtils calls them on SharedHelper.INSTANCE. */
public abstract class SharedHelperBase {

    /** Throws unless point is in range and y^2 = x^3 + ax + b over the curve's prime field. */
    public void checkPointOnCurve(ECPoint point, EllipticCurve curve) throws GeneralSecurityException {
        BigInteger p = ((ECFieldFp) curve.getField()).getP();
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        if (x == null || x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0
                || !y.multiply(y).mod(p).equals(x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p))) {
            throw new GeneralSecurityException("point is not on curve");
        }
    }

    public ApiParseException parseError(Exception cause, String what, String json) {
        return new ApiParseException("Failed to parse " + what + " response: " + json, cause);
    }
}
