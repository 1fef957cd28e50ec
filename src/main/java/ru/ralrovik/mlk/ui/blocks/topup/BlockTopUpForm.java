/*
 * Builds a mobile top-up form: a phone field, an account-selection section that starts empty, an
 * amount field, and a row of preset sums under it. The fluent setters for phone, amount, caption,
 * commission, limits and loading listener must run before init(). initForm reads those values
 * while it builds the fields. After init() builds the form it loads the preset sums.
 * initSuggestedSum then fills sumsMap, builds the switcher and chooses a starting amount. sumsMap,
 * keyed by whole amount, lets the amount field and the switcher select each other, and setAccounts
 * and validate both need the form that init() built.
 */
package ru.ralrovik.mlk.ui.blocks.topup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.actions.ActionFormatMoney;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.ui.blocks.fields.BlockFieldMoney;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhone;
import ru.quararo.components.ui.blocks.fields.BlockFieldPhoneHistorical;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.fields.Form;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.switcher.SwitcherPrice;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSum;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSums;
import ru.ralrovik.mlk.logic.entities.EntityTopupAccount;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpDefaultBalance;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpSums;
import ru.ralrovik.mlk.logic.selectors.SelectorTopUpCardLimits;
import ru.ralrovik.mlk.storage.sp.adapters.SpHistoryPhones;
import ru.ralrovik.mlk.ui.blocks.Block;
import ru.ralrovik.mlk.ui.blocks.payment.BlockTopupAccount;

public class BlockTopUpForm extends Block {

    private BlockForm form;
    private TextView info;
    private String textInfo;
    private BlockFieldPhoneHistorical fieldPhone;
    private BlockFieldMoney fieldAmount;
    private SwitcherPrice<EntityTopUpSum> priceSwitcher;
    private SelectorTopUpCardLimits selectorCardLimits = new SelectorTopUpCardLimits();
    private IEventListener loadingListener;
    private Map<Integer, EntityTopUpSum> sumsMap = new HashMap<>();
    private Integer minLimit;
    private Integer maxLimit;
    private BlockTopupAccount topupAccount;
    private Form.Section sectionTopupAccount;
    private String phone;
    private String amount;
    private int amountCaption;
    private int commission;

    public BlockTopUpForm(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
    }

    private void initDefaultAmount() {
        // The card limits are read with a null argument, and the loaded balance is used only as a
        // fallback starting amount.
        new LoaderTopUpDefaultBalance()
            .setLimits(selectorCardLimits.getMinLimit(null), selectorCardLimits.getMaxLimit(null))
            .setSubscriber(getTag())
            .start(getDisposer(), value -> {
                // A loaded value is applied only while the field is still empty, so a preset or
                // typed amount is not overwritten. A null value changes nothing.
                if (TextUtils.isEmpty(fieldAmount.getText()) && value != null) {
                    updateAmount(value);
                }
            });
    }

