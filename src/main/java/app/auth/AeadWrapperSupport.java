/*
 * Holds one logger, named after PrefixAeadWrapper, for shared use.
 */
package app.auth;

import java.util.logging.Logger;

public final class AeadWrapperSupport {
    public static final Logger logger = Logger.getLogger(PrefixAeadWrapper.class.getName());
}
