/*
 * Holds one shared SharedHelper instance; all behaviour comes from SharedHelperBase.
 */
package app.auth;

public final class SharedHelper extends SharedHelperBase {
    public static final SharedHelper INSTANCE = new SharedHelper();
}
