/*
 * Manages a navigation bar view: a title, a back button with an arrow icon, and the bar's own
 * height and background. The nested Builder creates the block and copies the optional Locators
 * onto it. It then runs init(), which looks up the child views, makes the back button call the
 * activity's onBackPressed, and applies the locator id. The setters return the block so calls can
 * be chained, and every method that touches the title, button or arrow needs init() to have run
 * first.
 */
package ru.ralrovik.mlk.ui.blocks.navbars;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockNavBar extends Block {

    private TextView tvTitle;
    private View btnBack;
    private ImageView arrow;
    protected Locators locators;

    protected BlockNavBar(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    @Override
    protected int getRootViewId() {
        return R.id.navbar;
    }

    /**
     * Called by Builder.build() after locators is assigned; if it is called earlier, the locator
     * id is skipped because locators is still null.
     */
    protected BlockNavBar init() {
        tvTitle = findView(R.id.navbar_title);
        btnBack = findView(R.id.navbar_back);
        arrow = findView(R.id.navbar_back_icon);
        setBackHandler(() -> activity.onBackPressed());

        if (locators != null) {
            initLocators();
        }

        return this;
    }

    /**
     * Replaces the back button's view id with the locator id, so later lookups by R.id.navbar_back
     * no longer match this button.
     */
    private void initLocators() {
        btnBack.setId(locators.idButton);
    }

    /**
     * Replaces any previous click listener on the back button, including the default onBackPressed
     * one set in init().
     */
    public BlockNavBar setBackHandler(IClickListener listener) {
        btnBack.setOnClickListener(v -> listener.click());
        return this;
    }

    public int getHeight() {
        return view.getHeight();
    }

    public void setHeight(int height) {
        ViewHelper.setLpHeight(view, height);
        view.requestLayout();
    }

    /**
     * Hides the button and also makes it non-clickable, whereas lockBack only disables it and
     * leaves it shown.
     */
    public void hideBack() {
        invisible(btnBack);
        btnBack.setClickable(false);
    }

    public void showBack() {
        visible(btnBack);
        btnBack.setClickable(true);
    }

    public BlockNavBar setTransparent() {
        view.setBackgroundResource(R.color.transparent);
        return this;
    }

    public BlockNavBar setBackWhite() {
        return setBackWhite(true);
    }

    /**
     * false passes null to setBackColor, which clears the arrow tint rather than applying a
     * colour.
     */
    public BlockNavBar setBackWhite(boolean isWhite) {
        setBackColor(isWhite ? getResColor(R.color.white) : null);
        return this;
    }

    public BlockNavBar setBackColor(Integer color) {
        if (color == null) arrow.clearColorFilter();
        else arrow.setColorFilter(color);

        return this;
    }

    public void lockBack() {
        btnBack.setEnabled(false);
    }

    public void unlockBack() {
        btnBack.setEnabled(true);
    }

    public boolean isBackEnabled() {
        return btnBack.isEnabled();
    }

    public BlockNavBar setTitle(int resId) {
        tvTitle.setText(resId);
        visible(tvTitle);
        return this;
    }

    public BlockNavBar setTitle(String title) {
        tvTitle.setText(title);
        visible(tvTitle);
        return this;
    }

    /**
     * Yields null unless the whole bar, the title view and its text are all visible, so a hidden
     * title reads as no title.
     */
    public String getTitle() {
        return

                isVisible() &&

                tvTitle != null &&

                isVisible(tvTitle) ? tvTitle.getText().toString() : null;
    }

    public int getBackWidth() {
        return btnBack.getWidth();
    }

    public int getBackHeight() {
        return btnBack.getHeight();
    }

    /**
     * Measures the title against the display width minus its side margins, with the height spec 0
     * (UNSPECIFIED), and adds its current y and bottom margin; e.g. a 1080 px display with 48 px
     * margins allows at most 984 px. The cast requires the title's parent to be a LinearLayout.
     */
    public int getMeasuredHeight() {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();

        int width = UtilDisplay.getDisplayWidth(activity) - lp.leftMargin - lp.rightMargin;
        int measureWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        tvTitle.measure(measureWidth, 0);

        return (int) tvTitle.getY() + tvTitle.getMeasuredHeight() + lp.bottomMargin;
    }

    public static class Builder<T extends BlockNavBar> extends BaseBlockBuilder<T> {

        protected Locators locators;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return true;
        }

        /**
         * The superclass build step runs first, then locators is set before init() so initLocators
         * can see it.
         */
        public T build() {
            super.build();

            T block = createBlock();
            block.locators = locators;
            return (T) block.init();
        }

        /**
         * Subclasses override this to create their own block type; the cast to T is unchecked.
         */
        protected T createBlock() {
            return (T) new BlockNavBar(activity, view, group);
        }
    }

    public static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }
    }
}
