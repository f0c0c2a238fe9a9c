/* Stand-in for the mdad task-wall SDK. Written from the app's callers; no network work: init succeeds, task lists come back empty, a task check fails, and no reward video is ever available. */
package com.mdad.sdk.mduisdk;

public interface TaskStatusCallback {
    void doTaskSuccess(String taskId);

    void doTaskFail(String message);
}
