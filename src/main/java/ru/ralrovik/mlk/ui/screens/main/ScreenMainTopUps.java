/*
 * Builds the top-up screen, which lists payment methods grouped into categories. `init` locks the
 * screen, builds the DI container from the injected provider, finds the views and starts
 * `LoaderTopUpInfo`. On a result, `initMenu` waits for `ActionPaymentsSystemAvailability`, then
 * fills one container per category by sending each method through `initPaymentButtons` to a
 * creator that adds a row or banner. Creators and `initMenu` share the `section` field and two
 * flags: the flags record whether any item was added overall and in the current category.
 * `setDependencyProvider` must run before `init`, since `initDi` passes the provider to the
 * container; phone, amount and the Google Pay request are read later, when the menu is built and
 * when items are clicked.
 */
package ru.ralrovik.mlk.ui.screens.main;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.customview.CustomNestedScrollView;
import ru.quararo.promobanner.api.ui.blocks.BlockPromoBanner;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.error_view.ErrorViewOptions;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowText;
import ru.zenbeno.utils.imageloader.BaseImageLoader;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.screens.topup.ScreenMainTopUpsDependencyProvider;
import ru.ralrovik.mlk.di.ui.screens.topup.ScreenMainTopUpsDiContainer;
import ru.ralrovik.mlk.logic.actions.ActionPaymentsSystemAvailability;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.topup.EntityMethodButtonParams;
import ru.ralrovik.mlk.logic.entities.topup.EntityTopUpInfo;
import ru.ralrovik.mlk.logic.entities.topup.EntityTopUpInfoCategories;
import ru.ralrovik.mlk.logic.entities.topup.EntityTopUpInfoCategoriesMethod;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.loaders.topup.LoaderTopUpInfo;
import ru.ralrovik.mlk.logic.selectors.SelectorMainTopUp;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.navigation.intents.IntentNotifier;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenMainTopUps<T extends ScreenMainTopUps.Navigation> extends Screen<T> {

    /**
     * Set to true by every item creator and never reset; if it is still false after the menu is
     * built, the full error view is shown.
     */
    private boolean hasPaymentMethods;
    /**
     * Reset to false at the start of each non-empty category and set to true by any creator that
     * adds an item; a false value after the category loop means the section is emptied.
     */
    private boolean hasPaymentMethodsInSection;
    /**
     * Created on the first promo-banner data callback; until then the scroll listener has nothing
     * to forward to.
     */
    private BlockPromoBanner blockPromoBanner;

    private Label agreement;
    private Label recommendedHeader;
    private LoaderTopUpInfo loaderTopUpInfo;
    private RowGroup rowGroup;
    private FrameLayout bannerContainer;
    private LinearLayout recommendedContainer;
    /**
     * Container for the category being filled, either `recommendedContainer` or a new `RowGroup`
     * section; creators cast it to `RowGroup` whenever the header is not `RECOMMENDED`.
     */
    private LinearLayout section;

    private ActionPaymentsSystemAvailability action;
    private InteractorAutopayment interactor;

    private ScreenMainTopUpsDiContainer diContainer;
    private ScreenMainTopUpsDependencyProvider provider;

    /**
     * Null means no specific number was given; promised payments are then offered without the
     * own-number check.
     */
    private String phone;
    private String amount;
    /**
     * Set only when a Google Pay item is actually created; together with `openGooglePay` it
     * triggers an immediate jump to Google Pay after the menu is built.
     */
    private boolean isGooglePayAvailable;
    private boolean openGooglePay;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_main_top_ups;
    }

    @Override
    public void onOverlaysFinished() {
        showOnboardingStory();
    }

    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_main_top_ups);
        // The lock is lifted by `unlockScreen` either in the menu callback or in the loader's
        // error branch. `initDi` must precede `initInfo`, because the loader comes from the
        // container.
        lockScreenNoDelay();
        initDi();
        initViews();
        initScroll();
        initInfo();
    }

    private void initDi() {
        diContainer = new ScreenMainTopUpsDiContainer(provider);
    }

    private void initViews() {
        rowGroup = findView(R.id.row_group);
        bannerContainer = findView(R.id.banner_container);
        recommendedHeader = findView(R.id.recommended_container_header);
        recommendedContainer = findView(R.id.recommended_container);
        rowGroup.setPaddingsHrz(R.dimen.uikit_screen_padding_hrz);
    }

    private void initScroll() {
        CustomNestedScrollView scroll = findView(R.id.scroll);
        scroll.setStateListener(state -> {
            if (blockPromoBanner != null) {
                blockPromoBanner.scrollStateChanged(state);
            }
        });
    }

    private void initInfo() {
        // The loader is created once and reused when the retry button calls `initInfo` again.
        if (loaderTopUpInfo == null) {
            loaderTopUpInfo = diContainer.getLoaderTopUpInfo()
                .setNewTypesSupported(true);
        }

        // A null result shows a full-size error whose retry calls `initInfo` again.
        loaderTopUpInfo.start(getDisposer(), topUpInfo -> {
            if (topUpInfo != null) {
                initMenu(topUpInfo);
                hideErrorFullsize();
            } else {
                unlockScreen();
                showErrorFullsize(R.id.frame_container, this::initInfo);
            }
        });
    }

    private void initMenu(EntityTopUpInfo info) {
        if (action == null) {
            action = new ActionPaymentsSystemAvailability();
        }
        // The whole menu is built inside the availability callback, so Google Pay items can be
        // filtered by `res`.
        action.execute(getDisposer(), res -> {
            List<EntityTopUpInfoCategories> categoriesList = info.getCategories();

            initPromoBanner();

            for (EntityTopUpInfoCategories categories : categoriesList) {
                if (categories != null && !categories.getPaymentMethods().isEmpty()) {
                    hasPaymentMethodsInSection = false;
                    // The `RECOMMENDED` category uses the dedicated `LinearLayout` and its header
                    // label. Every other category gets a fresh `RowGroup` section with its own
                    // header.
                    if ("RECOMMENDED".equals(categories.getCategory())) {
                        visible(recommendedContainer);
                        section = recommendedContainer;
                        recommendedHeader.setText(categories.getCategoryName());
                    } else {
                        RowGroup group = rowGroup.addSection();
                        section = group;
                        group.addHeader(categories.getCategoryName(), 1, R.color.uikit_black, false);
                    }

                    for (EntityTopUpInfoCategoriesMethod method : categories.getPaymentMethods()) {
                        // The category code is passed as the header; creators use it for the
                        // `RECOMMENDED` layout choice and for the view id from
                        // `SelectorMainTopUp`.
                        initPaymentButtons(res, method, info.isDisabled(), section, categories.getCategory());
                    }

                    // Sections without any visible payment method are emptied
                    if (section != null && !hasPaymentMethodsInSection) {
                        // The recommended container is a plain `LinearLayout`, so it loses its
                        // child views. Other sections are `RowGroup`s and are cleared through
                        // their own API.
                        if ("RECOMMENDED".equals(categories.getCategory())) {
                            section.removeAllViews();
                        } else {
                            ((RowGroup) section).clear();
                        }
                    }
                }
            }

            // Runs after all categories, so `isGooglePayAvailable` reflects whether any category
            // produced a Google Pay item.
            if (isGooglePayAvailable && openGooglePay) {
                IntentNotifier.hidePaymentNotice(activity);
                navigation.googlePay(amount, phone);
            }

            initAgreement(info.getUserAgreement());
            unlockScreen();

            // Because `hasPaymentMethods` is never reset, the error view appears only if no
            // creator added an item.
            if (!hasPaymentMethods) {
                visible(findView(R.id.errorView));
            }
        });
    }

    private void initPaymentButtons(ActionPaymentsSystemAvailability.Result result,
                                    EntityTopUpInfoCategoriesMethod method,
                                    boolean isDisabled,
                                    LinearLayout section,
                                    String header) {
        // A type not listed here adds nothing to the section and leaves the flags untouched.
        switch (method.getType()) {
            case "BANK_CARD":
                createBankCardItem(section, method, header, isDisabled);
                break;
            case "AUTOPAYMENT":
                createAutoPaymentItem(section, method, header, isDisabled);
                break;
            case "SFP":
                createSbpItem(section, method, header, isDisabled);
                break;
            case "GOOGLE_PAY":
                createGooglePayItem(section, method, header, isDisabled, result);
                break;
            case "PROMISED_PAYMENTS":
                createPromisedPayments(section, method, header, isDisabled);
                break;
        }
    }

    private void createPromisedPayments(LinearLayout section, EntityTopUpInfoCategoriesMethod
        method, String header, boolean isDisabled) {
        // Promised payments are shown only for the active profile's own number
        boolean show = phone == null || phone.equals(ControllerProfile.getPhoneActive().original());
        // For example, with `phone` null the item is shown. With `phone` equal to the active
        // profile's number it is shown, but with any other number it is skipped. The method's own
        // `isShow` flag must also be true.
        if (!show || !method.isShow()) {
            return;
        }

        // An `offer` button type becomes a text row, a `banner` type becomes an inflated banner,
        // and anything else becomes a default row.
        if ("offer".equals(method.getButtonParams().getButtonType())) {
            createOfferItem(method, isDisabled, header, section);
        } else if ("banner".equals(method.getButtonParams().getButtonType())) {
            createBannerItem(method, isDisabled, header, section);
        } else {
            createDefaultItem(method, isDisabled, header, section);
        }
    }

    private void createAutoPaymentItem(LinearLayout section, EntityTopUpInfoCategoriesMethod method, String header, boolean isDisabled) {
        if (!method.isShow()) {
            return;
        }

        // Any button type other than `default`, including null, produces a banner.
        if ("default".equals(method.getButtonParams().getButtonType())) {
            createDefaultItem(method, isDisabled, header, section);
        } else {
            createBannerItem(method, isDisabled, header, section);
        }
    }

    private void createBankCardItem(LinearLayout section, EntityTopUpInfoCategoriesMethod method, String header, boolean isDisabled) {
        if (!method.isShow()) {
            return;
        }

        if ("default".equals(method.getButtonParams().getButtonType())) {
            createDefaultItem(method, isDisabled, header, section);
        } else {
            createBannerItem(method, isDisabled, header, section);
        }
    }

    private void createSbpItem(LinearLayout section, EntityTopUpInfoCategoriesMethod method, String header, boolean isDisabled) {
        // Users in the B2B segment never get this item, whatever `isShow` says.
        if (!method.isShow() || ControllerProfile.isSegmentB2b()) {
            return;
        }

        if ("default".equals(method.getButtonParams().getButtonType())) {
            createDefaultItem(method, isDisabled, header, section);
        } else {
            createBannerItem(method, isDisabled, header, section);
        }
    }

    private void createGooglePayItem(LinearLayout section, EntityTopUpInfoCategoriesMethod method, String header, boolean isDisabled, ActionPaymentsSystemAvailability.Result avail) {
        // When availability is unknown or Google Pay is unavailable, no item is added and
        // `isGooglePayAvailable` stays false, so no automatic Google Pay jump can happen.
        if (avail == null || !method.isShow() || !avail.isGooglePay) {
            return;
        }
        isGooglePayAvailable = true;
        if ("default".equals(method.getButtonParams().getButtonType())) {
            createDefaultItem(method, isDisabled, header, section);
        } else {
            createBannerItem(method, isDisabled, header, section);
        }
    }

    /**
     * In the recommended container the row is a plain child with its own click listener and
     * margins. In a `RowGroup` section, `addRow` takes the click action instead.
     */
    public void createDefaultItem(EntityTopUpInfoCategoriesMethod method, boolean isDisabled, String header, LinearLayout section) {
        RowText row = new RowText(getContext());
        row.setTitle(method.getTitle());
        row.setSubtitle(method.getHint());
        row.setIcon(SelectorMainTopUp.getIconByType(method.getType(), method.getButtonParams().getButtonType()));
        row.showArrow(!isDisabled);
        row.setId(SelectorMainTopUp.getLocatorsByCategory(header));

        hasPaymentMethods = true;
        hasPaymentMethodsInSection = true;

        if ("RECOMMENDED".equals(header)) {
            row.setOnClickListener(v -> onItemClick(method, isDisabled));

            // Posted so that the margin change runs after `addView` below has attached the row and
            // given it layout params.
            post(() -> KitViewHelper.setLpMatchWidthMargin(row,
                getResources().getDimensionPixelSize(R.dimen.uikit_row_item_spacing),
                0, getResources().getDimensionPixelSize(R.dimen.uikit_screen_padding_hrz)));

            section.addView(row);
        } else {
            ((RowGroup) section).addRow(row, () -> onItemClick(method, isDisabled));
        }
    }

    /**
     * Inflates a banner view, sets its icon, title and optional caption, and adds it to the
     * section in both the recommended and the `RowGroup` case. When the banner is outside the
     * recommended container, its last margin argument is 0.
     */
    private void createBannerItem(EntityTopUpInfoCategoriesMethod method, boolean isDisabled, String header, LinearLayout section) {
        View banner = inflate(R.layout.view_topup_button_banner);
        ImageView icon = banner.findViewById(R.id.icon);
        TextView caption = banner.findViewById(R.id.caption);
        TextView title = banner.findViewById(R.id.title);
        ImageView iconNext = banner.findViewById(R.id.icon_next);

        if (method.getIconUrl() != null) {
            // When a URL is given, the icon is loaded asynchronously; otherwise a local drawable
            // is chosen from the method type and button type.
            Images.bitmap(method.getIconUrl(), (BaseImageLoader.ImageListener) icon::setImageBitmap);
        } else {
            icon.setImageResource(SelectorMainTopUp.getIconByType(method.getType(), method.getButtonParams().getButtonType()));
        }
        title.setText(method.getTitle());
        // A null or empty hint hides the caption entirely instead of leaving an empty line.
        if (!TextUtils.isEmpty(method.getHint())) {
            caption.setText(method.getHint());
        } else {
            gone(caption);
        }

        // The click is wired even when the item is disabled; `onItemClick` then does nothing, and
        // only the next-arrow is hidden.
        banner.setOnClickListener(v -> onItemClick(method, isDisabled));
        visible(iconNext, !isDisabled);
        banner.setId(SelectorMainTopUp.getLocatorsByCategory(header));

        hasPaymentMethods = true;
        hasPaymentMethodsInSection = true;

        post(() -> KitViewHelper.setLpMatchWidthMargin(banner,
            getResources().getDimensionPixelSize(R.dimen.uikit_row_item_spacing),
            0, "RECOMMENDED".equals(header) ?
                getResources().getDimensionPixelSize(R.dimen.uikit_screen_padding_hrz) : 0));

        section.addView(banner);
    }

    /**
     * Same row building as `createDefaultItem`, used for promised-payment offers.
     */
    private void createOfferItem(EntityTopUpInfoCategoriesMethod method, boolean isDisabled, String header, LinearLayout group) {
        RowText rowText = new RowText(getContext());

        rowText.setTitle(method.getTitle());
        rowText.setSubtitle(method.getHint());
        rowText.setIcon(SelectorMainTopUp.getIconByType(method.getType(), method.getButtonParams().getButtonType()));
        rowText.showArrow(!isDisabled);
        rowText.setId(SelectorMainTopUp.getLocatorsByCategory(header));

        hasPaymentMethods = true;
        hasPaymentMethodsInSection = true;

        if ("RECOMMENDED".equals(header)) {
            rowText.setOnClickListener(v -> onItemClick(method, isDisabled));
            post(() -> KitViewHelper.setLpMatchWidthMargin(rowText,
                getResources().getDimensionPixelSize(R.dimen.uikit_row_item_spacing),
                0, getResources().getDimensionPixelSize(R.dimen.uikit_screen_padding_hrz)));
            group.addView(rowText);
        } else {
            ((RowGroup) group).addRow(rowText, () -> onItemClick(method, isDisabled));
        }
    }

    /**
     * Disabled items produce neither tracking nor navigation. Methods carrying offer params are
     * tracked as a promised-payment offer, and all others by title. `AUTOPAYMENT` first checks
     * existing autopayments, while every other type goes to the generic payment route with the
     * screen's amount and phone.
     */
    private void onItemClick(EntityTopUpInfoCategoriesMethod method, boolean isDisabled) {
        if (!isDisabled) {
            if (method.getButtonParams() != null && method.getButtonParams().getOfferParams() != null) {
                trackClick(
                    getString(R.string.tracker_entity_name_topup_promised_offer),
                    getString(R.string.tracker_entity_id_topup_promised_offer),
                    method.getTitle(),
                    getString(R.string.tracker_entity_topup_promised_offer)
                );
            } else {
                trackClick(method.getTitle());
            }

            if ("AUTOPAYMENT".equals(method.getType())) {
                checkAutopayments();
            } else {
                navigation.payment(method.getType(), amount, phone, method.getButtonParams());
            }
        }
    }

    private void initAgreement(String userAgreement) {
        agreement = findView(R.id.agreement);
        // Fills the agreement label from an HTML string resource, formatted with the
        // server-supplied agreement value.
        KitTextViewHelper.setHtmlTextStripFalse(activity, agreement, R.string.top_up_agreement, userAgreement);
        agreement.setId(R.id.locator_topup_screen_main_button_agreement);
    }

    private void initPromoBanner() {
        // The banner block is built once on the first callback and then only receives new data, so
        // repeated deliveries reuse the same view.
        diContainer.getPromoBannerDataApi().loadPromoBannersForRefill(getDisposer(), it -> {
            if (blockPromoBanner == null) {
                blockPromoBanner = diContainer.getPromoBannerPresentationApi()
                    .getBlockPromoBannerBuilder(activity, bannerContainer, getGroup())
                    .hideShadow()
                    .disableClosureTracking()
                    .build();
            }
            blockPromoBanner.setData(it);
        });

    }

    /**
     * Locks the screen until the interactor answers. An exception is routed into `failed` with the
     * generic unavailable message. A successful check opens the autopayment list, telling it
     * whether any autopayment already exists.
     */
    private void checkAutopayments() {
        lockScreen();
        if (interactor == null) {
            interactor = new InteractorAutopayment();
        }
        interactor.clearFields()
            .checkCreated(getDisposer(), new InteractorAutopayment.CallbackCheck() {
                @Override
                public void exception() {
                    failed(errorUnavailable());
                }

                @Override
                public void failed(String msg) {
                    unlockScreen();
                    // Non-B2B users get a full error view whose button retries this check; B2B
                    // users get a toast, with a fallback used when `msg` is empty.
                    if (!ControllerProfile.isSegmentB2b()) {
                        showErrorView(R.id.frame_container, getErrorLoadOptions(() -> checkAutopayments()));
                    } else {
                        toastNoEmpty(msg, errorUnavailable());
                    }
                }

                @Override
                public void hasCreated(boolean hasCreated) {
                    // The error view is hidden only for non-B2B users, since only they can have it
                    // shown by `failed`.
                    if (!ControllerProfile.isSegmentB2b()) {
                        hideErrorView();
                    }
                    unlockScreen();

                    navigation.autoPaymentsList(phone, hasCreated);
                }
            });
    }

    @Override
    protected void showOnboardingStory() {
        diContainer.getStoriesApi().showOnboardingRefill(requireActivity(), getGroup());
    }

    /**
     * Error view for a failed autopayment check; `listener` is attached to the primary button as
     * the retry action.
     */
    private ErrorViewOptions getErrorLoadOptions(KitClickListener listener) {
        ErrorViewOptions options = new ErrorViewOptions();
        options
            .setImage(R.drawable.uikit_error)
            .setTitle(R.string.autopayments_create_autopayment_error_title)
            .setSubtitle(R.string.autopayments_create_autopayment_error_description)
            .setPrimaryButton(R.string.autopayments_create_autopayment_error_button_text, listener, false);
        return options;
    }

    public ScreenMainTopUps<T> setDependencyProvider(ScreenMainTopUpsDependencyProvider provider) {
        this.provider = provider;
        return this;
    }

    public ScreenMainTopUps<T> setAmount(Integer amount) {
        // A null amount keeps any previous value; for example, 500 becomes "500".
        if (amount != null) {
            this.amount = String.valueOf(amount);
        }
        return this;
    }

    public ScreenMainTopUps<T> setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ScreenMainTopUps<T> openGooglePay(boolean openGooglePay) {
        this.openGooglePay = openGooglePay;
        return this;
    }

    /**
     * This screen itself only calls `autoPaymentsList`, `payment` and `googlePay`.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void autoPaymentsList(String phone, boolean hasItems);

        void payment(String methodType, String amount, String phone, EntityMethodButtonParams params);

        void cardForPhone(String phone);

        void sbp();

        void sbpForPhone(String phone);

        void card(String cardId);

        void googlePay(String amount, String phone);

        void promisedPayment();

        void promisedPayment(int amountDue, int minAmount, int maxAmount);
    }
}
