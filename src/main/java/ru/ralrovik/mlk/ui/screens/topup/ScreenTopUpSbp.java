/*
 * Builds the SBP top-up screen: a phone and amount form, followed by bank selection that leads to
 * payment. init() shows the loader and starts a chain of loads: SBP info (limits and story), then
 * sums (which build the form), then banks and subscriptions (which hide the loader). A failure at
 * any step hides the loader and shows errorView, and btnRound restarts the chain. The pay button
 * validates the form. With a subscription bank it goes to confirmation; otherwise it opens the
 * bank chooser, where a non-subscription bank fetches a QR URL that is opened in that bank's app.
 * The loaded limits, sums, banksAndSubscriptions, subBank and hasSubscription are fields shared by
 * these callbacks.
 */
package ru.ralrovik.mlk.ui.screens.topup;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.ui.modals.ModalPhoneContacts;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.fields.FieldMoney;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPhone;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.modal.result.ModalResult;
import ru.zenbeno.uikit_2_0.modal.result.ModalResultOptions;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.screens.sbp.ScreenTopupSbpDiContainer;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSum;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSums;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityContentPayConfirmationInfo;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsBanks;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsBanksList;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntitySbpBanksAndSubscriptionsSubscriptions;
import ru.ralrovik.mlk.logic.entities.topup.sbp.EntityTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpBanksAndSubscriptions;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSbpPaymentUrl;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSums;
import ru.ralrovik.mlk.network.externals.Externals;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.modals.ModalSbpNotAvailable;
import ru.ralrovik.mlk.ui.navigation.intents.IntentCreator;
import ru.ralrovik.mlk.ui.navigation.intents.IntentSender;
import ru.ralrovik.mlk.ui.popups.PopupSbpChooseBank;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * Although T is bound to Navigation, every call site casts the inherited navigation field to
 * Navigation rather than using T.
 */
public class ScreenTopUpSbp<T extends ScreenTopUpSbp.Navigation> extends Screen<T> {

    private FieldPhone fieldPhone;
    private ValidatorPhone validatorPhoneSbp;
    private FieldMoney fieldMoney;
    private View loader;
    private LoaderTopUpSbpInfo loaderTopUpSbpInfo;
    private LoaderTopUpSbpBanksAndSubscriptions loaderTopUpSbpBanksAndSubscriptions;
    private LoaderTopUpSbpPaymentUrl loaderTopUpSbpPaymentUrl;
    private ModalResult modalResult;
    private LinearLayout subscriptionBankContainer;
    private Label subscriptionBankTitle;
    private View subscriptionView;
    private NavBar navbar;
    private Button btnRound;
    private EntityTopUpSums topUpSum;
    /**
     * Maps each additional suggested amount to its entity so a chip click can look up its
     * isSuggested flag; a repeated amount keeps the entity put last.
     */
    private final Map<Integer, EntityTopUpSum> sumsMap = new HashMap<>();
    private Form form;
    private View buttonPayContent;
    private View buttonPayment;
    private View paymentLoader;
    private EntityTopUpSbpBanksAndSubscriptions banksAndSubscriptions;
    /**
     * Copied from banksAndSubscriptions.hasSubscriptions() in initSubscriptionBank; it decides
     * whether the pay button goes straight to confirmation or opens the bank chooser.
     */
    private boolean hasSubscription = false;
    private ImageView subscriptionViewIcon;
    private Label subscriptionViewTitle;
    private Label subscriptionViewSubtitle;
    private Label subscriptionViewButton;
    private EntitySbpBanksAndSubscriptionsSubscriptions subBank;
    private View errorView;
    /**
     * Both limits stay 0 until the info loader succeeds, and they are set before initLoaderSums so
     * that initMoneyField reads the loaded values.
     */
    private int minSingleLimit;
    private int maxSingleLimit;
    private ModalPhoneContacts popupPhoneContacts;
    private Label suggestInfo;
    /**
     * Set from outside through setAmount/setPhone before the form exists, and applied each time
     * the fields are initialised.
     */
    private Integer amount;
    private String phone;
    /**
     * Keeps the story button from being added to the navbar again when a retry reloads the info.
     */
    private boolean hasStory;

    /**
     * Returns the index of the suggested amount among the additional sums, or -1 from List.indexOf
     * if it is absent; for sums 100, 300, 500 with 300 suggested, the result is 1.
     */
    private int getSuggestedPosition() {
        List<Integer> suggestedSums = getSuggestedSums(topUpSum.getAdditionalSuggestedSums());
        return suggestedSums.indexOf(topUpSum.getSuggestedAmount().amount());
    }

