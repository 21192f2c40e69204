package campaigns;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cache.CampaignsResponse;

/** Fetches campaigns through its client and keeps the latest response for each request. */
public final class CampaignFetcher {
    public final CampaignClient client;
    public final Map<CampaignRequest, CampaignsResponse> responses = new ConcurrentHashMap<>();

    public CampaignFetcher(CampaignClient client) {
        this.client = client;
    }
}
