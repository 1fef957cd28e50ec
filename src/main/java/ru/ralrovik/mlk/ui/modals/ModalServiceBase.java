/*
 * Bottom sheet that hosts one Block at a time inside a scrollable container, as a base for
 * step-by-step flows. init wires the views and caps the scroll height. Subclasses move between
 * steps with nextStep, which fades the old block out, destroys it and fades the new one in.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitFinishListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class ModalServiceBase extends ModalBottomSheet {

	private final static float HEIGHT_PERCENT = .82f;
	private final static Integer FADE_DURATION = 300;

	private ImageView buttonClose;
	private NestedScrollView scroll;
	private FrameLayout container;
	private Block currentStep;

	public ModalServiceBase(Activity activity, Group group) {
		super(activity, group);
	}

	@Override
	protected void init() {
		hideHeader();

		scroll = (NestedScrollView) findView(R.id.scroll);
		container = (FrameLayout) findView(R.id.root);

		buttonClose = (ImageView) findView(R.id.close_button);
		buttonClose.setOnClickListener(this::onCloseClicked);

		// The scroll height is a fixed share of the display: on a display 2000 px tall it becomes
		// 1640 px.
		int heightPixel = (int) (KitUtilDisplay.getDisplayHeight(activity) * HEIGHT_PERCENT);
		KitViewHelper.setLpMatchWidth(scroll, heightPixel);
	}

	/**
	 * Uses scroll, so it must run after init has found the views.
	 */
	protected void initLocators(Locators locators) {
		super.initLocators(locators);
		scroll.setId(locators.idScroll);
	}

	protected void onCloseClicked(View view) {
		hide();
	}

	/**
	 * The first block is shown directly. After that, the old block is made unclickable so it
	 * ignores taps during the swap. With updateWithoutAnimation the swap happens at once with
	 * animation disabled; otherwise it happens after a 300 ms fade-out of the container.
	 */
	protected void nextStep(Block block, boolean updateWithoutAnimation) {
		if (currentStep == null) {
			showBlock(block);
		} else {
			container.clearAnimation();
			KitViewHelper.setViewGroupClickable((ViewGroup) currentStep.getView(), false);

			KitFinishListener hide = () -> {
				currentStep.destroy();
				container.removeAllViews();

                showBlock(block);
			};

			if (updateWithoutAnimation) {
				disableAnimation();
				hide.finish();
			} else {
				KitAnimations.alphaHide(container, FADE_DURATION, hide);
			}
		}

	}

	private void showBlock(Block block) {
		// The container is hidden before the block view is added and then faded in. Animation is
		// re-enabled only when that fade finishes, which pairs with the disableAnimation call in
		// nextStep.
		scroll.fullScroll(View.FOCUS_UP);
        currentStep = block;
        View blockView = block.getView();
        container.setVisibility(View.GONE);
        container.addView(blockView);
        KitAnimations.alphaShow(container, FADE_DURATION, this::enableAnimation);
	}

	@Override
	protected int getContentLayoutId() {
		return R.layout.popup_service_base;
	}

	public static final class Locators extends ModalBottomSheet.Locators {

		final int idScroll;
		final int idButtonCloseCustom;

		public Locators(int idScroll, int idButtonClose) {
			this(idScroll, 0, idButtonClose);
		}

		public Locators(int idScroll, int idButtonCloseCustom, int idButtonClose) {
			super(null, idButtonClose);
			this.idScroll = idScroll;
			this.idButtonCloseCustom = idButtonCloseCustom;
		}
	}
}