    /**
     * Keeps the order of the entities, so indexes line up with getSuggestedPosition.
     */
    private List<Integer> getSuggestedSums(List<EntityTopUpSum> sums) {
        List<Integer> topUpSums = new ArrayList<>();
        for (EntityTopUpSum sbpTopUpSum : sums) {
            topUpSums.add(sbpTopUpSum.getAmount().amount());
        }
        return topUpSums;
    }

    /**
     * Reads banksAndSubscriptions, so it needs the banks loader to have delivered a result first;
     * any bank group with a non-empty list is enough.
     */
    private boolean hasBanks() {
        for (EntitySbpBanksAndSubscriptionsBanks bankSbp : banksAndSubscriptions.getBanks()){
            if (bankSbp.hasList()) return true;
        }
        return  false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_top_up_sbp;
    }

    @Override
    protected void init() {
        // Views are looked up before initLoaderInfo because the loader callbacks fill them in.
        initNavigationBar();
        initLoader();
        buttonPayContent = findView(R.id.button_content);
        paymentLoader = findView(R.id.payment_loader);
        subscriptionBankContainer = findView(R.id.subscription_bank_container);
        subscriptionView = findView(R.id.subscription_view);
        subscriptionBankTitle = findView(R.id.subscription_bank_title);
        subscriptionViewTitle = subscriptionView.findViewById(R.id.row_title);
        subscriptionViewSubtitle = subscriptionView.findViewById(R.id.row_subtitle);
        subscriptionViewIcon = subscriptionView.findViewById(R.id.row_icon);
        subscriptionViewButton = subscriptionView.findViewById(R.id.button_text);
        suggestInfo = findView(R.id.suggested_sum_info);
        errorView = findView(R.id.errorView);
        // The text button under the error state leads back.
        findView(R.id.btnText).setOnClickListener(v -> ((Navigation) navigation).back());
        initLoaderInfo();
        initButtons();
    }

    private void initButtons() {
        btnRound = findView(R.id.btnRound);
        btnRound.setTheme(0);
        btnRound.setType(0);
        btnRound.setContent(0);
        btnRound.setSize(0);
        // Retrying restarts the whole chain from the info loader; the fields and form are reused,
        // not rebuilt.
        btnRound.setOnClickListener(v -> initLoaderInfo());
        buttonPayment = findView(R.id.button_pay_spb);
        buttonPayment.setOnClickListener(v ->
                form.validate(b -> {
                    if (b) {
                        // Uses the first subscription bank held in subBank, passing the
                        // confirmation info or null when there is no content.
                        if (hasSubscription) {
                            ((Navigation) navigation).confirmation(fieldPhone.getCleanBase(), fieldMoney.getText(), subBank,
                                    (banksAndSubscriptions.getContent() != null ? banksAndSubscriptions.getContent().getPayConfirmationInfo() : null));
                        } else {
                            showChooseBank();
                        }
                        trackClick(R.string.tracker_click_topup_sbp_payment);
                    }
                }));
        // Replaces the view id after the listener is set, so later lookups by R.id.button_pay_spb
        // no longer find this view.
        buttonPayment.setId(R.id.locator_sbp_screen_form_button_target);
    }

    /**
     * On a retry the existing fields are reconfigured and the form, built only once, is kept, so
     * fields are never added twice.
     */
    private void initForm() {
        initPhoneField();

        initMoneyField();

        if (form == null) {
            form = ((Form) findView(R.id.form)).addField(fieldPhone).addField(fieldMoney).build();
        }
        initSuggestedSum(topUpSum);
        initBanksAndSubscriptions();
    }

    private void initLoader() {
        loader = findView(R.id.loader);
        visible(loader);
    }

    private void initLoaderInfo() {
        if (loaderTopUpSbpInfo == null) {
            // Created once and marked as supporting quick pay; later calls only restart it.
            loaderTopUpSbpInfo = new ScreenTopupSbpDiContainer(requireActivity()).getLoaderTopUpSbpInfo().setQuickPaySupported(true);
        }

        // A null info means the load failed.
        loaderTopUpSbpInfo.start(getDisposer(), info -> {

            if (info != null) {

                // Limits must be stored before the sums load, because initMoneyField uses them for
                // range and notice.
                minSingleLimit = info.getLimitsSbp().getMinSingleLimit();
                maxSingleLimit = info.getLimitsSbp().getMaxSingleLimit();
                initLoaderSums();

                // The story id is read from the captured info when the button is clicked.
                if (info.getInfo().hasStoriesId() && hasStory == false) {
                    hasStory = true;
                    navbar.addButtonRight(R.id.locator_sbp_screen_form_button_onboarding, R.drawable.uikit_ic_info_invert_24, v -> {
                        ((Navigation) navigation).openStory(info.getInfo().getStoriesId());
                        trackClick(R.string.tracker_click_topup_sbp_about);
                    });
                }
            } else {
                gone(loader);
                visible(errorView);
            }
        });
    }

