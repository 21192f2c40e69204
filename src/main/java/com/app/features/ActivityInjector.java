/*
 * Contract for injecting dependencies into a MainActivity instance.
 */
package com.app.features;

public interface ActivityInjector {
    void inject(MainActivity activity);
}
