/*
 * Entry point for callers: it starts CameraActivity for a result using the stored debug flag, with
 * either a generated passphrase or one the caller supplies. The result returns to the calling
 * activity with request code 1.
 */
package com.zalbedor.android.megalivnesslibrary;

import android.app.Activity;
import android.content.Intent;

public final class MegaLiveness {

  private boolean mIsDebugMode;

  public MegaLiveness(final boolean isDebugMode) {
    this.mIsDebugMode = isDebugMode;
  }

  public void startBiometricDataCollection(final Activity activity) {
    final Intent intent = CameraActivity.getCallingIntent(activity, mIsDebugMode);
    activity.startActivityForResult(intent, 1);
  }

  public void startBiometricDataCollection(final Activity activity, final String passphrase) {
    final Intent intent = CameraActivity.getCallingIntent(activity, mIsDebugMode, passphrase);
    activity.startActivityForResult(intent, 1);
  }
}