    /**
     * Sends the cleaned phone, amount text and quick-pay flag. An empty QR URL or a null result is
     * shown as an unavailable number; otherwise the URL is opened with the bank's schema and the
     * screen goes to main.
     */
    private void initLoaderSbpPaymentUrl(EntitySbpBanksAndSubscriptionsBanksList bank, boolean quickPay) {
        if (loaderTopUpSbpPaymentUrl == null) {
            loaderTopUpSbpPaymentUrl = new LoaderTopUpSbpPaymentUrl();
        }

        loaderTopUpSbpPaymentUrl.setMsisdn(fieldPhone.getCleanBase()).setAmount(fieldMoney.getText()).setQuickPay(quickPay).start(getDisposer(), payInfo -> {

            if (payInfo != null) {
                if (payInfo.getQrUrl().isEmpty()) {
                    showErrorNotAvailableNumber();
                } else {
                    // Locks the screen before handing off to the external app and navigating away.
                    lockScreenNoDelay();
                    IntentSender.sendIntentAction(activity, IntentCreator.openPackageWithUrl(payInfo.getQrUrl(), bank.getSchema()));
                    ((ScreenTopUpSbp.Navigation) navigation).main();
                }
            } else {
                showErrorNotAvailableNumber();
            }
            // Runs in every branch, so the pay button is always re-enabled after the request.
            hidePaymentLoader();
        });
    }

    private void initLoaderSums() {
        // A new sums loader is made on each run, with defaults from the amounts resource array.
        new LoaderTopUpSums()
                .setDefaultSums(getResources().getIntArray(R.array.top_up_sbp_amounts))
                .start(getDisposer(), sums -> {
                    if (sums != null) {
                        topUpSum = sums;
                        initForm();
                    } else {
                        gone(loader);
                        visible(errorView);
                    }
                });
    }

    private void initMoneyField() {
        if (fieldMoney == null) {
            fieldMoney = new FieldMoney(activity);
        }

        // Amounts outside minSingleLimit to maxSingleLimit get the min or max error text; the same
        // limits fill the notice.
        fieldMoney.setRange(minSingleLimit, maxSingleLimit, R.string.top_up_sbp_error_amount_min, R.string.top_up_sbp_error_amount_max);
        fieldMoney.setNotice(activity.getString(R.string.top_up_sbp_limits, minSingleLimit, maxSingleLimit));
        // The same index goes to both position arguments, and it may be -1 when the suggested
        // amount is not among the chips.
        Integer position = getSuggestedPosition();
        fieldMoney.setSuggestedSums(getSuggestedSums(topUpSum.getAdditionalSuggestedSums()), sum -> {
            // Only chips whose amount is in sumsMap are tracked, and the informer is visible only
            // for an amount flagged as suggested.
            if (sumsMap.containsKey(sum)) {
                trackClick(String.valueOf(sum));
                visible(suggestInfo, sumsMap.get(sum).isSuggested());
            }
        }, position, position);
        // A preset amount overrides the chip selection and also keeps initSuggestedSum from
        // inserting the default amount.
        if (amount != null) {
            fieldMoney.setMoney(amount);
        }
        fieldMoney.setEditId(R.id.locator_sbp_screen_form_edit_sum);
        fieldMoney.setChipsId(R.id.locator_sbp_screen_form_list_sum);
        fieldMoney.disableCents();
    }

    private void initNavigationBar() {
        navbar = findView(R.id.navbar);
        initNavBar(navbar, R.string.screen_title_top_up_sbp, R.id.locator_sbp_screen_form_button_back);
    }

