/*
 * Shows a refresh prompt made of a text and a progress icon. A tap disables further taps, spins
 * the icon in the old design and notifies the refresh listener. show and hide both stop the spin
 * and make the view tappable again, so the caller ends each refresh by calling one of them. Blocks
 * are made by the Builder, which sets the locators, listener and design flag before calling init;
 * subclasses supply their own type by overriding createBlock.
 */
package ru.ralrovik.mlk.ui.blocks.common;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockRefresh extends Block {

    protected TextView tvText;
    private View progress;

    /**
     * Set by the Builder before init; it decides which view takes taps and whether the icon spins.
     */
    protected boolean isNewDesign;

    protected Locators locators;
    protected IEventListener listenerRefresh;

    /**
     * Replaces the listener given to the Builder; the click handler reads this field at tap time,
     * so the change applies to later taps.
     */
    public void setRefreshListener(IEventListener listenerRefresh) {
        this.listenerRefresh = listenerRefresh;
    }
    private View clickableView;

    protected BlockRefresh(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    public BlockRefresh setText(String text) {
        tvText.setText(text);
        return this;
    }

    public BlockRefresh setSmall() {
        KitTextViewHelper.setTextSizePx(tvText, getResDimenPixels(R.dimen.text_info));
        KitViewHelper.setLp(progress, getResDimenPixels(R.dimen.refresh_icon_small));
        return this;
    }

    /**
     * Each argument is a dimension resource id or null, and null gives zero padding on that side,
     * so setPaddings(null, R.dimen.x, null, null) pads only the top.
     */
    public BlockRefresh setPaddings(Integer left, Integer top, Integer right, Integer bottom) {
        getView().setPadding(getPadding(left), getPadding(top), getPadding(right), getPadding(bottom));
        return this;
    }

    public void show() {
        stopProgress();
        visible();
    }

    public void hide() {
        stopProgress();
        gone();
    }

    protected BlockRefresh init() {

        initViews();
        if (locators != null) {
            initLocators();
        }

        return this;
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_refresh;
    }

    private void initLocators() {
        getView().setId(locators.idComponent);
    }

    /**
     * In the new design only the progress icon takes taps; otherwise the whole block does. The
     * handler turns clickability off first, so repeated taps cannot start a second refresh while
     * one is running.
     */
    private void initViews() {

        tvText = findView(R.id.text);

        progress = findView(R.id.progress);

        clickableView = isNewDesign ? progress : getView();
        clickableView.setOnClickListener(v -> {
            clickableView.setClickable(false);
            if (!isNewDesign) {
                KitAnimations.rotateStart(progress, 2000, false);
            }
            if (listenerRefresh != null) {
                listenerRefresh.event();
            }
        });
    }

    /**
     * Restores clickability on the same view the tap handler disabled.
     */
    private void stopProgress() {
        KitAnimations.rotateStop(progress);
        clickableView.setClickable(true);
    }

    private int getPadding(Integer paddingRes) {
        return paddingRes == null ? 0 : getResDimenPixels(paddingRes);
    }

    public static class Locators {
        final int idComponent;

        public Locators(int idComponent) {
            this.idComponent = idComponent;
        }
    }

    public static class Builder<T extends BlockRefresh> extends BaseBlockBuilder<T> {

        private Locators locators;
        private IEventListener listenerRefresh;
        private boolean isNewDesign = false;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            return true; // params are optional
        }

        public Builder<T> locators(Locators locators) {
            this.locators = locators;
            return this;
        }

        public Builder<T> listenerRefresh(IEventListener listenerRefresh) {
            this.listenerRefresh = listenerRefresh;
            return this;
        }

        public Builder<T> setNewDesign(boolean newDesign) {
            this.isNewDesign = newDesign;
            return this;
        }

        /**
         * The fields are copied before init so initViews sees the design flag and init sees the
         * locators.
         */
        @Override
        public T build() {
            super.build();

            T block = createBlock();
            block.locators = this.locators;
            block.listenerRefresh = this.listenerRefresh;
            block.isNewDesign = this.isNewDesign;

            block.init();
            return block;
        }

        /**
         * Subclass builders override this to create their own block type; the base returns a plain
         * BlockRefresh.
         */
        @SuppressWarnings("unchecked")
        protected T createBlock() {
            return (T) new BlockRefresh(activity, view, group, tracker);
        }
    }
}
