/*
 * Builds the credits-info entity from a stored record, turning raw numbers and dates into display
 * strings. adapt copies the header texts, converts each contract through getInnerContracts and
 * formats the current date. Each contract gets several things: strings filled from string and
 * plural resources, money formatted with its currency, dates reduced to a day form, and two
 * payment fields holding its number and amount. Absent values become empty strings.
 */
package ru.ralrovik.mlk.logic.entities.mfo.adapters;

import android.content.res.Resources;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatDate;
import ru.zenbeno.uikit_2_0.common.utils.format.KitUtilFormatMoney;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityAdapter;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsContracts;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsContractsField;
import ru.ralrovik.mlk.logic.entities.mfo.EntityMfoCreditsInfo;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.IMfoCreditsInfoContractsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoContractsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.MfoCreditsInfoPersistenceEntity;

public class MfoCreditsInfoAdapter extends EntityAdapter<MfoCreditsInfoPersistenceEntity, EntityMfoCreditsInfo> {

    /**
     * Both formatters are shared by every contract this instance adapts.
     */
    private final FormatterDate formatterDate = new FormatterDate();
    private final KitUtilFormatMoney formatMoney = new KitUtilFormatMoney();
    private final Resources resources;

    public MfoCreditsInfoAdapter(Resources resources) {
        this.resources = resources;
    }

    /**
     * Returns two fields in a fixed order, account then amount, and both are typed as text.
     */
    private List<EntityPaymentAmountInfo> getFields(String contractNumber, Float amount) {
        List<EntityPaymentAmountInfo> fields = new ArrayList<>();

        EntityPaymentAmountInfo fieldAccount = new EntityMfoCreditsContractsField();
        fieldAccount.setName("account");
        fieldAccount.setType("text");
        fieldAccount.setValue(contractNumber);

        fields.add(fieldAccount);

        EntityPaymentAmountInfo fieldAmount = new EntityMfoCreditsContractsField();
        fieldAmount.setName("amount");
        fieldAmount.setType("text");
        // The raw Float is written with Float.toString, not the money formatter, so 1500f becomes
        // "1500.0". A null amount leaves an empty value.
        fieldAmount.setValue(amount != null ? amount.toString() : "");

        fields.add(fieldAmount);
        return fields;
    }

    private List<EntityMfoCreditsContracts> getInnerContracts(List<MfoCreditsInfoContractsPersistenceEntity> contracts) {

        List<EntityMfoCreditsContracts> mfoCreditsInfoContracts = new ArrayList<>();

        // An empty input gives an empty list, never null, so callers can iterate the result
        // directly.
        if (UtilCollections.isEmpty(contracts)) return mfoCreditsInfoContracts;

        for (IMfoCreditsInfoContractsPersistenceEntity contract : contracts) {
            EntityMfoCreditsContracts.Builder resultBuilder = EntityMfoCreditsContracts.Builder.anEntityMfoCreditsInfoContracts();

            resultBuilder.itemId(contract.itemId());
            resultBuilder.contractNumber(contract.contractNumber());
            resultBuilder.contractSumDetail(contract.contractSumDetail());
            resultBuilder.endDateInfo(contract.endDateInfo());
            resultBuilder.endDateDetail(contract.endDateDetail());
            resultBuilder.paidSumDetail(contract.paidSumDetail());
            resultBuilder.overdueInfo(contract.overdueInfo());
            resultBuilder.overdueDetail(contract.overdueDetail());
            resultBuilder.amountDetail(contract.amountDetail());
            // Fills the template with the contract's sum label and the sum formatted with
            // currency. Without a sum the line is empty.
            resultBuilder.contractSum(contract.contractSum() != null ?
                    resources.getString(R.string.mfo_credits_contract_sum, contract.contractSumDetail(), formatMoney.format(contract.contractSum()).formattedWithCurr())
                    : "");
            // The end date is parsed and reduced to a day string twice: once inside the labelled
            // text here, and once alone on the next line. Both stay empty when the date text is
            // empty.
            resultBuilder.prefixEndDate(!TextUtils.isEmpty(contract.endDate()) ?
                    resources.getString(R.string.mfo_credits_end_date, contract.endDateInfo(), KitUtilFormatDate.getDay(formatterDate.convertToDate(contract.endDate())))
                    : "");
            resultBuilder.endDate(!TextUtils.isEmpty(contract.endDate()) ? KitUtilFormatDate.getDay(formatterDate.convertToDate(contract.endDate())) : "");
            resultBuilder.paidSum(getPaidSum(R.string.mfo_credits_paid_sum, contract));
            // The plural form and the number shown both come from intValue(), so any fractional
            // part of the period is dropped before the word form is chosen.
            resultBuilder.overduePeriod(contract.overduePeriod() != null ? resources.getQuantityString(R.plurals.mfo_credits_overdue, contract.overduePeriod().intValue(), contract.overduePeriod().intValue()) : "");
            resultBuilder.overdueSum(contract.overdueSum() != null ? formatMoney.format(contract.overdueSum()).formattedWithCurr() : "");
            resultBuilder.amount(contract.amount() != null ? formatMoney.format(contract.amount()).formattedWithCurr() : "");
            // Must stay after the overdue period, sum and detail setters, because it reads those
            // values back from the builder. Called earlier, it would see values not yet set.
            resultBuilder.overdueSumWithPeriod(getOverdueWithPeriod(R.string.mfo_credits_overdue_sum, resultBuilder));
            resultBuilder.additionalInfo(contract.additionalInfo());
            resultBuilder.fields(getFields(contract.contractNumber(), contract.amount()));

            mfoCreditsInfoContracts.add(resultBuilder.build());
        }
        return mfoCreditsInfoContracts;
    }