    private void initPhoneField() {
        if (fieldPhone == null) {
            fieldPhone = new FieldPhone(activity);
            // The field and its validator are created together once and reused on retries.
            validatorPhoneSbp = new ValidatorPhone()
                    .setErrorTexts(
                            getString(R.string.top_up_sbp_field_phone_error_empty),
                            getString(R.string.top_up_sbp_field_phone_error_short),
                            getString(R.string.top_up_sbp_field_phone_error_invalid));
        }

        if (popupPhoneContacts == null) {
            popupPhoneContacts = new ModalPhoneContacts(activity, getGroup(), tracker, new ModalPhoneContactsDependencyProviderImpl());
        }
        // Both the default and the active validator are the SBP phone validator.
        fieldPhone.setDefaultValidator(validatorPhoneSbp);
        fieldPhone.setValidator(validatorPhoneSbp);
        // A preset phone wins; otherwise the active profile phone is filled in on every
        // initialisation.
        if (!TextUtils.isEmpty(phone)) {
            fieldPhone.setText(phone);
        } else {
            fieldPhone.setText(ControllerProfile.getPhoneActive().cleanBase());
        }

        fieldPhone.enableContactsSelect(activity, popupPhoneContacts);
        fieldPhone.setContactsIconClickListener(() -> trackClick(getString(R.string.tracker_click_topup_sbp_choose_contact)));
        fieldPhone.setEditId(R.id.locator_sbp_screen_form_edit_phone);
    }

    private void initBanksAndSubscriptions() {
        if (loaderTopUpSbpBanksAndSubscriptions == null) {
            // Created once, with the context's package manager passed to the loader.
            loaderTopUpSbpBanksAndSubscriptions = new ScreenTopupSbpDiContainer(requireActivity())
                    .getLoaderTopUpSbpBanksAndSubscriptions()
                    .setPackageManager(getContext().getPackageManager());
        }

        // The lambda parameter shadows the field, so the result is stored explicitly through this.
        loaderTopUpSbpBanksAndSubscriptions.start(getDisposer(), banksAndSubscriptions -> {
            if (banksAndSubscriptions != null) {
                this.banksAndSubscriptions = banksAndSubscriptions;
                // This is the last step of the chain, so the loader and any earlier error view are
                // hidden only here.
                initSubscriptionBank();
                gone(loader);
                gone(errorView);
            } else {
                gone(loader);
                visible(errorView);
            }
        });
    }

    /**
     * Only the first subscription is shown and kept in subBank; when there is none, the container
     * is hidden and subBank stays as it was.
     */
    private void initSubscriptionBank() {

        boolean hasSubscriptions = banksAndSubscriptions.hasSubscriptions();
        visible(subscriptionBankContainer, hasSubscriptions);
        hasSubscription = hasSubscriptions;

        if (hasSubscriptions) {
            subBank = banksAndSubscriptions.getSubscriptions().get(0);
            if (banksAndSubscriptions.getContent() != null) {
                subscriptionBankTitle.setText(banksAndSubscriptions.getContent().getTitle());
            }
            subscriptionViewTitle.setText(subBank.getBankName());
            subscriptionViewSubtitle.setText(subBank.getHint());
            visible(subscriptionViewSubtitle, subBank.hasHint());

            // If the logo fails to load, the stub drawable is shown instead.
            Images.bitmap(subBank.getLogoURL(), 140, bitmap -> {
                if (bitmap != null) {
                    subscriptionViewIcon.setImageBitmap(bitmap);
                } else {
                    subscriptionViewIcon.setImageResource(R.drawable.ic_sbp_confirmation_bank_stub);
                }
            });
            if (banksAndSubscriptions.getContent() != null) {
                subscriptionViewButton.setText(banksAndSubscriptions.getContent().getOtherBankButtonText());
            }
            // Opens the chooser so that a bank other than the subscription one can be picked.
            subscriptionViewButton.setOnClickListener(v -> {
                showChooseBank();
                trackClick(subBank.getBankName());
            });
            subscriptionViewButton.setId(R.id.locator_topup_screen_form_sbp_item_banks);
        }
    }

    /**
     * Must run after initMoneyField, since it sets the hint or default amount on the existing
     * field.
     */
    private void initSuggestedSum(EntityTopUpSums topUpSbpSums) {
        suggestInfo.setText(topUpSbpSums.getInformerText());
        // Fills sumsMap for the chip click handler; entries from earlier loads are not cleared.
        if (topUpSbpSums.hasAdditionalSuggestedSums()) {
            for (EntityTopUpSum sum : topUpSbpSums.getAdditionalSuggestedSums()) {
                sumsMap.put(sum.getAmount().amount(), sum);
            }
        }
        // A title becomes the hint; otherwise the default amount is set only if the field is
        // empty, so a preset amount of 500 is kept.
        if (topUpSbpSums.hasTitle()) {
            fieldMoney.setHint(topUpSbpSums.getTitle());
        } else if (TextUtils.isEmpty(fieldMoney.getText())) {
            fieldMoney.setMoney(getResInt(R.integer.sbp_default_selection_price));
        }
    }

