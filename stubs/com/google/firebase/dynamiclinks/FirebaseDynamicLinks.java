/*
 * Stand-in for Firebase Dynamic Links (firebase-dynamic-links; the served version lacks the redirect
 * url). A short link needs Google's link server, which can't be had, so only a long link is
 * resolved: its deep link is the "link" parameter and its fallback the "afl" or "ofl" parameter.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Uri uri) {
        String link = uri != null && uri.isHierarchical() ? uri.getQueryParameter("link") : null;
        if (link == null) {
            return Tasks.forException(new IllegalArgumentException("Not a long dynamic link: " + uri));
        }
        String fallback = uri.getQueryParameter("afl");
        if (fallback == null) {
            fallback = uri.getQueryParameter("ofl");
        }
        return Tasks.forResult(new PendingDynamicLinkData(Uri.parse(link), fallback != null ? Uri.parse(fallback) : null));
    }
}
