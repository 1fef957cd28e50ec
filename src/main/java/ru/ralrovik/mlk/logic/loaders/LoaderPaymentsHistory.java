/*
 * Builds the payment history model for a report period. Callers set the period, the transfer
 * labels and icons, and the history-button flag through the chained setters, then call load. load
 * turns the period into start-of-day and end-of-day request arguments before handing off to the
 * base loader. prepare converts each returned payment into an EntityPaymentHistoryItem, choosing
 * its name, icon, number, payment id and extra fields by target kind (CUSTOM, PHONE or CARD), and
 * marks the first item of each new day as a header. setRange must be called before load, because
 * load reads periodFrom and periodTo without a null check.
 */
package ru.ralrovik.mlk.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.components.ProfileApiImpl;
import ru.ralrovik.mlk.logic.entities.EntityPaymentHistoryItem;
import ru.ralrovik.mlk.logic.entities.EntityPaymentsHistory;
import ru.ralrovik.mlk.logic.entities.EntityReportPeriod;
import ru.ralrovik.mlk.logic.formatters.FormatterMoney;
import ru.ralrovik.mlk.storage.data.entities.DataEntityPaymentField;
import ru.quararo.paymentsHistory.storage.entities.DataEntityPaymentHistory;
import ru.quararo.paymentsHistory.storage.entities.DataEntityPaymentsHistory;
import ru.quararo.paymentsHistory.storage.entities.DataEntityPaymentsHistoryField;
import ru.ralrovik.mlk.storage.data.gateways.DataApiImpl;
import ru.ralrovik.mlk.storage.sp.adapters.SpPaymentInfo;

public class LoaderPaymentsHistory extends BaseLoaderDataApiSingle<DataEntityPaymentsHistory, EntityPaymentsHistory> {

    /**
     * Shared by prepare, formatNumber and getDataFromCustomPaymentKind to format PHONE target
     * numbers and to_msisdn field values.
     */
    private final FormatterPhone formatterPhone = new FormatterPhone();

    /**
     * Set only by setRange; load reads both dates to build the request range, and prepare copies
     * them into the result.
     */
    private EntityDate periodFrom;
    private EntityDate periodTo;
    /**
     * Labels and icon resource ids used as the item name and icon for PHONE and CARD targets;
     * icons never set stay 0.
     */
    private String transferCard;
    private String transferPhone;
    private int transferCardIcon;
    private int transferPhoneIcon;
    /**
     * Sent as a string request argument by load; prepare does not read it.
     */
    private boolean showHistoryButton;

    public LoaderPaymentsHistory() {
        super(new ProfileApiImpl(), new DataApiImpl());
    }

    /**
     * Copies both bounds from the period; calling load before this throws a NullPointerException
     * on periodFrom.
     */
    public LoaderPaymentsHistory setRange(EntityReportPeriod period) {
        this.periodFrom = period.getFrom();
        this.periodTo = period.getTo();
        return this;
    }

    public LoaderPaymentsHistory setTransferCard(String transferCard, int transferCardIcon) {
        this.transferCard = transferCard;
        this.transferCardIcon = transferCardIcon;
        return this;
    }

    public LoaderPaymentsHistory setTransferPhone(String transferPhone, int transferPhoneIcon) {
        this.transferPhone = transferPhone;
        this.transferPhoneIcon = transferPhoneIcon;
        return this;
    }

    public LoaderPaymentsHistory setShowHistoryButton(boolean showHistoryButton) {
        this.showHistoryButton = showHistoryButton;
        return this;
    }

    @Override
    public void load() {
        FormatterDate formatterDate = new FormatterDate();
        // The start date goes through setStartDayTime and the end date through setEndDayTime
        // before both are converted to date-time strings for the dateFrom and dateTo arguments.
        setArg("dateFrom", formatterDate.convertToDateTime(KitUtilDate.setStartDayTime(periodFrom.date())));
        setArg("dateTo", formatterDate.convertToDateTime(KitUtilDate.setEndDayTime(periodTo.date())));
        setArg("showHistoryButton", String.valueOf(showHistoryButton));

        // The arguments are set first so they are already in place when the base load runs.
        super.load();
    }

