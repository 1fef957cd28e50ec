package ru.zenbeno.uikit_2_0.tooltip;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.label.Label;

/**
 * Большая всплывашка
 */
public class TooltipBig extends TooltipBase {
  /**
   * Текст поповера
   */
  private String descriptionText;
  /**
   * Текст заголовка
   */
  private String titleText;
  /**
   * Текст на кнопке
   */
  private String buttonText;
  /**
   * Принудительно размещать поповер над view
   */
  private boolean forceLocateAbove;

  private Label button;
  private ButtonClose close;
  private ImageView cornerBottom;
  private ImageView cornerTop;
  private RelativeLayout container;
  private Label text;
  private Label title;

  /**
   * Слушатель нажатия на кнопку
   */
  private KitClickListener moreListener;
  /**
   * Слушатель нажатия на кнопку закрытия
   */
  private KitEventListener closeButtonListener;
  /**
   * Показать ли кнопку закрытия
   */
  private boolean showCloseButton;
  /**
   * Показать ли кнопку
   */
  private boolean showButton;

  /**
   * Конструктор всплывашки
   *
   * @param activity Текущая активность
   * @param view Контейнер в котором отрисовывть всплывашку. Обычно это view во всю активность
   */
  public TooltipBig(Activity activity, View view) {
    super(activity, view);
    // Assigned after init() has already run in the base constructor; init() does not read them.
    forceLocateAbove = false;
    showCloseButton  = true;
    showButton       = true;
  }

  /**
   * @param locateAbove Если true, то поповер размещается сверху (если хватит места) вне зависимости
   *                    от положения view
   */
  public TooltipBig forceLocateAbove(boolean locateAbove) {
    forceLocateAbove = locateAbove;
    return this;
  }

  /**
   * @return ID вёрстки всплывашки
   */
  @Override
  public int getLayoutId() {
    return R.layout.uikit_tooltip_big;
  }

  /**
   * Общая инициализация всплывашки
   */
  @Override
  public void init() {
    super.init();
    content    = view.findViewById(R.id.tooltip);
    cornerTop    = view.findViewById(R.id.corner_top);
    cornerBottom = view.findViewById(R.id.corner_bottom);
    text         = view.findViewById(R.id.text);
    title        = view.findViewById(R.id.title);
    button       = view.findViewById(R.id.button);
    close        = view.findViewById(R.id.close);
    container    = view.findViewById(R.id.container);
    // Добавим слушатели
    button.setOnClickListener(v -> {
      hide();
      if (moreListener != null) moreListener.click();
    });

    // The close listener is notified before hiding, while the main button below hides first.
    close.setOnClickListener(v -> {
      if (closeButtonListener != null) closeButtonListener.event();
      closeListener().onClick(v);
    });

    // Setting even a null listener makes content clickable. Taps on the bubble are consumed and do
    // not reach the overlay's close listener.
    content.setOnClickListener(null);
    // A tap anywhere outside the bubble closes the tooltip; setClickableOutside changes whether
    // the overlay reacts.
    view.setOnClickListener(closeListener());
  }

