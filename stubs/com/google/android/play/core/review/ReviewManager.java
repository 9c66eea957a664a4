// Stand-in for Play Core's ReviewManager: the in-app review runs inside the Play Store app, which
// is not here, so the request fails as it does on a device without the store.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return Tasks.forException(new IllegalStateException("The Play Store app is not installed."));
    }

    /** Completes at once, as the real flow does when it has nothing to show. */
    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return Tasks.forResult(null);
    }
}
