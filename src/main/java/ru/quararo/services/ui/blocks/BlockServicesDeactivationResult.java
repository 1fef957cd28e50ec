/*
 * Shared base for the deactivation outcome blocks. It finds the icon, title, text and button views
 * inside the result container and gives the button its locator id. It also holds the success flag
 * and the result type. Subclass builders call prepareBlock after constructing a block to set both
 * values, with a null type replaced by COMMON. For the COMMON type, tracking-id retrieval is
 * always forced.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.services.R;
import ru.quararo.services.logic.selectors.SelectorServiceDeactivation;
import ru.quararo.services.ui.modals.ModalServiceBase;
import ru.zenbeno.architecture.ui.Group;

abstract public class BlockServicesDeactivationResult extends BlockServicesDeactivation<BlockServicesDeactivationResult.Locators> {

    protected boolean isSuccess;
    protected SelectorServiceDeactivation.ResultType resultType;

    protected ImageView icon;

    protected TextView tvTitle;
    protected TextView tvText;
    protected Button btn;

    protected BlockServicesDeactivationResult(Activity activity, View view, Group group) {
        super(activity, view, group);
    }

    @Override
    protected int getRootViewId() {
        return R.id.result_container;
    }

    @Override
    protected String getTrackingEntityId(boolean force) {
        // A COMMON result forces the base tracking-id lookup even when the caller passed false.
        return super.getTrackingEntityId(force || resultType == SelectorServiceDeactivation.ResultType.COMMON);
    }

    @Override
    protected void initLocatorsViews() {
        // Reads btn, which is set only in initViews, so this must run after initViews or it throws
        // a NullPointerException.
        btn.setId(locators.idButton);
    }

    @Override
    protected void initViews() {
        tvTitle = findView(R.id.title);
        tvText = findView(R.id.text);
        btn = findView(R.id.btn);

        icon = findView(R.id.icon);
    }

    protected static abstract class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationResult, Locators> {

        protected SelectorServiceDeactivation.ResultType resultType;

        protected Builder(Activity activity, View view, Group group) {
            super(activity, view, group);
        }

        protected void prepareBlock(BlockServicesDeactivationResult block, boolean isSuccess) {
            // A builder that never set a type yields COMMON, so subclasses and the selector
            // lookups never see a null resultType.
            block.resultType = resultType == null ? SelectorServiceDeactivation.ResultType.COMMON : resultType;
            block.isSuccess = isSuccess;
        }
    }

    public static final class Locators extends BlockServicesDeactivation.Locators {

        final int idButton;

        public Locators(int idButton, ModalServiceBase.Locators locators) {
            super(locators);
            this.idButton = idButton;
        }
    }
}