  /**
   * Перемещаем контент поповера к view
   * Можем даже изменить расположение всплывашки (над view или под
   * view нужно расположить контент поповера)
   */
  @Override
  public void relocate(View locationView) {

    // Without a target or a container there is nothing to measure against, and nothing happens.
    if (locationView == null || screenContentView == null) return;

    // Скрыть, чтобы не было проблем с вычислением размера
    view.setVisibility(INVISIBLE);
    // Вызовем обновление стейта перед отрисовкой контента (для размера контента)
    restoreState();

    // Запускаем расчёта позиции
    view.post(() -> {
      // Получим размеры экрана
      int[] screenLocation = new int[2];
      // All positions are screen coordinates, read in a posted task after restoreState() has set
      // the texts.
      screenContentView.getLocationOnScreen(screenLocation);

      int screenTop    = screenLocation[1];
      int screenBottom = screenLocation[1] + screenContentView.getHeight();
      float screenRight = screenLocation[0] + screenContentView.getWidth();

      // Получим положение view, к которому будем крепить всплывашку
      int[] viewLocation = new int[2];
      locationView.getLocationOnScreen(viewLocation);

      int viewTop    = viewLocation[1];
      int viewBottom = viewLocation[1] + locationView.getHeight();
      int screenCenter = screenTop + screenContentView.getHeight() / 2;
      int viewCenter = viewTop + locationView.getHeight() / 2;
      // Проверим влезает ли всплывашка над view
      boolean locateBelow =
          viewTop - screenTop - content.getMeasuredHeight() > 0;
      // Определяем, где располагать всплывашку: над или под view.
      // Под view кладём, если центр view не ниже центра экрана,
      // кроме случая, когда задан forceLocateAbove и проверка места выполнена
      boolean locateAbove = forceLocateAbove && locateBelow;
      // The example values all come from the code below. Forcing above wins only when the
      // above-check passes. Above-check example: container top 0 and height 2000, view top 1200,
      // bubble 500 high: 1200-0-500 = 700 > 0. Otherwise the bubble goes below when the
      // view's centre is at or above the container's centre. With view centre 1225 and container
      // centre 1000 it goes above.
      locateBelowView = !locateAbove && viewCenter <= screenCenter;
      // Установим ему правильный стиль, чтобы начальный расчет был корректный
      invisible(cornerTop, !locateBelowView);
      invisible(cornerBottom, locateBelowView);

      // Получим ссылку на view
      final View view = locateBelowView ? cornerTop : cornerBottom;
      // Вычислим, где правильно нарисовать хвостик
      final int arrowWidth = getResDimenPixels(R.dimen.uikit_tooltip_arrow_width);
      // Arrow's left X, centred on the view. View at x=100, width 200, arrow 24: 100 + 100 - 12 =
      // 188.
      float leftX = viewLocation[0] + locationView.getWidth() / 2.f - arrowWidth / 2.f;

      // Если поповер уезжает за экран, то сдвигаем его
      float rightIndent = screenRight - getResDimenPixels(R.dimen.uikit_screen_padding_hrz) - arrowWidth / 3.f;
      float leftIndent = getResDimenPixels(R.dimen.uikit_screen_padding_hrz) + arrowWidth / 3.f;

      // Поправим позицию хвостика, если стрелка выходит за пределы контейнера, и изменим рисунок если но оказывается
      // около скругления
      if (leftX > rightIndent - arrowWidth) {
        // Выравниваем по правому краю
        cornerTop.setImageResource(R.drawable.uikit_ic_tooltip_arrow_corner);
        cornerBottom.setImageResource(R.drawable.uikit_ic_tooltip_arrow_corner);
        // Near the right edge, the corner-shaped arrow is aligned to the view's right edge minus
        // the corner arrow's width. The bubble gets the matching right-corner background.
        float arrowX = viewLocation[0] + locationView.getWidth()
                       - getResDimenPixels(R.dimen.uikit_tooltip_arrow_corner_width);
        view.setX(arrowX);

        // The corner drawable is mirrored for top-right and bottom-left and left unmirrored for
        // the other two.
        if (!locateBelowView) {
          cornerBottom.setRotationY(0);
          container.setBackgroundResource(bottomRight);
        } else {
          cornerTop.setRotationY(180);
          container.setBackgroundResource(topRight);
        }
      } else if (leftIndent > leftX) {
        // Выравниваем по левому краю
        cornerTop.setImageResource(R.drawable.uikit_ic_tooltip_arrow_corner);
        cornerBottom.setImageResource(R.drawable.uikit_ic_tooltip_arrow_corner);
        // Near the left edge, the corner arrow starts at the view's left edge.
        view.setX(viewLocation[0]);

        if (!locateBelowView) {
          cornerBottom.setRotationY(180);
          container.setBackgroundResource(bottomLeft);
        } else {
          cornerTop.setRotationY(0);
          container.setBackgroundResource(topLeft);
        }
      } else {
        // Обычный рисунок
        cornerTop.setImageResource(R.drawable.uikit_ic_tooltip_arrow);
        cornerBottom.setImageResource(R.drawable.uikit_ic_tooltip_arrow);
        // The container keeps the background set by restoreStyle(), which every relocate()
        // reapplies.
        view.setX(leftX);
      }

      //Загружаем контент, после чего устанавливаем Y и отображаем
      content.post(() -> {
        // Определяем Y контента в зависимости от того, под view или над ним его положить
        float contentY = locateBelowView
                         ? viewLocation[1] + locationView.getHeight()
                         : viewLocation[1] - content.getMeasuredHeight();
        // Разместим контент поповера к view
        content.setY(contentY);
        // Покажем контент
        content.setVisibility(VISIBLE);

        // Проверим отображение view для скролла
        boolean invisible = destroyed
                            || locationView.getVisibility() != VISIBLE
                            || viewBottom <= screenTop
                            || viewTop >= screenBottom;

        // Checked last, so a hide() or a target scrolled out of the container suppresses showing.
        // viewTop and viewBottom are from the outer posted task.
        if (invisible) {
          // Скрываем
          hide();
        } else {
          // Показываем
          this.view.setVisibility(VISIBLE);
          // Запускаем анимацию появления
          animate(true);
        }
      });
    });
  }

