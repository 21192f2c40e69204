/*
 * String-keyed map of arbitrary values that adds nothing to HashMap.
 */
package app.util;

import java.util.HashMap;

public class ParamMap extends HashMap<String, Object> {
}
