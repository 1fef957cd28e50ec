/*
 * Builds a loyalty offers block from three parts inside one root view: an offers list, a game
 * banner and an interests row. prepare either hands prepareBlock to showDataWithSkeleton, or hides
 * the block and reports success at once. prepareBlock shows the block, refreshes the interests
 * badge through the injected interactor and prepares both sub-blocks. Clicks from the sub-blocks
 * and the row go to listeners supplied by the Builder. Optional locators reassign view ids once
 * the views exist.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.common.BlockSkeleton;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.row.RowBadge;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.BlockLoyaltyOffersComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyOffer;
import ru.ralrovik.mlk.logic.interactors.InteractorLoyaltyInterests;

public class BlockLoyaltyOffers extends BlockLoyaltyBase {

	/**
	 * Held as a Provider, so each prepareBlock takes the interactor through get();
	 * BlockLoyaltyOffers_MembersInjector fills it during initDi.
	 */
	@Inject
	protected Provider<InteractorLoyaltyInterests> interactor;

	private BlockLoyaltyOffersList blockOffersList;
	private BlockLoyaltyOffersGame blockOffersGame;
	private BlockSkeleton blockSkeleton;
	private RowBadge interests;

	private IValueListener<EntityLoyaltyOffer> listenerOffer;
	private IClickListener listenerGame;
	private IClickListener listenerInterests;

	/**
	 * May be null; then both sub-blocks get null locators and every view keeps the id from its
	 * layout.
	 */
	private Locators locators;

	private BlockLoyaltyOffers(Activity activity, View view, Group parent, TrackerApi tracker) {
		super(activity, view, parent, tracker);
	}

	/**
	 * Cancels any pending game banner load first, whichever branch follows. Without a skeleton the
	 * block is hidden and success is reported at once. Otherwise statTitle, needStub and the
	 * deferred prepareBlock go to showDataWithSkeleton. isSubblock reaches the sub-blocks as their
	 * hideIfUnavailable flag.
	 */
	public void prepare(boolean isSkeletonNeeded, EntityLoyaltyContentAvailable scopeAvailable, String statTitle, boolean needStub, boolean isSubblock) {
		blockOffersGame.resetState();
		if (isSkeletonNeeded) {
			showDataWithSkeleton(scopeAvailable, statTitle, needStub, () -> prepareBlock(scopeAvailable, isSubblock));
		} else {
			resetState();
			onBlockSuccess();
		}
	}

	@Override
	protected void init() {
		// Injection must come first because prepareBlock needs interactor; initLocators reads
		// interests, so it must follow initViews.
		initDi();
		initViews();
		if (locators != null) {
			initLocators();
		}
	}

	private void initDi() {
		BlockLoyaltyOffersComponent.init(activity.getApplicationContext()).inject(this);
	}

	private void initViews() {
		View view = getView();

		// The lambdas read the listener fields at click time, so a null listener makes a click do
		// nothing beyond the sub-block's own tracking.
		blockOffersList = new BlockLoyaltyOffersList.Builder(activity, view, getGroup(), tracker)
			.listener(offer -> {
				if (listenerOffer != null) {
					listenerOffer.value(offer);
				}
			})
			.locators(locators != null ? locators.locatorsList : null)
			.build();

		blockOffersGame = new BlockLoyaltyOffersGame.Builder(activity, view, getGroup(), tracker)
			.listener(() -> {
				if (listenerGame != null) {
					listenerGame.click();
				}
			})
			.locators(locators != null ? locators.locatorsGame : null)
			.build();

		blockSkeleton = new BlockSkeleton(activity, view, getGroup(), false);

		// The same string serves as the row title and as the tracking label in the click handler.
		String statTitle = getResString(R.string.loyalty_offers_list_interests);
		interests = findView(R.id.interests);
		interests.showArrow(true);
		interests.setBadgeText(getResString(R.string.loyalty_offers_list_interests_badge))
			.setTitle(statTitle)
			.setIcon(R.drawable.ic_uikit_promo_24)
			.setIconColor(R.color.uikit_137_c)
			.setIconBackgroundColor(R.color.uikit_137_c_20);
		// The badge is hidden at once on click; on the next prepareBlock, the interactor's visited
		// result sets it again.
		interests.setOnClickListener(v -> {
			trackClick(statTitle);
			interests.showBadge(false);
			if (listenerInterests != null) {
				listenerInterests.click();
			}
		});
	}

	private void initLocators() {
		interests.setId(locators.idButtonInterests);
	}

	@Override
	protected int getRootViewId() {
		return R.id.loyalty_offers;
	}

	private void resetState() {
		visible(false);
	}

	/**
	 * The callback shows the badge only when the interests were not visited; exception() leaves
	 * the badge as it was.
	 */
	private void prepareBlock(EntityLoyaltyContentAvailable scopeAvailable, boolean isSubblock) {
		visible();

		interactor.get().init(getDisposer(), new InteractorLoyaltyInterests.VisitedStateCallback() {
			@Override
			public void onResult(boolean visited) {
				interests.showBadge(!visited);
			}

			@Override
			public void exception() {

			}
		}).isInterestsVisited();

		// A null scopeAvailable makes isAvailable false for both sub-blocks. Only the game
		// sub-block receives onBlockSuccess, so success follows the banner settling, either loaded
		// or replaced by the stub.
		blockOffersList.prepare(scopeAvailable != null && scopeAvailable.hasOffers(), scopeAvailable, isSubblock);
		blockOffersGame.prepare(scopeAvailable != null && scopeAvailable.isGameAvailable(), scopeAvailable, isSubblock, this::onBlockSuccess);
	}

	/**
	 * Visibilities are recorded before anything is hidden, then both sub-blocks are set gone while
	 * the skeleton flashes. The completion restores the recorded values and then notifies
	 * eventListener. Example: list VISIBLE and game GONE become both GONE during the flash, then
	 * list VISIBLE and game GONE again.
	 */
	@Override
	protected void flashSkeleton(IEventListener eventListener) {
		int visibilityOffers = blockOffersList.getView().getVisibility();
		int visibilityGame = blockOffersGame.getView().getVisibility();
		blockSkeleton.flash(() -> {
			blockOffersList.getView().setVisibility(visibilityOffers);
			blockOffersGame.getView().setVisibility(visibilityGame);

			if (eventListener != null) {
				eventListener.event();
			}
		});

		gone(blockOffersList.getView());
		gone(blockOffersGame.getView());
	}

	public static final class Builder extends BlockLoyaltyBase.Builder<BlockLoyaltyOffers> {

		private IValueListener<EntityLoyaltyOffer> listenerOffer;
		private IClickListener listenerGame;
		private IClickListener listenerInterests;
		private Locators locators;

		public Builder(Activity activity, View view, Group parent, TrackerApi tracker) {
			super(activity, view, parent, tracker);
		}

		public Builder listenerOffer(IValueListener<EntityLoyaltyOffer> listenerOffer) {
			this.listenerOffer = listenerOffer;
			return this;
		}

		public Builder listenerGame(IClickListener listenerGame) {
			this.listenerGame = listenerGame;
			return this;
		}

		public Builder listenerInterests(IClickListener listener) {
			this.listenerInterests = listener;
			return this;
		}

		public Builder locators(Locators locators) {
			this.locators = locators;
			return this;
		}

		@Override
		protected boolean checkRequiredFields() {
			// Besides the base checks, all three listeners and the locators are passed to the
			// required-field check.
			return super.checkRequiredFields()
				&& checkRequiredFields(listenerGame, listenerInterests, listenerOffer, locators);
		}

		@Override
		protected BlockLoyaltyOffers createBlock() {
			// The private constructor leaves these fields unset, so they are copied here before
			// the block is returned.
			BlockLoyaltyOffers block = new BlockLoyaltyOffers(activity, view, group, tracker);
			block.listenerGame = listenerGame;
			block.listenerInterests = listenerInterests;
			block.listenerOffer = listenerOffer;
			block.locators = locators;
			return block;
		}
	}

	/**
	 * Groups the interests row id with the locators handed to the list and game sub-blocks.
	 */
	public static class Locators {

		final int idButtonInterests;
		final BlockLoyaltyOffersList.Locators locatorsList;
		final BlockLoyaltyOffersGame.Locators locatorsGame;

		public Locators(int idButtonInterests, BlockLoyaltyOffersList.Locators locatorsList, BlockLoyaltyOffersGame.Locators locatorsGame) {
			this.idButtonInterests = idButtonInterests;
			this.locatorsList = locatorsList;
			this.locatorsGame = locatorsGame;
		}
	}
}
