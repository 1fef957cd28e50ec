/*
 * Shows a balance screen with a credit limit: the limit in the title, the balance, the remaining
 * limit as text and as a bar, a top-up and spending menu, and a change-limit button. init builds
 * the nav bar and finds the views, draws from an entity given through setBalance if there is one,
 * and then starts the main balance loader while the screen is locked. A personal balance that
 * carries a balance, a limit and a balance with limit replaces the entity, starts a limits load
 * and redraws everything; any other result shows a toast and goes back. The limits result decides
 * whether the change-limit button opens navigation or is greyed out with a tooltip that gives the
 * reason.
 */
package ru.ralrovik.mlk.ui.screens.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.blocks.navbars.BlockNavBarWithIcon;
import ru.quararo.components.ui.popups.PopupTooltip;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.common.PackageBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.balance.ScreenBalanceLimitDiContainer;
import ru.ralrovik.mlk.logic.entities.EntityBalance;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceLimits;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceMain;
import ru.ralrovik.mlk.storage.data.entities.DataEntityBalanceLimits;
import ru.ralrovik.mlk.storage.images.gateways.ImagesApiImpl;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * T is the host's navigation type; the inherited navigation field receives every move this screen
 * makes.
 */
public class ScreenBalanceLimit<T extends ScreenBalanceLimit.Navigation> extends Screen<T> {

	/**
	 * Shown as the remaining limit when the balance with limit is zero or negative, with no
	 * currency formatting.
	 */
	private static final String DEFAULT_LOW_LIMIT_TEXT = "0";

	private LoaderBalanceMain loader;
	private LoaderBalanceLimits loaderLimits;
	/**
	 * Set through setBalance before init, then replaced by a valid loader result; initMenu and
	 * initBalance dereference it, so init calls them only when it is non-null.
	 */
	private EntityBalance entityBalance;

	private BlockMenu menu;
	private PopupTooltip popup;

	private TextView title;
	private PackageBar bar;
	private TextView limit;
	private TextView balance;
	private TextView limitMax;
	private TextView balanceWithLimit;
	private View changeLimit;
	private ImageView changeLimitIcon;
	private TextView changeLimitText;
	private ImageView changeLimitInfo;
	private ImageView changeLimitArrow;
	private LinearLayout changeLimitContainer;

	public ScreenBalanceLimit() {}

	@Override
	protected int getLayoutId() {
		return R.layout.screen_balance_limit;
	}

	@Override
	protected void init() {
		initNavBarWithIcon();
		initViews();
		// Without a preset entity the balance views stay empty until the loader callback draws
		// them.
		if (entityBalance != null) {
			initMenu();
			initBalance();
		}
		initLoader();
	}

	/**
	 * Only has an effect if called before init, because init reads the entity for the story icon
	 * and the first draw. Returns this for chaining.
	 */
	public ScreenBalanceLimit<T> setBalance(EntityBalance entity) {
		entityBalance = entity;
		return this;
	}

	private void initNavBarWithIcon() {
		BlockNavBarWithIcon.Builder builder = new BlockNavBarWithIcon.Builder(activity, getView(), getGroup(), new ImagesApiImpl())
				.icon(R.drawable.uikit_old_ic_popup_info);

		// The listener is chosen only here, from the entity given through setBalance; with no
		// entity or no stories id the icon gets a null listener, and a later loaded entity does
		// not change it.
		builder.iconListener(entityBalance != null && entityBalance.hasStoriesId() ? () -> {
			trackClick(R.string.tracker_click_balance_limit_onboarding);
			navigation.openStory(entityBalance.getStoriesId());
		} : null);

		navBar = builder.build().setTitle(R.string.screen_title_balance_limit);
	}

