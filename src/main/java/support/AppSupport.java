/*
 * Static helpers: one gets the Application behind any Context through Hilt's Contexts, and one
 * returns a non-negative int unchanged or throws IllegalArgumentException with its name.
 */
package support;

import android.app.Application;
import android.content.Context;

import dagger.hilt.android.internal.Contexts;

public final class AppSupport {
    private AppSupport() {
    }

    public static Application getApplication(Context context) {
        return Contexts.getApplication(context);
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
