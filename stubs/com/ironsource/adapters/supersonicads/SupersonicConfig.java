// Stand-in for IronSource's Supersonic adapter configuration: it keeps the offer-wall custom
// parameters it is given.
package com.ironsource.adapters.supersonicads;

import java.util.HashMap;
import java.util.Map;

public final class SupersonicConfig {
    private static final SupersonicConfig config = new SupersonicConfig();
    private final Map<String, String> offerwallCustomParams = new HashMap<>();

    public static SupersonicConfig getConfigObj() {
        return config;
    }

    public void setOfferwallCustomParams(Map<String, String> params) {
        offerwallCustomParams.clear();
        offerwallCustomParams.putAll(params);
    }
}