	private void initLoader() {
		// The container's loader is cast to LoaderBalanceMain and tagged with this screen's tag
		// before it starts.
		loader = (LoaderBalanceMain) new ScreenBalanceLimitDiContainer(requireActivity()).getLoader().setSubscriber(getScreenTag());
		// The lock stays on until the loader callback runs, so the user can't act on stale or
		// empty views.
		lockScreenNoDelay();
		loader.start(getDisposer(), entity -> {
            // Unlocking first means every outcome, including the fall-through to back navigation,
            // leaves the screen unlocked.
            unlockScreen();

			if (entity != null) {
				EntityBalance entityBalance = entity.getPersonal();
				// All three amounts are required because initBalance and its helpers read the
				// balance, the limit and the balance with limit; missing any one of them leads to
				// the toast and back navigation.
				if (entityBalance != null && entityBalance.hasBalanceWithLimit() && entityBalance.hasBalance() && entityBalance.hasLimit()) {
					this.entityBalance = entityBalance;
					// The limits request is started first, then the balance and the menu are
					// redrawn from the new entity.
					initLimits();
					initBalance();
					initMenu();
					// Returning here skips the navigation.back at the end, which both failure
					// branches fall through to.
					return;
				} else {
					toast(getString(R.string.components_error_unavailable_for_number));
				}
			} else {
				// Shows the loader's own error, or the generic unavailable text when that error is
				// empty.
				toastNoEmpty(loader.getError(), errorUnavailable());
			}

			navigation.back();
        });
	}

	private void initViews() {
		TextView button = findView(R.id.button_more);
        button.setOnClickListener(v -> {
            trackClick(button);
            navigation.more();
        });

        title = findView(R.id.title);

		bar = findView(R.id.bar);
        balance = findView(R.id.balance);

        balanceWithLimit = findView(R.id.balance_with_limit);
        limitMax = findView(R.id.limit_left_max);

        limit = findView(R.id.limit_left_value);

		changeLimit = findView(R.id.change_limit);
		changeLimitIcon = findView(R.id.change_limit_icon);
		changeLimitText = findView(R.id.change_limit_text);
		changeLimitInfo = findView(R.id.change_limit_info);
		changeLimitArrow = findView(R.id.change_limit_arrow);
		changeLimitContainer = findView(R.id.change_limit_container);
	}

	private void initMenu() {
		// The menu is created once and reused; the clear below stops items from duplicating when
		// init draws a preset entity and the loader then redraws.
		if (menu == null) {
			menu = new BlockMenu(activity, findView(R.id.menu), getGroup(), tracker);
		}

		menu.clear();
		menu.setValueStyle(BlockMenuItemBase.Style.sizeColor(R.dimen.balance_limits_text_size, R.color.uikit_old_red))
				.setSpaceHeight(R.dimen.uikit_old_item_spacing_3x)
				.addSpace();

		if (entityBalance.hasAmountTopUp()) {
			// Every '-' is removed from the formatted amount, so a debt appears as a positive sum
			// in the red value style; the top-up amount is converted with Integer.valueOf only
			// when the item is tapped.
			menu.addValueItem(R.string.balance_limit_pay_the_bill, entityBalance.getAmount().formattedWithCurr().replace("-", ""), () -> navigation.topUp(Integer.valueOf(entityBalance.getAmountTopUp())));
		} else {
			// Without a top-up amount the plain item passes null, so the top-up flow starts with
			// no preset sum.
			menu.addTitleItem(R.drawable.ic_menu_top_up, R.string.menu_top_up, () -> navigation.topUp(null));
		}

		menu.addSpace()
				.addTitleItem(R.drawable.uikit_old_ic_menu_spending, R.string.spending_title, navigation::spending);
	}

	private void initBalance() {
		title.setText(getString(R.string.balance_limit_title, entityBalance.getLimit().formattedWithCurr()));
		balance.setText(entityBalance.getBalance().formattedWithCurr());
		// Each legend icon is shown only when its amount is strictly positive; zero or negative
		// hides it.
		visible(findView(R.id.icon_legend_balance), entityBalance.getBalance().amount() > 0);

		visible(findView(R.id.icon_legend_limit_rest), entityBalance.getBalanceWithLimit().amount() > 0);
		balanceWithLimit.setText(entityBalance.getBalanceWithLimit().formattedWithCurr());
		limitMax.setText(getString(R.string.balance_limit_from, entityBalance.getLimit().formattedWithCurr()));

		// Example with a limit of 500: a balance with limit of 500 or more draws the full limit
		// bar. A value of 300 draws a 300-of-500 bar. A value of 0 or less sets the text to "0"
		// and empties the bar.
		int balance = entityBalance.getBalanceWithLimit().amount();
		if (balance > 0) {
			if (balance >= entityBalance.getLimit().amount()) {
				initLimitOver();
			} else {
				initLimitWithin();
			}
		} else {
			limit.setText(DEFAULT_LOW_LIMIT_TEXT);
			// The empty list removes any segments left from an earlier draw.
			bar.setMultipleValues(new ArrayList<>());
		}
	}