    private void showChooseBank() {
        // The chooser opens if any bank list or a subscription bank exists; otherwise the
        // no-bank-apps modal is shown.
        if (hasBanks() || subBank != null) {
            new PopupSbpChooseBank(activity, new PopupSbpChooseBank.Locators(R.id.locator_sbp_screen_form_button_close, R.id.locator_sbp_screen_form_list_banks, R.id.locator_sbp_screen_modal_button_target))
                    .setData(banksAndSubscriptions, subBank)
                    .setClick(choice -> form.validate(b -> {
                        if (b && choice != null) {
                            // The tracked name comes from the subscription bank if present, else
                            // from the other bank.
                            trackClick(choice.getSubscriptions() != null ? choice.getSubscriptions().getBankName() : choice.getOther().getBankName(),
                                    getString(R.string.tracker_entity_id_popup_choose_bank),
                                    getString(R.string.tracker_entity_name_popup_choose_bank),
                                    getString(R.string.tracker_entity_type_popup_choose_bank));
                            // A subscription choice goes to confirmation; any other bank requests
                            // a payment URL, with quick pay only when its type equals "QUICK_PAY".
                            if (choice.getSubscriptions() != null) {
                                ((Navigation) navigation).confirmation(fieldPhone.getCleanBase(), fieldMoney.getText(), choice.getSubscriptions(),
                                        (banksAndSubscriptions.getContent() != null ? banksAndSubscriptions.getContent().getPayConfirmationInfo() : null));
                            } else {
                                showPaymentLoader();
                                initLoaderSbpPaymentUrl(choice.getOther(), "QUICK_PAY".equals(choice.getOther().getType()));
                            }
                        }
                    }))
                    .show();
        } else {
            showErrorNoBanksApps();
        }
    }

    /**
     * Disabling the button prevents a second request while one is in flight; invisible keeps the
     * button's size.
     */
    private void showPaymentLoader() {
        buttonPayment.setEnabled(false);
        invisible(buttonPayContent);
        visible(paymentLoader);
    }

    /**
     * Reverses showPaymentLoader; it is called after the URL request and after the not-available
     * modal.
     */
    private void hidePaymentLoader() {
        buttonPayment.setEnabled(true);
        gone(paymentLoader);
        visible(buttonPayContent);
    }

    private void showErrorNoBanksApps() {
        // The round button switches to card top-up; the error action opens the external
        // participants page built by Externals.getUrl.
        showPopupNotAvailable("NO_BANKS_APPS", () -> {
            ((Navigation) navigation).topupCard();
        }, () -> {
            ((Navigation) navigation).openUrl(Externals.getUrl("https://sbp.nspk.ru/participants/", null));
        });
    }

    private void showErrorNotAvailableNumber() {
        // The modal is built once and reused on later errors; its primary button hides it and
        // returns to main.
        if (modalResult == null) {
            ModalResultOptions options = new ModalResultOptions(ModalResult.Mode.ERROR);
            options.setTitle(R.string.top_up_sbp_modal_error_title);
            options.setSubtitle(R.string.top_up_sbp_modal_error_subtitle);
            options.setPrimaryButton(R.string.components_button_home_short, () -> {
                modalResult.hide();
                ((Navigation) navigation).main();
            }, false);
            modalResult = new ModalResult(activity);
            modalResult.setTitle(R.string.top_up_sbp_modal_error_navbar_title);
            modalResult.setOptions(options);
        }
        modalResult.show();
    }

    /**
     * A new modal is made on each call, and the payment loader is reset after showing it.
     */
    private void showPopupNotAvailable(String errorType, IClickListener roundButtonListener, IClickListener errorButtonListener) {
        new ModalSbpNotAvailable(activity, getGroup(), errorType)
                .setRoundButtonListener(roundButtonListener)
                .setButtonErrorActionListener(errorButtonListener)
                .show();
        hidePaymentLoader();
    }

    /**
     * Actions this screen asks its host to perform; the screen casts navigation to this type for
     * every call.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void topupCard();

        void openStory(String storyId);

        void confirmation(String phone, String sum, EntitySbpBanksAndSubscriptionsSubscriptions subscription, EntityContentPayConfirmationInfo payConfirmationInfo);

        void main();

        void openUrl(String url);
    }

    /**
     * Must be called before the form is initialised to take effect; it returns this for chaining.
     */
    public ScreenTopUpSbp<T> setAmount(Integer amount) {
        this.amount = amount;
        return this;
    }

    /**
     * A non-empty phone set here replaces the profile phone when the phone field is initialised.
     */
    public ScreenTopUpSbp<T> setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
