/*
 * Shows balances in one root view, either as a single card bound to that view or as a pager with
 * one card page per balance. The Builder stores locators, a click listener and a tracker id, then
 * build sets them on the block and calls init, which finds the pager and builds the single card
 * over the same root. initMultiple hides the card and fills or refreshes pager pages, while
 * initSingle fills the card and singleMode hides the pager. getBalance reads from whichever of the
 * two is visible. showOnlyPersonal, hideFooter and the refresh and more listeners are read when
 * pages are built, so set them before initMultiple.
 */
package ru.ralrovik.mlk.ui.blocks.main;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterViewPager;
import ru.zenbeno.uikit_2_0.common.custom_views.KitCustomViewPager;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitPageSelectedListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockMainBalanceContainerB2b extends Block {

	/**
	 * Page selected when initMultiple gets a null currentPosition.
	 */
	private static final int ITEM_POSITION_DEFAULT = 0;

	private BlockMainBalanceCardB2b card;
	private KitCustomViewPager pager;
	private Locators locators;
	private KitAdapterViewPager adapter;

	@Nullable
	private View.OnClickListener listenerMore;
	@Nullable
	private KitValueListener<EntityBalance> listenerClick;
	@Nullable
	private KitEventListener refreshListener;
	@Nullable
	private Integer trackerClickId;
	private KitPageSelectedListener pageSelectedListener;
	private boolean showFooter = true;
	private boolean showOnlyPersonal;
	/**
	 * One card per pager page, in adapter order. It is created lazily in createPage, and once it
	 * is non-empty initMultiple switches to update mode.
	 */
	private List<BlockMainBalanceCardB2b> pagerList;

	private BlockMainBalanceContainerB2b(Activity activity, View view, Group group, TrackerApi tracker) {
		super(activity, view, group, tracker);
	}

	private void init() {
		pager = (KitCustomViewPager) findView(R.id.pager);

		// Built over the block's own root view, so the single card and the pager share one
		// container.
		card = new BlockMainBalanceCardB2b.Builder(activity, getView(), getGroup(), tracker)
				.locators(locators)
				.listenerClick(listenerClick)
				.trackerClickId(trackerClickId)
				.build();

		if (locators != null) {
			initLocators();
		}
	}

	private void initLocators() {
		if (locators.idBalanceScroll != null) {
			pager.setId(locators.idBalanceScroll);
		}
	}

	@Nullable
	public EntityBalance getBalance() {
		// The pager takes precedence, and the single card is consulted only while the pager is
		// hidden.
		if (isVisible(pager)) {
			// Every pager page carries its EntityBalance as a tag, set in createPage and refreshed in
			// initMultiple, so this cast matches.
			return (EntityBalance) adapter.getPage(pager.getCurrentItem()).getTag();
		} else if (card.isVisible()) {
			return card.getBalance();
		}
		return null;
	}

	@Override
	protected int getRootViewId() {
		return R.id.balance_container_b2b;
	}

	public void hideFooter() {
		this.showFooter = false;
	}

	public View getBalanceViewMultiple() {
		return pager;
	}

	public View getBalanceViewSingle() {
		return card.getView();
	}

	public void initMultiple(final List<EntityBalance> list,
							 final KitValueListener<EntityBalance> listenerTopup,
							 final KitValueListener<EntityBalance> listenerBalanceSelected,
							 final KitEventListener eventScroll,
							 final Date cachedAt,
							 final Integer currentPosition) {

		// Once pages exist, a later call refreshes the existing cards by index and adds pages only
		// for extra balances.
		final boolean updateMode = !UtilCollections.isEmpty(pagerList);

		// The single card is hidden because the pages now carry the balances.
		card.gone();

		// Created once, so the same instance can be removed and re-added on every call. It keeps
		// the callback from the first call.
		if (pageSelectedListener == null) {
			pageSelectedListener = position -> {
				if (listenerBalanceSelected != null) {
					listenerBalanceSelected.value((EntityBalance) adapter.getPage(position).getTag());
				}
			};
		}

		pager.setExpandToMaxChildHeight(true);

		if (adapter == null) {
			adapter = new KitAdapterViewPager();
			pager.setAdapter(adapter);
		}

		int pageIndex = 0;
		// A balance is skipped only when it is corporate and showOnlyPersonal is set. pageIndex
		// counts shown pages, not list indices. Example: [personal, corporate, personal] with
		// showOnlyPersonal gives pages 0 and 1.
		for (int i = 0; i < list.size(); i++) {
			EntityBalance balance = list.get(i);
			if (!balance.isCorporate() || !showOnlyPersonal) {
				// Existing pages are refreshed in place and their tags replaced, and only balances
				// past the current page count get new pages. Nothing here removes pages, so a
				// shorter list leaves the later pages as they were.
				if (updateMode && pageIndex < pagerList.size()) {
					pagerList.get(pageIndex).setData(balance, cachedAt);
					adapter.getPage(pageIndex).setTag(balance);
				} else {
					final View page = createPage(balance, listenerTopup, cachedAt);
					adapter.addPage(page);
				}
				pageIndex++;
			}
		}

		// The listener is detached while the current item is set programmatically, so the jump is
		// not reported to listenerBalanceSelected. Re-adding the same instance afterwards keeps
		// repeated calls from stacking it.
		pager.removeOnPageChangeListener(pageSelectedListener);

		pager.setCurrentItem(currentPosition != null
				? currentPosition
				: ITEM_POSITION_DEFAULT, false);

		pager.addOnPageChangeListener(pageSelectedListener);

		// Runs later on the view's message queue. The pager is shown instantly when only personal
		// balances are shown and faded in otherwise, and eventScroll fires after that.
		pager.post(() -> {
			if (showOnlyPersonal) {
				visible(pager);
			} else {
				KitAnimations.alphaShow(pager);
			}
			if (eventScroll != null) {
				eventScroll.event();
			}
		});

		// Example: a single page (count 1) gets zero padding and offsets. Two or more pages get
		// the pager padding, offset and spacing dimensions.
		final boolean isSingleItem = adapter.getCount() < 2;
		KitViewHelper.setPaddingHrz(pager, isSingleItem ? 0 : getResDimenPixels(R.dimen.uikit_pager_padding));
		pager.setOffsets(isSingleItem ? 0 : getResDimenPixels(R.dimen.uikit_pager_offset), isSingleItem ? 0 : getResDimenPixels(R.dimen.uikit_item_spacing_3x));
	}

	public void initSingle(EntityBalance balance, KitValueListener<EntityBalance> listenerTopup, Date cachedAt) {
		// The top-up action is attached only to balances that allow top-up.
		if (balance.canTopup()) {
			card.setTopUp(listenerTopup);
		}
		card.setRefreshListener(refreshListener);
		card.setData(balance, cachedAt);
		// Uses listenerMore as currently stored, so setMoreListener must run first for the footer
		// to react.
		if (showFooter) {
			card.setFooter(getResString(R.string.components_button_more), listenerMore);
		}
	}

	public void setMoreListener(View.OnClickListener listener) {
		// Null text is passed when the footer is hidden. The listener is also kept for pages
		// created later, because pages capture it at build time.
		card.setFooter(showFooter ? getResString(R.string.components_button_more) : null, listener);
		listenerMore = listener;
	}

	private View createPage(final EntityBalance balance, final KitValueListener<EntityBalance> listenerTopup, final Date cachedAt) {
		final View pageView = inflate(R.layout.block_main_balance_card_b2b);
		final BlockMainBalanceCardB2b.Builder builder = new BlockMainBalanceCardB2b.Builder(activity, pageView, getGroup(), tracker);

		builder.balance(balance);
		builder.cachedAt(cachedAt, refreshListener);
		builder.locators(locators);
		// This overload receives only the refill id, or null when there are no locators.
		builder.locators(locators != null ? locators.idBalanceRefill : null);

		// A page gets a footer only if footers are enabled and the balance has details.
		if (showFooter && balance.hasDetails()) {
			builder.footer(getResString(R.string.components_button_more), listenerMore);
		}
		if (balance.canTopup()) {
			// Tracks the click, then passes this page's captured balance to the caller's listener.
			builder.topup(view -> {
				trackClick(R.string.tracker_click_topup);

				if (listenerTopup != null) {
					listenerTopup.value(balance);
				}
			});
		}
		builder.isOnlyBoxStyle(true);
		final BlockMainBalanceCardB2b blockMainBalanceCard = builder.build();

		// Created on the first page, so its size matches the adapter's page count.
		if (UtilCollections.isEmpty(pagerList)) {
			pagerList = new ArrayList<>();
		}
		pagerList.add(blockMainBalanceCard);

		// getBalance and pageSelectedListener read this tag back as an EntityBalance.
		pageView.setTag(balance);

		return pageView;
	}

	public void setRefreshListener(@Nullable KitEventListener refreshListener) {
		this.refreshListener = refreshListener;
	}

	public void showErrorCache(boolean show) {
		if (card != null) {
			card.showErrorCache(show);
		}
		if (!UtilCollections.isEmpty(pagerList)) {
			for (BlockMainBalanceCardB2b blockMainBalanceCard : pagerList) {
				blockMainBalanceCard.showErrorCache(show);
			}
		}
	}

	public void showOnlyPersonal(boolean show) {
		showOnlyPersonal = show;
	}

	/**
	 * Shows the card prepared by initSingle and hides the pager, so getBalance then returns the
	 * card's balance.
	 */
	public void singleMode() {
		gone(pager);
		card.visible();
	}

	/**
	 * Only idMainInformer reaches the parent locators, with its other two ids passed as null. The
	 * scroll id is applied to the pager and the refill id to each page.
	 */
	public static class Locators extends BlockMainBalanceCard.Locators {

		final Integer idBalanceScroll;
		final Integer idBalanceRefill;

		public Locators(Integer idBalanceScroll,
						Integer idMainInformer,
						Integer idBalanceRefill) {
			super(idMainInformer, null, null);
			this.idBalanceScroll = idBalanceScroll;
			this.idBalanceRefill = idBalanceRefill;
		}
	}

	public static final class Builder extends BaseBlockBuilder<BlockMainBalanceContainerB2b> {

		private Locators locators;
		@Nullable
		private KitValueListener<EntityBalance> listenerClick;
		@Nullable
		private Integer trackerClickId;

		protected Builder(Activity activity, View view, Group group, TrackerApi tracker) {
			super(activity, view, group, tracker);
		}

		/**
		 * There are no required fields, so build always proceeds.
		 */
		@Override
		protected boolean checkRequiredFields() {
			return true;
		}

		public Builder locators(Locators locators) {
			this.locators = locators;
			return this;
		}

		public Builder listenerClick(@Nullable KitValueListener<EntityBalance> listenerClick) {
			this.listenerClick = listenerClick;
			return this;
		}

		public Builder trackerClickId(@Nullable Integer trackerClickId) {
			this.trackerClickId = trackerClickId;
			return this;
		}

		@Override
		public BlockMainBalanceContainerB2b build() {
			// The fields are assigned before init because init passes them to the single card and
			// reads the locators.
			super.build();

			BlockMainBalanceContainerB2b block = new BlockMainBalanceContainerB2b(activity, view, group, tracker);
			block.locators = locators;
			block.trackerClickId = trackerClickId;
			block.listenerClick = listenerClick;
			block.init();

			return block;
		}
	}
}
