/*
 * Shared base for deactivation result screens. It looks up the title, text, button and icon in the
 * result container and leaves their content to subclasses. The result type, which defaults to
 * COMMON, also decides which id tracking uses.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.selectors.SelectorServiceDeactivation.ResultType;
import ru.ralrovik.mlk.ui.modals.ModalServiceBase;

public abstract class BlockServicesDeactivationResult extends BlockServicesDeactivation<BlockServicesDeactivationResult.Locators> {

    protected TextView tvTitle;
    protected TextView tvText;
    protected Button btn;
    protected ImageView icon;

    /**
     * Set by prepareBlock; it is false for the error screen.
     */
    protected boolean isSuccess;

    protected ResultType resultType;

    protected BlockServicesDeactivationResult(Activity activity, View view, Group activityScreenGroup, TrackerApi tracker) {
        super(activity, view, activityScreenGroup, tracker);
    }

    @Override
    protected void initViews() {
        tvTitle = (TextView) findView(R.id.title);
        tvText = (TextView) findView(R.id.text);
        btn = (Button) findView(R.id.btn);
        icon = (ImageView) findView(R.id.icon);
    }

    @Override
    protected void initLocatorsViews() {
        // Runs only when locators were given, replacing the button's layout id with the locator id
        // after initViews has found the button.
        btn.setId(locators.idButton);
    }

    @Override
    protected String getTrackingEntityId(boolean useOptionId) {
        boolean isCommonResult = useOptionId || resultType == ResultType.COMMON;
        return super.getTrackingEntityId(isCommonResult);
    }

    @Override
    protected int getRootViewId() {
        return R.id.result_container;
    }

    /**
     * Unlike the other blocks' locators, this class has no no-argument constructor, so a button id
     * must be given.
     */
    public static final class Locators extends BlockServicesDeactivation.Locators {
        final int idButton;

        public Locators(int idButton, ModalServiceBase.Locators locators) {
            super(locators);
            this.idButton = idButton;
        }
    }

    protected static abstract class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationResult, BlockServicesDeactivationResult.Locators> {

        protected ResultType resultType;

        protected Builder(Activity activity, View view, Group activityScreenGroup, TrackerApi tracker) {
            super(activity, view, activityScreenGroup, tracker);
        }

        /**
         * Called from subclass createBlock; a null resultType on the builder is stored as COMMON.
         */
        protected void prepareBlock(BlockServicesDeactivationResult block, boolean isSuccess) {
            block.resultType = resultType != null ? resultType : ResultType.COMMON;
            block.isSuccess = isSuccess;
        }

    }

}
