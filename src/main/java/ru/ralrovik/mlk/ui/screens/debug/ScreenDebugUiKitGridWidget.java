/*
 * Debug screen that shows four grid widget cards, two fixed and two adjustable, and lets the user
 * resize and restyle the adjustable pair. init measures the usable display width, derives one
 * square base size from it and applies that size to every card. Two seek bars add their progress
 * to the base size to set the live width and height of both adjustable cards. The button reads the
 * switches, checkbox and text fields and pushes animation, shimmer, title, icon and badge into
 * them. The seek bar listeners and updateGridWidget use the dynamic card fields, so those must be
 * assigned before initSeekBar and the first update.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.grid.GridWidgetEmpty;
import ru.zenbeno.uikit_2_0.grid.GridWidgetSmall;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitGridWidget extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private CheckBox cbIsShimmer;
    private EditText etTitle;
    private EditText etBadge;
    private SwitchMaterial swAnim;
    private SwitchMaterial swIcon;

    /**
     * Base square side in pixels; both seek bars measure their progress from this value.
     */
    private int gridWidgetSize;
    /**
     * Width and height are kept separately so moving one bar keeps the other axis at its last
     * value.
     */
    private int currentWidth;
    private int currentHeight;

    private GridWidgetSmall gridWidgetDynamicSmall;
    private GridWidgetEmpty gridWidgetDynamicEmpty;

    /**
     * Fallback badge text, used when the badge field is empty, not all digits, or too large to
     * parse.
     */
    private static final String DEFAULT_BADGE_AMOUNT = "0";


    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_grid_widget;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_grid_widget);

        cbIsShimmer = findView(R.id.cbIsShimmer);

        // Content width is the display width minus the horizontal screen padding on both sides.
        int displayWidth = KitUtilDisplay.getDisplayWidth(activity) - 2 * getResDimenPixels(R.dimen.uikit_screen_padding_hrz);
        // Three cards per row with two gaps between them; e.g. content width 1000 px and gap 20 px
        // give (1000 - 40) / 3 = 320 px. Integer division drops any remainder.
        int space = (displayWidth - 2 * getResDimenPixels(R.dimen.uikit_item_spacing_3x)) / 3;

        gridWidgetSize = space;
        currentWidth = gridWidgetSize;
        currentHeight = gridWidgetSize;

        // The height bar's upper limit is half the content width; e.g. 1000 px gives 500, so
        // height runs from 320 to 500.
        int displayHeight = displayWidth / 2;

        initGridWidget(R.id.grid_widget_static_small, "Нажата хардкодная карточка");

        initGridWidget(R.id.grid_widget_static_empty, "Нажата хардкодная пустая карточка");

        // The casts rely on these layout ids being those widget types. These fields must be set
        // before initSeekBar, whose listeners resize them.
        gridWidgetDynamicSmall = (GridWidgetSmall) initGridWidget(R.id.grid_widget_dynamic_small, "Нажата настраиваемая карточка");
        gridWidgetDynamicEmpty = (GridWidgetEmpty) initGridWidget(R.id.grid_widget_dynamic_empty, "Нажата настраиваемая пустая карточка");

        etTitle = findView(R.id.edit_text_title);
        etBadge = findView(R.id.edit_text_badge);

        swAnim = findView(R.id.switch_anim);
        swIcon = findView(R.id.switch_icon);

        initSeekBar(R.id.seek_bar_width, displayWidth, true);
        initSeekBar(R.id.seek_bar_height, displayHeight, false);

        findView(R.id.button).setOnClickListener(view -> updateGridWidget());

        // Applies the default control states once, so the dynamic cards match the controls before
        // the button is first pressed.
        updateGridWidget();
    }

    /**
     * Finds the card, makes a click show the given toast text and sets the square base size. It
     * must run after gridWidgetSize is set. The view is returned for the caller to cast.
     */
    private View initGridWidget(int id, String title) {
        View gridWidget = findView(id);
        gridWidget.setOnClickListener(view -> toast(title));
        KitViewHelper.setLp(gridWidget, gridWidgetSize, gridWidgetSize);
        return gridWidget;
    }

    /**
     * maxSize is the largest total dimension; e.g. a width of 1000 with base 320 gives a max
     * progress of 680, so the width spans 320..1000.
     */
    private void initSeekBar(int id, int maxSize, boolean forWidth) {
        AppCompatSeekBar seekBarWidth = findView(id);
        // Progress is added on top of the base widget size
        seekBarWidth.setMax(maxSize - gridWidgetSize);

        seekBarWidth.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (forWidth) {
                    currentWidth = gridWidgetSize + progress;
                } else {
                    currentHeight = gridWidgetSize + progress;
                }

                // Both dynamic cards always get the same size.
                KitViewHelper.setLp(gridWidgetDynamicSmall, currentWidth, currentHeight);
                KitViewHelper.setLp(gridWidgetDynamicEmpty, currentWidth, currentHeight);

                // A new layout pass is requested so the changed size is measured again.
                gridWidgetDynamicSmall.requestLayout();
                gridWidgetDynamicEmpty.requestLayout();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Animation goes to both dynamic cards; shimmer, title, icon and badge go only to the small
     * one.
     */
    private void updateGridWidget() {

        boolean isAnim = swAnim.isChecked();
        boolean isShimmer = cbIsShimmer.isChecked();

        gridWidgetDynamicEmpty.enableAnimation(isAnim);

        gridWidgetDynamicSmall.enableAnimation(isAnim);
        gridWidgetDynamicSmall.showShimmer(isShimmer);

        gridWidgetDynamicSmall.setTitle(etTitle.getText().toString());

        // Switch on selects the archive icon, off selects the other icon.
        int icon = swIcon.isChecked()
                ? R.drawable.uikit_ic_archive_32
                : R.drawable.uikit_ic_animal_husbandry_32;
        gridWidgetDynamicSmall.setIcon(icon);

        String badgeAmount = etBadge.getText().toString();
        // isDigitsOnly rejects signs, so negative or signed input falls back to 0.
        boolean badgeAmountIsCorrect = !TextUtils.isEmpty(badgeAmount) && TextUtils.isDigitsOnly(badgeAmount);
        if (!badgeAmountIsCorrect) {
            badgeAmount = DEFAULT_BADGE_AMOUNT;
        }
        int amount;
        // Digit-only text can still exceed int range, e.g. "99999999999", which parseInt rejects;
        // the badge then shows 0.
        try {
            amount = Integer.parseInt(badgeAmount);
        } catch (NumberFormatException e) {
            amount = Integer.parseInt(DEFAULT_BADGE_AMOUNT);
        }
        gridWidgetDynamicSmall.setBadgeAmount(amount);
    }
}
