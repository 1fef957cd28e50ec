/*
 * Provides the shared lifecycle for tooltip overlays: the constructor inflates the subclass
 * layout, applies the current style's colours and drawables, and adds the inflated view to the
 * activity window as a full-screen layer. show anchors the tooltip to a view and calls the
 * subclass relocate. It also registers a layout listener that calls relocate again whenever the
 * anchor's screen Y changes. hide unregisters that listener, sets destroyed and fades the layer
 * out. Subclasses supply getLayoutId, relocate and restoreStyle and read the style fields set
 * here.
 */
package ru.zenbeno.uikit_2_0.tooltip;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.tooltip.helpers.ITooltipBase;

public abstract class TooltipBase extends View implements ITooltipBase {
  protected int            bottomLeft;
  protected int            bottomRight;
  protected int            buttonColor;
  protected View           content;
  protected View           currentLocationView;
  /**
   * Set by hide and cleared by show; the subclasses' posted relocate code checks it and hides
   * instead of showing when it is set.
   */
  protected boolean        destroyed;
  protected ColorStateList arrowColor;
  protected int            closeImage;
  protected int            containerBackground;
  protected float          elevation;
  protected int            lastLocationViewY;
  protected boolean        locateBelowView;
  /**
   * Created once on the first show and reused, so hide can remove the very same instance from the
   * anchor's observer.
   */
  protected ViewTreeObserver.OnGlobalLayoutListener onLayoutListener;
  /**
   * Any value other than 1 or 2, including this default 0, selects the standard style in
   * configStyle.
   */
  protected int         style = 0;
  protected int         textColor;
  protected int         topLeft;
  protected int         topRight;
  protected View        view;
  private   static final float ALPHA_OPAQUE      = 1.0f;
  private   static final float ALPHA_TRANSPARENT = 0.0f;
  private   static final long  ANIMATION_DURATION = 300;
  protected final   View screenContentView;
  protected final   Activity activity;

