package app.auth.proto;

public final class TaskHolder {
    public final ApiTask task;
    public final long timeoutMillis;

    public TaskHolder(ApiTask apiTask, long timeoutMillis) {
        this.task = apiTask;
        this.timeoutMillis = timeoutMillis;
    }
}
