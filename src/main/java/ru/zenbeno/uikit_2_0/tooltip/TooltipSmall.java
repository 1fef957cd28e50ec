package ru.zenbeno.uikit_2_0.tooltip;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.ButtonClose;
import ru.zenbeno.uikit_2_0.label.Label;

/**
 * Small tooltip with text and an optional close button. Its bubble is shifted horizontally to stay
 * within the container's edges.
 */
public class TooltipSmall extends TooltipBase {
  private ButtonClose close;
  private LinearLayout container;
  // Хвостики выноски
  private ImageView cornerBottom;
  private ImageView cornerTop;
  private String descriptionText;
  private Label  text;
  /**
   * The initializer runs after the base constructor's init(), which does not read it.
   */
  private boolean showCloseButton = true;

  /**
   * Класс для отображения кастомной всплывающей выноски
   *
   * @param activity Текущая активность
   * @param view Контейнер в котором отрисовывть всплывашку. Обычно это view во всю активность
   */
  public TooltipSmall(Activity activity, View view) {
    super(activity, view);
  }

  /**
   * @return ID вёрстки всплывашки
   */
  @Override
  public int getLayoutId() {
    return R.layout.uikit_tooltip_small;
  }

  /**
   * Общая инициализация всплывашки
   */
  @Override
  public void init() {
    super.init();
    content      = view.findViewById(R.id.tooltip);
    cornerTop    = view.findViewById(R.id.corner_top);
    cornerBottom = view.findViewById(R.id.corner_bottom);
    text         = view.findViewById(R.id.text);
    close        = view.findViewById(R.id.close);
    container    = view.findViewById(R.id.container);
    // Добавим слушатели
    close.setOnClickListener(closeListener());
    content.setOnClickListener(null);
    view.setOnClickListener(closeListener());
  }

