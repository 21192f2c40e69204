package campaigns;

/** A request for the campaigns a client may show. */
public final class CampaignRequest {
}
