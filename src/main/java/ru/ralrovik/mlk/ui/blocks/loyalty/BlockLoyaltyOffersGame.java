/*
 * Shows the game banner as an animation loaded from a URL, with a bundled drawable as fallback,
 * plus a count badge, and forwards clicks on the root view. The Builder creates the block, copies
 * its listener and locators, then calls init to bind views and apply the optional id. Every path
 * through prepare ends in setOnImageLoaded, which notifies the caller's event listener; when an
 * animation is requested, that call comes from the load callback.
 */
package ru.ralrovik.mlk.ui.blocks.loyalty;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyContentAvailable;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.customviews.CustomLottieAnimationView;

public class BlockLoyaltyOffersGame extends Block {

	private CustomLottieAnimationView image;
	private TextView badge;

	private IClickListener listener;

	private Locators locators;

	private BlockLoyaltyOffersGame(Activity activity, View view, Group parent, TrackerApi tracker) {
		super(activity, view, parent, tracker);
	}

	/**
	 * With a null scopeAvailable and hideIfUnavailable, only the stub image is set and the
	 * listener notified; visibility stays unchanged. Otherwise the badge shows getGameCount or is
	 * gone. The animation is requested only when isAvailable holds and a banner URL exists.
	 */
	public void prepare(boolean isAvailable, EntityLoyaltyContentAvailable scopeAvailable, boolean hideIfUnavailable, IEventListener eventListener) {
		resetState();
		if (scopeAvailable == null && hideIfUnavailable) {
			setOnImageLoaded(false, eventListener);
			return;
		}
		KitTextViewHelper.setTextOrGone(badge, scopeAvailable != null ? scopeAvailable.getGameCount() : null);

		if (isAvailable && scopeAvailable != null && scopeAvailable.hasGameBannerUrl()) {
			image.setAnimation(null, scopeAvailable.getGameBannerUrl(), loaded -> setOnImageLoaded(loaded, eventListener));
		} else {
			setOnImageLoaded(false, eventListener);
		}

		// Applied right after the request, not after the animation loads.
		visible(isAvailable);
	}

	/**
	 * Public because the parent block calls it before every prepare, cancelling any load still
	 * pending.
	 */
	public void resetState() {
		image.cancelUrlImageLoading();
	}

	private BlockLoyaltyOffersGame init() {
		initViews();
		if (locators != null) {
			initLocators();
		}
		return this;
	}

	private void initViews() {
		View view = getView();

		image = view.findViewById(R.id.image);
		badge = view.findViewById(R.id.badge);

		view.setOnClickListener(v -> {
			trackClick(R.string.tracker_click_loyalty_play);
			if (listener != null) {
				listener.click();
			}
		});
	}

	private void initLocators() {
		getView().setId(locators.idView);
	}

	/**
	 * A failed or skipped load puts the bundled banner in place; eventListener must be non-null
	 * because event() is called unconditionally.
	 */
	private void setOnImageLoaded(boolean loaded, IEventListener eventListener) {
		if (!loaded) {
			image.setImageResource(R.drawable.loyalty_game_banner);
		}
		eventListener.event();
	}

	@Override
	protected int getRootViewId() {
		return R.id.loyalty_offer_game;
	}

	public static final class Builder extends BaseBlockBuilder<BlockLoyaltyOffersGame> {

		private IClickListener listener;
		private Locators locators;

		public Builder(Activity activity, View view, Group parent, TrackerApi tracker) {
			super(activity, view, parent, tracker);
		}

		public Builder listener(IClickListener listener) {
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
		public BlockLoyaltyOffersGame build() {
			// The base build runs first for its checks; the block is created only afterwards, and
			// init must run before it is returned.
			super.build();
			BlockLoyaltyOffersGame block = new BlockLoyaltyOffersGame(activity, view, group, tracker);
			block.listener = listener;
			block.locators = locators;
			return block.init();
		}
	}

	/**
	 * The id that initLocators assigns to the block's root view.
	 */
	public static class Locators {

		final int idView;

		public Locators(int idView) {
			this.idView = idView;
		}
	}
}
