package ru.ralrovik.mlk.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;

/**
 * The PIN field of the older screens: a text field that shakes sideways when the PIN entered is wrong.
 */
public class PincodeField extends EditText {

    public PincodeField(Context context) {
        super(context);
    }

    public PincodeField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PincodeField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void shakeIt() {
        float shift = getResources().getDisplayMetrics().density * 10;
        ObjectAnimator.ofFloat(this, "translationX", 0, shift, -shift, shift, -shift, 0).setDuration(400).start();
    }
}
