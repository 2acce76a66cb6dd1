package app.tasks;

import kotlin.jvm.internal.Intrinsics;

/** A task to be scheduled in a [TaskQueue]. */
public abstract class Task {
    /**
     * The name must be non-null; toString returns it unchanged.
     */
    public final String name;
    public final boolean cancelable;
    public TaskQueue queue;
    public long nextExecuteNanos;

    /** Runs the task once and returns a value for the runner. */
    public abstract long runOnce();

    public Task(String name, boolean cancelable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.cancelable = cancelable;
        // A new task starts with -1 in place of a nanosecond time.
        nextExecuteNanos = -1L;
    }

    @Override
    public final String toString() {
        return name;
    }
}
