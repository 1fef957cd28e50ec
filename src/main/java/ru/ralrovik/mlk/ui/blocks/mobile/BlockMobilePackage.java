/*
 * Shows one mobile package's remainder card: its name plus a note, an action button, a percentage
 * bar with value and limit, or an unlimited full bar, with an optional link button and moneybox
 * header. The Builder copies locators, moneybox data and listeners into the block, then init looks
 * up the child views and applies locator ids. After that, setInfo fills the card for a package. It
 * resets the strip views and barValue, picks the content mode, places the moneybox header and
 * margins, and requests the moneybox color through a callback. It defers the guideline, bar and
 * value texts to the next global layout, when view sizes are measured.
 */
package ru.ralrovik.mlk.ui.blocks.mobile;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.packagebar.PackageBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackage;
import ru.ralrovik.mlk.logic.entities.mobilePackages.EntityMobilePackagesMoneyBox;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.screens.StatusBarColor;

public class BlockMobilePackage extends Block {

	/**
	 * Bar values are percentages: a limited package passes its percent, an unlimited one this full
	 * 100.
	 */
	private static final int MAX_BAR_VALUE = 100;
	private final int COLOR_PURPLE = R.color.uikit_purple;
	private final int COLOR_GREEN = R.color.uikit_green;

	private Locators locators;
	private EntityMobilePackagesMoneyBox moneybox;
	private KitClickListener linkButtonListener;
	private KitValueListener<String> moneyBoxListener;
	/**
	 * Written by setInfo and read later in the layout callback; null means no bar value is applied
	 * for the current package.
	 */
	private Integer barValue;
	/**
	 * White, used as the card background whenever no moneybox is shown.
	 */
	private int bgDefault;

	private CardEmpty cardView;
	private Label button;
	private Label tvNote;
	private Label tvRemain;
	private Label tvLimit;
	private Label tvValue;
	private Label tvName;
	private View arrow;
	private PackageBar bar;
	private ViewGroup moneyBoxHeader;
	private LinearLayout containerButton;
	private ImageView moneyBoxIconLeft;
	private ImageView moneyBoxIconRight;
	private View viewTop;
	private View viewBottom;
	private ConstraintLayout container;
	private Label prolongationTitle;
	private Label prolongationValue;
	private Label prolongationLimit;
	private Label moneyBoxTitle;


	private BlockMobilePackage(Activity activity, View view, Group group, TrackerApi tracker) {
		super(activity, view, group, tracker);

		bgDefault = getResColor(R.color.uikit_white);
	}

