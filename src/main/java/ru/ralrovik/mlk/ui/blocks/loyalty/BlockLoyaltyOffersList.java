/*
 * Shows loyalty offers as cards in a RecyclerView. Each offer is bound by ViewHolder, and card
 * clicks go to the listener from the Builder. prepare replaces the adapter items and sets
 * visibility. init configures the recycler once: no item animator, no nested scrolling, a vertical
 * linear layout and spacing between items. A card shows badges, title, optional subtitle, a timer
 * line, banner, partner logo and a personal-account icon.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityLoyaltyOfferBadge;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOffer;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.common.BlockTimer;

public class BlockLoyaltyOffersList extends Block {

	private AdapterRecycler<EntityLoyaltyOffer> adapter;

	private IValueListener<EntityLoyaltyOffer> listener;

	private Locators locators;

	private BlockLoyaltyOffersList(Activity activity, View view, Group parent, TrackerApi tracker) {
		super(activity, view, parent, tracker);
	}

	/**
	 * A null scopeAvailable with hideIfUnavailable returns early, leaving items and visibility
	 * untouched. A null scopeAvailable without that flag keeps the old items and only applies
	 * isAvailable.
	 */
	public void prepare(boolean isAvailable, EntityLoyaltyContentAvailable scopeAvailable, boolean hideIfUnavailable) {
		if (scopeAvailable == null && hideIfUnavailable) {
			return;
		}

		if (scopeAvailable != null) {
			adapter.setItems(scopeAvailable.getOffers());
		}
		visible(isAvailable);
	}

	private BlockLoyaltyOffersList init() {
		initViews();
		if (locators != null) {
			initLocators();
		}
		return this;
	}

	private void initViews() {
		adapter = new AdapterRecycler<EntityLoyaltyOffer>()
			.init(R.layout.item_loyalty_offer, ViewHolder::new);

		// The block's root view must be a RecyclerView, or this cast throws ClassCastException.
		RecyclerView recycler = (RecyclerView) getView();
		recycler.setItemAnimator(null);
		recycler.setNestedScrollingEnabled(false);
		recycler.setLayoutManager(new LinearLayoutManager(activity));
		recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
				// Spacing below every item except the last one
				outRect.bottom = parent.getChildAdapterPosition(view) == state.getItemCount() - 1
					? 0
					: getResDimenPixels(R.dimen.item_spacing_4x);
			}
		});
		recycler.setAdapter(adapter);
	}

	private void initLocators() {
		getView().setId(locators.idRecycler);
	}

	@Override
	protected int getRootViewId() {
		return R.id.loyalty_offers_list;
	}

	/**
	 * Holders are reused across offers, so init sets or hides every view on each bind. Each holder
	 * owns its own BlockTimer built over the item view.
	 */
	private class ViewHolder extends AdapterRecyclerBase.RecyclerHolder<EntityLoyaltyOffer> {

		private LinearLayout badges;
		private TextView title;
		private TextView subTitle;
		private BlockTimer timer;
		private ImageView logo;
		private ImageView banner;
		private ImageView accountTypeIcon;
		private View footer;

		ViewHolder(View view) {
			super(view);

			badges = view.findViewById(R.id.badges);
			title = view.findViewById(R.id.title);
			subTitle = view.findViewById(R.id.subTitle);
			timer = new BlockTimer(activity, view, getGroup(), tracker);
			logo = view.findViewById(R.id.logo);
			banner = view.findViewById(R.id.banner);
			accountTypeIcon = view.findViewById(R.id.account_type_icon);
			footer = view.findViewById(R.id.footer);
		}

		@Override
		public void init(EntityLoyaltyOffer offer) {
			initBadges(offer.getBadges());

			title.setText(offer.getTitle());

			if (offer.hasSubTitleFormatted()) {
				KitTextViewHelper.setHtmlText(subTitle, offer.getSubTitleFormatted());
			}
			// The subtitle is hidden whenever no formatted subtitle exists, so text left from an
			// earlier offer stays out of sight.
			visible(subTitle, offer.hasSubTitleFormatted());

			// Remaining time takes precedence: an offer with both values shows the remaining time
			// in warning style, and the end date is ignored.
			if (offer.hasRemainingTimeFormatted()) {
				timer.setStyleWarning()
					.showStatic(format(offer.getRemainingTimeFormatted()));
			} else if (offer.hasEndDateFormatted()){
				timer.setStyleNormal(R.font.medium, R.color.black_light_30)
					.showStatic(format(offer.getEndDateFormatted()));
			} else {
				timer.hide();
			}

			// The footer shows when a timer line or the personal icon does. Example: no dates but
			// a personal account leaves the footer visible with only the icon.
			boolean statusVisible = offer.hasRemainingTimeFormatted() || offer.hasEndDateFormatted();
			visible(accountTypeIcon, offer.isAccountTypePersonal());
			visible(footer, statusVisible || offer.isAccountTypePersonal());

			// The banner prefers the preview URL and falls back to the big banner URL. The logo is
			// requested even without a URL, but is then hidden.
			Images.url(banner, offer.hasPreviewBannerUrl() ? offer.getPreviewBannerUrl() : offer.getBigBannerUrl(), R.drawable.stub_full_width);
			Images.url(logo, offer.getPartnerLogoUrl(), R.drawable.stub_circle_dark);
			visible(logo, offer.hasPartnerLogoUrl());

			// The listener is read at click time; tracking happens even when no listener is set.
			view.setOnClickListener(v -> {
				trackClick(offer.getTitle(), offer.getId(), getResString(R.string.tracker_entity_name_personal_offer_card), getResString(R.string.tracker_entity_type_game_center_card));

				if (listener != null) {
					listener.value(offer);
				}
			});
		}

		/**
		 * Clears the badge views from the previous bind first; an empty list hides the container
		 * and adds nothing.
		 */
		private void initBadges(List<EntityLoyaltyOfferBadge> data) {
			badges.removeAllViews();

			boolean isVisible = !UtilCollections.isEmpty(data);
			visible(badges, isVisible);

			if (!isVisible) {
				return;
			}

			// Badges are inflated from item_badge with 2x spacing. A tint applies only when a
			// color exists. An icon adds left padding and a start drawable.
			new AdapterLinear<EntityLoyaltyOfferBadge>(view.getContext(), badges)
				.useParentLp()
				.setItemSpace(R.dimen.item_spacing_2x)
				.init(data, R.layout.item_badge, (offerBadge, view) -> {
					TextView badgeText = (TextView) view;

					badgeText.setBackgroundResource(offerBadge.getBackground());
					if (offerBadge.hasColor()) {
						KitViewHelper.setBackgroundTintList(badgeText, getResColor(offerBadge.getColor()));
					}

					badgeText.setText(offerBadge.getText());
					if (offerBadge.hasIcon()) {
						KitViewHelper.setPaddingLeft(badgeText, getResDimenPixels(R.dimen.item_spacing_2x));
						badgeText.setCompoundDrawablesRelativeWithIntrinsicBounds(offerBadge.getIcon(), 0, 0, 0);
					}
				});
		}
	}

	public static final class Builder extends BaseBlockBuilder<BlockLoyaltyOffersList> {

		private IValueListener<EntityLoyaltyOffer> listener;
		private Locators locators;

		public Builder(Activity activity, View view, Group parent, TrackerApi tracker) {
			super(activity, view, parent, tracker);
		}

		public Builder listener(IValueListener<EntityLoyaltyOffer> listener) {
			this.listener = listener;
			return this;
		}

		public Builder locators(Locators locators) {
			this.locators = locators;
			return this;
		}

		@Override
		protected boolean checkRequiredFields() {
			return checkRequiredFields(listener, locators);
		}

		@Override
		public BlockLoyaltyOffersList build() {
			// The base build runs its checks first; init then builds the adapter and recycler
			// setup before the block is returned.
			super.build();
			BlockLoyaltyOffersList block = new BlockLoyaltyOffersList(activity, view, group, tracker);
			block.listener = listener;
			block.locators = locators;
			return block.init();
		}
	}

	/**
	 * The id that initLocators assigns to the RecyclerView.
	 */
	public static class Locators {

		final int idRecycler;

		public Locators(int idRecycler) {
			this.idRecycler = idRecycler;
		}
	}
}