  /**
   * Базовый конструктор всплывашки
   *
   * @param activity Текущая активность
   * @param view Контейнер в котором отрисовывать всплывашку. Обычно это view во всю активность
   */
  public TooltipBase(Activity activity, View view) {
    super(activity.getApplicationContext());
    this.screenContentView = view;
    this.activity          = activity;
    // Runs while the superclass constructor is still executing, so a subclass init override runs
    // before that subclass's own field initializers and constructor body.
    init();
    // The inflated layer, not this View, is what gets attached to the window and shown.
    activity.getWindow().addContentView(this.view, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    ));
  }

  private void configStyle() {
    // Styles 1 and 2 share white text, closeImage 2 and zero elevation and differ only in arrow
    // tint and background drawables; every other value falls to the standard style.
    if (style == 1 || style == 2) {
      // Стили 1 и 2: белый текст и кнопка, без тени
      textColor   = KitUtilResources.getColor(R.color.uikit_white, activity);
      buttonColor = KitUtilResources.getColor(R.color.uikit_white, activity);
      
      closeImage = 2;
      elevation  = 0;
      
      if (style == 1) {
        // Рефлексовская расцветка
        arrowColor           = ContextCompat.getColorStateList(activity, R.color.uikit_reflex_blue_80);
        containerBackground = R.drawable.uikit_bg_tooltip_reflex;
        topLeft             = R.drawable.uikit_bg_tooltip_reflex_top_left;
        topRight            = R.drawable.uikit_bg_tooltip_reflex_top_right;
        bottomLeft          = R.drawable.uikit_bg_tooltip_reflex_bottom_left;
        bottomRight         = R.drawable.uikit_bg_tooltip_reflex_bottom_right;
      } else {
        // Расцветка fury
        arrowColor           = ContextCompat.getColorStateList(activity, R.color.uikit_fury_80);
        containerBackground = R.drawable.uikit_bg_tooltip_fury;
        topLeft             = R.drawable.uikit_bg_tooltip_fury_top_left;
        topRight            = R.drawable.uikit_bg_tooltip_fury_top_right;
        bottomLeft          = R.drawable.uikit_bg_tooltip_fury_bottom_left;
        bottomRight         = R.drawable.uikit_bg_tooltip_fury_bottom_right;
      }
    } else {
      // В остальных случаях используем стандартный стиль
      elevation   = getResDimenPixels(R.dimen.uikit_elevation);
      textColor   = KitUtilResources.getColor(R.color.uikit_content, activity);
      buttonColor = KitUtilResources.getColor(R.color.uikit_green, activity);

      containerBackground = R.drawable.uikit_bg_tooltip;
      closeImage          = 4;
      arrowColor          = ContextCompat.getColorStateList(activity, R.color.uikit_background);
      topLeft             = R.drawable.uikit_bg_tooltip_top_left;
      topRight            = R.drawable.uikit_bg_tooltip_top_right;
      bottomLeft          = R.drawable.uikit_bg_tooltip_bottom_left;
      bottomRight         = R.drawable.uikit_bg_tooltip_bottom_right;
    }
  }

  /**
   * Покажем или спрячем tooltip
   */
  protected void animate(final boolean show) {
    int animationOffset = getResDimenPixels(R.dimen.uikit_tooltip_animation_offset);

    // Negating the offset makes the slide come from above when the tooltip sits below the anchor.
    // For example, with an offset of 20 px, showing below starts at y − 20 and ends at y, while
    // showing above starts at y + 20.
    if (locateBelowView) animationOffset = -animationOffset;

    float startY = content.getY() + (show ? animationOffset : 0);
    float endY = content.getY() + (show ? 0 : animationOffset);

    // Установим начальное положение анимации
    content.setTranslationY(startY);

    // Запустим анимацию
    content.animate()
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .translationY(endY)
        .setDuration(ANIMATION_DURATION);

    // On show, the fade starts fully transparent. The end action sets GONE only after a hide fade,
    // so the layer stays in place until the animation finishes.
    view.setAlpha(show ? ALPHA_TRANSPARENT : ALPHA_OPAQUE);
    view.animate().setDuration(ANIMATION_DURATION)
        .setInterpolator(new AccelerateDecelerateInterpolator())
        .alpha(show ? ALPHA_OPAQUE : ALPHA_TRANSPARENT)
        .withEndAction(() -> view.setVisibility(show ? VISIBLE : GONE));
  }

  protected View.OnClickListener closeListener() {
    return v -> hide();
  }

  protected int getResDimenPixels(int resDimen) {
    return activity.getResources().getDimensionPixelSize(resDimen);
  }

  /**
   * Спрячем всплывашку, если видима
   *
   * @return true, если всплывашка была видима, иначе - false
   */
  public boolean hide() {
    return hide(true);
  }

  /**
   * Спрячем всплывашку, если видима
   *
   * @return true, если всплывашка была видима, иначе - false
   */
  public boolean hide(boolean animate) {
    // Set before the visibility check, so a relocate that is still pending after this call will
    // hide rather than show.
    destroyed = true;

    if (currentLocationView != null) {
      if (onLayoutListener != null) {
        currentLocationView.getViewTreeObserver()
            .removeOnGlobalLayoutListener(onLayoutListener);
      }

      currentLocationView = null;
    }

    // The result tells show whether this call acted as a close; show only opens the tooltip when
    // this returns false.
    if (view.getVisibility() == VISIBLE) {
      if (animate) {
        // Запускаем анимацию скрытия
        animate(false);
      } else {
        visible(view, false);
      }

      return true;
    }

    return false;
  }

  /**
   * Общая инициализация всплывашки
   */
  @Override
  public void init() {
    view = inflate(activity, getLayoutId(), null);
    configStyle();
  }

  /**
   * INVISIBLE keeps the item's layout space, whereas visible(item, false) uses GONE and removes
   * that space.
   */
  protected View invisible(View item, boolean hidden) {
    item.setVisibility(hidden ? INVISIBLE : VISIBLE);
    return item;
  }

  @Override
  public boolean isShown() {
    // Reports the inflated overlay's visibility rather than this View's own visibility.
    return view.getVisibility() == VISIBLE;
  }

  /**
   * Обновим стейт всплывашки
   */
  @Override
  public void restoreState() {
    // Обновим стиль элементов
    restoreStyle();
  }

  /**
   * Установим локаторы
   *
   * @param injector Класс, внедряющий локаторы всплывашки
   */
  public TooltipBase setLocators(LocatorsInjector injector) {
    injector.inject(this);
    return this;
  }

  /**
   * Установим стиль всплывашки
   *
   * @param style Стиль всплывашки
   *
   * @return класс TooltipBase
   */
  public TooltipBase setStyle(int style) {
    this.style = style;
    // The new colours only reach the widgets on the next restoreStyle, which runs through
    // restoreState when relocate is called.
    configStyle();
    return this;
  }

  public void show(final View view) {
    view.post(() -> {
      // Calling show while the tooltip is visible only closes it, so consecutive calls toggle the
      // tooltip.
      if (!hide()) {
        destroyed           = false;
        currentLocationView = view;
        relocate(currentLocationView);
        // Слушатель перемещения view
        if (onLayoutListener == null) {
          onLayoutListener = () -> {
            if (currentLocationView == null) return;
            // Перемещается ли поповер вместе с view

            int[] viewLocation = new int[2];
            currentLocationView.getLocationOnScreen(viewLocation);

            // Relocating only when the anchor's Y changes avoids repositioning on every layout
            // pass. This matters because relocate itself changes visibility and triggers further
            // layout passes.
            if (lastLocationViewY != viewLocation[1]) {
              lastLocationViewY = viewLocation[1];
              relocate(currentLocationView);
            }
          };
        }

        // Подписываемся на изменения
        currentLocationView.getViewTreeObserver()
            .addOnGlobalLayoutListener(onLayoutListener);
      }
    });

  }

  protected View visible(View item, boolean visible) {
    item.setVisibility(visible ? VISIBLE : GONE);
    return item;
  }
}
