/*
 * Builds a temporary message bar inside a container the caller supplies, and runs it from creation
 * to removal. The constructor clears the container, inflates the bar layout, fills in the message,
 * attaches swipe-to-dismiss and applies the type's icon or timer visibility. The chained setters
 * can then add an action button, a dismiss callback or, for INFO only, a custom icon. show()
 * attaches the bar, animates it in and starts a four-second timer. Timer end, a button press and a
 * swipe all lead to hide(), which empties the container and notifies the dismiss listener.
 */
package ru.zenbeno.uikit_2_0.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.snackbar.helpers.SnackBarSwipeListener;
import ru.zenbeno.uikit_2_0.snackbar.helpers.SnackBarType;
import ru.zenbeno.uikit_2_0.timer.Timer;

public class SnackBar {

    private static final float ANIMATION_ALPHA_MIN = 0.0f;
    private static final float ANIMATION_ALPHA_MAX = 1.0f;
    private static final float ANIMATION_SCALE_MIN = 0.9f;
    private static final float ANIMATION_SCALE_MAX = 1.0f;
    /**
     * Shared by both animations: 200 ms, with alpha going 0 to 1 and scale 0.9 to 1 on entry, and
     * the reverse on exit.
     */
    private static final int   ANIMATION_DURATION  = 200;

    /**
     * Seconds passed to the timer in show(); when the timer finishes, the bar plays its exit
     * animation and is removed.
     */
    private static final int AUTO_DISMISS_SECONDS  = 4;


    /**
     * Host container; while shown, the bar is its only child, because both the constructor and
     * hide() remove all of its children.
     */
    private final ViewGroup view;
    private final Context   context;
    /**
     * One of SnackBarType; fixed at construction, used by initType and checked by setIcon.
     */
    private final int       type;

    private View   snackBarView;
    private Label  messageView;
    private Button   btnActionView;
    private Timer  timerView;
    private ImageView icon;
    private View   snackBarTimerContainer;

    private KitEventListener dismissListener;

    /***
     * @param type - One of values {@link SnackBarType}
     */
    public SnackBar(ViewGroup rootView, String message, int type) {
        view    = rootView;
        context = rootView.getContext();
        this.type = type;

        // Clearing first means a new bar replaces any bar or other child already in the container.
        rootView.removeAllViews();
        // initViews must run before the other init steps, because they use the views it looks up.
        initViews();
        initMessage(message);
        initSwipeListener();
        initType();
    }

    private void initMessage(String message) {
        messageView.setText(message);
    }

    private void initSwipeListener() {
        new SnackBarSwipeListener(snackBarView, this::hide);
    }


    /**
     * Chooses what is visible beside the message: TIMER shows the countdown container, ATTENTION
     * and SUCCESS show a fixed icon tinted with a kit color, and INFO hides both until setIcon is
     * called. Any other value leaves the layout's default visibility.
     */
    private void initType() {
        if (type == SnackBarType.TIMER) {
            icon.setVisibility(View.GONE);
            snackBarTimerContainer.setVisibility(View.VISIBLE);

        } else if (type == SnackBarType.ATTENTION) {
            snackBarTimerContainer.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.uikit_ic_attention_invert_16);
            icon.setColorFilter(KitUtilResources.getColor(R.color.uikit_fury_80, context));

        } else if (type == SnackBarType.SUCCESS) {
            snackBarTimerContainer.setVisibility(View.GONE);
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(R.drawable.uikit_ic_checked_16);
            icon.setColorFilter(KitUtilResources.getColor(R.color.uikit_green_80, context));

        } else if (type == SnackBarType.INFO) {
            snackBarTimerContainer.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        // Inflated without a parent, so it gets layout params only when show() adds it to the
        // container.
        snackBarView            = LayoutInflater.from(view.getContext()).inflate(R.layout.uikit_snackbar, null, false);
        messageView             = snackBarView.findViewById(R.id.snackBarMessage);
        btnActionView           = snackBarView.findViewById(R.id.snackBarAction);
        timerView               = snackBarView.findViewById(R.id.snackBarTimer);
        icon                    = snackBarView.findViewById(R.id.snackBarIcon);
        snackBarTimerContainer  = snackBarView.findViewById(R.id.snackBarTimerContainer);

        // When the timer completes, the exit animation plays, and its end listener then calls
        // hide().
        timerView.setFinishListener(() -> startAnimationOut(snackBarView));
    }

