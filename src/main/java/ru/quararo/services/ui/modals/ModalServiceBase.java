/*
 * Bottom sheet that shows one content block at a time inside a scroll view limited to part of the
 * screen height. Subclasses call nextStep to move to a new block: the old block's view stops
 * taking clicks, fades out, is destroyed and removed, and then the new block fades in at the top
 * of the scroll. The first block, or a step marked initial, is swapped in without the fade-out.
 */
package ru.quararo.services.ui.modals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import ru.quararo.components.ui.blocks.BlockFeature;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.services.R;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public class ModalServiceBase extends ModalBottomSheet {

    private static final Integer FADE_DURATION = 300;
    /**
     * Share of the display height given to the scroll, for example a 2000 px display gives 1640
     * px.
     */
    private static final float HEIGHT_PERCENT = 0.82f;

    private NestedScrollView scroll;
    private FrameLayout container;
    private ImageView buttonClose;

    /**
     * Block whose view is in the container now; null until the first nextStep.
     */
    private BlockFeature currentStep;

    public ModalServiceBase(Activity activity, Group group) {
        super(activity, group);
    }

    protected int getContentLayoutId() {
        return R.layout.services_popup_base;
    }

    protected void init() {
        hideHeader();

        scroll = findView(R.id.scroll);
        container = findView(R.id.root);
        buttonClose = findView(R.id.close_button);

        buttonClose.setOnClickListener(this::onCloseClicked);

        KitViewHelper.setLpMatchWidth(scroll, (int) (KitUtilDisplay.getDisplayHeight(activity) * HEIGHT_PERCENT));
    }

    protected void initLocators(ModalServiceBase.Locators locators) {
        super.initLocators(locators);

        scroll.setId(locators.idScroll);
    }

    protected void onCloseClicked(View v) {
        hide();
    }

    /**
     * With no current block the new one is shown at once whatever isInitialStep is; otherwise the
     * old block is torn down first.
     */
    protected void nextStep(BlockFeature step, boolean isInitialStep) {
        if (currentStep == null) {
            showBlock(step);
        } else {
            // Stops any fade still running on the container before a new one starts.
            container.clearAnimation();
            // Keeps the user from tapping the outgoing block while it fades out.
            KitViewHelper.setViewGroupClickable((ViewGroup) currentStep.getView(), false);

            // Runs after the fade-out, or right away for an initial step, so the old view is gone
            // before the new one is added.
            KitFinishListener finishListener = () -> {
                currentStep.destroy();
                container.removeAllViews();
                showBlock(step);
            };

            if (isInitialStep) {
                // Animation is switched back on by the alphaShow callback in showBlock.
                disableAnimation();
                finishListener.finish();
            } else {
                KitAnimations.alphaHide(container, FADE_DURATION, finishListener);
            }
        }
    }

    private void showBlock(BlockFeature block) {
        scroll.fullScroll(View.FOCUS_UP);
        currentStep = block;

        View view = block.getView();
        // Hidden first so alphaShow can fade the new view in from nothing.
        container.setVisibility(View.GONE);
        container.addView(view);
        KitAnimations.alphaShow(container, FADE_DURATION, this::enableAnimation);
    }

    public final static class Locators extends ModalBottomSheet.Locators {

        final int idScroll;
        final int idButtonCloseCustom;

        /**
         * Leaves the custom close button id as 0.
         */
        public Locators(int idScroll, int idOffsetView) {
            this(idScroll, 0, idOffsetView);
        }

        public Locators(int idScroll, int idButtonCloseCustom, int idOffsetView) {
            super(null, idOffsetView);
            this.idScroll = idScroll;
            this.idButtonCloseCustom = idButtonCloseCustom;
        }
    }
}
