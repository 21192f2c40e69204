// Stand-in for the Amplitude client's task that sets the user id.
package com.amplitude.api;

public class SetUserIdTask implements Runnable {
    private final AmplitudeClient client;
    private final String userId;

    public SetUserIdTask(AmplitudeClient client, AmplitudeClient target, boolean startNewSession, String userId) {
        this.client = target;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.userId = userId;
    }
}
