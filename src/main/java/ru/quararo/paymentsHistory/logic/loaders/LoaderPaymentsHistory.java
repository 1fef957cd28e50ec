/*
 * Loads one period of payments history and turns each server record into a display-ready item.
 * Callers first configure the loader through chained setters: setRange is required, because load
 * dereferences both period dates. The transfer labels, icons and history-button flag supply values
 * the server does not send. load converts the period into whole-day request arguments. prepare
 * then maps each record by its target kind (CUSTOM, PHONE or CARD) and status, marks day headers,
 * builds the extra field lists, and records the transfer-history flag in shared preferences as
 * well as on the result.
 */
package ru.quararo.paymentsHistory.logic.loaders;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.logic.entities.EntityDate;
import ru.quararo.components.logic.formatters.FormatterCard;
import ru.quararo.components.logic.formatters.FormatterDate;
import ru.quararo.components.logic.formatters.FormatterMoney;
import ru.quararo.components.logic.formatters.FormatterPhone;
import ru.quararo.components.logic.loaders.BaseLoaderDataApiSingle;
import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.paymentsHistory.R;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistory;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItem;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItemField;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryReportPeriod;
import ru.quararo.paymentsHistory.logic.entities.EnumPaymentHistoryType;
import ru.quararo.paymentsHistory.storage.data.config.PaymentsHistoryDataType;
import ru.quararo.paymentsHistory.storage.entities.DataEntityPaymentHistory;
import ru.quararo.paymentsHistory.storage.entities.DataEntityPaymentsHistory;
import ru.quararo.paymentsHistory.storage.entities.DataEntityPaymentsHistoryField;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.uikit_2_0.common.utils.date.KitUtilDate;
import ru.zenbeno.utils.collections.UtilCollections;

public class LoaderPaymentsHistory extends BaseLoaderDataApiSingle<DataEntityPaymentsHistory, EntityPaymentsHistory> {

    /**
     * Written in prepare on every successful load, so the stored transfer-history flag always
     * matches the last response.
     */
    @Inject protected SpPaymentsHistory spPaymentsHistory;

    /**
     * Both stay null until setRange is called, and load would then fail on periodFrom.date().
     */
    private EntityDate periodFrom;
    private EntityDate periodTo;
    /**
     * Used as the item name for PHONE and CARD records, because those records carry no gateway
     * name.
     */
    private String transferPhone;
    private String transferCard;
    /**
     * Drawable ids returned by getIconId for PHONE and CARD items; if the setter is never called
     * they stay 0.
     */
    private int transferPhoneIcon;
    private int transferCardIcon;
    private boolean showHistoryButton;

    /**
     * Shared across all items because formatNumber, prepare and getDataFromCustomPaymentKind all
     * format through them.
     */
    private final FormatterPhone formatterPhone = new FormatterPhone();
    private final FormatterCard formatterCard = new FormatterCard();

    @Inject
    public LoaderPaymentsHistory(DataApi dataApi, FeatureProfileDataApi profileApi) {
        super(profileApi, dataApi);
    }

    /**
     * Copies only the two dates; the period's name and custom flag are ignored.
     */
    public LoaderPaymentsHistory setRange(EntityPaymentsHistoryReportPeriod entityPaymentsHistoryReportPeriod) {
        this.periodFrom = entityPaymentsHistoryReportPeriod.getFrom();
        this.periodTo = entityPaymentsHistoryReportPeriod.getTo();
        return this;
    }

    public LoaderPaymentsHistory setTransferPhone(String transferPhone, int transferPhoneIcon) {
        this.transferPhone = transferPhone;
        this.transferPhoneIcon = transferPhoneIcon;
        return this;
    }

    public LoaderPaymentsHistory setTransferCard(String transferCard, int transferCardIcon) {
        this.transferCard = transferCard;
        this.transferCardIcon = transferCardIcon;
        return this;
    }

    public LoaderPaymentsHistory setShowHistoryButton(boolean showHistoryButton) {
        this.showHistoryButton = showHistoryButton;
        return this;
    }

    @Override
    protected String dataType() {
        return PaymentsHistoryDataType.PAYMENTS_HISTORY;
    }

    @Override
    public void load() {
        FormatterDate formatterDate = new FormatterDate();
        // Widens the range to the start of the first day and the end of the last day, so a period
        // whose from and to fall on the same day still covers that whole day.
        setArg("dateFrom", formatterDate.convertToDateTime(KitUtilDate.setStartDayTime(periodFrom.date())));
        setArg("dateTo", formatterDate.convertToDateTime(KitUtilDate.setEndDayTime(periodTo.date())));
        // Sent as the text "true" or "false", because request arguments are strings.
        setArg("showHistoryButton", String.valueOf(showHistoryButton));
        // The arguments are set before delegating, so they are in place when the base loader runs.
        super.load();
    }

