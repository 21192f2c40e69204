package campaigns;

import cache.CampaignsResponse;
import reactive.Mapper;

/** Fetches the campaigns for a request from the backend. */
public interface CampaignClient {
    Result fetch(CampaignRequest request);

    /** A fetch's outcome: the response, or the error that ended it. */
    final class Result {
        public final CampaignsResponse response;
        public final Exception error;

        public Result(CampaignsResponse response, Exception error) {
            this.response = response;
            this.error = error;
        }

        /** Maps the response with next; a failed fetch is handed on as it is. */
        public Object onSuccess(Mapper next) {
            return error == null ? next.apply(response) : this;
        }
    }
}
