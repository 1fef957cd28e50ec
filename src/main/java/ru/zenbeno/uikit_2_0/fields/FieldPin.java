/*
 * Shows PIN progress as a row of four dots from the layout, plus a notice line. setPin fills dots
 * from the left up to the PIN length. showError marks every dot as an error, vibrates and shakes
 * the container. setTheme reloads the dot drawables for the chosen theme; that reload clears the
 * shown PIN and hides the notice.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.common.utils.UtilVibrator;
import ru.zenbeno.uikit_2_0.fields.helpers.PinDot;

/**
 * Поле отображения ПИН-кода.
 * Показывает введенные символы точками, ошибку (с вибрацией и анимацией тряски) и подсказку под точками.
 */

public class FieldPin extends LinearLayout {

    private static final int ERROR_VIBRATION_DURATION = 500;

    /**
     * Used only as the list capacity; the dot count comes from the four views added in init.
     */
    public static final int PIN_LENGTH = 4;

    private LinearLayout container;
    private TextView notice;
    /**
     * Defaults to 0, which selects the default drawables; only 1 selects the white ones.
     */
    private int theme;

    private Drawable emptyDot;
    private Drawable fullDot;
    private Drawable errorDot;

    private List<PinDot> pinDots;

    public FieldPin(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    private void init() {
        inflate(getContext(), R.layout.uikit_field_pin, this);

        container = findViewById(R.id.container);
        notice = findViewById(R.id.notice);

        // List order matters, because setPin fills dots from index 0 up.
        pinDots = new ArrayList<>(PIN_LENGTH);
        pinDots.add((PinDot) findViewById(R.id.dot_one));
        pinDots.add((PinDot) findViewById(R.id.dot_two));
        pinDots.add((PinDot) findViewById(R.id.dot_three));
        pinDots.add((PinDot) findViewById(R.id.dot_four));

        updateResources();
    }

    private void updateResources() {
        int emptyDotId = R.drawable.uikit_ic_pin_dot_empty_default;
        int fullDotId = R.drawable.uikit_ic_pin_dot_full_default;

        if (theme == 1) {
            emptyDotId = R.drawable.uikit_ic_pin_dot_empty_white;
            fullDotId = R.drawable.uikit_ic_pin_dot_full_white;
        }

        int errorDotId = R.drawable.uikit_ic_pin_dot_error;

        emptyDot = KitUtilResources.getDrawable(emptyDotId, getContext());
        fullDot = KitUtilResources.getDrawable(fullDotId, getContext());
        errorDot = KitUtilResources.getDrawable(errorDotId, getContext());
        // Reloading resources also resets the display, so a setTheme call clears any shown PIN and
        // hides the notice.
        setPin("");
        hideNotice();
    }

    //------------------------------------------------------------------------------------------------------------------------

    public void hideNotice() {
        notice.setVisibility(GONE);
    }

    public void setPin(String pin) {
        int length = pin.length();
        for (int i = 0; i < pinDots.size(); i++) {
            PinDot dot = pinDots.get(i);
            // Dot i is full when i < length. For example, "12" fills the first two dots and leaves
            // two empty; anything longer than four fills them all. pin must be non-null.
            dot.setImageDrawable(length - 1 >= i ? fullDot : emptyDot);
        }
    }

    public void setTheme(int theme) {
        this.theme = theme;

        int colorId = theme == 1 ? R.color.uikit_green : R.color.uikit_transparent;
        setBackgroundColor(KitUtilResources.getColor(colorId, getContext()));
        updateResources();
    }

    public void showError(KitFinishListener listener) {
        for (int i = 0; i < pinDots.size(); i++) {
            PinDot dot = pinDots.get(i);
            // The error dots stay until the next setPin call.
            dot.setImageDrawable(errorDot);
        }

        UtilVibrator.vibrate(getContext(), ERROR_VIBRATION_DURATION);
        // The shake amplitude comes from a dimension resource, and the caller's listener is handed
        // to the animation.
        KitAnimations.shake(container, KitUtilResources.getResDimenPixels(R.dimen.uikit_item_spacing_2x, getContext()), listener);
    }

    /**
     * colorId is a color resource id, resolved through KitUtilResources.
     */
    public void showNotice(String value, int colorId) {

        notice.setTextColor(KitUtilResources.getColor(colorId, getContext()));
        notice.setVisibility(VISIBLE);
        notice.setText(value);
    }
}