	/**
	 * Used when the balance with limit reaches the limit, so the text shows the limit itself. With
	 * a limit of 500 and a balance of 200 the bar gets a green segment of 500 followed by a purple
	 * segment of 200.
	 */
	private void initLimitOver() {
		limit.setText(entityBalance.getLimit().formattedWithCurr());

		List<PackageBar.Item> items = new ArrayList<>();

		int limitValue = entityBalance.getLimit().amount();
		// A limit of zero or less adds no green segment, leaving only the purple balance segment.
		if (limitValue > 0) {
			items.add(new PackageBar.Item(limitValue, getResColor(R.color.uikit_old_green)));
		}
		items.add(new PackageBar.Item(entityBalance.getBalance().amount(), getResColor(R.color.uikit_old_purple)));

		bar.setMultipleValues(items);
	}

	/**
	 * The text shows the remaining amount rather than the limit, and the bar shows one green value
	 * measured against the limit.
	 */
	private void initLimitWithin() {
		limit.setText(entityBalance.getBalanceWithLimit().formattedWithCurr());

		bar.setSingleColor(getResColor(R.color.uikit_old_green))
				.setSingleValue(entityBalance.getBalanceWithLimit().amount(), entityBalance.getLimit().amount());
	}

	private void initLimits() {
		// The loader is created once and reused; refresh runs again after each successful main
		// load.
		if (loaderLimits == null) {
			loaderLimits = new LoaderBalanceLimits();
		}

		loaderLimits.refresh(getDisposer(), result -> {
			// A null result hides the whole change-limit block instead of showing an error.
			visible(changeLimitContainer, result != null);

			if (result != null) {
				changeLimitView(result);
			}
		});
	}

	private void changeLimitView(DataEntityBalanceLimits result) {
		// This flag switches both icon sets, the colours, the background and the click behaviour,
		// so the two states never mix.
		boolean isActive = result.isChangeLimitsAvailable();
		visible(changeLimitInfo, !isActive);
		visible(changeLimitArrow, isActive);

		changeLimitIcon.setColorFilter(isActive ? getResColor(R.color.uikit_old_white) : getResColor(R.color.uikit_old_text_gray));
		changeLimitText.setTextColor(isActive ? getResColor(R.color.uikit_old_white) : getResColor(R.color.uikit_old_text_gray));
		changeLimitText.setText(result.getButtonText());

		changeLimit.setBackground(getResDrawable(isActive ? R.drawable.bg_button_change_limit_enabled : R.drawable.bg_button_change_limit_disabled));

		if (isActive) {
			changeLimit.setOnClickListener(v -> {
				trackClick(changeLimitText);
				navigation.changeLimit(result);
			});
		} else {
			// Views are reused across refreshes, so an earlier active result's listener is removed
			// here.
			changeLimit.setOnClickListener(null);
			changeLimitInfo.setOnClickListener(v -> {
				trackClick(R.string.tracker_click_change_limits_info);

				// The tooltip is built once; each tap sets its title from the current result, and
				// toggle opens or closes it at the info icon.
				if (popup == null) {
					popup = new PopupTooltip(activity, getGroup(), getView(), tracker, new ImagesApiImpl())
							.setOffsetVrt(R.dimen.uikit_old_item_spacing_1x)
							.hideIcon()
							.setBackgroundColor(R.color.uikit_old_black_light)
							.setTextColor(R.color.uikit_old_white)
							.setCloseIcon(R.drawable.ic_change_limit_popup_close)
							.setCloseIconCenterVertically()
							.setContentPadding(
									getResDimenPixels(R.dimen.uikit_old_item_spacing_3x),
									getResDimenPixels(R.dimen.uikit_old_item_spacing_1x),
									getResDimenPixels(R.dimen.uikit_old_item_spacing_3x),
									getResDimenPixels(R.dimen.uikit_old_item_spacing_1x)
							);
				}

				popup.setTitle(result.getChangeLimitsUnavailabilityText())
						.toggle(changeLimitInfo);
			});
		}
	}

	/**
	 * Implemented by the host; every move out of this screen goes through these methods.
	 */
	public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
		void more();

		void topUp(Integer topUp);

		void spending();

		void changeLimit(DataEntityBalanceLimits result);

		void openStory(String storieId);
	}
}
