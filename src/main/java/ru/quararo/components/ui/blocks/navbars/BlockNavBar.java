/*
 * Wraps a navigation bar layout made of a title, a back button and its arrow icon, and offers
 * chained setters for them. Builder.build creates the block through createBlock, copies the
 * locators and back listener onto it, and only then calls init so that init can use them.
 * Subclasses override createBlock to supply their own type and fields. The view fields stay null
 * until init has run, so every other method depends on it.
 */
package ru.quararo.components.ui.blocks.navbars;

import ru.quararo.components.api.ui.blocks.common.BlockNavBarApi;
import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class BlockNavBar extends BaseBlock implements BlockNavBarApi {

    /**
     * Called by the default back handler before the activity's back press. The builder sets it
     * before init runs.
     */
    protected IClickListener backListener;
    /**
     * When non-null, init gives the back button the id it holds; when null, the button keeps the
     * layout's id.
     */
    protected BlockNavBar.Locators locators;

    private TextView tvTitle;
    private View btnBack;
    private ImageView arrow;

    protected BlockNavBar(Activity activity, View rootView, Group group) {
        super(activity, rootView, group);
    }

    private void initLocators() {
        btnBack.setId(locators.idButton);
    }

    public int getBackHeight() {
        return btnBack.getHeight();
    }

    public int getBackWidth() {
        return btnBack.getWidth();
    }

    public int getHeight() {
        return getView().getHeight();
    }

    /**
     * Estimates the bar's height from the title. The title is measured no wider than the display
     * minus its side margins, with an unspecified height. For example, a 1080 px display with 16
     * px margins gives a 1048 px limit. The result is the title's y position plus its measured
     * height plus its bottom margin. The title's layout params must be LinearLayout ones.
     */
    public int getMeasuredHeight() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTitle.getLayoutParams();
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(KitUtilDisplay.getDisplayWidth(activity) - layoutParams.leftMargin - layoutParams.rightMargin, View.MeasureSpec.AT_MOST);
        tvTitle.measure(widthMeasureSpec, 0);
        return (int) tvTitle.getY() + tvTitle.getMeasuredHeight() + layoutParams.bottomMargin;
    }

    @Override
    protected int getRootViewId() {
        return R.id.navbar;
    }

    /**
     * Returns null unless the block, the title field and the title view are all present and
     * visible, so a hidden title reads as no title.
     */
    public String getTitle() {
        String result = null;
        if (isVisible() && tvTitle != null && isVisible(tvTitle)) {
            result = tvTitle.getText().toString();
        }
        return result;
    }

    /**
     * Hides the button and also stops it taking clicks; showBack undoes both.
     */
    public void hideBack() {
        invisible(btnBack);
        btnBack.setClickable(false);
    }

    /**
     * The default handler runs the back listener first and then the activity's back press. A later
     * setBackHandler call replaces this whole handler, so neither step runs any more.
     */
    protected BlockNavBar init() {
        tvTitle = findView(R.id.navbar_title);
        btnBack = findView(R.id.navbar_back);
        arrow = findView(R.id.navbar_back_icon);

        setBackHandler(() -> {
            if (backListener != null) backListener.click();
            activity.onBackPressed();
        });

        if (locators != null) initLocators();

        return this;
    }

    /**
     * Reflects only lockBack and unlockBack, not hideBack, which changes clickability instead.
     */
    public boolean isBackEnabled() {
        return btnBack.isEnabled();
    }

    public void lockBack() {
        btnBack.setEnabled(false);
    }

    /**
     * A null color clears the arrow's filter so its drawable shows its own colors; any other value
     * tints it with that color.
     */
    public BlockNavBar setBackColor(Integer color) {
        if (color == null) arrow.clearColorFilter();
        else arrow.setColorFilter(color);
        return this;
    }

    /**
     * Replaces any earlier click listener on the back button, including the default one set in
     * init.
     */
    public BlockNavBar setBackHandler(IClickListener listener) {
        btnBack.setOnClickListener((v) -> listener.click());
        return this;
    }

    public BlockNavBar setBackWhite() {
        return setBackWhite(true);
    }

    /**
     * Passing false clears the tint rather than applying another color.
     */
    public BlockNavBar setBackWhite(boolean isWhite) {
        setBackColor(isWhite ? getResColor(R.color.uikit_old_white) : null);
        return this;
    }

    /**
     * Writes the height into the root view's layout params and requests a new layout so the change
     * takes effect.
     */
    public void setHeight(int value) {
        KitViewHelper.setLpHeight(getView(), value);
        getView().requestLayout();
    }

    public BlockNavBar setTitle(int resId) {
        return setTitle(getResString(resId));
    }

    /**
     * Also makes the title view visible, so setting a title is the way to show a hidden title
     * again.
     */
    public BlockNavBar setTitle(String value) {
        tvTitle.setText(value);
        visible(tvTitle);
        return this;
    }

    public BlockNavBar setTransparent() {
        getView().setBackgroundResource(R.color.uikit_old_transparent);
        return this;
    }

    public void showBack() {
        visible(btnBack);
        btnBack.setClickable(true);
    }

    public void unlockBack() {
        btnBack.setEnabled(true);
    }

    public static class Builder<T extends BlockNavBar> extends BaseBlock.BaseBlockBuilder<T> {

        protected Locators locators;
        private IClickListener backListener;

        public Builder(Activity activity, View rootView, Group group) {
            super(activity, rootView, group);
        }

        public Builder<T> backListener(IClickListener backListener) {
            this.backListener = backListener;
            return this;
        }

        @Override
        public T build() {
            super.build();

            // The fields are copied before init so that init sees the locators and back listener.
            T result = createBlock();
            result.locators = locators;
            result.backListener = backListener;

            result.init();

            return result;
        }

        @Override
        protected boolean checkRequiredFields() {
            // The base nav bar has no required fields.
            return true;
        }

        protected T createBlock() {
            return (T) new BlockNavBar(activity, view, group);
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }
    }

    public static class Locators {
        final int idButton;

        public Locators(int idButton) {
            this.idButton = idButton;
        }

        public int getIdButton() {
            return idButton;
        }
    }
}
