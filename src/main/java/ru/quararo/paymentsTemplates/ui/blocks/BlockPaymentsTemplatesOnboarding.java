/*
 * Onboarding overlay for payment templates, built on BlockOnboarding. It supplies the content
 * layout, the view ids of the title, text, close button and fade area, and the tracker string
 * resources. It also moves an arrow view and a target view to a vertical position it receives. The
 * nested Builder has no required fields and creates the block through initOnboarding. Because the
 * constructor is private, instances come only from that Builder.
 */
package ru.quararo.paymentsTemplates.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.onboarding.BlockOnboarding;
import ru.quararo.paymentsTemplates.R;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class BlockPaymentsTemplatesOnboarding extends BlockOnboarding {

    public static final class Builder extends BlockOnboarding.Builder<BlockPaymentsTemplatesOnboarding> {

        public Builder(Activity activity, View parentView, Group group, TrackerApi tracker) {
            super(activity, parentView, group, tracker);
        }

        @Override
        protected boolean checkRequiredFields() {
            // No fields are required, so this check always passes.
            return true;
        }

        @Override
        protected BlockPaymentsTemplatesOnboarding initOnboarding() {
            return new BlockPaymentsTemplatesOnboarding(activity, view, group, tracker);
        }
    }

    private BlockPaymentsTemplatesOnboarding(Activity activity, View blockOrParent, Group parentGroup, TrackerApi tracker) {
        super(activity, blockOrParent, parentGroup, tracker);
    }

    @Override
    protected View getCloseView() {
        // contentView is the layout named by getContentLayoutId, and this button acts as the close
        // control.
        return contentView.findViewById(R.id.onboarding_button);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.payments_templates_block_onboarding;
    }

    @Override
    protected View getFadeView() {
        return contentView.findViewById(R.id.fade_content);
    }

    @Override
    protected Integer getTextId() {
        // Returns view ids from the content layout, unlike the two tracker getters below, which
        // return string resource ids.
        return R.id.onboarding_text;
    }

    @Override
    protected Integer getTitleId() {
        return R.id.onboarding_title;
    }

    @Override
    protected Integer getTrackerEntityId() {
        return R.string.payments_templates_tracker_entity_id_onboarding_finances;
    }

    @Override
    protected Integer getTrackerEntityName() {
        return R.string.payments_templates_tracker_entity_name_onboarding_finances;
    }

    @Override
    protected void initViews(View commonView, int posX, int posY) {
        // Both views are moved by top margin only. The arrow sits 8x spacing above posY and the
        // target sits at posY; for example, posY 400 with a spacing of 64 gives margins of 336 and
        // 400. Their layout params must be FrameLayout params for the casts below to succeed.
        View arrowButton = contentView.findViewById(R.id.arrow);
        View targetView = contentView.findViewById(R.id.target);

        // Pushes the fade view's content down from the top by a fixed dimension.
        KitViewHelper.setPaddingTop(getFadeView(), getResDimenPixels(R.dimen.payments_templates_onboarding_top));

        ((FrameLayout.LayoutParams) arrowButton.getLayoutParams()).topMargin = posY - getResDimenPixels(R.dimen.uikit_old_item_spacing_8x);
        ((FrameLayout.LayoutParams) targetView.getLayoutParams()).topMargin = posY;
    }
}
