/*
 * Shows a fixed-size round close button: a cancel icon tinted by theme, over an oval background
 * colored by the same theme. The constructor reads the theme from XML, then initButtonClose builds
 * the icon tint and background, sets size and padding, and sets the icon; setTheme reruns that
 * whole build with a new theme. onMeasure always reports a square from a dimension resource.
 */
package ru.zenbeno.uikit_2_0.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.helpers.ButtonCloseTheme;

public final class ButtonClose extends AppCompatImageView {
    /**
     * Theme used when the XML attribute is absent.
     */
    private static final int     DEFAULT_BUTTON_THEME = ButtonCloseTheme.ON_COLOR;
    /**
     * An empty state set matches every state, so the one drawable added under it is shown in every
     * state.
     */
    private static final int[]   DEFAULT_STATE_SET    = new int[0];
    private static final int     IMAGE_SOURCE         = R.drawable.uikit_ic_cancel_24;
    private static final int     SIZE                 = R.dimen.uikit_button_system_close_size;
    private static final int     PADDING              = R.dimen.uikit_button_system_close_padding;
    private static final int     SIZE_RES             = R.dimen.uikit_button_system_close_size;

    /**
     * Measured side length in pixels, resolved on the first measure and reused afterwards.
     */
    private Integer              size;
    @ButtonCloseTheme  private int theme;

    public ButtonClose(Context context) {
        this(context, null);
    }

    public ButtonClose(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * The oval is inset by the padding on all four sides, so it fills the same area as the icon;
     * for example, a 32 px view with 4 px padding gives a 24 px circle.
     */
    private LayerDrawable createDrawableStateDefault() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(getResources().getColor(getColorBackground()));
        final int padding = getResources().getDimensionPixelOffset(PADDING);
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{gradientDrawable});
        drawable.setLayerInset(0, padding, padding, padding, padding);
        return drawable;
    }

    @Nullable
    private Integer getColorBackground() {
        // Maps each theme constant to a background color resource id; any other value gives null.
        switch (theme) {
            case ButtonCloseTheme.ON_LIGHT   : return R.color.uikit_button_close_bg_on_light;
            case ButtonCloseTheme.ON_DARK    : return R.color.uikit_button_close_bg_on_dark;
            case ButtonCloseTheme.ON_COLOR   : return R.color.uikit_button_close_bg_on_color;
            case ButtonCloseTheme.ON_IMG     : return R.color.uikit_button_close_bg_on_img;
            case ButtonCloseTheme.INVERSE    : return R.color.uikit_button_close_bg_inverse;
            default                          : return null;
        }
    }

    @Nullable
    private Integer getColorContent() {
        // Same mapping as getColorBackground, but for the icon tint.
        switch (theme) {
            case ButtonCloseTheme.ON_LIGHT   : return R.color.uikit_button_close_content_on_light;
            case ButtonCloseTheme.ON_DARK    : return R.color.uikit_button_close_content_on_dark;
            case ButtonCloseTheme.ON_COLOR   : return R.color.uikit_button_close_content_on_color;
            case ButtonCloseTheme.ON_IMG     : return R.color.uikit_button_close_content_on_img;
            case ButtonCloseTheme.INVERSE    : return R.color.uikit_button_close_content_inverse;
            default                          : return null;
        }
    }

    /**
     * Attributes are read first because initTheme reads the theme field.
     */
    private void init(Context context, AttributeSet attrs) {
        initAttrs(context, attrs);
        initButtonClose();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UiKitButtonClose);
        theme = typedArray.getInteger(R.styleable.UiKitButtonClose_buttonClose_theme, DEFAULT_BUTTON_THEME);
        // A recycled TypedArray goes back to the pool and must not be read again.
        typedArray.recycle();
    }

    /**
     * Runs from the constructor and again from setTheme, so it must rebuild all visual state each
     * time.
     */
    private void initButtonClose() {
        initTheme();
        initSize();
        setImageResource(IMAGE_SOURCE);
    }

    private void initSize() {
        final int size = getResources().getDimensionPixelOffset(SIZE);
        // setLp takes height first, then width; both get the same value here.
        setLp(size, size);
        final int padding = getResources().getDimensionPixelOffset(PADDING);
        setPadding(padding, padding, padding, padding);
    }

    private void initTheme() {
        setImageTintList(getResources().getColorStateList(getColorContent()));
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(DEFAULT_STATE_SET, createDrawableStateDefault());
        setBackground(drawable);
    }

    /**
     * Sets the minimum size as well as the layout size. Mutating existing params in place does not
     * by itself request a layout.
     */
    private void setLp(int height, int width) {
        setMinimumWidth(width);
        setMinimumHeight(height);
        if (getLayoutParams() != null) {
            getLayoutParams().height = height;
            getLayoutParams().width  = width;
        } else {
            setLayoutParams(new ViewGroup.LayoutParams(width, height));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass still measures, but its result is replaced by a square of the resource
        // size, whatever the parent's specs allow.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (size == null) {
            size = getResources().getDimensionPixelOffset(SIZE_RES);
        }
        setMeasuredDimension(size, size);
    }

    /**
     * Rebuilds tint, background, layout size, padding and image for the new theme.
     */
    public void setTheme(@ButtonCloseTheme int theme) {
        this.theme = theme;
        initButtonClose();
    }
}
