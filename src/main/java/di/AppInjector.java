package di;

import com.bs.uc.MyApp;

/**
 * Main DI Component Contract
 */
public interface AppInjector {

    /**
     * Injects the application instance; BaseApplication.onCreate calls it first.
     */
    void injectMyApp(MyApp application);
}
