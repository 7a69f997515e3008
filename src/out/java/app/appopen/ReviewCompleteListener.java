package app.appopen;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import a2.NoOpListener;
import j1.BaseActivity;

import app.core.ReviewManagerHolder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.play.core.review.ReviewInfo;

import y9.ReviewResultReceiver;

import kotlin.jvm.internal.Intrinsics;

/**
 * After a review request completes, this shows the review flow; a failed request is dropped
 * quietly.
 */
public final class ReviewCompleteListener implements OnCompleteListener {
    public final ReviewManagerHolder manager;
    public final Activity activity;

    public ReviewCompleteListener(ReviewManagerHolder manager, BaseActivity hostActivity) {
        this.manager = manager;
        this.activity = hostActivity;
    }

    @Override
    public final void onComplete(Task task) {
        ReviewManagerHolder reviewManager = this.manager;
        Intrinsics.checkNotNullParameter(reviewManager, "$manager");
        Activity hostActivity = this.activity;
        Intrinsics.checkNotNullParameter(hostActivity, "$this_maybeAskForReview");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Task resultTask;
            // A no-op review info finishes at once without starting any activity.
            if (reviewInfo.noOp) {
                resultTask = Tasks.forResult(null);
            } else {
                Intent intent = new Intent(hostActivity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
                // The host window's system UI flags are passed on so the dialog activity can match
                // them.
                intent.putExtra("window_flags", hostActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                Handler handler = (Handler) reviewManager.handler;
                // The receiver completes taskCompletionSource when the dialog reports back on the
                // manager's handler.
                intent.putExtra("result_receiver", new ReviewResultReceiver(handler, taskCompletionSource));
                hostActivity.startActivity(intent);
                resultTask = taskCompletionSource.task;
            }
            resultTask.addListener(new NoOpListener());
        }
    }
}
