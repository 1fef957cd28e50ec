/*
 * Shows a refresh row made of a text and a progress view, created only through Builder, which
 * copies its settings into a new block and then calls init(). init() wires a click on the
 * clickable view. That click disables further clicks, starts rotating the progress view in the old
 * design, and fires listenerRefresh. The row stays unclickable until show() or hide() runs; both
 * stop the rotation and re-enable clicks. Subclasses supply their own block type by overriding
 * createBlock() in a Builder subclass.
 */
package ru.quararo.components.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.ui.blocks.BlockFeature;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockRefresh extends BlockFeature {

    protected Locators locators;

    protected IEventListener listenerRefresh;

    protected TextView tvText;
    private View progress;
    private View clickableView;
    protected boolean isNewDesign;

    public static class Builder<T extends BlockRefresh> extends BaseBlock.BaseBlockBuilder<T> {

        private Locators locators;

        private IEventListener listenerRefresh;

        private boolean isNewDesign = false;

        public Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        @Override
        @SuppressWarnings("unchecked")
        public T build() {
            super.build();

            T block = createBlock();

            // Fields are assigned before init(), because initViews() reads isNewDesign and init()
            // reads locators.
            block.locators = (locators);
            block.listenerRefresh = (listenerRefresh);
            block.isNewDesign = (isNewDesign);

            return (T) block.init();
        }

        protected T createBlock() {
            // Subclass builders override this so that build() fills and initialises their own
            // block type.
            return (T) new BlockRefresh(activity, view, group);
        }

        @Override
        protected boolean checkRequiredFields() {
            // No setting is required here; a null listener only means that a click fires nothing.
            return true;
        }

        public Builder<T> listenerRefresh(IEventListener listenerRefresh) {
            this.listenerRefresh = listenerRefresh;
            return this;
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder<T> setNewDesign(boolean newDesign) {
            isNewDesign = newDesign;
            return this;
        }
    }

    protected BlockRefresh(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    private int getPadding(Integer paddingRes) {
        // A null edge gives 0 px; any other value is a dimension resource id converted to pixels,
        // so setPaddings(null, R.dimen.x, null, null) pads only the top.
        return paddingRes == null ? 0 : getResDimenPixels(paddingRes);
    }

    private void initLocators() {
        getView().setId(locators.idComponent);
    }

    private void initViews() {
        tvText = findView(R.id.text);
        progress = findView(R.id.progress);

        // In the new design only the progress view reacts to clicks; in the old design the whole
        // root does.
        clickableView = isNewDesign ? progress : getView();

        clickableView.setOnClickListener(view -> {
            // Blocks repeated refreshes until stopProgress() runs from show() or hide().
            clickableView.setClickable(false);
            if (!isNewDesign) KitAnimations.rotateStart(progress, 2000L, false);
            if (listenerRefresh != null) listenerRefresh.event();
        });
    }

    private void stopProgress() {
        // Requires init() to have run, since clickableView is set there.
        KitAnimations.rotateStop(progress);
        clickableView.setClickable(true);
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_refresh;
    }

    public void hide() {
        stopProgress();
        gone();
    }

    protected BlockRefresh init() {
        initViews();
        if (locators != null) initLocators();

        return this;
    }

    public BlockRefresh setPaddings(Integer left, Integer top, Integer right, Integer bottom) {
        getView().setPadding(getPadding(left), getPadding(top), getPadding(right), getPadding(bottom));
        return this;
    }

    public BlockRefresh setSmall() {
        KitTextViewHelper.setTextSizePx(tvText, getResDimenPixels(R.dimen.uikit_old_text_info));
        KitViewHelper.setLp(progress, getResDimenPixels(R.dimen.components_refresh_icon_small));
        return this;
    }

    public BlockRefresh setText(String text) {
        tvText.setText(text);
        return this;
    }

    public void show() {
        stopProgress();
        visible();
    }

    public static class Locators {

        final int idComponent;

        public Locators(int idComponent) {
            this.idComponent = idComponent;
        }
    }
}
