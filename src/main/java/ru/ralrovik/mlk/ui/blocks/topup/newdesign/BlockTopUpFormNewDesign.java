/*
 * Builds a top-up form from a phone field and a money field, both created in the constructor.
 * Three pairs of limits (info, single and transaction) are combined by SelectorTopUpLimits into
 * one min and one max. The limit setters therefore need to run before updateMoneyRange and
 * updateAmount. updateAmount picks the starting sum in this order: the preset amount if it is
 * within limits, then the suggested amount from the last updateSuggestedSum, then a loaded default
 * balance. getMoney and getMsisdn build their results from the fields' current text.
 */
package ru.ralrovik.mlk.ui.blocks.topup.newdesign;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import java.util.Objects;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.entities.EntityMoney;
import ru.quararo.components.logic.entities.EntityMsisdn;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.ui.modals.ModalPhoneContacts;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.zenbeno.uikit_2_0.fields.FieldMoney;
import ru.zenbeno.uikit_2_0.fields.FieldPhone;
import ru.zenbeno.uikit_2_0.fields.form.Form;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorPhone;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ModalPhoneContactsDependencyProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityTopUpSums;
import ru.ralrovik.mlk.logic.loaders.LoaderTopUpDefaultBalance;
import ru.ralrovik.mlk.logic.selectors.SelectorTopUpLimits;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockTopUpFormNewDesign extends Block {

    private FieldMoney fieldMoney;
    private FieldPhone fieldMsisdn;
    private final FormatterMoney formatterMoney = new FormatterMoney();
    private final FormatterPhone formatterPhone = new FormatterPhone();

    private int minInfoLimit;
    private int maxInfoLimit;

    private int minSingleLimit;
    private int maxSingleLimit;

    private int minTransactionLimit;
    private int maxTransactionLimit;

    private String amount;

    private Label suggestInfo;

    private EntityTopUpSums topUpSum;

    public BlockTopUpFormNewDesign(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);

        initViews();
    }

    // Returns the preset amount only if it lies within the allowed limits
    private Integer getValidAmount() {
        // Integer.parseInt throws on non-numeric preset text.
        Integer amountInt = TextUtils.isEmpty(amount) ? null : Integer.parseInt(amount);

        // Example: a preset of "10000" with a combined max of 5000 returns null, so updateAmount
        // moves on to the suggested sum.
        if (amountInt == null ||
                amountInt < SelectorTopUpLimits.getMinAmountLimit(minInfoLimit, minSingleLimit, minTransactionLimit) ||
                amountInt > SelectorTopUpLimits.getMaxAmountLimit(maxTransactionLimit, maxInfoLimit, maxSingleLimit)) {
            return null;
        }

        return amountInt;
    }

    private void initForm() {
        Form form = findView(R.id.form);
        // The phone field comes first in the form and the money field second.
        form.addField(fieldMsisdn)
                .addField(fieldMoney)
                .build();
    }

    private void initMoneyField() {
        // The field starts at 500 until updateAmount applies a preset, suggested or loaded sum.
        fieldMoney = new FieldMoney(activity)
                .disableCents()
                .setMoney(500.0F);
    }

    private void initMsisdnField() {
        fieldMsisdn = new FieldPhone(activity);

        ValidatorPhone validatorPhone = new ValidatorPhone()
                .setErrorTexts(
                        getResString(R.string.top_up_sbp_field_phone_error_empty),
                        getResString(R.string.top_up_sbp_field_phone_error_short),
                        getResString(R.string.top_up_sbp_field_phone_error_invalid)
                );

        ModalPhoneContacts modalPhoneContacts = new ModalPhoneContacts(
                activity,
                getGroup(),
                tracker,
                new ModalPhoneContactsDependencyProviderImpl());

        // One validator instance serves as both the default and the current validator.
        fieldMsisdn.setDefaultValidator(validatorPhone);
        fieldMsisdn.setValidator(validatorPhone);

        fieldMsisdn
                .enableContactsSelect(activity, modalPhoneContacts)
                .setContactsIconClickListener(() -> {
                    trackClick(getResString(R.string.tracker_click_topup_from_card_choose_contact));
                });
    }

    private void initViews() {
        suggestInfo = findView(R.id.suggested_sum_info);

        initMsisdnField();
        initMoneyField();
        initForm();
    }

    private void setDefaultAmount() {
        new LoaderTopUpDefaultBalance()
                .setLimits(
                        SelectorTopUpLimits.getMinAmountLimit(minInfoLimit, minSingleLimit, minTransactionLimit),
                        SelectorTopUpLimits.getMaxAmountLimit(maxTransactionLimit, maxInfoLimit, maxSingleLimit))
                .setSubscriber(getTag())
                .start(getDisposer(), value -> {
                    // A null result leaves the current field value unchanged.
                    if (value != null)
                        fieldMoney.setMoney(value.intValue(), true);
                });
    }

    public int getMaxAmountLimit() {
        return SelectorTopUpLimits.getMaxAmountLimit(maxTransactionLimit, maxInfoLimit, maxSingleLimit);
    }

    public int getMinAmountLimit() {
        return SelectorTopUpLimits.getMinAmountLimit(minInfoLimit, minSingleLimit, minTransactionLimit);
    }

    public EntityMoney getMoney() {
        // The amount is rebuilt by parsing the field's text with the formatter.
        return formatterMoney.format(fieldMoney.getText());
    }

    public EntityMsisdn getMsisdn() {
        return formatterPhone.format(fieldMsisdn.getCleanBase());
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_top_up_form_new_design;
    }

    public BlockTopUpFormNewDesign setAmount(String amount) {
        this.amount = amount;

        return this;
    }

    public BlockTopUpFormNewDesign setFieldMoneyListener(KitResultListener validateByInputListener) {
        if (validateByInputListener != null) {
            fieldMoney.validateByInput(validateByInputListener);
        }

        return this;
    }

    public BlockTopUpFormNewDesign setFieldMsisdnListener(KitResultListener validateByInputListener) {
        if (validateByInputListener != null) {
            fieldMsisdn.validateByInput(validateByInputListener);
        }

        return this;
    }

    public void setFieldsHint(String msisdnHint, String amountHint) {
        if (msisdnHint != null) {
            fieldMsisdn.setHint(msisdnHint);
        }

        if (amountHint != null) {
            fieldMoney.setHint(amountHint);
        }
    }

    public void setInfoLimit(int minInfoLimit, int maxInfoLimit) {
        this.minInfoLimit = minInfoLimit;
        this.maxInfoLimit = maxInfoLimit;
    }

    public BlockTopUpFormNewDesign setMsisdn(String newMsisdn, String profileMsisdn) {
        fieldMsisdn.setText(KitUtilText.notEmpty(newMsisdn, profileMsisdn), true);

        return this;
    }

    public void setSingleLimits(int minSingleLimit, int maxSingleLimit) {
        this.minSingleLimit = minSingleLimit;
        this.maxSingleLimit = maxSingleLimit;
    }

    /**
     * A null argument keeps the earlier transaction limit. Until one is set, the int fields stay
     * 0.
     */
    public void setTransactionLimit(Integer min, Integer max) {
        if (min != null) {
            minTransactionLimit = min;
        }

        if (max != null) {
            maxTransactionLimit = max;
        }
    }

    public void updateAmount() {
        Integer amount = getValidAmount();

        if (amount != null) {
            fieldMoney.setMoney(amount.intValue(), true);
        } else if (topUpSum != null && topUpSum.hasSuggestedAmount()) {
            fieldMoney.setMoney(topUpSum.getSuggestedAmount().amount(), true);
        } else {
            setDefaultAmount();
        }
    }

    public void updateMoneyRange(String noticeTextCommission) {
        int min = SelectorTopUpLimits.getMinAmountLimit(minInfoLimit, minSingleLimit, minTransactionLimit);
        int max = SelectorTopUpLimits.getMaxAmountLimit(maxTransactionLimit, maxInfoLimit, maxSingleLimit);

        if (noticeTextCommission != null) {
            fieldMoney.setNotice(noticeTextCommission);
        }

        fieldMoney.setRange(min, max, R.string.components_error_amount_min, R.string.components_error_amount_max);
    }

    public void updateSuggestedSum(EntityTopUpSums topUpSums) {
        // The result is kept so a later updateAmount can fall back to its suggested amount.
        this.topUpSum = topUpSums;

        if (topUpSums.hasSuggestedSums()) {
            fieldMoney.setSuggestedSums(topUpSums.getSuggestedSums(), amount -> {
                // Inside this lambda, amount is the picked sum, not the preset amount field.
                // Example: with suggested sums 100, 300 and 500 and a suggested amount of 300,
                // picking 300 shows the info if informer text exists, while picking 500 hides it.
                // A sum outside the list always hides it.
                if (topUpSums.getSuggestedSums().contains(amount)) {
                    trackClick(String.valueOf(amount));
                    visible(suggestInfo, topUpSums.hasInformerText() && topUpSums.hasSuggestedAmount() && Objects.equals(Integer.valueOf(topUpSums.getSuggestedAmount().amount()), amount));
                } else {
                    visible(suggestInfo, false);
                }
            }, topUpSums.getSuggestedPosition(), topUpSums.getDefaultPosition());
        }

        // The informer text is applied even when there are no suggested sums to pick from.
        KitTextViewHelper.setTextOrGone(suggestInfo, topUpSums.getInformerText());
    }
}
