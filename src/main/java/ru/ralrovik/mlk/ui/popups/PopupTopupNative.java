/*
 * Runs a bottom-sheet top-up popup. The user picks an amount and a payment method, then pays by a
 * saved card or through Google Pay, or is sent to a link or the bank card screen. setPayment
 * builds the form, the suggested-sum switcher and the method list from one EntityTopupNative. It
 * relies on the views that init looks up, so init must have run first. The shared selectedMethod
 * field is replaced by taps on selectable rows and is read by validation, redirect and payment.
 * Every payment outcome returns through paymentResult, which shows the sheet again and swaps the
 * content section for the result section.
 */
package ru.ralrovik.mlk.ui.popups;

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

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.adapters.AdapterRecyclerMultitype;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.switcher.SwitcherPrice;
import ru.zenbeno.uikit.utils.intent.UtilIntentUrl;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityTopupNative;
import ru.ralrovik.mlk.logic.entities.EntityTopupNativeMethod;
import ru.ralrovik.mlk.logic.interactors.InteractorGooglePay;
import ru.ralrovik.mlk.storage.data.adapters.DataTopUp;
import ru.ralrovik.mlk.storage.sp.adapters.SpBalanceInsufficient;
import ru.ralrovik.mlk.ui.blocks.fields.BlockFieldMoney;
import ru.ralrovik.mlk.ui.blocks.fields.BlockForm;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public class PopupTopupNative extends DialogBottomSheet {

    private BlockForm form;
    private BlockFieldMoney fieldAmount;
    /**
     * Stays null when no payment data was given, and initTopUpNative then shows only the error
     * state.
     */
    private EntityTopupNative nativePayment;
    private ImageView iconResult;
    private TextView titleResult;
    private TextView descriptionResult;
    private Button button;
    private Button buttonResult;
    private View buttonGPay;
    private View content;
    private View resultSection;
    private Navigation navigation;
    private TextView hint;
    private InteractorGooglePay interactorGPay;
    /**
     * Holds suggested sums in whole units. Picking one writes it into fieldAmount, and
     * fieldAmount's value listener selects the matching sum back with fromUser false, so that echo
     * is not tracked.
     */
    private SwitcherPrice<Integer> priceSwitcher;
    private RecyclerView paymentMethodsList;
    private AdapterRecyclerMultitype adapter;
    /**
     * The adapter items are built in this order, and both holders find their neighbours here
     * through indexOf, so the list and the rows must stay in step.
     */
    private List<EntityTopupNativeMethod> paymentMethods;
    /**
     * Starts as the payment's default method and is replaced on each tap of a selectable row. It
     * decides the limits, hint, visible button, redirect and the card used in pay.
     */
    private EntityTopupNativeMethod selectedMethod;

    public PopupTopupNative(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    /**
     * Returns this for chaining. navigation is dereferenced later in bankSecure, topUp and
     * bankCard callbacks, so it must be set before any of those fire.
     */
    public PopupTopupNative setNavigation(Navigation navigation) {
        this.navigation = navigation;
        return this;
    }

    /**
     * A null payment leaves the earlier fields unchanged, so on a first call initTopUpNative falls
     * into the error state. Locators are applied after initTopUpNative because fieldAmount and
     * priceSwitcher exist only once it has built them.
     */
    public PopupTopupNative setPayment(EntityTopupNative payment) {
        if (payment != null) {
            this.paymentMethods = payment.getTopupMethods();
            this.selectedMethod = payment.getDefaultMethod();
            this.nativePayment = payment;
        }
        initTopUpNative();
        initLocatorsViews();
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_topup_native;
    }

    @Override
    protected void init() {
        setOffsetHeight(R.dimen.item_spacing_2x);

        button = findView(R.id.button);
        iconResult = findView(R.id.icon_result);
        titleResult = findView(R.id.title_result);
        descriptionResult = findView(R.id.description_result);
        buttonResult = findView(R.id.button_result);
        content = findView(R.id.content);
        resultSection = findView(R.id.section_result);
        buttonGPay = findView(R.id.button_google_pay);
        paymentMethodsList = findView(R.id.payment_methods_list);
    }

    /**
     * The order matters: initField creates fieldAmount before initPriceSwitcher, whose listener
     * and preselection read it. Limits are set before the validation listener so that the first
     * result already reflects the method's bounds.
     */
    private void initTopUpNative() {
        if (nativePayment == null) {
            onError(true);
        } else {
            initHeader();
            initBalanceBox();
            initField();
            initPriceSwitcher();
            updateHint(selectedMethod.getHint());
            // These limits come from the default method without a check. Later row taps replace
            // them only when both bounds are present.
            fieldAmount.setLimits(
                    selectedMethod.getMinAmount(),
                    selectedMethod.getMaxAmount(),
                    R.string.error_amount_min,
                    R.string.error_amount_max
            );
            // The regular button is enabled only while the amount passes validation.
            fieldAmount.setValidationResultListener(result -> button.setEnabled(result));
            // Shows either the Google Pay button or the regular button, depending on the default
            // method.
            updateButton(selectedMethod.isGooglePay());
            initPaymentMethods();
            initGPay();

            button.setOnClickListener(v -> validate());
            setCloseListener(() -> {
                trackClick(R.string.tracker_click_close);
                hide();
            });
        }
    }

    /**
     * A Google Pay tap first validates the form. Only on success does a redirect method open its
     * link, and any other method start a payment with the amount formatted without spaces and the
     * active phone without its plus. interactorGPay is assigned below, before any tap can reach
     * this lambda.
     */
    private void initGPay() {
        buttonGPay.setOnClickListener(v -> form.validate(success -> {
            if (success) {
                trackClick(R.string.tracker_click_topup_gpay);
                if (!redirect()) {
                    interactorGPay.pay(fieldAmount.getValue().formattedNoSpaces(), ControllerProfile.getPhoneActive().cleanNoPlus(), null);
                }
            }
        }));

        // contentError leads to the error state with a top-up button, and error leads to the
        // payment error screen. paymentResult drops the note and passes only the flag on.
        // exception calls this callback's own error, so it also ends in onPaymentError.
        interactorGPay = new InteractorGooglePay().init(getDisposer(), new InteractorGooglePay.Callback() {
            @Override
            public void contentError(String error) {
                onError(true);
            }

            @Override
            public void tokenObtained() {
                lockWithLocker(true);
            }

            @Override
            public void bankSecure(String url) {
                navigation.bankSecure(url, R.string.screen_title_top_up_google_pay, result -> PopupTopupNative.this.paymentResult(result));
                // The locker taken in tokenObtained is released 1000 ms after navigating to the
                // bank page. That page's close result is routed into paymentResult.
                postDelayed(() -> lockWithLocker(false), 1000);
            }

            @Override
            public void error(String error) {
                onPaymentError();
            }

            @Override
            public void paymentResult(boolean isSuccess, String note) {
                PopupTopupNative.this.paymentResult(isSuccess);
            }

            @Override
            public void exception() {
                error(errorUnavailable());
            }
        });
    }

    private void initHeader() {
        ((TextView) findView(R.id.title)).setText(nativePayment.getTitle());
        ((TextView) findView(R.id.description)).setText(nativePayment.getDescription());
    }

    /**
     * The whole box follows showBalance, and within it each container has its own flag. The texts
     * are filled only when the box is shown.
     */
    private void initBalanceBox() {
        visible(findView(R.id.balance_box), nativePayment.showBalance());
        if (nativePayment.showBalance()) {
            visible(findView(R.id.container_balance), nativePayment.hasBalance());
            visible(findView(R.id.container_price), nativePayment.hasPrice());
            visible(findView(R.id.container_fees), nativePayment.hasFee());

            ((TextView) findView(R.id.balance)).setText(nativePayment.getBalance().getFormattedAmountWithCurr());
            ((TextView) findView(R.id.price)).setText(nativePayment.getPrice());
            ((TextView) findView(R.id.fee)).setText(nativePayment.getFee());
        }
    }

    /**
     * Lists the methods vertically with a multi-type adapter, so selectable rows and menu rows can
     * use different layouts.
     */
    private void initPaymentMethods() {
        paymentMethodsList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new AdapterRecyclerMultitype();
        paymentMethodsList.setAdapter(adapter);
        adapter.setItems(getItems());
    }

    private void initPriceSwitcher() {
        priceSwitcher = findView(R.id.price_switcher);
        // Each sum's row shows the integer as plain text.
        priceSwitcher.init((integer, view) -> ((TextView) view.findViewById(R.id.title)).setText(String.valueOf(integer)));
        priceSwitcher.setOnItemSelectedListener((integer, viewHolder, fromUser) -> {
            // Only taps by the user are tracked; selections pushed from the amount field arrive
            // with fromUser false.
            if (fromUser) {
                trackClick(String.valueOf(integer));
            }
            fieldAmount.setMoney(integer);
        });
        if (selectedMethod != null) {
            updateSuggestedSums(selectedMethod.getAdditionalSuggestedSums());
        }
    }

    /**
     * validateByInput makes the field validate while typing, which drives the button state through
     * the listener set in initTopUpNative.
     */
    private void initField() {
        fieldAmount = new BlockFieldMoney(activity, getGroup(), tracker)
                .setTitle(R.string.popup_top_up_amount)
                .validateByInput();
        // Keeps the switcher highlighting the sum equal to the typed amount, or passes null when
        // the field is empty.
        fieldAmount.setValueListener(value -> priceSwitcher.selectItem(value != null ? value.amount() : null, false));
        // The form wraps this single field and is what validate, lock and unlock act on.
        form = new BlockForm(contentView, activity, getGroup(), tracker).addField(fieldAmount);
        if (selectedMethod != null) {
            // Presets the amount to the method's suggested sum.
            fieldAmount.setMoney(selectedMethod.getSuggestedSum());
        }
    }

    /**
     * Used by menu rows and by the link of selectable rows, and it does nothing for a method
     * without a link. The sheet hides first. A bank card method then opens the bank card screen,
     * and any other method opens its link externally.
     */
    private void paymentMethodSelected(EntityTopupNativeMethod method) {
        if (method.hasLink()) {
            hide();
            if (method.isBankCard()) {
                openBankCard();
            } else {
                UtilIntentUrl.openUrl(activity, method.getLink());
            }
        }
    }

    /**
     * For a selectable method the form stays locked while validation runs, and is unlocked in the
     * callback. The click is tracked whether or not the input is valid. Only a valid, non-redirect
     * method reaches confirmation. A non-selectable method skips validation and goes straight to
     * the bank card screen.
     */
    private void validate() {
        if (selectedMethod.isSelectable()) {
            form.lock();
            form.validate(valid -> {
                form.unlock();
                trackClick(button);
                if (valid && !redirect()) {
                    confirmPayment();
                }
            });
        } else {
            openBankCard();
        }
    }

    private void confirmPayment() {
        // Names the card by its name when it has one, falling back to its number, next to the
        // amount with currency. Only the OK button starts pay.
        new DialogMessage(activity, getGroup(), tracker)
                .setText(activity.getString(R.string.popup_top_up_confirm, selectedMethod.getCardName() != null ? selectedMethod.getCardName() : selectedMethod.getCardNumber(), fieldAmount.getValue().formattedWithCurr()))
                .setButtonOk(() -> pay())
                .setButtonCenter(R.string.button_cancel)
                .show();
    }

    /**
     * Sends the amount with cents, the selected card id and the fully formatted active phone.
     */
    private void pay() {
        DataTopUp.payCard(
                fieldAmount.getValue().amountWithCents(),
                selectedMethod.getCardId(),
                ControllerProfile.getPhoneActive().formattedFull(),
                getDisposer(),
                result -> {
                    // A missing value gives a null url and isOk false.
                    String url = result.hasValue() ? result.value.getUrl() : null;
                    boolean isOk = result.hasValue() && result.value.isOk();
                    // Only an OK result with a non-empty URL goes through the bank page, whose
                    // close result decides the outcome. Otherwise isOk is used directly: an OK
                    // result with an empty URL shows success, and a missing or failed value shows
                    // the payment error.
                    if (isOk && !TextUtils.isEmpty(url)) {
                        navigation.bankSecure(url, R.string.screen_title_top_up_from_card, resultOk -> paymentResult(resultOk));
                    } else {
                        paymentResult(isOk);
                    }
                }
        );
    }

    /**
     * Returns true only for a redirect method, after opening its link, and callers then skip their
     * own payment step.
     */
    private boolean redirect() {
        if (selectedMethod.isRedirect()) {
            UtilIntentUrl.openUrl(activity, selectedMethod.getLink());
        }
        return selectedMethod.isRedirect();
    }

    /**
     * Switches the sheet to the result section with success texts, and the result button only
     * closes. It clears the SpBalanceInsufficient store and moves the close-zone locator to the
     * result screen id.
     */
    private void onPaymentSuccess() {
        lockWithLocker(false);
        iconResult.setImageResource(R.drawable.ic_check_circle);
        titleResult.setText(R.string.popup_top_up_success);
        descriptionResult.setText(R.string.popup_top_up_success_description);
        buttonResult.setText(R.string.button_topup_back_to_connection);
        buttonResult.setOnClickListener(v -> hide());

        gone(content);
        visible(resultSection);

        SpBalanceInsufficient.clear();
        super.initLocators(new Locators(null, R.id.locator_payments_modal_replenishmentresult_view_closezone));
    }

    /**
     * Uses the same result layout as success but with payment error texts, and it leaves the
     * locators unchanged.
     */
    private void onPaymentError() {
        lockWithLocker(false);
        iconResult.setImageResource(R.drawable.ic_error_circle);
        titleResult.setText(R.string.popup_top_up_error_payment);
        descriptionResult.setText(R.string.popup_top_up_error_payment_description);
        buttonResult.setText(R.string.button_understand);
        buttonResult.setOnClickListener(v -> hide());

        gone(content);
        visible(resultSection);
    }

    /**
     * Every call in this class passes true, so the result button opens top-up through navigation
     * and then hides the sheet.
     */
    private void onError(boolean showTopUp) {
        lockWithLocker(false);
        iconResult.setImageResource(R.drawable.ic_error_circle);
        titleResult.setText(R.string.popup_top_up_error);
        descriptionResult.setText(R.string.popup_top_up_error_description);
        if (showTopUp) {
            buttonResult.setText(R.string.popup_top_up_button);
            buttonResult.setOnClickListener(v -> {
                navigation.topUp();
                hide();
            });
        } else {
            buttonResult.setText(R.string.button_understand);
            buttonResult.setOnClickListener(v -> hide());
        }

        gone(content);
        visible(resultSection);
    }

    /**
     * Prefers the typed amount without spaces. An empty field falls back to the method's suggested
     * sum, or "0" with no method: for example, an empty field and a suggested sum of 500 give
     * "500".
     */
    private void openBankCard() {
        String amount;
        if (fieldAmount.getValue() != null) {
            amount = fieldAmount.getValue().formattedNoSpaces();
        } else {
            amount = String.valueOf(selectedMethod != null ? selectedMethod.getSuggestedSum() : 0);
        }

        navigation.bankCard(amount);
    }

    /**
     * Each method maps to the selectable layout and holder or the menu ones by isSelectable. The
     * order is kept, which the neighbour checks in both holders depend on.
     */
    private List<AdapterRecyclerMultitype.Item> getItems() {
        List<AdapterRecyclerMultitype.Item> items = new ArrayList<>();
        for (EntityTopupNativeMethod method : paymentMethods) {
            if (method.isSelectable()) {
                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_topup_native_method_selectable, method, SelectableMethodHolder::new));
            } else {
                items.add(new AdapterRecyclerMultitype.Item(R.layout.item_topup_native_method_menu, method, MenuMethodHolder::new));
            }
        }
        return items;
    }

    /**
     * A null or empty list hides the switcher. Otherwise its items are replaced and the current
     * amount is reselected, without the user flag, so that a matching sum stays highlighted.
     */
    private void updateSuggestedSums(List<Integer> sums) {
        if (!UtilCollections.isEmpty(sums)) {
            priceSwitcher.setItems(sums);
            priceSwitcher.selectItem(fieldAmount.getValue() != null ? fieldAmount.getValue().amount() : null, false);
            visible(priceSwitcher);
        } else {
            gone(priceSwitcher);
        }
    }

    /**
     * The hint view is looked up on first use and cached. It is shown only for non-empty text,
     * though its text is set in every case.
     */
    private void updateHint(String hint) {
        if (this.hint == null) {
            this.hint = findView(R.id.hint);
        }

        visible(this.hint, hint != null && !hint.isEmpty());
        this.hint.setText(hint);
    }

    /**
     * Screen-level callbacks. This popup calls only topUp, bankCard and bankSecure.
     */
    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void promisedPayment();

        void topUp();

        void card();

        void bankCard(String suggestedSum);

        /**
         * closeCallback's result is passed to paymentResult as the success flag.
         */
        void bankSecure(String url, int title, IResultListener closeCallback);

        void googlePay();
    }

    /**
     * Row for a non-selectable method. A tap tracks the method type and goes through
     * paymentMethodSelected, and it never changes selectedMethod.
     */
    private class MenuMethodHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTopupNativeMethod> {

        private final View root;
        private final View separatorBottom;
        private final ImageView icon;
        private final TextView title;

        public MenuMethodHolder(View view) {
            super(view);
            this.root = view;
            separatorBottom = view.findViewById(R.id.separator_bottom);
            icon = view.findViewById(R.id.icon);
            title = view.findViewById(R.id.title);
        }

        @Override
        public void init(EntityTopupNativeMethod method) {
            root.setOnClickListener(v -> {
                trackSelectedItem(method.getType());
                paymentMethodSelected(method);
            });
            icon.setImageResource(method.getIcon());
            title.setText(method.getTitle());

            PopupTopupNative.this.visible(separatorBottom, shouldShowSeparator(method));
        }

        // The separator is hidden only when a non-selectable method follows
        private boolean shouldShowSeparator(EntityTopupNativeMethod method) {
            // Example: for [menuA, menuB, selC], menuA hides its separator because menuB follows.
            // menuB shows its separator because selC is selectable, and a last item always shows
            // one.
            int position = paymentMethods.indexOf(method);
            boolean hasNext = paymentMethods.size() > position + 1;
            boolean nextIsSelectable = hasNext && paymentMethods.get(position + 1).isSelectable();

            return !(hasNext && !nextIsSelectable);
        }
    }

    /**
     * Radio row for a selectable method. A tap makes its method the active one for the whole
     * popup.
     */
    private class SelectableMethodHolder extends AdapterRecyclerBase.RecyclerHolder<EntityTopupNativeMethod> {

        private final View container;
        private final View spacingTop;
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

        @Override
        public void init(EntityTopupNativeMethod method) {
            icon.setImageResource(method.getIcon());
            title.setText(method.getTitle());
            cardNumber.setText(method.getCardNumber());

            // Both the highlight and the radio follow the entity's own selected flag, which the
            // click handler rewrites for every method.
            container.setSelected(method.isSelected());
            radioButton.setChecked(method.isSelected());
            PopupTopupNative.this.visible(spacingTop, shouldDrawSpacingTop(method));

            // The link is visible only when the method has both a link and a link name. A hidden
            // link still gets its text and listener.
            PopupTopupNative.this.visible(link, method.hasLink() && method.hasLinkName());
            if (method.hasLinkName()) {
                link.setText(method.getLinkName().getStringRes());
            }
            link.setOnClickListener(v -> paymentMethodSelected(method));

            // Shared by the container and the radio. It replaces selectedMethod and refreshes the
            // hint, limits, sums and button. Limits change only when both bounds exist; otherwise
            // the previous limits stay. It then clears every method's flag, sets this one and
            // rebinds all rows so the other radios uncheck.
            View.OnClickListener onClickListener = v -> {
                trackSelectedItem(method.getType());
                radioButton.setChecked(true);
                selectedMethod = method;
                updateHint(selectedMethod.getHint());
                if (selectedMethod.hasMinAmount() && selectedMethod.hasMaxAmount()) {
                    fieldAmount.setLimits(
                            selectedMethod.getMinAmount(),
                            selectedMethod.getMaxAmount(),
                            R.string.error_amount_min,
                            R.string.error_amount_max
                    );
                }
                updateSuggestedSums(method.getAdditionalSuggestedSums());
                updateButton(method.isGooglePay());
                for (EntityTopupNativeMethod paymentMethod : paymentMethods) {
                    paymentMethod.setSelected(false);
                }
                method.setSelected(true);
                adapter.notifyDataSetChanged();
            };
            container.setOnClickListener(onClickListener);
            radioButton.setOnClickListener(onClickListener);
        }

        /**
         * Example: for [menuA, selB, selC], selB gets spacing because menuA precedes it. selC does
         * not, because selB is selectable, and the first row never gets spacing.
         */
        private boolean shouldDrawSpacingTop(EntityTopupNativeMethod method) {
            int position = paymentMethods.indexOf(method);
            boolean hasPrev = position > 0;
            boolean prevIsSelectable = hasPrev && paymentMethods.get(position - 1).isSelectable();

            return hasPrev && !prevIsSelectable;
        }
    }

    /**
     * Shows the sheet again before switching to the result. Only success records the top-up
     * conversion.
     */
    private void paymentResult(boolean isSuccess) {
        show();
        if (isSuccess) {
            onPaymentSuccess();
            trackConversion(R.string.tracker_conversion_id_topup_card, R.string.tracker_conversion_name_topup_card, R.string.tracker_conversion_type_topup, R.string.tracker_conversion_action_topup);
        } else {
            onPaymentError();
        }
    }

    /**
     * Exactly one of the two pay buttons is visible at a time.
     */
    private void updateButton(boolean gPay) {
        visible(buttonGPay, gPay);
        visible(button, !gPay);
    }

    private void trackSelectedItem(String type) {
        trackClick(type, R.string.tracker_entity_id_popup_topup, R.string.tracker_entity_name_popup_topup, R.string.tracker_entity_type_popup_topup);
    }

    /**
     * fieldAmount and priceSwitcher exist only after a non-null payment, hence the null checks.
     * The other views come from init. setId replaces their view ids, and later code reaches them
     * through the cached fields.
     */
    private void initLocatorsViews() {
        super.initLocators(new Locators(null, R.id.locator_payments_modal_replenishment_view_closezone));
        if (fieldAmount != null) {
            fieldAmount.setLocators(new BlockField.Locators(R.id.locator_payments_modal_replenishment_edit_amount));
        }
        if (priceSwitcher != null) {
            priceSwitcher.setId(R.id.locator_payments_modal_replenishment_list_suggestedamount);
        }
        buttonGPay.setId(R.id.locator_payments_modal_replenishment_button_target);
        buttonResult.setId(R.id.locator_payments_modal_replenishmentresult_button_target);
        paymentMethodsList.setId(R.id.locator_payments_modal_replenishment_list_paymnetmethods);
    }
}
