/*
 * An error panel with a title, an optional subtitle and a refresh button, laid out by one of three
 * layouts chosen once from XML attributes. The constructor reads the style, colours and button
 * theme, then init inflates the layout, starts the panel hidden and applies colours and theme
 * through updateState, which each setter calls again. Tapping the button while a refresh listener
 * is set locks the button, spins it endlessly and fires the listener. The caller then calls show,
 * which lets the spin finish its current turn, or hide, which stops it at once; either way the
 * button ends up clickable again.
 */
package ru.zenbeno.uikit_2_0.error_load;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.error_load.helpers.ErrorLoadStyle;
import ru.zenbeno.uikit_2_0.label.Label;

public class ErrorLoad extends FrameLayout
{
    /**
     * The button turns about its own centre (half its width and half its height), making one full
     * 0 to 360 degree turn every 1000 ms.
     */
    private static final float ANIM_PIVOT = 0.5f;
    private static final int   ANIM_DURATION      = 1000;
    private static final int   ANIM_START_DEGREES = 0;
    private static final int   ANIM_END_DEGREES   = 360;

    private static final int DEFAULT_BUTTON_THEME = 0;
    private static final int DEFAULT_STYLE        = ErrorLoadStyle.HORIZONTAL;
    private static final int DEFAULT_TITLE_COLOR    = R.color.uikit_content;
    private static final int DEFAULT_SUBTITLE_COLOR = R.color.uikit_spb_sky_3;

    /**
     * Final because the layout is picked from it once during construction; later setters change
     * only the colours and the button theme.
     */
    private final int              style;
    private       Integer          titleColorRes;
    private       Integer          subtitleColorRes;
    private       int              buttonTheme;
    private       KitEventListener refreshListener;

    private Label  titleView;
    private Label  subtitleView;
    private Button button;

    /**
     * A new rotation is built for each tap. Only the end hook does work; it runs once show drops
     * the repeat count and the last turn completes.
     */
    private Animation createAnimation()
    {
        RotateAnimation animation = new RotateAnimation(ANIM_START_DEGREES,
                                                        ANIM_END_DEGREES,
                                                        Animation.RELATIVE_TO_SELF,
                                                        ANIM_PIVOT,
                                                        Animation.RELATIVE_TO_SELF,
                                                        ANIM_PIVOT);
        animation.setDuration(ANIM_DURATION);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setAnimationListener(new Animation.AnimationListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
            }

            // Unlocks the button that the click handler locked, so another refresh can be
            // requested.
            @Override
            public void onAnimationEnd(Animation animation)
            {
                button.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }
        });
        return animation;
    }

    /**
     * Any style other than SMALL or VERTICAL, including HORIZONTAL and unknown numbers coming from
     * XML, falls back to the horizontal layout.
     */
    private int getLayoutResId()
    {
        switch (style)
        {
            case ErrorLoadStyle.SMALL:
                return R.layout.uikit_error_load_small;
            case ErrorLoadStyle.VERTICAL:
                return R.layout.uikit_error_load_vertical;
            default:
                return R.layout.uikit_error_load_horizontal;
        }
    }

    private void init()
    {
        inflate(getContext(), getLayoutResId(), this);
        // The panel stays GONE until show is called.
        setVisibility(GONE);

        titleView    = findViewById(R.id.error_load_title);
        subtitleView = findViewById(R.id.error_load_subtitle);
        button       = findViewById(R.id.error_load_button);

        // Must run after the three lookups above, because updateState dereferences titleView and
        // button.
        updateState();

        button.setOnClickListener(v ->
                                  {
                                      // Without a listener a tap does nothing, so the button is
                                      // never locked when nobody is there to call show or hide.
                                      if (refreshListener != null)
                                      {
                                          button.setClickable(false);
                                          button.startAnimation(createAnimation());
                                          refreshListener.event();
                                      }
                                  });
    }

    private void updateState()
    {
        titleView.setTextColor(ContextCompat.getColor(getContext(), titleColorRes));
        // findViewById returns null when the inflated layout has no subtitle view; only the title
        // colour is applied then.
        if (subtitleView != null)
        {
            subtitleView.setTextColor(ContextCompat.getColor(getContext(), subtitleColorRes));
        }
        button.setTheme(buttonTheme);
    }

    public ErrorLoad(Context context)
    {
        this(context, null);
    }

    public ErrorLoad(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ErrorLoad(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Attributes are read before init because getLayoutResId and updateState use them; each
        // one falls back to its DEFAULT_ constant when absent.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UiKitErrorLoad);
        style = attributes.getInteger(R.styleable.UiKitErrorLoad_error_load_style, DEFAULT_STYLE);
        titleColorRes = attributes.getResourceId(R.styleable.UiKitErrorLoad_error_load_title_color,
                                                 DEFAULT_TITLE_COLOR);
        subtitleColorRes = attributes.getResourceId(R.styleable.UiKitErrorLoad_error_load_subtitle_color,
                                                    DEFAULT_SUBTITLE_COLOR);
        buttonTheme = attributes.getInteger(R.styleable.UiKitErrorLoad_button_theme, DEFAULT_BUTTON_THEME);
        attributes.recycle();
        init();
    }

    /**
     * Stops any spin immediately and unlocks the button directly, rather than waiting for
     * onAnimationEnd.
     */
    public ErrorLoad hide()
    {
        setVisibility(GONE);
        button.clearAnimation();
        button.setClickable(true);
        return this;
    }

    public ErrorLoad setButtonTheme(int buttonTheme)
    {
        this.buttonTheme = buttonTheme;
        updateState();
        return this;
    }

    public ErrorLoad setRefreshListener(KitEventListener refreshListener)
    {
        this.refreshListener = refreshListener;
        return this;
    }

    public ErrorLoad setSubtitleColor(@ColorRes int colorRes)
    {
        subtitleColorRes = colorRes;
        updateState();
        return this;
    }

    public ErrorLoad setTitleColor(@ColorRes int colorRes)
    {
        titleColorRes = colorRes;
        updateState();
        return this;
    }

    public ErrorLoad show()
    {
        setVisibility(VISIBLE);
        // Setting the repeat count to 0 makes the current turn of the spin the last one, after
        // which onAnimationEnd unlocks the button. With no running animation, only the visibility
        // changes.
        Animation animation = button.getAnimation();
        if (animation != null)
        {
            animation.setRepeatCount(0);
        }
        return this;
    }
}
