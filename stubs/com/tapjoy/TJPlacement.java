// Stand-in for a Tapjoy placement: a request reports success and ready content when Tapjoy is
// connected with a user id, else a failure; showing it records that it was shown.
package com.tapjoy;

public class TJPlacement {
    private final String name;
    private final TJPlacementListener listener;
    private boolean contentReady;

    TJPlacement(String name, TJPlacementListener listener) {
        this.name = name;
        this.listener = listener;
    }

    public void requestContent() {
        if (!Tapjoy.isConnected() || Tapjoy.userId == null) {
            listener.onRequestFailure(this, new TJError(-1, "Tapjoy is not connected with a user"));
            return;
        }
        listener.onRequestSuccess(this);
        contentReady = true;
        listener.onContentReady(this);
    }

    public void showContent() {
        if (contentReady) {
            Tapjoy.shown.add(name);
            listener.onContentShow(this);
        }
    }
}