  /**
   * Перемещаем контент поповера к view
   * Можем даже изменить расположение всплывашки (над view или под
   * view нужно расположить контент поповера)
   */
  @Override
  public void relocate(View locationView) {

    // Unlike TooltipBig, measuring is synchronous and the overlay is not hidden first. Content
    // sizes read below come from the last measure pass, which may predate the text set here.
    if (locationView == null || screenContentView == null) return;
    // Вызовем обновление стейта перед отрисовкой контента (для размера контента)
    restoreState();
    // Получим размеры экрана
    int[] screenLocation = new int[2];
    screenContentView.getLocationOnScreen(screenLocation);

    int screenTop    = screenLocation[1];
    int screenBottom = screenLocation[1] + screenContentView.getHeight();
    int screenLeft  = screenLocation[0];
    int screenRight = screenLocation[0] + screenContentView.getWidth();
    // Получим положение view, к которому будем крепить всплывашку
    int[] viewLocation = new int[2];
    locationView.getLocationOnScreen(viewLocation);

    int  viewTop    = viewLocation[1];
    int  viewBottom = viewLocation[1] + locationView.getHeight();
    int  viewLeft   = viewLocation[0];
    int  viewRight  = viewLocation[0] + locationView.getWidth();
    // View at x=100, width 200: centre 200.
    int viewCenterX = viewLocation[0] + (viewRight - viewLeft) / 2;
    int screenCenterY = screenTop + screenContentView.getHeight() / 2;
    // Определяем, где опускать всплывашку опускать над или под view.
    // Если центр view не ниже центра экрана, то кладем под view, иначе над view
    locateBelowView = viewTop + locationView.getHeight() / 2 <= screenCenterY;

    // Рассчитаем все смещения, за которые нам нельзя уйти
    int leftOverflow = viewLeft - content.getMeasuredWidth() - screenLeft;
    // Example with bubble width 400 and screenLeft 0: viewLeft 300 gives leftOverflow -100.
    // viewRight 800 with screenRight 1080 gives rightOverflow 120. Positive rightOverflow means a
    // bubble starting at the view's right edge would pass the container's right edge.
    int rightOverflow = viewRight + content.getMeasuredWidth() - screenRight;

    // клипуемся к левому краю если центр поповера уезжает за экран
    boolean clipOnLeft = viewRight - (content.getMeasuredWidth() / 2) < screenLeft;
    // клипуемся к правому краю, если центр поповера уезжает за экран
    boolean clipOnRight = (content.getMeasuredWidth() / 2) + viewLeft > screenRight;
    // Правая и левая границы с учётом отступа экрана
    int screenPaddingRight = screenRight - getResDimenPixels(R.dimen.uikit_screen_padding_hrz);
    int screenPadding = getResDimenPixels(R.dimen.uikit_screen_padding_hrz);

    // Установим ему правильный стиль, чтобы начальный расчет был корректный
    invisible(cornerTop, !locateBelowView);
    invisible(cornerBottom, locateBelowView);
    // Получим ссылку на view
    final View arrowView = locateBelowView ? cornerTop : cornerBottom;
    // Вычислим, где правильно нарисовать хвостик
    final int arrowWidth = getResDimenPixels(R.dimen.uikit_tooltip_arrow_width);

    // View centre 200, bubble width 300: contentLeft 50, contentRight 350.
    float contentLeft = viewCenterX - content.getMeasuredWidth() / 2f;
    float contentRight = contentLeft + content.getMeasuredWidth();

    boolean contentOverflowRight = contentRight > screenRight;

    //Загружаем контент, после чего устанавливаем Y и отображаем
    content.post(() -> {
      // Определяем Y контента в зависимости от того, под view или над ним его положить
      float contentY = locateBelowView
          ? viewLocation[1] + locationView.getHeight()
          : viewLocation[1] - content.getMeasuredHeight();
      // Разместим контент поповера к view
      content.setY(contentY);
      // Поправим позицию хвостика, если стрелка выходит за пределы контейнера, и изменим рисунок
      // если но оказывается около скругления
      if (clipOnLeft) {
        // When the view, less any positive rightOverflow and half an arrow, reaches into the left
        // padding, the corner arrow is pinned at the padding. The bubble takes the left-corner
        // background.
        if (viewLeft - Math.max(rightOverflow, 0) - arrowWidth / 2 < screenPadding) {
          // Выравниваем по левому краю
          cornerTop.setImageResource(R.drawable.uikit_ic_tooltip_arrow_corner);
          cornerBottom.setImageResource(R.drawable.uikit_ic_tooltip_arrow_corner);

          content.setX(
              viewLocation[0]
              - getResDimenPixels(R.dimen.uikit_screen_padding_hrz)
              + (locationView.getMeasuredWidth() / 2));

          arrowView.setX(getResDimenPixels(R.dimen.uikit_screen_padding_hrz));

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

          content.setX(
              viewLocation[0] // точка отсчёта
              - Math.max(rightOverflow, 0) // компенсируем раздвигание, если центр поповера не влезает
              - arrowWidth // сдвигаем поповер влево на ширину стрелки
          );

          // подрисовываем хвостик, так, чтобы он был по центру view
          float arrowX = (locationView.getWidth() / 2f)
                         - arrowWidth / 2f
                         + Math.max(rightOverflow, 0) // компенсируем раздвинутость поповера
                         + arrowWidth;

          arrowView.setX(arrowX);
        }
      } else if (clipOnRight) {
        // Mirror of the left case: past the right padding, the corner arrow sits one corner width
        // plus padding from the bubble's right edge.
        if (viewRight - Math.min(leftOverflow, 0) + arrowWidth / 2 > screenPaddingRight) {
          // Выравниваем по правому краю
          cornerTop.setImageResource(R.drawable.uikit_ic_tooltip_arrow_corner);
          cornerBottom.setImageResource(R.drawable.uikit_ic_tooltip_arrow_corner);

          content.setX(viewRight - content.getMeasuredWidth() - (locationView.getWidth() / 2) + getResDimenPixels(R.dimen.uikit_screen_padding_hrz));

          arrowView.setX(
              content.getMeasuredWidth()
              - getResDimenPixels(R.dimen.uikit_tooltip_arrow_corner_width)
              - getResDimenPixels(R.dimen.uikit_screen_padding_hrz));

          if (!locateBelowView) {
            cornerBottom.setRotationY(0);
            container.setBackgroundResource(bottomRight);
          } else {
            cornerTop.setRotationY(180);
            container.setBackgroundResource(topRight);
          }
        } else {
          // Рисуем обычный рисунок
          cornerTop.setImageResource(R.drawable.uikit_ic_tooltip_arrow);
          cornerBottom.setImageResource(R.drawable.uikit_ic_tooltip_arrow);

          content.setX(
              viewRight
              - content.getWidth()
              - Math.min(leftOverflow, 0) // сдвигаем совсем чуть чуть, если не уехали за левую границу
              + arrowWidth); // сдвигаем на ширину стрелки

          float arrowX = content.getMeasuredWidth()
                         - (arrowWidth / 2f) // половина того, что выступает
                         - (locationView.getWidth() / 2f) // центр view
                         + Math.min(
              leftOverflow,
              0) // учитываем выход за левую границу
                         - arrowWidth; // задвигаем стрелку на её ширину

          arrowView.setX(arrowX);
        }
      } else {
        cornerTop.setImageResource(R.drawable.uikit_ic_tooltip_arrow);
        cornerBottom.setImageResource(R.drawable.uikit_ic_tooltip_arrow);

        // A negative contentLeft pushes the bubble right. contentLeft -20, arrow 24: 12 + 20 = 32.
        float contentX = contentLeft < 0
                         ? (arrowWidth / 2f) + -contentLeft
                         : contentLeft;
        // Past the right edge, the bubble moves back left. contentRight 1100, screenRight 1080,
        // arrow 24: 20 + 12 = 32.
        float rightExtra = contentOverflowRight
                           ? contentRight - screenRight + (arrowWidth / 2f)
                           : 0;

        content.setX(contentX - rightExtra);

        // находим центр контента, ему минусуем центр стрелки и сдвигаем так же, как поповер
        float arrowX = (content.getMeasuredWidth() - (arrowWidth / 2f)) / 2f - arrowWidth / 4f
                       - (contentLeft < 0 ? arrowWidth + -contentLeft : 0)
                       + rightExtra;

        // Bubble 300 wide, arrow 24: (300 - 12) / 2 - 6 = 138. This is then shifted opposite to
        // any left push and by rightExtra, to stay over the view.
        arrowView.setX(arrowX);
      }

      // Покажем контент
      content.setVisibility(VISIBLE);

      // Проверим отображение view для скролла
      boolean invisible = destroyed
                          || locationView.getVisibility() != VISIBLE
                          || viewBottom <= screenTop
                          || viewTop >= screenBottom;

      // Checked last, so a hide() or a target scrolled out of the container suppresses showing.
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
  }

  /**
   * Обновим стейт всплывашки
   */
  @Override
  public void restoreState() {
    super.restoreState();
    text.setText(descriptionText);
    visible(close, showCloseButton);
  }

  /**
   * Обновим стиль всплывашки
   */
  @Override
  public void restoreStyle() {
    // This is the default background; the edge branches in relocate() replace it until the next
    // restoreState().
    container.setElevation(elevation);
    text.setTextColor(textColor);
    container.setBackgroundResource(containerBackground);
    cornerTop.setImageTintList(arrowColor);
    cornerBottom.setImageTintList(arrowColor);
    close.setTheme(closeImage);
  }

  /**
   * Установим текст
   */
  public TooltipSmall setText(String text) {
    descriptionText = text;
    return this;
  }

  /**
   * Показать ли кнопку закрытия
   *
   * @return класс TooltipSmall
   */
  public TooltipSmall showCloseButton(boolean show) {
    showCloseButton = show;
    return this;
  }
}
