package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An API call: its action runs with a client and completes the task source. */
public final class TaskCall<A, R> {
    public final Action<A, R> action;

    private TaskCall(Action<A, R> action) {
        this.action = action;
    }

    public void execute(A client, TaskCompletionSource<R> source) {
        action.run(client, source);
    }

    public interface Action<A, R> {
        void run(A client, TaskCompletionSource<R> source);
    }

    public static final class Builder<A, R> {
        public Action<A, R> action;

        public TaskCall<A, R> build() {
            return new TaskCall<>(action);
        }
    }
}
