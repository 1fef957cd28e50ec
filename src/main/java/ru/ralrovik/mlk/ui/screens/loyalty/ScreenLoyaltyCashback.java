/*
 * Shows the cashback loyalty screen. `init` injects two lazy loaders, binds the views and starts
 * the info loader. The loader's callback then fills each section: title and buttons, balance,
 * promo logos, actions, conditions and the important-information badge. If the info is null, it
 * shows an error view instead. A separate balance request runs on each balance-button tap and
 * opens either a balance popup or an error popup. The scan button, the story info button and the
 * error-view button hand control to the `Navigation` callbacks.
 */
package ru.ralrovik.mlk.ui.screens.loyalty;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.di.ui.locators.PopupResultLocatorsInjector;
import ru.quararo.components.ui.customview.CustomNestedScrollView;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.popup.PopupResult;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.loyalty.cashback.ScreenLoyaltyCashbackComponent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackBalance;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfo;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfoBalance;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfoContent;
import ru.ralrovik.mlk.logic.entities.loyalty.EntityLoyaltyCashbackInfoPromo;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackBalance;
import ru.ralrovik.mlk.logic.loaders.LoaderLoyaltyCashbackInfo;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.popups.PopupLoyaltyCashbackBalance;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenLoyaltyCashback extends Screen<ScreenLoyaltyCashback.Navigation> {

    /**
     * Resource id 0 passed to `setImageResource` clears the image, so a stale picture is not left
     * showing while the new URL loads.
     */
    private static final int NO_RESOURCE = 0;

    /**
     * Both loaders are wrapped in `Lazy`, so each is built on the first `get()` call and the same
     * instance serves later requests.
     */
    @Inject
    protected Lazy<LoaderLoyaltyCashbackInfo> loaderCashbackInfo;
    @Inject
    protected Lazy<LoaderLoyaltyCashbackBalance> loaderCashbackBalance;

    private CustomNestedScrollView scroll;
    private NavBar navBar;
    private View loaderView;
    private ListKit promoRecycler;
    private KitAdapterLinear<String> conditionsAdapter;
    private KitAdapterLinear<String> actionsAdapter;
    private Button button;
    private Button balanceButton;
    private PopupResult popupBalanceError;
    private PopupLoyaltyCashbackBalance popupBalance;

    private BadgeInfo badgeImportantInformation;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_loyalty_cashback;
    }

    @Override
    protected void init() {
        // Injection must happen before any loader field is used, so it comes first in `init`.
        ScreenLoyaltyCashbackComponent.create(requireActivity())
                .inject(this);

        navBar = findView(R.id.navbar);
        initNavBar(navBar, null, null, R.id.locator_screen_cashback_button_back, null);

        loaderView = findView(R.id.loader);
        // The loading view stays visible until the info callback in `initData` hides it on either
        // outcome.
        visible(loaderView);

        initPromoRecycler();

        balanceButton = findView(R.id.balance_button);
        balanceButton.setOnClickListener(view -> {
            // The screen is locked for the balance request and unlocked after the callback on both
            // the success and the null branch, so a failed load does not leave it locked.
            lockScreenNoDelay();
            trackClick(balanceButton);
            loaderCashbackBalance.get().start(getDisposer(), data -> {
                if (data != null) {
                    showBalance(data);
                } else {
                    showBalanceError();
                }
                unlockScreen();
            });
        });
        button = findView(R.id.button);
        button.setOnClickListener(view -> {
            trackClick(button);
            navigation.scan();
        });

        scroll = findView(R.id.scroll);
        trackScroll(scroll, R.string.tracker_scroll_id_loyalty_cashback, R.string.tracker_scroll_name_cashback);

        // `initLocatorsViews` runs after `initData` has only started the async load. Code running
        // later therefore reaches these views through their fields, because their layout ids have
        // been replaced.
        initData();
        initLocatorsViews();
    }

    /**
     * The adapter is created on the first successful load and only refreshed on later ones, so the
     * list view is bound once.
     */
    private void initActions(EntityLoyaltyCashbackInfo info) {
        visible(findView(R.id.actions_holder), info.hasActions());

        if (info.hasActions()) {
            KitTextViewHelper.setTextOrGone(findView(R.id.actions_title), info.getActionsTitle());

            if (actionsAdapter == null) {
                actionsAdapter = new KitAdapterLinear<String>(activity, findView(R.id.actions_list))
                        .setItemSpace(R.dimen.uikit_item_spacing_2x)
                        .init(info.getActions(), R.layout.item_loyalty_cashback_actions, (text, view) -> {
                            // Each item's number comes from its index plus one. For example, with
                            // actions ["a", "b"], "b" is at index 1 and gets number argument 2.
                            // Equal strings all get the number of their first occurrence, because
                            // `indexOf` returns the first match.
                            int position = info.getActions().indexOf(text);
                            String number = getString(R.string.loyalty_cashback_action_number, position + 1);
                            ((Label) view.findViewById(R.id.action_dot)).setText(number);
                            ((Label) view.findViewById(R.id.action_text)).setText(text);
                        });
            } else {
                actionsAdapter.refresh(info.getActions());
            }
        }
    }

    /**
     * The balance section is filled only when the info has a balance. The balance button's text
     * and visibility are taken from that balance object.
     */
    private void initBalance(EntityLoyaltyCashbackInfo info) {
        visible(findView(R.id.balance), info.hasBalance());

        if (info.hasBalance()) {
            EntityLoyaltyCashbackInfoBalance balance = info.getBalance();

            KitTextViewHelper.setTextOrGone(findView(R.id.balance_title), balance.getTitle());
            KitTextViewHelper.setTextOrGone(findView(R.id.balance_text), balance.getSubtitle());
            ImageView img = findView(R.id.balance_image);
            img.setImageResource(NO_RESOURCE);
            Images.url(img, balance.getImageUrl());

            balanceButton.setText(balance.getTextButton());
            visible(balanceButton, balance.hasTextButton());
        }
    }

    private void initConditions(EntityLoyaltyCashbackInfo info) {
        visible(findView(R.id.conditions_holder), info.hasConditions());

        if (info.hasConditions()) {
            KitTextViewHelper.setTextOrGone(findView(R.id.conditions_title), info.getConditionsTitle());

            if (conditionsAdapter == null) {
                conditionsAdapter = new KitAdapterLinear<String>(activity, findView(R.id.conditions_list))
                        .setItemSpace(R.dimen.uikit_item_spacing_2x)
                        .init(info.getConditions(), R.layout.item_loyalty_cashback_conditions, (text, view) -> ((Label) view.findViewById(R.id.condition_text)).setText(text));
            } else {
                conditionsAdapter.refresh(info.getConditions());
            }
        }
    }

    /**
     * On success, the error view is hidden first, so a reload after an earlier failure replaces
     * it. Each section method then shows or hides its own block. On a null result, the loader is
     * hidden and an error view is placed in the container.
     */
    private void initData() {
        loaderCashbackInfo.get().start(getDisposer(), info -> {
            if (info != null) {
                hideErrorView();
                initMainInfo(info);
                initBalance(info);
                initPromo(info);
                initActions(info);
                initConditions(info);
                initImportantInformation(info);
                gone(loaderView);
            } else {
                gone(loaderView);
                showErrorView(R.id.container, prepareOptions());
            }
        });
    }

    /**
     * The badge view is looked up once and reused on later loads. Its colours, texts and icon are
     * set only when the info has important information; otherwise it is just hidden.
     */
    private void initImportantInformation(EntityLoyaltyCashbackInfo info) {
        if (badgeImportantInformation == null) {
            badgeImportantInformation = findView(R.id.badge_important_information);
        }

        if(info.hasImportantInformation()) {
            badgeImportantInformation
                    .setTitle(info.getImportantInformation().getTitle())
                    .setSubtitle(info.getImportantInformation().getSubtitle())
                    .setResColors(info.getImportantInformation().getBackgroundColorCode(), info.getImportantInformation().getContentColorCode())
                    .setIconLoader((view, callback) -> Images.url(view, info.getImportantInformation().getImageUrl()));
        }

        visible(badgeImportantInformation, info.hasImportantInformation());
    }

    /**
     * These calls replace the layout ids with locator ids. As a result, `findView` with the
     * original ids must not be used for these three views after `init`.
     */
    private void initLocatorsViews() {
        button.setId(R.id.locator_screen_cashback_button_scanning);
        scroll.setId(R.id.locator_screen_cashback_scroll);
        balanceButton.setId(R.id.locator_screen_cashback_button_balance);
    }

    /**
     * `content` is only dereferenced when `info.hasContent()` is true. Each flag checks that
     * first, so a missing content block leaves the title empty and hides the scan button.
     */
    private void initMainInfo(EntityLoyaltyCashbackInfo info) {
        EntityLoyaltyCashbackInfoContent content = info.getContent();

        boolean hasTitle = info.hasContent() && content.hasTitle();
        navBar.setTitle(hasTitle ? content.getTitle() : null);
        navBar.enableTitleLarge(hasTitle);

        boolean hasButton = info.hasContent() && content.hasTextButton();
        if (hasButton) {
            button.setText(content.getTextButton());
        }
        visible(findView(R.id.button_container), hasButton);

        // Right-side buttons are cleared before the optional info button is added, so repeated
        // loads leave at most one info button.
        navBar.hideButtonsRight();

        boolean hasStoryId = info.hasContent() && content.hasStoryId();
        if (hasStoryId) {
            navBar.addButtonRight(R.id.locator_screen_cashback_informer, R.drawable.uikit_ic_info_invert_24, view -> {
                trackClick(R.string.tracker_click_loyalty_cashback_info);
                navigation.openStory(content.getStoryId());
            });
        }
    }

    private void initPromo(EntityLoyaltyCashbackInfo info) {
        visible(findView(R.id.promo_holder), info.hasPromotions());

        if (info.hasPromotions()) {
            EntityLoyaltyCashbackInfoPromo promo = info.getPromotions();

            KitTextViewHelper.setTextOrGone(findView(R.id.promo_title), promo.getTitle());
            KitTextViewHelper.setTextOrGone(findView(R.id.promo_subtitle), promo.getSubtitle());

            // The recycler is hidden when there are no partner image URLs. In that case its
            // previous items are kept but not shown.
            visible(promoRecycler, promo.hasPartnerImageUrls());

            if (promo.hasPartnerImageUrls()) {
                promoRecycler.setItems(R.layout.item_loyalty_cashback_promo, ViewHolder::new, promo.getPartnerImageUrls());
            }
        }
    }

    private void initPromoRecycler() {
        promoRecycler = findView(R.id.promo_recycler);
        promoRecycler.setHorizontal();
        // Horizontal spacing uses the 3x item spacing between items and the screen's horizontal
        // padding at both ends.
        promoRecycler.setItemSpace(R.dimen.uikit_item_spacing_3x, R.dimen.uikit_screen_padding_hrz, R.dimen.uikit_screen_padding_hrz);
    }

    private ErrorViewOptions prepareOptions() {
        ErrorViewOptions options = new ErrorViewOptions();
        options
                .setImage(R.drawable.uikit_error)
                .setTitle(R.string.loyalty_cashback_error_title)
                .setSubtitle(R.string.loyalty_cashback_error_text)
                .setPrimaryButton(R.string.loyalty_cashback_error_button, () -> {
                    trackClick(R.string.loyalty_cashback_error_button);
                    navigation.mainLoyalty();
                }, false);
        return options;
    }

    private void showBalance(EntityLoyaltyCashbackBalance data) {
        // The popup is built once and its URL listener is wired to `Navigation.openUrl`. Later
        // taps only replace its data before showing it again.
        if (popupBalance == null) {
            popupBalance = new PopupLoyaltyCashbackBalance(activity, tracker);
            popupBalance.setUrlListener(navigation::openUrl);
        }

        popupBalance
                .setData(data)
                .show();
    }

    private void showBalanceError() {
        if (popupBalanceError == null) {
            // The error popup is created lazily and reused. Its main button and its close listener
            // both report through `trackBalanceError`, each with a different action string.
            popupBalanceError = new PopupResult(activity, PopupResult.Mode.ERROR, new PopupResultLocatorsInjector())
                    .setPopupTitle(R.string.loyalty_cashback_balance_error_title)
                    .setPopupSubTitle(R.string.loyalty_cashback_balance_error_subtitle)
                    .setButtonMain(R.string.loyalty_cashback_error_button, () -> {
                        trackBalanceError(R.string.loyalty_cashback_error_button);
                        popupBalanceError.dismiss();
                    });
            popupBalanceError.setCloseListener(view -> trackBalanceError(R.string.tracker_click_loyalty_cashback_balance_close));
        }

        popupBalanceError.show();
    }

    private void trackBalanceError(int action) {
        trackClick(action, R.string.tracker_entity_id_loyalty_cashback_balance_error, R.string.tracker_entity_name_loyalty_cashback_balance_error, R.string.tracker_entity_type_loyalty_cashback_balance);
    }

    /**
     * Binds one partner logo URL per promo item, loading it into the item's image view.
     */
    private static class ViewHolder extends KitAdapterRecycler.RecyclerHolder<String> {

        private final ImageView image = itemView.findViewById(R.id.promo_image);

        ViewHolder(View view) {
            super(view);
        }

        @Override
        public void init(String url) {
            Images.url(image, url);
        }
    }

    /**
     * Callbacks the screen uses to leave: `mainLoyalty` for the error button, `openStory` for the
     * info icon, `openUrl` from the balance popup and `scan` for the scan button.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void mainLoyalty();

        void openStory(String storyId);

        void openUrl(String url);

        void scan();
    }
}
