package ru.ralrovik.mlk.utils.app;

import android.app.Activity;
import android.content.Intent;

/**
 * An activity's result, posted on the bus by BaseActivity before it reaches the fragments.
 */
public class ActivityResult {

    public final Activity activity;
    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public ActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }
}
