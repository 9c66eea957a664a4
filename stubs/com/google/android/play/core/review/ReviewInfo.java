// Stand-in for Play Core's ReviewInfo: the ticket for one review flow (never handed out here,
// since the request fails without the Play Store).
package com.google.android.play.core.review;

public final class ReviewInfo {

    private ReviewInfo() {
    }
}