    /**
     * Fills one template from three overdue parts, and each missing part becomes an empty
     * argument. For example, a sum with no period and no detail passes "", "" and ": " plus the
     * sum. If all three parts are empty, the result is empty and the template is not used.
     */
    private String getOverdueWithPeriod(int id, EntityMfoCreditsContracts.Builder contracts) {
        Boolean isOverduePeriod = !TextUtils.isEmpty(contracts.overduePeriod);
        Boolean isOverdueSum = !TextUtils.isEmpty(contracts.overdueSum);
        Boolean isOverdueDetail = !TextUtils.isEmpty(contracts.overdueDetail);
        return isOverduePeriod || isOverdueSum || isOverdueDetail ? resources.getString(id,
                isOverdueDetail ? contracts.overdueDetail : "",
                isOverduePeriod ? " " + contracts.overduePeriod : "",
                isOverdueSum ? ": " + contracts.overdueSum : "")
                : "";
    }

    /**
     * Empty when the contract has no paid sum. Otherwise the template is filled with the paid-sum
     * label and the amount formatted with currency.
     */
    private String getPaidSum(int id, IMfoCreditsInfoContractsPersistenceEntity contract) {
        return contract.paidSum() != null ? resources.getString(id, contract.paidSumDetail(), formatMoney.format(contract.paidSum()).formattedWithCurr()) : "";
    }

    public EntityMfoCreditsInfo adapt(MfoCreditsInfoPersistenceEntity data) {

        EntityMfoCreditsInfo.Builder resultBuilder = EntityMfoCreditsInfo.Builder.anEntityMfoCreditsInfoBase();

        resultBuilder.title(data.title);
        resultBuilder.button(data.button);
        resultBuilder.detailButton(data.detailButton);
        resultBuilder.detailTitle(data.detailTitle);
        resultBuilder.contracts(getInnerContracts(data.contracts()));
        // Empty when the date text is empty. Otherwise the template is filled with the date label
        // and the day form of the parsed date.
        resultBuilder.currentDate(!TextUtils.isEmpty(data.currentDate) ?
                resources.getString(R.string.mfo_credits_current_date, data.currentDateInfo(), KitUtilFormatDate.getDay(formatterDate.convertToDate(data.currentDate())))
                : "");

        return resultBuilder.build();
    }
}
