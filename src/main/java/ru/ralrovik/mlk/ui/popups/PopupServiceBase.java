/*
 * Runs a multi-step flow inside a bottom sheet whose scroll area fills a fixed share of the screen
 * height. Each step is a Block whose view is placed in a single container. nextStep swaps the
 * current block for the next, fading the old one out unless animation is turned off, then fading
 * the new one in. The custom close button hides the popup, and subclasses may override
 * onCloseClicked.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.zenbeno.uikit.tools.Animations;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.zenbeno.uikit.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupServiceBase extends DialogBottomSheet {

    /**
     * Share of the display height given to the scroll area.
     */
    private static final float HEIGHT_PERCENT = 0.82f;
    /**
     * Fade-out and fade-in duration, in milliseconds, for step changes.
     */
    private static final Integer FADE_DURATION = 300;

    private NestedScrollView scroll;
    private FrameLayout container;
    private ImageView buttonClose;

    private Block currentStep;

    public PopupServiceBase(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected void init() {
        // The default header is hidden; this layout provides its own close button.
        hideHeader();

        scroll = findView(R.id.scroll);
        container = findView(R.id.root);
        buttonClose = findView(R.id.close_button);
        buttonClose.setOnClickListener(this::onCloseClicked);

        // For example, a 2000-pixel-high display gives a scroll area 1640 pixels high, since the
        // cast to int drops any fraction.
        int height = (int)(UtilDisplay.getDisplayHeight(activity) * HEIGHT_PERCENT);
        ViewHelper.setLpMatchWidth(scroll, height);
    }

    protected void initLocators(Locators locators) {
        super.initLocators(locators);
        // Gives the scroll view the id supplied in the locators, after the base class has applied
        // its own.
        scroll.setId(locators.idScroll);
    }

    protected void onCloseClicked(View view) {
        hide();
    }

    /**
     * The first call shows the block directly. Later calls destroy the current block only after
     * its fade-out, or at once when disableAnimation is true.
     */
    protected void nextStep(Block nextBlock, boolean disableAnimation) {
        if (currentStep == null) {
            showBlock(nextBlock);
        } else {
            // Cancels any fade still running on the container before a new one starts.
            container.clearAnimation();
            ViewGroup content = (ViewGroup) currentStep.getView();
            // Stops taps on the outgoing step while it fades away.
            ViewHelper.setViewGroupClickable(content, false);

            // Destroys the old block, empties the container so only one step view remains, then
            // shows the next block.
            IFinishListener onFinished = () -> {
                currentStep.destroy();
                container.removeAllViews();
                showBlock(nextBlock);
            };

            // With animation off, the swap happens immediately, with no fade-out.
            if (disableAnimation) {
                disableAnimation();
                onFinished.finish();
            } else {
                Animations.alphaHide(container, FADE_DURATION, onFinished);
            }
        }
    }

    private void showBlock(Block block) {
        // Each new step starts scrolled to the top.
        scroll.fullScroll(View.FOCUS_UP);
        currentStep = block;
        View view = block.getView();

        // The container is hidden before the view is added so the fade-in starts from nothing.
        container.setVisibility(View.GONE);
        container.addView(view);
        // Animation is switched back on once the fade-in ends, undoing the earlier
        // disableAnimation call.
        Animations.alphaShow(container, FADE_DURATION, this::enableAnimation);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_service_base;
    }

    /**
     * Adds the scroll view id and an optional custom close id to the base locators.
     */
    public static final class Locators extends DialogBottomSheet.Locators {

        final int idScroll;
        final int idButtonCloseCustom;

        public Locators(int idScroll, int idButtonClose) {
            // Passes 0 as the custom close button id when none is given.
            this(idScroll, 0, idButtonClose);
        }

        public Locators(int idScroll, int idButtonCloseCustom, int idButtonClose) {
            // The base locators get null for their first argument and the standard close button
            // id.
            super(null, idButtonClose);
            this.idScroll = idScroll;
            this.idButtonCloseCustom = idButtonCloseCustom;
        }
    }
}
