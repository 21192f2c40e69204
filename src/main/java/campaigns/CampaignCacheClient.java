package campaigns;

import android.app.Application;

import clock.Clock;

/** Reads the eligible-campaigns cache, kept in the application's files folder. */
public final class CampaignCacheClient {
    public final Application application;
    public final Clock clock;

    public CampaignCacheClient(Application application, Clock clock) {
        this.application = application;
        this.clock = clock;
    }
}
