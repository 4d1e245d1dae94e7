package app.auth.proto;

import android.os.RemoteException;

import app.common.api.calls.RemoteCall;
import app.tasks.TaskSource;

public final class ProfileCallback implements RemoteCall {
    public final AuthTask reauthTask;

    public ProfileCallback(AuthTask authTask) {
        this.reauthTask = authTask;
    }

    @Override
    public final void execute(Object obj, Object obj2) throws RemoteException {
        AuthTask authTask = this.reauthTask;
        AuthClient authClient = (AuthClient) obj;
        authTask.listener = new TaskListener<>(authTask, (TaskSource) obj2);
        authClient.getService().sendRequest(authTask.request, authTask.apiKey);
    }
}