    @Override
    protected String dataType() {
        return "payments_history";
    }

    @Override
    protected EntityPaymentsHistory prepare(DataEntityPaymentsHistory data) {
        EntityPaymentsHistory result = new EntityPaymentsHistory();

        // Stores the transfer-history flag through SpPaymentInfo as well as in the result, so it
        // outlives this result object.
        SpPaymentInfo.setShowPaymentTransferHistory(data.isShowPaymentsTransfersHistory());
        result.setShowPaymentsTransfersHistory(data.isShowPaymentsTransfersHistory());
        result.setDateFrom(periodFrom);
        result.setDateTo(periodTo);

        List<EntityPaymentHistoryItem> payments = new ArrayList<>();
        // The list is attached before it is filled, so a response without history still yields an
        // empty, non-null payments list.
        result.setPayments(payments);

        // Holds the ddMMyyyy day of the last item marked as a header, for comparison with each
        // following item.
        String date = "";

        if (data.hasHistory()) {
            FormatterMoney formatterMoney = new FormatterMoney();
            FormatterDate formatterDate = new FormatterDate().setFormat("dd.MM.yyyy HH:mm");

            EntityPaymentHistoryItem item;

            for (DataEntityPaymentHistory payment : data.getHistory()) {
                item = new EntityPaymentHistoryItem();
                item.setName(formatName(payment));
                item.setKind(payment.getTarget().getKind());
                // Only CUSTOM targets get a gateway logo URL; other kinds get null and are shown
                // through the icon id instead.
                item.setIconUrl("CUSTOM".equals(payment.getTarget().getKind()) ? payment.getTarget().getGateway().getLogoHD() : null);
                item.setIconId(getIconId(payment));

                String status = payment.getStatus();
                // Only IN_PROGRESS payments get the ic_time drawable beside the amount; every
                // other status passes null.
                item.setAmountTextDrawableId("IN_PROGRESS".equals(status) ? R.drawable.ic_time : null);
                item.setNumber(formatNumber(payment));
                item.setDate(formatterDate.format(payment.getCreatedAt()));
                item.setAmount(formatterMoney.format(payment.getAmount().toString()));
                // SUCCESS payments get a leading dash before the amount with currency, while ERROR
                // and IN_PROGRESS payments show the amount with no sign.
                item.setAmountText(("SUCCESS".equals(status) ? "–" : "") + item.getAmount().formattedWithCurr());
                // The three flags are mutually exclusive; a status other than SUCCESS, ERROR or
                // IN_PROGRESS leaves all three false.
                item.setError("ERROR".equals(status));
                item.setSuccess("SUCCESS".equals(status));
                item.setInProgress("IN_PROGRESS".equals(status));
                // Falls back to the order id when the payment has no transfer id.
                item.setTransferId(payment.hasTransferId() ? payment.getTransferId() : payment.getOrderId());

                String kind = payment.getTarget().getKind();
                // The payment id is the gateway id for CUSTOM and a fixed transfer id for PHONE or
                // CARD; any other kind leaves it unset.
                if ("CUSTOM".equals(kind)) {
                    item.setPaymentId(payment.getTarget().getGateway().getId());
                } else if ("PHONE".equals(kind)) {
                    item.setPaymentId("transfer_m2m");
                    item.setPhone(formatterPhone.format(payment.getTarget().getNumber()));
                } else if ("CARD".equals(kind)) {
                    item.setPaymentId("transfer_m2card");
                }

                // Headers follow input order rather than a sort, so items on days A, A, B give
                // headers on the first and third, while A, B, A would mark all three.
                if (!item.getDate().ddMMyyyy().equals(date)) {
                    item.setHeader(true);
                    date = item.getDate().ddMMyyyy();
                }
                // The payment itself is passed along because the extra fields depend on its kind
                // and amount.
                item.setFields(prepareFields(payment,payment.getTarget().getFields()));

                payments.add(item);
            }
        }

        return result;
    }

