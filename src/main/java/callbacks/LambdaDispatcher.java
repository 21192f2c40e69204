package callbacks;

import cache.CampaignsResponse;
import campaigns.CampaignFetcher;
import campaigns.CampaignRequest;
import reactive.Mapper;

/** A callback that holds a target, an argument and a kind; kind 6 (the one in use) takes a fetched response. */
public final class LambdaDispatcher implements Mapper {
    public final Object target, arg;
    public final int kind;

    public LambdaDispatcher(Object target, Object arg, int kind) {
        this.target = target;
        this.arg = arg;
        this.kind = kind;
    }

    /** Kind 6: keeps the response as the fetcher's latest for the request and passes it on. */
    @Override
    public Object apply(Object response) {
        ((CampaignFetcher) target).responses.put((CampaignRequest) arg, (CampaignsResponse) response);
        return response;
    }
}
