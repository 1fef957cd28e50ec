/*
 * Fills a tariff banner card on the main screen from values gathered by its Builder. The Builder
 * only stores optional fields. build() runs the base builder's build, creates the block over the
 * given view and calls init once. init sets the card's width and left margin, loads the icon, sets
 * the title and price texts, fills caption and discount unless compact mode is on, and wires a
 * click that passes the click URL to the listener.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockMainWidgetMyTariffBanner extends Block {

	private BlockMainWidgetMyTariffBanner(Activity activity, View view, Group group, TrackerApi tracker) {
		super(activity, view, group, tracker);
	}

	/**
	 * Fields never set on the Builder arrive here as null, false or zero, so each step checks its
	 * value before using it.
	 */
	private BlockMainWidgetMyTariffBanner init(String iconUrl, String title, String caption, String discount, String price, String url, boolean compactMode, int width, int marginLeft, KitValueListener<String> listener) {

		// Width comes from the caller while height stays wrap-content; the left margin is the only
		// offset applied.
		KitViewHelper.setLpMargin(getView(), width, ViewGroup.LayoutParams.WRAP_CONTENT, KitViewHelper.Offsets.left(marginLeft));

		ImageView icon = findView(R.id.icon);
		// With a null or empty URL this code neither loads the icon nor calls visible on it.
		if (!TextUtils.isEmpty(iconUrl)) {
			Images.url(icon, iconUrl);
			visible(icon);
		}

		Label titleText = findView(R.id.title);
		titleText.setText(title);
		// The label's visibility call receives TextUtils.isEmpty(title), which is true for both
		// null and an empty string.
		invisible(titleText, TextUtils.isEmpty(title));

		Label priceText = findView(R.id.price);
		priceText.setText(price);
		invisible(priceText, TextUtils.isEmpty(price));

		// In compact mode the caption and discount views are left as the layout inflated them.
		if (!compactMode) {
			KitTextViewHelper.setTextOrGone((TextView) findView(R.id.caption), caption);
			KitTextViewHelper.setTextOrGone((TextView) findView(R.id.discount), discount);
		}

		// The card becomes clickable only when both a listener and a non-empty URL exist; the URL
		// captured here is what the listener receives.
		if (listener != null && !TextUtils.isEmpty(url)) {
			getView().setOnClickListener(v -> listener.value(url));
		}

		return this;
	}

	@Override
	protected int getRootViewId() {
		return R.id.widget_tariff_banner;
	}

	/**
	 * Collects optional banner settings. checkRequiredFields returns true, so build never rejects
	 * a missing field, and width and marginLeft default to 0.
	 */
	public static final class Builder extends Block.BaseBlockBuilder<BlockMainWidgetMyTariffBanner> {

		private String iconUrl;
		private String title;
		private String caption;
		private String discount;
		private String price;
		private String clickUrl;
		private boolean compactMode;
		private int width;
		private int marginLeft;
		private KitValueListener<String> listener;

		public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
			super(activity, view, group, tracker);
		}

		public Builder iconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
			return this;
		}

		public Builder title(String title) {
			this.title = title;
			return this;
		}

		public Builder caption(String caption) {
			this.caption = caption;
			return this;
		}

		public Builder price(String price) {
			this.price = price;
			return this;
		}

		public Builder clickUrl(String clickUrl) {
			this.clickUrl = clickUrl;
			return this;
		}

		public Builder discount(String discount) {
			this.discount = discount;
			return this;
		}

		public Builder compactMode(boolean compactMode) {
			this.compactMode = compactMode;
			return this;
		}

		public Builder width(int width) {
			this.width = width;
			return this;
		}

		public Builder marginLeft(int left) {
			this.marginLeft = left;
			return this;
		}

		public Builder listener(KitValueListener<String> listener) {
			this.listener = listener;
			return this;
		}

		@Override
		protected boolean checkRequiredFields() {
			return true;
		}

		@Override
		public BlockMainWidgetMyTariffBanner build() {
			super.build();

			return new BlockMainWidgetMyTariffBanner(activity, view, group, tracker)
					.init(iconUrl, title, caption, discount, price, clickUrl, compactMode, width, marginLeft, listener);
		}
	}
}
