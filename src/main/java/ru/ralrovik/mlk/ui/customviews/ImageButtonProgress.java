/*
 * Progress button that removes the inner button's compound drawables while progress shows, then
 * puts back the ones captured at construction when progress hides.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import ru.zenbeno.uikit.common.ButtonProgress;

public class ImageButtonProgress extends ButtonProgress {

    private Drawable[] drawables;

    public ImageButtonProgress(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Captured once, so drawables set on the button later are not the ones hideProgress
        // restores.
        drawables = button.getCompoundDrawablesRelative();
    }

    @Override
    protected void startProgress() {
        super.startProgress();
        button.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        if (drawables != null) {
            button.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        }
    }
}
