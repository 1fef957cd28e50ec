/*
 * Two-option ON/OFF switch for a banner, with a looping Lottie background under two titled labels.
 * The selected option gets the button background and content-colored text; the other gets white
 * text and no background. initAnimation picks the animation asset and setPosition picks the
 * styling, independently of each other, so the caller keeps them consistent. The title texts are
 * set separately.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import ru.quararo.components.ui.customview.CustomLottieAnimationView;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;

public class SwitcherPre5G extends ConstraintLayout {

    private static final String POSITION_TYPE_ON = "ON";
    private static final String POSITION_TYPE_OFF = "OFF";

    private CustomLottieAnimationView animationView;
    private Label titleOff;
    private Label titleOn;
    private FrameLayout titleOnContainer;
    private FrameLayout titleOffContainer;

    /**
     * Type of the animation last loaded; repeating the same type does not restart the animation.
     */
    private String currentPositionType;

    public SwitcherPre5G(Context context) {
        this(context, null);
    }

    public SwitcherPre5G(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitcherPre5G(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_banner_pre5g_switcher, this);

        animationView = findViewById(R.id.animated_background);
        titleOffContainer = findViewById(R.id.title_off_container);
        titleOff = findViewById(R.id.title_off);
        titleOnContainer = findViewById(R.id.title_on_container);
        titleOn = findViewById(R.id.title_on);
    }

    /**
     * Empty or null types are ignored; any value other than "ON" loads the off asset.
     */
    public void initAnimation(String positionType) {
        if (TextUtils.isEmpty(positionType) || positionType.equals(currentPositionType)) {
            return;
        }

        currentPositionType = positionType;

        Context context = getContext();

        if (POSITION_TYPE_ON.equals(positionType)) {
            animationView.setAnimation(context.getString(R.string.asset_pre5g_switcher_on), context);
        } else {
            animationView.setAnimation(context.getString(R.string.asset_pre5g_switcher_off), context);
        }

        // -1: repeat infinitely
        animationView.setRepeatCount(-1);
        // Stretches the animation to the view bounds, ignoring its aspect ratio.
        animationView.setScaleType(ImageView.ScaleType.FIT_XY);
        animationView.playAnimation();
    }

    public void setPosition(String type) {
        // type must not be null, since switching on a null String throws NullPointerException;
        // values other than "ON" and "OFF" change nothing.
        switch (type) {
            case POSITION_TYPE_OFF:
                // The OFF option gets the button background and content color, and the ON option
                // is cleared to white text.
                titleOffContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_switcher_pre5g_button));
                titleOff.setTextColor(ContextCompat.getColor(getContext(), R.color.uikit_content));
                titleOnContainer.setBackground(null);
                titleOn.setTextColor(ContextCompat.getColor(getContext(), R.color.uikit_white));
                break;
            case POSITION_TYPE_ON:
                titleOffContainer.setBackground(null);
                titleOff.setTextColor(ContextCompat.getColor(getContext(), R.color.uikit_white));
                titleOnContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_switcher_pre5g_button));
                titleOn.setTextColor(ContextCompat.getColor(getContext(), R.color.uikit_content));
                break;
        }
    }

    public void setTitleOff(String title) {
        titleOff.setText(title);
    }

    public void setTitleOn(String title) {
        titleOn.setText(title);
    }
}