    @Override
    protected EntityPaymentsHistory prepare(DataEntityPaymentsHistory dataEntity) {
        EntityPaymentsHistory entity = new EntityPaymentsHistory();

        // Stores the server's flag in shared preferences as well as on the entity, so other
        // screens can read it without this result.
        spPaymentsHistory.setShowPaymentTransferHistory(dataEntity.isShowPaymentsTransfersHistory());
        entity.setShowPaymentsTransfersHistory(dataEntity.isShowPaymentsTransfersHistory());
        entity.setDateFrom(periodFrom);
        entity.setDateTo(periodTo);

        // The list is attached before the loop, so a response without history still yields an
        // empty list rather than null.
        List<EntityPaymentsHistoryItem> items = new ArrayList<>();
        entity.setPayments(items);

        if (dataEntity.hasHistory()) {
            FormatterMoney formatterAmount = new FormatterMoney();
            FormatterDate formatterDate = new FormatterDate().setFormat("dd.MM.yyyy HH:mm");
            // Holds the day of the previous item, in ddMMyyyy form, for header marking.
            String datePrev = "";

            for (DataEntityPaymentHistory dataItem : dataEntity.getHistory()) {
                EntityPaymentsHistoryItem item = new EntityPaymentsHistoryItem();

                item.setName(formatName(dataItem));
                item.setKind(dataItem.getTarget().getKind());
                // Only CUSTOM records take a remote logo; PHONE and CARD rely on the icon id set
                // on the next line.
                item.setIconUrl(EnumPaymentHistoryType.CUSTOM.equals(dataItem.getTarget().getKind()) ? dataItem.getTarget().getGateway().getLogoHD() : null);
                item.setIconId(getIconId(dataItem));
                String status = dataItem.getStatus();
                // Adds a clock drawable next to the amount only for in-progress payments.
                item.setAmountTextDrawableId("IN_PROGRESS".equals(status) ? R.drawable.payments_history_ic_time : null);
                item.setNumber(formatNumber(dataItem));
                item.setDate(formatterDate.format(dataItem.getCreatedAt()));
                item.setAmount(formatterAmount.format(dataItem.getAmount().toString()));
                // item.getAmount() must already be set by the line above; otherwise this line
                // would fail.
                item.setAmountText(("SUCCESS".equals(status) ? "–" : "") + item.getAmount().formattedWithCurr());
                item.setAmountTextNewDesign("–" + item.getAmount().formattedWithCurr());
                item.setError("ERROR".equals(status));
                item.setSuccess("SUCCESS".equals(status));
                item.setInProgress("IN_PROGRESS".equals(status));
                // Prefers the transfer id and falls back to the order id when there is none.
                item.setTransferId(dataItem.hasTransferId() ? dataItem.getTransferId() : dataItem.getOrderId());

                // CUSTOM records use their gateway id. PHONE and CARD use fixed transfer keys, and
                // only PHONE also gets a formatted phone. Any other kind leaves paymentId and
                // phone null.
                if (EnumPaymentHistoryType.CUSTOM.equals(dataItem.getTarget().getKind())) {
                    item.setPaymentId(dataItem.getTarget().getGateway().getId());
                } else if (EnumPaymentHistoryType.PHONE.equals(dataItem.getTarget().getKind())) {
                    item.setPaymentId("transfer_m2m");
                    item.setPhone(formatterPhone.format(dataItem.getTarget().getNumber()));
                } else if (EnumPaymentHistoryType.CARD.equals(dataItem.getTarget().getKind())) {
                    item.setPaymentId("transfer_m2card");
                }

                // Compares only with the item immediately before, so headers assume the server
                // groups records by day; days in the order A, A, B, A would put headers on the
                // first, third and fourth items.
                if (!item.getDate().ddMMyyyy().equals(datePrev)) {
                    item.setHeader(true);
                    datePrev = item.getDate().ddMMyyyy();
                }

                item.setFields(prepareFields(dataItem, dataItem.getTarget().getFields()));

                items.add(item);
            }
        }

        return entity;
    }