	public BlockMobilePackage setInfo(EntityMobilePackage pack) {

		// Single-element arrays let the layout listener and color callback read flags assigned
		// after declaration, since captured locals must be effectively final.
		final boolean[] showValues = {false};
		final boolean[] showMoneyBox = {false};

		resetView();

		// Cleared so a bar value left from a previously shown package is not applied by the new
		// layout callback.
		barValue = null;

		tvName.setText(pack.getTitle());

		// Exactly one content mode applies, in this priority: note, button text, limited bar,
		// unlimited. For example, a package with no note or button and isUnlim true gets a bar of
		// 100 out of 100 and the unlimited text.
		if (pack.hasNote()) {
			setNote(pack.getNote());
		} else if (pack.hasButtonText()) {
			setButton(pack.getButtonText(), false);
		} else if (!pack.isUnlim()) {
			barValue = pack.getValuePercent();
			showValues[0] = true;
		} else {
			barValue = MAX_BAR_VALUE;
			setUnlimitedValue();
		}

		// The link button is added on top of whichever mode was chosen. Its listener is read at
		// click time, so a null listener makes the click do nothing.
		if (pack.hasButtonLinkText()) {
			setButton(pack.getButtonLinkText(), true);
			button.setOnClickListener(v -> {
				if (linkButtonListener != null) {
					linkButtonListener.click();
				}
			});
		}

		// The header needs both a position from the package and moneybox data from the Builder.
		showMoneyBox[0] = pack.hasMoneyboxPos() && moneybox != null;
		if (showMoneyBox[0]) {
			// active is captured once here; a click forwards the pack id and tracks only if the
			// moneybox was inactive when setInfo ran.
			boolean active = moneybox.isActive();
			moneyBoxTitle.setText(moneybox.getButtonText());
			moneyBoxHeader.setOnClickListener(v -> {
				if (!active && moneyBoxListener != null) {
					moneyBoxListener.value(moneybox.getPackId());
					trackClick(R.string.screen_title_remainders_moneybox);
				}
			});

			// The left icon shows for an inactive moneybox, the right icon for an active one.
			visible(moneyBoxIconLeft, !active);
			visible(moneyBoxIconRight, active);

			// The container's current margins are copied so each case changes only one side.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) container.getLayoutParams();
			KitViewHelper.Offsets offsets = new KitViewHelper.Offsets(lp.leftMargin, lp.rightMargin, lp.topMargin, lp.bottomMargin);

			// Position 0 shows only the header. Position 1 shows the header and the bottom strip
			// and adds a separator bottom margin. Position 3 shows the top strip and adds a
			// separator top margin. Other values change nothing here.
			switch (pack.getMoneyboxPos()) {
				case 0:
					moneyBoxHeader.setId(locators.idMoneybox);
					visible(moneyBoxHeader);
					break;
				case 1:
					moneyBoxHeader.setId(locators.idMoneybox);
					visible(moneyBoxHeader);
					visible(viewBottom);

					offsets.setBottom(getResDimenPixels(R.dimen.package_moneybox_separator));
					KitViewHelper.setLpMarginMatchWidth(container, offsets);
					break;
				case 3:
					visible(viewTop);

					offsets.setTop(getResDimenPixels(R.dimen.package_moneybox_separator));
					KitViewHelper.setLpMarginMatchWidth(container, offsets);
					break;
			}
		} else {
			gone(moneyBoxHeader);
		}

		// Spacing below the card is added only when no moneybox is shown and this is not the last
		// item; otherwise the bottom margin is 0.
		int bottom = 0;
		if (!showMoneyBox[0] && !pack.isLastItem()) {
			bottom = getResDimenPixels(R.dimen.uikit_item_spacing_3x);
		}
		KitViewHelper.setLpMarginMatchWidth(getView(), KitViewHelper.Offsets.bottom(bottom));

		// The card takes the moneybox color only when the moneybox is shown; the strips always
		// receive it even if resetView left them hidden.
		getBgMoneyboxColor(colorId -> {
			int color = getResColor(colorId);
			cardView.setCardBackgroundColor(showMoneyBox[0] ? color : bgDefault);
			viewTop.setBackgroundColor(color);
			viewBottom.setBackgroundColor(color);
		});

		// Measured sizes are needed, so this waits for the next layout pass and unregisters itself
		// so it runs once per setInfo call.
		arrow.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				arrow.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				updateGuidelineMargin(pack.getLongestValueText());

				if (barValue != null) {
					bar.setValue(barValue, MAX_BAR_VALUE, 0);
				}

				// Values are filled only in the limited-bar mode chosen above.
				if (showValues[0]) {
					showValues(pack);
				}
			}
		});

		return this;
	}

	/**
	 * initViews runs first because initLocators sets ids on the views it looked up.
	 */
	private BlockMobilePackage init() {

		initViews();

		if (locators != null) {
			initLocators();
		}

		return this;
	}

	private void initViews() {
		cardView = findView(R.id.card);
		container = findView(R.id.container);
		tvName = findView(R.id.name);
		tvValue = findView(R.id.value_remainder);
		tvLimit = findView(R.id.limit);
		tvRemain = findView(R.id.remain);
		arrow = findView(R.id.arrow);
		button = findView(R.id.button, locators.idButtonAction);
		containerButton = findView(R.id.container_button);
		tvNote = findView(R.id.note);
		prolongationTitle = findView(R.id.prolongation_title);
		prolongationValue = findView(R.id.prolongation_value);
		prolongationLimit = findView(R.id.prolongation_limit);
		moneyBoxTitle = findView(R.id.moneybox_title);
		moneyBoxHeader = findView(R.id.moneybox_header, locators.idMoneybox);
		moneyBoxIconLeft = findView(R.id.moneybox_icon_left);
		moneyBoxIconRight = findView(R.id.moneybox_icon_right);
		viewTop = findView(R.id.handle);
		viewBottom = findView(R.id.view_bottom);
		bar = findView(R.id.bar);
	}

	private void initLocators() {
		if (locators.idComponent != null) {
			getView().setId(locators.idComponent);
		}
		button.setId(locators.idButtonAction);
	}

	/**
	 * The default status-bar color is mapped to purple when it equals the default profile
	 * background drawable and to green otherwise, and is then passed on as a color resource id.
	 */
	private void getBgMoneyboxColor(KitValueListener<Integer> listener) {
		StatusBarColor.colorDefault(getTag(StatusBarColor.class.getSimpleName()), getDisposer(),
				value -> listener.value(value.color() == R.drawable.profile_status_default_bg ? COLOR_PURPLE : COLOR_GREEN));
	}

	private void showValues(EntityMobilePackage pack) {
		setValueText(pack.getValueText(), pack.isValueEmpty(), tvValue);
		setLimit(pack.getLimitText(), tvLimit);

		// When there is a link button, its container stays visible beside the values.
		showValueView(pack.hasButtonLinkText());

		if (pack.hasProlongation()) {
			prolongationTitle.setText(getResString(R.string.remainders_prolongation, pack.getProlongationNote(), pack.getProlongationTitle()));
			visible(prolongationTitle);
			setValueText(pack.getProlongationValue(), pack.isProlongationEmpty(), prolongationValue);
			setLimit(pack.getProlongationLimit(), prolongationLimit);
		} else {
			hideProlongation();
		}
	}

	private void setUnlimitedValue() {
		showUnlimitedView();
		setValueText(getResString(R.string.remainders_unlimited), false, tvValue);
		hideProlongation();
	}

	private void setButton(String text, boolean hasButtonLink) {
		showButtonVew(hasButtonLink);
		button.setText(text);
	}

	private void setNote(String text) {
		showNoteView();
		tvNote.setText(text);
	}

	/**
	 * Empty values are drawn in the fury color, all others in black.
	 */
	private void setValueText(String text, boolean isEmpty, Label tv) {
		KitTextViewHelper.setTextOrGone(tv, text);
		tv.setTextColor(getResColor(isEmpty ? R.color.uikit_fury : R.color.uikit_black));
	}

	/**
	 * A non-empty limit is formatted through the remainders_from string; a null or empty one hides
	 * the label.
	 */
	private void setLimit(String text, Label tv) {
		if (TextUtils.isEmpty(text)) {
			gone(tv);
		} else {
			tv.setText(getResString(R.string.remainders_from, text));
			visible(tv);
		}
	}

	/**
	 * The guideline's end offset is the arrow width plus the measured text width plus twice the 3x
	 * spacing, with the text measured by tvRemain's paint. For example, an arrow of 24 px, text of
	 * 60 px and spacing of 12 px give 24 + 60 + 24 = 108 px.
	 */
	private void updateGuidelineMargin(String text) {
		int arrowOffset = arrow.getMeasuredWidth();
		int remainTextWidth = (int) tvRemain.getPaint().measureText(text);
		int margin = getResDimenPixels(R.dimen.uikit_item_spacing_3x) * 2;

		ConstraintSet set = new ConstraintSet();
		set.clone(container);
		set.setGuidelineEnd(R.id.center, arrowOffset + remainTextWidth + margin);
		set.applyTo(container);
	}

	/**
	 * Both strips are hidden so that only the moneybox case needing one shows it again.
	 */
	private void resetView() {
		gone(viewTop);
		gone(viewBottom);
		visible(arrow);
	}

	private void showValueView(boolean hasButtonLink) {
		if (!hasButtonLink) {
			gone(containerButton);
		}
		gone(tvNote);

		visible(bar);
		visible(tvRemain);
		visible(arrow);
	}

	/**
	 * Here tvRemain becomes invisible rather than gone, unlike in the other modes.
	 */
	private void showUnlimitedView() {
		gone(containerButton);
		gone(tvNote);

		visible(bar);
		visible(arrow);
		invisible(tvRemain);
		gone(tvLimit);
	}

	private void hideValueViews() {
		gone(tvRemain);
		gone(tvLimit);
		gone(tvValue);
		gone(bar);
		hideProlongation();
	}

	private void hideProlongation() {
		gone(prolongationTitle);
		gone(prolongationValue);
		gone(prolongationLimit);
	}

	/**
	 * A plain action button replaces the values, arrow and note; a link button is shown beside
	 * them instead.
	 */
	private void showButtonVew(boolean hadButtonLink) {
		if (!hadButtonLink) {
			hideValueViews();
			gone(arrow);
			gone(tvNote);
		}
		visible(containerButton);
	}

	private void showNoteView() {
		hideValueViews();
		visible(arrow);
		gone(containerButton);
		visible(tvNote);
	}

	@Override
	protected int getRootViewId() {
		return R.id.mobile_package;
	}


	/**
	 * checkRequiredFields passes locators to the base check; initViews also reads locator ids
	 * while looking up views.
	 */
	public static final class Builder extends Block.BaseBlockBuilder<BlockMobilePackage> {

		private Locators locators;
		private EntityMobilePackagesMoneyBox moneybox;
		private KitClickListener linkButtonListener;
		private KitValueListener<String> moneyBoxListener;

		protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
			super(activity, view, group, tracker);
		}

		public Builder locators(Locators locators) {
			this.locators = locators;
			return this;
		}

		public Builder moneybox(EntityMobilePackagesMoneyBox moneybox, KitValueListener<String> moneyBoxListener) {
			this.moneybox = moneybox;
			this.moneyBoxListener = moneyBoxListener;
			return this;
		}

		public Builder linkButtonClick(KitClickListener linkButtonListener) {
			this.linkButtonListener = linkButtonListener;
			return this;
		}

		@Override
		protected boolean checkRequiredFields() {
			return checkRequiredFields(locators);
		}

		@Override
		public BlockMobilePackage build() {
			super.build();

			BlockMobilePackage blockMobilePackage = new BlockMobilePackage(activity, view, group, tracker);
			blockMobilePackage.locators = locators;
			blockMobilePackage.moneybox = moneybox;
			blockMobilePackage.linkButtonListener = linkButtonListener;
			blockMobilePackage.moneyBoxListener = moneyBoxListener;

			return blockMobilePackage.init();
		}
	}

	/**
	 * Ids assigned to views in the card. idComponent may be null, in which case the root view
	 * keeps its existing id.
	 */
	public static class Locators {
		final Integer idComponent;
		final int idMoneybox;
		final int idButtonAction;

		public Locators(Integer idComponent, int idMoneybox, int idButtonAction) {
			this.idComponent = idComponent;
			this.idMoneybox = idMoneybox;
			this.idButtonAction = idButtonAction;
		}
	}
}
