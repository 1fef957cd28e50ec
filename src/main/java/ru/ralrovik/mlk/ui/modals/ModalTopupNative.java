/*
 * Shows a bottom sheet for topping up the balance: an amount field with limits and suggested-sum
 * chips, a list of payment methods, and a pay button that charges a saved card or starts Google
 * Pay, then swaps the content for a result section. setPayment drives everything: it stores the
 * payment entity, builds the views in a fixed order and then tags them with locator ids. The
 * list's row holders share paymentMethods and selectedMethod with the sheet, so tapping a row
 * changes the hint, limits, chips and button. Every payment outcome passes through paymentResult,
 * which runs the balance loader before showing success or error.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.switcher.SwitcherPrice;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityTopupNative;
import ru.ralrovik.mlk.logic.entities.EntityTopupNativeMethod;
import ru.ralrovik.mlk.logic.interactors.InteractorGooglePay;
import ru.ralrovik.mlk.logic.loaders.LoaderBalanceInsufficientInfo;
import ru.ralrovik.mlk.storage.data.adapters.DataTopUp;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;

public class ModalTopupNative extends ModalBottomSheet {

    /**
     * Exact price text that the balance box replaces with the free label; any other text is shown
     * as given.
     */
    private static final String PRICE_FREE = "0 ₽";

    private TextView title;

    private TextView description;

    private BlockFieldMoney fieldAmount;

    private BlockForm form;

    private SwitcherPrice<Integer> priceSwitcher;

    private Button button;

    /**
     * Entity given to setPayment; it stays null when setPayment gets null, which makes
     * initTopUpNative show the error result.
     */
    private EntityTopupNative nativePayment;

    /**
     * Methods in list order; the holders find neighbours here by indexOf to pick separators and
     * spacing, which works because getItems keeps this same order.
     */
    private List<EntityTopupNativeMethod> paymentMethods;


    private ImageView iconResult;

    private TextView titleResult;

    private TextView descriptionResult;

    private TextView hint;

    private Button buttonResult;

    private View content;

    private View resultSection;

    private View buttonGPay;

    private RecyclerView paymentMethodsList;

    private AdapterRecyclerMultitype adapter;

    private InteractorGooglePay interactorGPay;

    /**
     * Method that the amount, limits, hint and pay path follow; it starts as the payment's default
     * method and is replaced when a selectable row is tapped.
     */
    private EntityTopupNativeMethod selectedMethod;

    private Label deactivateTextButton;

    private KitClickListener deactivationListener;

    private KitEventListener finishListener;

    /**
     * Created on the first payment result and reused for later ones.
     */
    private LoaderBalanceInsufficientInfo loader;

    private final TrackerApi trackerApi;

    private BalanceConflictsNavigation navigation;

    /**
     * The exits the sheet's screens give it: the balance-conflict top-up ways.
     */
    public interface Navigation extends BalanceConflictsNavigation {
    }

    /**
     * Keeps the tracker used for every click and conversion; views are found in init, and the
     * content is built later by setPayment.
     */
    public ModalTopupNative(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
    }

    /**
     * Asks for confirmation before charging the saved card, naming it by card name or by card
     * number when the name is null, next to the formatted amount; only OK runs pay.
     */
    private void confirmPayment() {

        new DialogMessage(activity, getGroup())
                .setText(activity.getString(
                        R.string.popup_top_up_confirm,
                        selectedMethod.getCardName() != null ? selectedMethod.getCardName() : selectedMethod.getCardNumber(),
                        fieldAmount.getValue().formattedWithCurr()
                ))
                .setButtonOk(this::pay)
                .setButtonCenter(R.string.uikit_old_button_cancel)
                .show();
    }

    /**
     * Selectable methods get a radio-button row and all others a menu row that follows a link, in
     * the order of paymentMethods.
     */
    private List<AdapterRecyclerMultitype.Item> getItems() {

        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();

        for (EntityTopupNativeMethod method : paymentMethods) {
            if (method.isSelectable()) {
                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_topup_native_method_selectable, method, SelectableMethodHolder::new));
            } else items.add(new AdapterRecyclerMultitype.Item(R.layout.item_topup_native_method_menu, method, MenuMethodHolder::new));
        }

        return items;
    }

    /**
     * The box shows only when the payment asks for it; inside, the balance, price and fee rows
     * each follow their own flag, while all three texts are filled regardless. Example: price "0
     * ₽" shows the free text, "150 ₽" is shown unchanged.
     */
    private void initBalanceBox() {

        visible(findView(R.id.balance_box), nativePayment.showBalance());

        if (nativePayment.showBalance()) {
            visible(findView(R.id.container_balance), nativePayment.hasBalance());
            visible(findView(R.id.container_price), nativePayment.hasPrice());
            visible(findView(R.id.container_fees), nativePayment.hasFee());

            ((TextView) findView(R.id.balance)).setText(nativePayment.getBalance().getFormattedAmountWithCurr());
            ((TextView) findView(R.id.price)).setText(nativePayment.getPrice() != null && nativePayment.getPrice().equals(PRICE_FREE) ? getResString(R.string.top_up_native_free_text) : nativePayment.getPrice());
            ((TextView) findView(R.id.fee)).setText(nativePayment.getFee());
        }
    }

    /**
     * Runs after initHeader, so a set deactivation listener overwrites the header with the
     * included-service title and warning. The listener is read only here, so it must be set before
     * setPayment; with none, the text button is hidden.
     */
    private void initDeactivationViews() {

        if (deactivationListener != null) {
            title.setText(R.string.top_up_popup_title_included);
            description.setText(R.string.top_up_popup_deactivate_service_warning);

            // Tracks the tap, closes the sheet, then hands control to the listener.
            deactivateTextButton.setOnClickListener(v -> {
                trackerApi.trackClick(deactivateTextButton);
                hide();
                deactivationListener.click();
            });
        }
        visible(deactivateTextButton, deactivationListener != null);
    }

    /**
     * Creates the amount field inside a form, which the pay buttons later validate and lock, and
     * prefills it with the selected method's suggested sum.
     */
    private void initField() {

        fieldAmount = new BlockFieldMoney(activity, getGroup(), trackerApi);
        fieldAmount
                .setTitle(R.string.popup_top_up_amount)
                .validateByInput();
        // Mirrors a typed amount onto the chips so the matching chip is highlighted; a cleared
        // field passes null. priceSwitcher is read only when this fires, after initPriceSwitcher
        // has set it.
        fieldAmount.setValueListener(value -> priceSwitcher.selectItem(value != null ? value.amount() : null, false));

        form = new BlockForm(contentView, activity, getGroup());
        form.addField(fieldAmount);

        if (selectedMethod != null)
            fieldAmount.setMoney(selectedMethod.getSuggestedSum());
    }

    /**
     * The Google Pay button validates the form first, and an invalid amount does nothing. A valid
     * one is tracked and, unless the selected method redirects to its link, passed to the
     * interactor as the amount without spaces plus the active phone without its plus sign.
     */
    private void initGPay() {

        buttonGPay.setOnClickListener(v -> form.validate(isValid -> {
            if (isValid) {
                trackerApi.trackClick(getResString(R.string.tracker_click_topup_gpay));
                if (!redirect()) interactorGPay.pay(
                        fieldAmount.getValue().formattedNoSpaces(),
                        ControllerProfile.getPhoneActive().cleanNoPlus(),
                        null
                );
            }
        }));

        // Maps interactor callbacks onto the sheet's states; tokenObtained locks the screen until
        // an error, a result or the bank page arrives.
        interactorGPay = new InteractorGooglePay()
                .init(getDisposer(), new InteractorGooglePay.Callback() {

                    @Override
                    public void contentError(String error) {
                        onError(true);
                    }

                    @Override
                    public void exception() {
                        // Inside this callback, error resolves to the callback's own error method,
                        // so an exception ends in onPaymentError.
                        error(errorUnavailable());
                    }

                    @Override
                    public void bankSecure(String url) {
                        // Opens the bank confirmation page with paymentResult as its callback,
                        // then releases the lock from tokenObtained after 1000 ms.
                        navigation.bankSecure(url, R.string.screen_title_top_up_google_pay, ModalTopupNative.this::paymentResult);
                        postDelayed(() -> lockWithLocker(false), 1000);
                    }

                    @Override
                    public void paymentResult(boolean success, String authCode) {
                        // The auth code is not used; only the success flag decides the outcome.
                        ModalTopupNative.this.paymentResult(success);
                    }

                    @Override
                    public void tokenObtained() {
                        lockWithLocker(true);
                    }

                    @Override
                    public void error(String error) {
                        onPaymentError();
                    }
                });
    }

    private void initHeader() {

        title.setText(nativePayment.getTitle());
        description.setText(nativePayment.getDescription());
    }

    /**
     * setId replaces the layout ids of these views, so afterwards they are reached through the
     * fields cached in init rather than by findView. Field and switcher are null-checked because
     * the error path of initTopUpNative never creates them.
     */
    private void initLocatorsViews() {
        super.initLocators(new Locators(null, R.id.locator_payments_modal_replenishment_view_closezone));

        if (fieldAmount != null)
            fieldAmount.setLocators(new BlockField.Locators(R.id.locator_payments_modal_replenishment_edit_amount));

        if (priceSwitcher != null)
            priceSwitcher.setId(R.id.locator_payments_modal_replenishment_list_suggestedamount);

        buttonGPay.setId(R.id.locator_payments_modal_replenishment_button_target);
        buttonResult.setId(R.id.locator_payments_modal_replenishmentresult_button_target);

        paymentMethodsList.setId(R.id.locator_payments_modal_replenishment_list_paymnetmethods);
    }

    /**
     * The adapter is kept in a field so a row selection can rebind every row.
     */
    private void initPaymentMethods() {

        paymentMethodsList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AdapterRecyclerMultitype();

        paymentMethodsList.setAdapter(adapter);
        adapter.setItems(getItems());
    }

    /**
     * Chips show the integer sums; picking one writes it into the amount field, and only picks
     * made by the user are tracked. fieldAmount must already exist for the initial highlight.
     */
    private void initPriceSwitcher() {

        priceSwitcher = findView(R.id.price_switcher);
        priceSwitcher.init((integer, view) -> {
            TextView text = view.findViewById(R.id.title);
            text.setText(String.valueOf(integer));
        });

        priceSwitcher.setOnItemSelectedListener((integer, view, isUserSelection) -> {

            if (isUserSelection) trackerApi.trackClick(String.valueOf(integer));
            fieldAmount.setMoney(integer);
        });

        if (selectedMethod != null)
            updateSuggestedSums(selectedMethod.getAdditionalSuggestedSums());
    }

    /**
     * Shows the top-up error when there is no payment or no method. Otherwise order matters: the
     * field and form must exist before the switcher, limits, buttons and validate use them, and
     * deactivation views go last so they can overwrite the header. selectedMethod must be non-null
     * on this path.
     */
    private void initTopUpNative() {

        if (nativePayment == null || UtilCollections.isEmpty(paymentMethods)) onError(true);
        else {
            initHeader();
            initBalanceBox();
            initField();
            initPriceSwitcher();
            updateHint(selectedMethod.getHint());

            // Initial limits come from the default method without the has-min and has-max checks
            // that a row selection uses.
            fieldAmount.setLimits(
                    selectedMethod.getMinAmount(),
                    selectedMethod.getMaxAmount(),
                    R.string.components_error_amount_min,
                    R.string.components_error_amount_max
            );

            // The pay button's enabled state follows the field's validity.
            fieldAmount.setValidationResultListener(isValid -> button.setEnabled(isValid));
            updateButton(selectedMethod.isGooglePay());
            initPaymentMethods();
            initGPay();

            button.setOnClickListener(v -> validate());

            setCloseListener(() -> {
                trackerApi.trackClick(getResString(R.string.components_tracker_click_close));
                hide();
            });

            initDeactivationViews();
        }
    }

    /**
     * Replaces the content with an error result. With topUp true the button opens the top-up
     * navigation and closes the sheet; otherwise it only closes. Both calls in this class pass
     * true.
     */
    private void onError(boolean topUp) {

        lockWithLocker(false);

        iconResult.setImageResource(R.drawable.ic_error_circle);
        titleResult.setText(R.string.popup_top_up_error);
        descriptionResult.setText(R.string.popup_top_up_error_description);

        if (topUp) {
            buttonResult.setText(R.string.popup_top_up_button);
            buttonResult.setOnClickListener(ui -> {
                navigation.topUp();
                hide();
            });
        } else {
            buttonResult.setText(R.string.components_button_understand);
            buttonResult.setOnClickListener(ui -> hide());
        }

        gone(content);
        visible(resultSection);
    }

    /**
     * Releases any lock taken in tokenObtained, then shows the payment-failed result whose button
     * only closes the sheet.
     */
    private void onPaymentError() {

        lockWithLocker(false);

        iconResult.setImageResource(R.drawable.ic_error_circle);
        titleResult.setText(R.string.popup_top_up_error_payment);
        descriptionResult.setText(R.string.popup_top_up_error_payment_description);

        buttonResult.setText(R.string.components_button_understand);
        buttonResult.setOnClickListener(ui -> hide());

        gone(content);
        visible(resultSection);
    }

    /**
     * The success button is labelled with the loader's back-action text; pressing it closes the
     * sheet, then fires the finish listener if set. The stored insufficient-balance data is
     * cleared and the close-zone locator moves to the result screen.
     */
    private void onPaymentSuccess(int backActionText) {

        lockWithLocker(false);

        iconResult.setImageResource(R.drawable.ic_check_circle);
        titleResult.setText(R.string.popup_top_up_success);
        descriptionResult.setText(R.string.popup_top_up_success_description);

        buttonResult.setText(backActionText);
        buttonResult.setOnClickListener(ui -> {
            hide();
            if (finishListener != null) finishListener.event();
        });

        gone(content);
        visible(resultSection);

        SpBalanceInsufficient.clear();
        super.initLocators(new Locators(null, R.id.locator_payments_modal_replenishmentresult_view_closezone));
    }

    /**
     * Sends the bank-card screen an amount: the typed value without spaces, else the method's
     * suggested sum, else "0" when neither exists.
     */
    private void openBankCard() {
        String amount = "0";

        if (fieldAmount.getValue() != null)
            amount = fieldAmount.getValue().formattedNoSpaces();
        else if (selectedMethod != null)
            amount = String.valueOf(selectedMethod.getSuggestedSum());

        navigation.bankCard(amount);
    }

    /**
     * Charges the selected card with the field's amountWithCents value and the full active phone.
     * Example: ok with a url opens the bank page, whose callback later calls paymentResult; ok
     * without a url goes straight to success; not ok goes to the error even when a url came.
     */
    private void pay() {
        DataTopUp.payCard(fieldAmount.getValue().amountWithCents(), selectedMethod.getCardId(), ControllerProfile.getPhoneActive().formattedFull(), getDisposer(), result -> {
            String url = result.hasValue() ? result.value.getUrl() : null;
            boolean ok = result.hasValue() && result.value.isOk();

            if (ok && !TextUtils.isEmpty(url)) {
                navigation.bankSecure(url, R.string.screen_title_top_up_from_card, ModalTopupNative.this::paymentResult);
            } else paymentResult(ok);
        });
    }

    /**
     * Only methods with a link act: the sheet closes, then bank cards open the card screen and
     * other methods open their link through the URL helper; methods without a link do nothing.
     */
    private void paymentMethodSelected(EntityTopupNativeMethod item) {

        if (item.hasLink()) {
            hide();
            if (item.isBankCard()) {
                openBankCard();
            } else KitUtilIntentUrl.openUrl(activity, item.getLink());
        }
    }

    /**
     * Runs the balance loader before showing the outcome and calls show() each time so the result
     * is visible. Success tracks the card top-up conversion ids, also for Google Pay results;
     * failure shows the payment error.
     */
    private void paymentResult(boolean isOk) {

        if (loader == null) {
            loader = new LoaderBalanceInsufficientInfo();
        }
        loader.start(getDisposer(), result -> {
            show();

            if (isOk) {
                onPaymentSuccess(result.backToActionText);
                trackerApi.trackConversion(
                        getResString(R.string.tracker_conversion_id_topup_card),
                        getResString(R.string.tracker_conversion_name_topup_card),
                        getResString(R.string.tracker_conversion_type_topup),
                        getResString(R.string.tracker_conversion_action_topup)
                );
            } else onPaymentError();
        });
    }

    /**
     * Opens the link and returns true when the selected method is a redirect, so callers skip
     * their own payment step.
     */
    private boolean redirect() {
        if (selectedMethod.isRedirect())
            KitUtilIntentUrl.openUrl(activity, selectedMethod.getLink());
        return selectedMethod.isRedirect();
    }

    private void trackSelectedItem(String item) {
        trackerApi.trackClick(item, getResString(R.string.tracker_entity_id_popup_topup), getResString(R.string.tracker_entity_name_popup_topup), getResString(R.string.tracker_entity_type_popup_topup));
    }

    private void updateButton(boolean isGooglePay) {
        visible(buttonGPay, isGooglePay);
        visible(button, !isGooglePay);
    }

    /**
     * Finds the hint view on first use and hides it for null or empty text.
     */
    private void updateHint(String hintText) {

        if (hint == null) hint = findView(R.id.hint);
        visible(hint, hintText != null && !hintText.isEmpty());
        hint.setText(hintText);
    }

    /**
     * A null or empty list hides the chips; otherwise the chips are replaced and the one equal to
     * the current amount, if any, is highlighted.
     */
    private void updateSuggestedSums(List<Integer> suggestedSums) {

        if (!UtilCollections.isEmpty(suggestedSums)) {
            priceSwitcher.setItems(suggestedSums);
            priceSwitcher.selectItem(fieldAmount.getValue() != null ? fieldAmount.getValue().amount() : null, false);
            visible(priceSwitcher);
        } else gone(priceSwitcher);
    }

    /**
     * A selectable method validates the amount with the form locked, then asks for confirmation
     * unless it redirects; a non-selectable method goes to the bank-card screen instead.
     */
    private void validate() {
        if (selectedMethod.isSelectable()) {
            form.lock();

            form.validate(isValid -> {
                form.unlock();
                trackerApi.trackClick(button);
                if (isValid && !redirect()) confirmPayment();
            });
        } else openBankCard();
    }

    /**
     * Read only inside setPayment, so it must be called before it to change the view.
     */
    public ModalTopupNative setDeactivationListener(KitClickListener deactivationListener) {
        this.deactivationListener = deactivationListener;
        return this;
    }

    /**
     * Fired after the success button closes the sheet.
     */
    public ModalTopupNative setFinishListener(KitEventListener finishListener) {
        this.finishListener = finishListener;
        return this;
    }

    /**
     * Used when buttons and callbacks fire, so it must be set before any payment or error action
     * runs.
     */
    public ModalTopupNative setNavigation(BalanceConflictsNavigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * A null payment keeps earlier values, so on first use it leads to the error result. The views
     * cached in init must already be found.
     */
    public ModalTopupNative setPayment(EntityTopupNative payment) {

        if (payment != null) {
            paymentMethods = payment.getTopupMethods();
            selectedMethod = payment.getDefaultMethod();
            nativePayment = payment;
        }
        initTopUpNative();
        initLocatorsViews();
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_native;
    }

    /**
     * Caches views once; the locator ids set later replace their ids, so these fields stay the
     * only way to reach them.
     */
    @Override
    protected void init() {

        setOffsetHeight(R.dimen.uikit_old_item_spacing_2x);

        title = findView(R.id.title);
        description = findView(R.id.description);
        button = findView(R.id.button);
        iconResult = findView(R.id.icon_result);
        titleResult = findView(R.id.title_result);
        descriptionResult = findView(R.id.description_result);
        buttonResult = findView(R.id.button_result);
        content = findView(R.id.content);
        resultSection = findView(R.id.section_result);
        buttonGPay = findView(R.id.button_google_pay);
        paymentMethodsList = findView(R.id.payment_methods_list);
        deactivateTextButton = findView(R.id.button_deactivate);
    }

    /**
     * Row for a method without a radio button; tapping it tracks the method's type and follows its
     * link.
     */
    private class MenuMethodHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTopupNativeMethod> {

        private final View root;

        private final View separatorBottom;
        private final ImageView icon;
        private final TextView title;

        public MenuMethodHolder(View view) {
            super(view);

            root = view;

            separatorBottom = view.findViewById(R.id.separator_bottom);

            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
        }

        /**
         * The bottom separator shows when the row is last or the next method is selectable.
         * Example: for [menu A, menu B, selectable C], A gets none and B gets one. indexOf finds
         * the first equal entry.
         */
        private boolean shouldShowSeparator(EntityTopupNativeMethod item) {

            int index = paymentMethods.indexOf(item);
            boolean hasNext = paymentMethods.size() > index + 1;
            boolean isSelectableNext = hasNext && paymentMethods.get(index + 1).isSelectable();

            return !hasNext || isSelectableNext;
        }

        @Override
        public void init(EntityTopupNativeMethod item) {

            root.setOnClickListener(v -> {
                trackSelectedItem(item.getType());
                paymentMethodSelected(item);
            });

            icon.setImageResource(item.getIcon());
            title.setText(item.getTitle());

            visible(separatorBottom, shouldShowSeparator(item));
        }
    }

    private class SelectableMethodHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTopupNativeMethod> {

        private final View spacingTop;
        private final View container;

        private final ImageView icon;
        private final TextView title;
        private final TextView link;
        private final TextView cardNumber;
        private final RadioButton radioButton;

        public SelectableMethodHolder(View view) {
            super(view);

            spacingTop = view.findViewById(R.id.spacing_top);

            container = view.findViewById(R.id.container);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
            link = view.findViewById(R.id.link);
            cardNumber = view.findViewById(R.id.card_number);
            radioButton = view.findViewById(R.id.radio_button);
        }

        /**
         * Adds top spacing when the previous method is a menu row. Example: for [menu A,
         * selectable B], B gets spacing; the first item never does.
         */
        private boolean shouldDrawSpacingTop(EntityTopupNativeMethod item) {

            int prevIndex = paymentMethods.indexOf(item);
            return prevIndex > 0 && !paymentMethods.get(prevIndex - 1).isSelectable();
        }

        @Override
        public void init(EntityTopupNativeMethod item) {

            icon.setImageResource(item.getIcon());
            title.setText(item.getTitle());
            cardNumber.setText(item.getCardNumber());

            // Selection comes from the entity flag, so the rebind after notifyDataSetChanged shows
            // the new choice.
            container.setSelected(item.isSelected());
            radioButton.setChecked(item.isSelected());

            visible(spacingTop, shouldDrawSpacingTop(item));
            // The link shows only with both a link and a link name; tapping it acts like picking a
            // menu row.
            visible(link, item.hasLink() && item.hasLinkName());

            if (item.hasLinkName())
                link.setText(item.getLinkName().getStringRes());

            link.setOnClickListener(v -> paymentMethodSelected(item));

            // Makes this the selected method: updates hint, limits, chips and button, clears every
            // selected flag, sets this one and rebinds all rows so only one radio stays checked.
            View.OnClickListener clickListener = v -> {
                trackSelectedItem(item.getType());

                radioButton.setChecked(true);
                selectedMethod = item;

                updateHint(item.getHint());

                // Limits change only when both bounds exist; otherwise the previous method's
                // limits remain.
                if (selectedMethod.hasMinAmount() && selectedMethod.hasMaxAmount())
                    fieldAmount.setLimits(
                            selectedMethod.getMinAmount(),
                            selectedMethod.getMaxAmount(),
                            R.string.components_error_amount_min,
                            R.string.components_error_amount_max
                    );

                updateSuggestedSums(item.getAdditionalSuggestedSums());
                updateButton(item.isGooglePay());

                for (EntityTopupNativeMethod method : paymentMethods)
                    method.setSelected(false);

                item.setSelected(true);
                adapter.notifyDataSetChanged();
            };

            container.setOnClickListener(clickListener);
            radioButton.setOnClickListener(clickListener);
        }
    }
}
