package cache;

/** A fetched campaigns response; an expiration timestamp of 0 means none was set. */
public final class CampaignsResponse {
    private final long expirationTimestamp;

    public CampaignsResponse(long expirationTimestamp) {
        this.expirationTimestamp = expirationTimestamp;
    }

    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
