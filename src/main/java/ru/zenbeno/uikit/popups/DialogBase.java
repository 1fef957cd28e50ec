/*
 * Base for dialogs that inflate their layout and wire up their views inside this constructor.
 * getLayoutId and init run here, before a subclass's own field initializers, and a touch outside
 * the dialog never cancels it.
 */
package ru.zenbeno.uikit.popups;

import android.app.Activity;
import android.app.Dialog;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

abstract public class DialogBase extends Dialog {

    private Activity activity;

    public DialogBase(
            @NonNull Activity activity,
            @StyleRes int themeResId
    ) {
        super(activity, themeResId);
        this.activity = activity;
        setCanceledOnTouchOutside(false);
        setContentView(getLayoutId());
        init();
    }

    protected Activity getActivity() {
        return activity;
    }

    @LayoutRes
    abstract protected int getLayoutId();

    abstract protected void init();
}