  /**
   * Обновим стейт всплывашки
   */
  @Override
  public void restoreState() {
    // The style is reapplied first, then texts and button visibility. showTitle() is not part of
    // this state.
    super.restoreState();
    text.setText(descriptionText);
    title.setText(titleText);
    button.setText(buttonText);
    visible(button, showButton);
    visible(close, showCloseButton);
  }

  /**
   * Обновим стиль всплывашки
   */
  @Override
  public void restoreStyle() {
    // Обновим контейнер
    container.setElevation(elevation);
    container.setBackgroundResource(containerBackground);
    // Установим стиль текста и кнопки
    title.setTextColor(textColor);
    text.setTextColor(textColor);
    button.setTextColor(buttonColor);

    // Compound drawables follow the button colour; empty slots are null and skipped.
    final Drawable[] drawables = button.getCompoundDrawables();

    for (Drawable drawable : drawables) {
      if (drawable != null) {
        drawable.setTint(buttonColor);
      }
    }

    // Установим стиль для кнопки закрытия
    close.setTheme(closeImage);
    // Обновим стиль хвостика
    cornerTop.setImageTintList(arrowColor);
    cornerBottom.setImageTintList(arrowColor);
  }

  /**
   * Установим кнопку
   *
   * @param text Текст кнопки
   * @param clickListener Слушатель нажатия на кнопку
   */
  public TooltipBig setButton(String text, KitClickListener clickListener) {
    // Texts and listeners reach the views only in restoreState(), that is, on the next show.
    buttonText    = text;
    moreListener = clickListener;
    return this;
  }

  public void setClickableOutside(boolean isClickable) {
    view.setClickable(isClickable);
  }

  /**
   * Установим слушатель нажатия на кнопку закрыть
   *
   * @return класс TooltipBig
   */
  public TooltipBig setCloseButtonListener(KitEventListener clickListener) {
    closeButtonListener = clickListener;
    // Setting a close listener also turns the close button on.
    showCloseButton(true);
    return this;
  }

  /**
   * Установим текст
   */
  public TooltipBig setText(String text) {
    descriptionText = text;
    return this;
  }

  /**
   * Установим заголовок
   */
  public TooltipBig setTitle(String text) {
    titleText = text;
    return this;
  }

  /**
   * Отображаем ли кнопку в поповере
   *
   * @return класс TooltipBig
   */
  public TooltipBig showButton(boolean need) {
    showButton = need;
    return this;
  }

  /**
   * Показать ли кнопку закрытия
   *
   * @return класс TooltipBig
   */
  public TooltipBig showCloseButton(boolean show) {
    showCloseButton = show;
    return this;
  }

  /**
   * Показать ли заголовок
   *
   * @return класс TooltipBig
   */
  public TooltipBig showTitle(boolean show) {
    // Applied to the view at once, unlike the other setters.
    title.setVisibility(show ? VISIBLE : GONE);
    return this;
  }

}
