package campaigns;

import clock.Clock;

public final class InAppMessagingClient {
    public static final class DebugSettings {
        /** Lets every campaign through, whatever its time window. */
        public boolean allowAllCampaigns;
    }

    public final DebugSettings debugSettings = new DebugSettings();
    public final Clock clock;

    public InAppMessagingClient(Clock clock) {
        this.clock = clock;
    }
}
