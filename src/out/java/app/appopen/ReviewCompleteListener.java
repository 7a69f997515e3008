package app.appopen;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import a2.NoOpListener;
import j1.BaseActivity;

import app.core.ReviewManagerHolder;

import r8.PendingTask;
import r8.TaskCompleteListener;
import r8.TaskImpl;
import r8.TaskSource;

import xa.ActionBar;

import y9.ReviewData;
import y9.ReviewResultReceiver;

import kotlin.jvm.internal.Intrinsics;

/**
 * After a review request completes, this shows the review flow; a failed request is dropped
 * quietly.
 */
public final class ReviewCompleteListener implements TaskCompleteListener {
    public final ReviewManagerHolder manager;
    public final Activity activity;

    public ReviewCompleteListener(ReviewManagerHolder manager, BaseActivity hostActivity) {
        this.manager = manager;
        this.activity = hostActivity;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ReviewManagerHolder reviewManager = this.manager;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Activity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$this_maybeAskForReview");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewData reviewInfo = (ReviewData) task.getResult();
            TaskImpl resultTask;
            // A no-op review info finishes at once without starting any activity.
            if (reviewInfo.noOp) {
                resultTask = ActionBar.completedTask(null);
            } else {
                Intent intent = new Intent(hostActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
                // The host window's system UI flags are passed on so the dialog activity can match
                // them.
                intent.putExtra("window_flags", hostActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskSource taskSource = new TaskSource();
                Handler handler = (Handler) reviewManager.handler;
                // The receiver completes taskSource when the dialog reports back on the manager's
                // handler.
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskSource));
                hostActivity.startActivity(intent);
                resultTask = taskSource.task;
            }
            resultTask.addListener(new NoOpListener());
        }
    }
}