    /**
     * Copies the target's name/value pairs, then appends to_msisdn for PHONE and amount for CARD
     * or PHONE, so a PHONE payment ends with both extra entries after its own. A null field list
     * yields only the extra entries.
     */
    private List<DataEntityPaymentField> prepareFields(DataEntityPaymentHistory payment, List<DataEntityPaymentsHistoryField> historyFields) {
        List<DataEntityPaymentField> fields = new ArrayList<>();
        if (historyFields != null) {
            for (DataEntityPaymentsHistoryField historyField : historyFields) {
                DataEntityPaymentField field = new DataEntityPaymentField();
                field.setName(historyField.getName());
                field.setValue(historyField.getValue());
                fields.add(field);
            }
        }
        if ("PHONE".equals(payment.getTarget().getKind())){
            DataEntityPaymentField field = new DataEntityPaymentField();
            field.setName("to_msisdn");
            // Uses the fully formatted phone from formatNumber rather than the raw target number.
            field.setValue(formatNumber(payment));
            fields.add(field);
        }
        if ("CARD".equals(payment.getTarget().getKind())||"PHONE".equals(payment.getTarget().getKind())){
            DataEntityPaymentField field = new DataEntityPaymentField();
            field.setName("amount");
            // This is String.valueOf of the raw amount, unlike the display amount that prepare
            // formats with FormatterMoney.
            field.setValue(String.valueOf(payment.getAmount()));
            fields.add(field);
        }
        return  fields;
    }

    /**
     * Returns a field value for CUSTOM, the fully formatted phone for PHONE, the raw target number
     * for CARD, and null for any other kind.
     */
    private String formatNumber(DataEntityPaymentHistory payment) {
        String kind = payment.getTarget().getKind();

        if ("CUSTOM".equals(kind)) {
            return getDataFromCustomPaymentKind(payment.getTarget().getFields());
        } else if ("PHONE".equals(kind)) {
            return formatterPhone.format(payment.getTarget().getNumber()).formattedFull();
        } else if ("CARD".equals(kind)) {
            return payment.getTarget().getNumber();
        }

        return null;
    }

    /**
     * The name comes from the gateway for CUSTOM and from the configured transfer labels for PHONE
     * and CARD; any other kind gets null.
     */
    private String formatName(DataEntityPaymentHistory payment) {
        String kind = payment.getTarget().getKind();

        if ("CUSTOM".equals(kind)) {
            return payment.getTarget().getGateway().getName();
        } else if ("PHONE".equals(kind)) {
            return transferPhone;
        } else if ("CARD".equals(kind)) {
            return transferCard;
        }
        return null;
    }

    /**
     * Returns the configured icons for PHONE and CARD, and the default payment drawable for every
     * other kind, including CUSTOM, which also gets a logo URL.
     */
    private Integer getIconId(DataEntityPaymentHistory payment) {
        String kind = payment.getTarget().getKind();

        if ("PHONE".equals(kind)) {
            return transferPhoneIcon;
        } else if ("CARD".equals(kind)) {
            return transferCardIcon;
        }
        return R.drawable.ic_payment_default;
    }

    /**
     * Returns the value of the first field named account or to_msisdn in list order, formatting
     * to_msisdn as a full phone number. An empty list, or one with neither name, yields null.
     */
    private String getDataFromCustomPaymentKind(List<DataEntityPaymentsHistoryField> fieldList) {
        if (!UtilCollections.isEmpty(fieldList)) {
            for (DataEntityPaymentsHistoryField field : fieldList) {
                if ("account".equals(field.getName())) {
                    return field.getValue();
                } else if ("to_msisdn".equals(field.getName())) {
                    return formatterPhone.format(field.getValue()).formattedFull();
                }
            }
        }

        return null;
    }
}
