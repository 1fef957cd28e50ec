/*
 * Stand-in for Firebase Dynamic Links (firebase-dynamic-links): a resolved link.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {

    private final Uri link;
    private final Uri redirectUrl;

    public PendingDynamicLinkData(Uri link, Uri redirectUrl) {
        this.link = link;
        this.redirectUrl = redirectUrl;
    }

    public Uri getLink() {
        return link;
    }

    public Uri getRedirectUrl() {
        return redirectUrl;
    }
}