    private void initForm() {
        form = new BlockForm(getView(), activity, getGroup())
            .setFieldsSpacing(R.dimen.uikit_old_separator_line_2x, R.color.uikit_old_gray_bg)
            .setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_3x)
            .addField(initPhoneField())
            .addSection(sectionTopupAccount ->
                this.sectionTopupAccount = sectionTopupAccount
            )
            .setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_4x)
            .addField(initMoneyField())
            .build();
    }

    private BlockFieldMoney initMoneyField() {
        fieldAmount = new BlockFieldMoney(activity, getGroup(), tracker)
            .setTitle(R.string.top_up_from_card_amount)
            .disableCents()
            .setValueListener(value -> {
                // priceSwitcher stays null until the sums finish loading. The map lookup returns
                // null when the typed amount is not a preset: with presets 100 and 500, typing 300
                // looks up sumsMap.get(300), which is null.
                if (priceSwitcher != null)
                    priceSwitcher.selectItem(value != null ? sumsMap.get(value.amount()) : null, false);

                if (value != null) {
                    EntityTopUpSum sum = sumsMap.get(value.amount());
                    // The informer shows only when the entered amount is a suggested preset. A
                    // null value leaves it as it was.
                    showInformerText(sum != null && sum.isSuggested());
                }
            });

        // Limits apply here only if setLimits ran before init(). Otherwise the field has no range
        // until updateAmountLimits is called.
        if (minLimit != null && maxLimit != null)
            updateAmountLimits(minLimit, maxLimit);

        // The preset amount string is parsed with Integer.valueOf, so text that is not a number
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(amount))
            fieldAmount.setMoney(Integer.valueOf(amount));

        return fieldAmount;
    }

    private BlockFieldPhone initPhoneField() {
        fieldPhone = new BlockFieldPhoneHistorical(activity, getGroup(), tracker, new SpHistoryPhones(), new ModalPhoneContactsDependencyProviderImpl());
        fieldPhone.setTitle(R.string.components_field_phone);

        // With no preset phone, the field starts with the active profile number.
        if (TextUtils.isEmpty(phone))
            fieldPhone.setPhone(ControllerProfile.getPhoneActive());
        else
            fieldPhone.setPhone(phone);

        return fieldPhone;
    }

    private void initPriceSwitcher(List<EntityTopUpSum> sums) {
        priceSwitcher = findView(R.id.price_switcher);
        // Each item shows its amount with currency, and suggested items also get a leading icon
        // with padding.
        priceSwitcher.<EntityTopUpSum>init((types, root) -> {
            TextView titleView = ((TextView) root.findViewById(R.id.title));
            titleView.setText(activity.getString(R.string.price_value_with_currency, String.valueOf(types.getAmount().amount())));
            
            if (types.isSuggested()) {
                KitTextViewHelper.setDrawableLeft(titleView, getResDrawable(R.drawable.ic_sum_selected));
                titleView.setCompoundDrawablePadding((int) getResDimen(R.dimen.uikit_old_item_spacing_1x));
            }
        });
        priceSwitcher.setItems(sums);
        priceSwitcher.setOnItemSelectedListener((types, root, isChecked) -> {
            // Tracking fires only when an item becomes checked, but the amount is written and the
            // informer updated on every callback.
            if (isChecked)
                trackClick(String.valueOf(types.getAmount()));
            fieldAmount.setMoney(types.getAmount());
            showInformerText(types.isSuggested());
        });
        // The switcher stays hidden when there are no sums to offer.
        visible(priceSwitcher, !sums.isEmpty());
    }

    private void initPriceSwitcherData() {
        // The default sums come from a resource array and are capped by maxLimit, which is still
        // null if setLimits was never called.
        new LoaderTopUpSums()
            .setDefaultSums(activity.getResources().getIntArray(R.array.top_up_amounts))
            .setMaxSum(maxLimit)
            .start(getDisposer(), this::initSuggestedSum);
    }

    private void initSuggestedSum(EntityTopUpSums topUpSums) {
        // The loading listener is notified first, before any UI is updated from the result.
        if (loadingListener != null)
            loadingListener.event();

        textInfo = topUpSums.getInformerText();
        if (topUpSums.hasAdditionalSuggestedSums())
            for (EntityTopUpSum sum : topUpSums.getAdditionalSuggestedSums())
                sumsMap.put(sum.getAmount().amount(), sum);
        // sumsMap and the switcher are both filled here, so a non-empty sumsMap means
        // priceSwitcher already exists, which updateAmount relies on.
        initPriceSwitcher(topUpSums.getAdditionalSuggestedSums());

        if (topUpSums.hasTitle())
            fieldAmount.setTitle(topUpSums.getTitle());

        // The suggested amount wins only when no preset amount was given. Otherwise
        // initDefaultAmount runs, and it leaves a non-empty field alone.
        if (topUpSums.hasSuggestedAmount() && TextUtils.isEmpty(amount))
            updateAmount(topUpSums.getSuggestedAmount().amount());
        else
            initDefaultAmount();
    }

    private boolean isPhoneActive(String phone) {
        EntityMsisdn activePhone = ControllerProfile.getPhoneActive();
        // The active number's clean base is compared with the raw string, so a null profile number
        // or a null phone gives false.
        return activePhone != null && activePhone.cleanBase().equals(phone);
    }

    private void showInformerText(boolean isVisible) {
        // textInfo stays null until the sums load, so the text is refreshed on every call.
        info.setText(textInfo);
        visible(info, isVisible);
    }

    private void updateAmount(int amount) {
        fieldAmount.setMoney(Integer.valueOf(amount));
        // The switcher selection moves only when the amount matches a loaded preset.
        if (sumsMap.containsKey(amount))
            priceSwitcher.selectItem(sumsMap.get(amount), false);
    }

    public String getAccountType() {
        // Returns null when no accounts were set or the block is hidden, for example because the
        // entered number is not the active one.
        return topupAccount != null && isVisible(topupAccount.getView()) ? topupAccount.getSelectedAccount() : null;
    }

    public EntityMoney getAmount() {
        return fieldAmount.getValue();
    }

    public EntityMsisdn getPhone() {
        return fieldPhone.getValue();
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_top_up_amount;
    }

    public BlockTopUpForm init() {
        info = findView(R.id.text_info);
        initForm();
        initPriceSwitcherData();
        return this;
    }

    public void setAccounts(List<EntityTopupAccount> accounts) {
        // setAccounts must follow init(), because it uses form and the section captured by
        // initForm.
        form.setNoHorizontalPaddings().setNoVerticalPaddings();
        topupAccount = BlockTopupAccount.create(activity, null, getGroup(), tracker)
            .accounts(accounts)
            .build();
        topupAccount.gone();
        // Account selection is shown only while the entered number is the active profile number
        if (!UtilCollections.isEmpty(accounts))
            setActivePhoneListener(topupAccount::visible);
        // sectionTopupAccount was captured by the addSection callback in initForm.
        sectionTopupAccount.addView(topupAccount.getView());
    }

    public void setActivePhoneListener(IValueListener<Boolean> listener) {
        EntityMsisdn phone = fieldPhone.getValue();
        // The listener gets the current state at once and then again on every raw edit, valid or
        // not.
        listener.value(isPhoneActive(phone != null ? phone.cleanBase() : null));
        fieldPhone.setRawValueListener((raw, valid) -> listener.value(isPhoneActive(raw)));
    }

    public BlockTopUpForm setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public BlockTopUpForm setAmountCaption(int amountCaption) {
        this.amountCaption = amountCaption;
        return this;
    }

    public BlockTopUpForm setCommission(int commission) {
        this.commission = commission;
        return this;
    }

    public BlockTopUpForm setLimits(int min, int max) {
        minLimit = min;
        maxLimit = max;
        return this;
    }

    public BlockTopUpForm setLoadingListener(IEventListener loadingListener) {
        this.loadingListener = loadingListener;
        return this;
    }

    public BlockTopUpForm setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public void updateAmountLimits(int min, int max) {
        // The range applies at once, but the caption and error texts wait for the asynchronous
        // formatting of min and max. The caption uses the amountCaption resource with the
        // formatted min, the formatted max and commission, so setAmountCaption and setCommission
        // should come first.
        fieldAmount.setRange(min, max);

        new ActionFormatMoney()
            .setValues(min, max)
            .execute(getDisposer(), formatted -> fieldAmount
                .setCaption(activity.getString(amountCaption, formatted.get(min), formatted.get(max), commission))
                .setRangeErrors(
                    activity.getString(R.string.components_error_amount_min, formatted.get(min)),
                    activity.getString(R.string.components_error_amount_max, formatted.get(max))
                )
            );
    }

    public void updatePhoneHistory() {
        fieldPhone.updateHistory();
    }

    public void validate(IEventListener listener) {
        // The form is locked while validation runs and unlocked before the result is handled. The
        // listener runs only when the form is valid.
        form.lock();
        form.validate(valid -> {
            form.unlock();
            if (valid)
                listener.event();
        });
    }
}
