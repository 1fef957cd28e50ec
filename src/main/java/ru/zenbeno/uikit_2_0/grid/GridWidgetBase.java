/*
 * Provides a card container for grid cells. The constructor inflates a FrameLayout holder, adds it
 * as the card's child and then calls the overridable initAttrs. initAttrs reads XML attributes,
 * and the base version only toggles the press animator. Subclasses put their content into the
 * holder through setContentView.
 */
package ru.zenbeno.uikit_2_0.grid;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import ru.zenbeno.uikit_2_0.R;

/**
 * GridWidgetBase - примитив для сеток, служит базой для всех последующих элементов
 */

abstract class GridWidgetBase extends CardView {

    /**
     * Style attribute used by the two-argument constructor.
     */
    private static final int DEFAULT_STYLE = R.attr.UiKitGridWidgetStyle;

    private static final int STATE_LIST_ANIMATOR;

    static {
        STATE_LIST_ANIMATOR = R.animator.uikit_base_animator;
    }

    /**
     * Single parent of the subclass content. Its layout root must be a FrameLayout, or the cast in
     * init fails.
     */
    private FrameLayout contentHolder;

    public GridWidgetBase(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STYLE);
        init(attrs);
    }

    public GridWidgetBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * initAttrs runs from inside the constructor, before any subclass field initializers. An
     * override that sets fields which have initializers would therefore see those values
     * overwritten afterwards.
     */
    private void init(AttributeSet attrs) {
        View view = inflate(getContext(), R.layout.uikit_grid_widget_base, null);
        contentHolder = (FrameLayout) view;
        addView(view);

        initAttrs(attrs);
    }

    public void enableAnimation(boolean enable) {
        // State-list animators exist only from Lollipop on, so older devices keep the default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;

        // Passing null removes any previous animator, which disables the press animation.
        setStateListAnimator(enable ? AnimatorInflater.loadStateListAnimator(getContext(), STATE_LIST_ANIMATOR) : null);
    }

    /**
     * Переопределяемый метод(!) для установки кастомных аттрибутов. Не забывать в конце разыменовывать lArr.recycle()
     *
     * @param attrs аттрибуты xml-разметки
     */
    protected void initAttrs(AttributeSet attrs) {
        TypedArray lArr = getContext().obtainStyledAttributes(attrs, R.styleable.UiKitGridWidgetBase);

        // The animation is on unless the XML turns it off.
        enableAnimation(lArr.getBoolean(R.styleable.UiKitGridWidgetBase_grid_widget_enable_animation, true));

        lArr.recycle();
    }

    public void setContentView(View content) {
        // Clears the holder first, so only the latest content view is shown.
        contentHolder.removeAllViews();
        contentHolder.addView(content);
    }
}
