/*
 * Holds two nullable payloads, and getPayloadCase reports which one is present, preferring the
 * standard one.
 */
package campaign;

/** A campaign's content: at most one payload, standard or experiment, each with a time window. */
public final class CampaignContent {
    /** Ordinals 1 and 2 are the standard and experiment payloads. */
    public enum PayloadCase { NOT_SET, STANDARD, EXPERIMENT }

    public static final class Payload {
        private final long startTimeMillis, endTimeMillis;

        public Payload(long startTimeMillis, long endTimeMillis) {
            this.startTimeMillis = startTimeMillis;
            this.endTimeMillis = endTimeMillis;
        }

        public long getStartTimeMillis() {
            return startTimeMillis;
        }

        public long getEndTimeMillis() {
            return endTimeMillis;
        }
    }

    /**
     * Either may be null, so a getter can return null; check getPayloadCase before reading one.
     */
    private final Payload standardPayload, experimentPayload;

    public CampaignContent(Payload standardPayload, Payload experimentPayload) {
        this.standardPayload = standardPayload;
        this.experimentPayload = experimentPayload;
    }

    public PayloadCase getPayloadCase() {
        // Example: with both set it gives STANDARD, with only the experiment payload EXPERIMENT,
        // and with neither NOT_SET.
        return standardPayload != null ? PayloadCase.STANDARD
                : experimentPayload != null ? PayloadCase.EXPERIMENT : PayloadCase.NOT_SET;
    }

    public Payload getStandardPayload() {
        return standardPayload;
    }

    public Payload getExperimentPayload() {
        return experimentPayload;
    }
}