    /**
     * Copies the server's target fields in order, then appends synthetic entries: to_msisdn for
     * PHONE, and amount for PHONE and CARD. For example, a PHONE record with two server fields
     * yields four fields, ending with to_msisdn and amount. The amount is the raw value converted
     * with String.valueOf, not the formatted text.
     */
    private List<EntityPaymentAmountInfo> prepareFields(DataEntityPaymentHistory paymentHistory, List<DataEntityPaymentsHistoryField> dataEntityFields) {
        List<EntityPaymentAmountInfo> fields = new ArrayList<>();

        if (!UtilCollections.isEmpty(dataEntityFields)) {
            for (DataEntityPaymentsHistoryField dataField : dataEntityFields) {
                // Declared as EntityPaymentAmountInfo but created as
                // EntityPaymentsHistoryItemField, so the list can be handed to code that expects
                // the payments API type.
                EntityPaymentAmountInfo field = new EntityPaymentsHistoryItemField();

                field.setName(dataField.getName());
                field.setValue(dataField.getValue());
                field.setType(dataField.getType());

                fields.add(field);
            }
        }

        if (EnumPaymentHistoryType.PHONE.equals(paymentHistory.getTarget().getKind())) {
            EntityPaymentAmountInfo field = new EntityPaymentsHistoryItemField();

            field.setName("to_msisdn");
            // Reuses formatNumber, so this value is the fully formatted phone, the same text shown
            // as the item number.
            field.setValue(formatNumber(paymentHistory));

            fields.add(field);
        }

        if (EnumPaymentHistoryType.CARD.equals(paymentHistory.getTarget().getKind())
                || EnumPaymentHistoryType.PHONE.equals(paymentHistory.getTarget().getKind())) {
            EntityPaymentAmountInfo field = new EntityPaymentsHistoryItemField();

            field.setName("amount");
            field.setValue(String.valueOf(paymentHistory.getAmount()));

            fields.add(field);
        }

        return fields;
    }

    /**
     * CUSTOM records are named after their gateway, while PHONE and CARD take the labels passed in
     * through the setters. Any other kind gets null.
     */
    private String formatName(DataEntityPaymentHistory dataItem) {
        String kind = dataItem.getTarget().getKind();

        if (EnumPaymentHistoryType.CUSTOM.equals(kind)) {
            return dataItem.getTarget().getGateway().getName();
        } else if (EnumPaymentHistoryType.PHONE.equals(kind)) {
            return transferPhone;
        } else if (EnumPaymentHistoryType.CARD.equals(kind)) {
            return transferCard;
        }

        return null;
    }

    /**
     * The result depends on the kind. CARD numbers are returned as received, PHONE numbers are
     * fully formatted, and CUSTOM records take the number from their fields. Any other kind gets
     * null.
     */
    private String formatNumber(DataEntityPaymentHistory dataItem) {
        String kind = dataItem.getTarget().getKind();

        if (EnumPaymentHistoryType.CUSTOM.equals(kind)) {
            return getDataFromCustomPaymentKind(dataItem.getTarget().getFields());
        } else if (EnumPaymentHistoryType.PHONE.equals(kind)) {
            return formatterPhone.format(dataItem.getTarget().getNumber()).formattedFull();
        } else if (EnumPaymentHistoryType.CARD.equals(kind)) {
            return dataItem.getTarget().getNumber();
        }

        return null;
    }

    /**
     * Scans the fields in order and stops at the first one named account, to_card or to_msisdn,
     * formatting card and phone values. For example, fields ordered to_msisdn then account yield
     * the formatted phone, because it comes first. The method returns null when the list is empty
     * or has no such field.
     */
    private String getDataFromCustomPaymentKind(List<DataEntityPaymentsHistoryField> fields) {
        String value = null;

        if (!UtilCollections.isEmpty(fields)) {
            for (DataEntityPaymentsHistoryField field : fields) {
                String fieldName = field.getName();

                if ("account".equals(fieldName)) {
                    value = field.getValue();
                    break;
                } else if ("to_card".equals(fieldName)) {
                    value = formatterCard.getCardNumberWithSpaces(field.getValue());
                    break;
                } else if ("to_msisdn".equals(fieldName)) {
                    value = formatterPhone.format(field.getValue()).formattedFull();
                    break;
                }
            }
        }

        return value;
    }

    /**
     * CUSTOM and any unrecognised kind fall through to the default payment drawable; PHONE and
     * CARD use the icons passed in through the setters.
     */
    private Integer getIconId(DataEntityPaymentHistory paymentHistory) {
        String kind = paymentHistory.getTarget().getKind();

        if (EnumPaymentHistoryType.PHONE.equals(kind)) {
            return transferPhoneIcon;
        } else if (EnumPaymentHistoryType.CARD.equals(kind)) {
            return transferCardIcon;
        }

        return R.drawable.payments_history_ic_payment_default;
    }
}
