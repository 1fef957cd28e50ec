/*
 * Banner, hidden at first, that shows when cached data was saved and offers a refresh button. A
 * click, when a refresh listener is set, makes the button unclickable, starts an endless spin on
 * it and fires the listener. show() makes the banner visible and lets a running spin end after its
 * current turn, whose end callback makes the button clickable again. hide() removes the banner,
 * clears the spin and restores clickability at once.
 */
package ru.zenbeno.uikit_2_0.error_cache;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.label.Label;

public class ErrorCache extends FrameLayout {
    private static final float ANIM_PIVOT = .5f;
    private static final int ANIM_DURATION = 1000;
    private static final int ANIM_START_DEGREES = 0;
    private static final int ANIM_END_DEGREES = 360;

    private Button button;
    private LinearLayout container;
    private KitEventListener refreshListener;
    private Label textView;

    public ErrorCache(@NonNull Context context) {
        this(context, null);
    }

    public ErrorCache(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorCache(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Spins the button one full turn around its own centre each second and repeats until its
     * repeat count is changed; the end callback is what re-enables clicks after show() stops the
     * repeats.
     */
    private Animation createAnimation() {
        Animation animation = new RotateAnimation(
            ANIM_START_DEGREES,
            ANIM_END_DEGREES,
            Animation.RELATIVE_TO_SELF,
            ANIM_PIVOT,
            Animation.RELATIVE_TO_SELF,
            ANIM_PIVOT
        );

        animation.setDuration(ANIM_DURATION);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                button.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });

        return animation;
    }

    private void init() {
        inflate(getContext(), R.layout.uikit_error_cache, this);
        // Stays hidden until show() is called.
        setVisibility(GONE);

        textView = findViewById(R.id.error_cache_text);
        button = findViewById(R.id.error_cache_button);
        container = findViewById(R.id.error_cache_container);

        // Without a listener a click does nothing, so the button is neither locked nor spun.
        // Locking it before the event fires keeps repeated taps from starting overlapping
        // refreshes.
        button.setOnClickListener(v -> {
            if (refreshListener != null) {
                button.setClickable(false);
                button.startAnimation(createAnimation());
                refreshListener.event();
            }
        });
    }

    /**
     * Unlike show(), restores the button at once instead of waiting for the spin to finish its
     * turn.
     */
    public ErrorCache hide() {
        setVisibility(GONE);
        button.clearAnimation();
        button.setClickable(true);
        return this;
    }

    /**
     * Only the inner refresh button receives the id; the banner keeps its own.
     */
    public ErrorCache setButtonId(int id) {
        button.setId(id);
        return this;
    }

    /**
     * Formats the date as day, month and two-digit year and takes a time string from
     * KitUtilFormatDate, then passes both, in that order, to the uikit_error_cache_text format
     * string.
     */
    public ErrorCache setCacheDate(Date date) {
        String dateStr = KitUtilFormatDate.parseDateToString(date, "dd.MM.yy");
        String time = KitUtilFormatDate.getHumanTime(date);
        String text = getContext().getString(R.string.uikit_error_cache_text, dateStr, time);
        textView.setText(text);

        return this;
    }

    /**
     * Replaces all container padding: the given dimension becomes the top padding and the other
     * three sides become 0.
     */
    public ErrorCache setPaddingTop(@DimenRes int dimenId) {
        int padding = getResources().getDimensionPixelSize(dimenId);
        container.setPadding(0, padding, 0, 0);

        return this;
    }

    public ErrorCache setRefreshListener(KitEventListener listener) {
        refreshListener = listener;
        return this;
    }

    public ErrorCache show() {
        setVisibility(VISIBLE);

        // Let a running refresh spin finish its current turn instead of repeating.
        Animation animation = button.getAnimation();
        if (animation != null) {
            animation.setRepeatCount(0);
        }

        return this;
    }
}
