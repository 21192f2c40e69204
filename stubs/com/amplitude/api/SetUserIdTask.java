// Stand-in for the analytics client's task that sets the user id.
package p1;

public class n_2 implements Runnable {
    private final a_2 client;
    private final String userId;

    public n_2(a_2 client, a_2 target, boolean startNewSession, String userId) {
        this.client = target;
        this.userId = userId;
    }

    @Override
    public void run() {
        client.userId = userId;
    }
}