    // ANIMATION IN
    private void startAnimationIn(View view) {
        view.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet     = new AnimatorSet();
                    ObjectAnimator alpha        = ObjectAnimator.ofFloat(view, View.ALPHA, ANIMATION_ALPHA_MIN, ANIMATION_ALPHA_MAX);
                    ObjectAnimator imageAlpha   = ObjectAnimator.ofFloat(view, View.ALPHA, ANIMATION_ALPHA_MIN, ANIMATION_ALPHA_MAX);
                    ObjectAnimator scaleX       = ObjectAnimator.ofFloat(view, View.SCALE_X, ANIMATION_SCALE_MIN, ANIMATION_SCALE_MAX);
                    ObjectAnimator scaleY       = ObjectAnimator.ofFloat(view, View.SCALE_Y, ANIMATION_SCALE_MIN, ANIMATION_SCALE_MAX);
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.playTogether(alpha, imageAlpha, scaleX, scaleY);
        animatorSet.start();
    }

    // ANIMATION OUT
    private void startAnimationOut(View view) {
        view.setVisibility(View.VISIBLE);
        AnimatorSet animatorSet     = new AnimatorSet();
                    ObjectAnimator alpha        = ObjectAnimator.ofFloat(view, View.ALPHA, ANIMATION_ALPHA_MAX, ANIMATION_ALPHA_MIN);
                    ObjectAnimator imageAlpha   = ObjectAnimator.ofFloat(view, View.ALPHA, ANIMATION_ALPHA_MAX, ANIMATION_ALPHA_MIN);
                    ObjectAnimator scaleX       = ObjectAnimator.ofFloat(view, View.SCALE_X, ANIMATION_SCALE_MAX, ANIMATION_SCALE_MIN);
                    ObjectAnimator scaleY       = ObjectAnimator.ofFloat(view, View.SCALE_Y, ANIMATION_SCALE_MAX, ANIMATION_SCALE_MIN);
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.playTogether(alpha, imageAlpha, scaleX, scaleY);
        animatorSet.start();
        // When the fade and shrink end, hide() detaches the bar and fires the dismiss callback.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                hide();
            }
        });
    }

    public void hide() {
        // Removes every child of the container, not just the bar; it is reached from the timer,
        // the button or a swipe.
        view.removeAllViews();
        if (dismissListener != null)
            dismissListener.event();
    }

    /***
     * @param listener - Nullable
     */
    public SnackBar setButton(@StringRes int text, KitClickListener listener) {
        // Resolves the string resource and delegates to the String overload.
        setButton(context.getString(text), listener);
        return this;
    }

    /***
     * @param listener - Nullable
     */
    public SnackBar setButton(String text, KitClickListener listener) {
        // The action button becomes visible only once a button is set.
        btnActionView.setVisibility(View.VISIBLE);
        btnActionView.setText(text);
        // The caller's callback runs first; then the bar animates out and hides itself, whether or
        // not a callback was given.
        btnActionView.setOnClickListener(view -> {
            if (listener != null)
                listener.click();

            startAnimationOut(snackBarView);
        });

        return this;
    }

    public SnackBar setDismissListener(KitEventListener listener) {
        this.dismissListener = listener;
        return this;
    }

    /***
     * Будет работать только с типом INFO
     */
    public SnackBar setIcon(@DrawableRes int icon, @ColorRes int color) {
        // For any type other than INFO, the call is ignored and the same instance is returned; for
        // INFO, it overrides the hidden-icon state set by initType.
        if (type != SnackBarType.INFO)
            return this;

        this.icon.setImageResource(icon);
        this.icon.setColorFilter(KitUtilResources.getColor(color, context));

        this.icon.setVisibility(View.VISIBLE);
        snackBarTimerContainer.setVisibility(View.GONE);
        return this;
    }

    public void show() {
        // Adds the bar, fades and scales it in, and starts the auto-dismiss countdown for every
        // type, although the countdown's container is visible only for TIMER.
        view.addView(snackBarView);
        startAnimationIn(snackBarView);
        timerView.start(AUTO_DISMISS_SECONDS);
    }
}
