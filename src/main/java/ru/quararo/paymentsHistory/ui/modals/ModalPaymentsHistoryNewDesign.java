/*
 * Shows a payment's details in a modal with a row-based layout: a name block, a block with date,
 * amount and status, and a group of action rows for repeat, create template and bill. Dependencies
 * are injected in the constructor before any view or row is built. setPayment stores the payment
 * and bill in fields that the row click handlers read when tapped, so the latest call decides what
 * the listeners receive. Each row tracks the click, hides the modal and passes the stored value to
 * its listener if one is set.
 */
package ru.quararo.paymentsHistory.ui.modals;

import android.app.Activity;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsHistory.R;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignComponent;
import ru.quararo.paymentsHistory.di.ui.modals.ModalPaymentsHistoryNewDesignDependencyProvider;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItem;
import ru.quararo.paymentsHistory.logic.entities.bill.EntityPaymentsHistoryBill;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemText;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.zenbeno.uikit_2_0.row.RowGroup;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;

public class ModalPaymentsHistoryNewDesign extends ModalEmpty {

    /**
     * Filled through the component in the constructor; protected so the injector in this package
     * can assign them directly.
     */
    @Inject
    protected FeatureTrackerDataApi trackerApi;
    @Inject
    protected ImagesApi imagesApi;

    private RowGroup rowGroup;
    private RowSimple<IRowEntityArrow> rowRepeat;
    private RowSimple<IRowEntityArrow> rowTemplateCreate;
    private RowSimple<IRowEntityArrow> rowBill;

    private ListItemText itemName;
    private ListItemText itemInfo;

    /**
     * Stored by setPayment and read only when a row is tapped.
     */
    private EntityPaymentsHistoryItem payment;
    private EntityPaymentsHistoryBill bill;

    private KitValueListener<EntityPaymentsHistoryItem> listenerRepeat;
    private KitValueListener<EntityPaymentsHistoryItem> listenerTemplateCreate;
    private KitValueListener<EntityPaymentsHistoryBill> listenerBill;
    private boolean isShowPaymentTemplates;

    public ModalPaymentsHistoryNewDesign(Activity activity, boolean scrollable, ModalPaymentsHistoryNewDesignDependencyProvider dependencyProvider) {
        super(activity, scrollable);

        // Must run before initWidgets, whose click handlers call trackerApi.
        ModalPaymentsHistoryNewDesignComponent.create(dependencyProvider).inject(this);

        // initViews runs first because initWidgets adds its rows to rowGroup, which initViews
        // looks up.
        initViews();
        initWidgets();
    }

    private void initWidgets() {
        rowRepeat = new RowSimple<>(getContext());
        rowRepeat.setTitle(getResString(R.string.payments_history_repeat_payment));
        rowRepeat.showArrow(true);
        rowRepeat.setIcon(R.drawable.uikit_ic_refresh_16);
        rowGroup.addRow(rowRepeat, () -> {
            trackerApi.trackClick(
                getResString(R.string.payments_history_repeat_payment),
                getResString(R.string.payments_history_tracker_entity_id),
                getResString(R.string.payments_history_tracker_entity_name),
                getResString(R.string.payments_history_tracker_entity_type)
            );
            hide();
            if (listenerRepeat != null) listenerRepeat.value(payment);
        });

        rowTemplateCreate = new RowSimple<>(getContext());
        rowTemplateCreate.setTitle(getResString(R.string.payments_history_payment_template_create));
        rowTemplateCreate.showArrow(true);
        rowTemplateCreate.setIcon(R.drawable.uikit_ic_zones_24);
        rowGroup.addRow(rowTemplateCreate, () -> {
            trackerApi.trackClick(
                getResString(R.string.payments_history_payment_template_create),
                getResString(R.string.payments_history_tracker_entity_id),
                getResString(R.string.payments_history_tracker_entity_name),
                getResString(R.string.payments_history_tracker_entity_type)
            );
            hide();
            if (listenerTemplateCreate != null) listenerTemplateCreate.value(payment);
        });
        // isShowPaymentTemplates is still false during construction, so this row starts hidden
        // until setTemplate(true) is called.
        visible(rowTemplateCreate, isShowPaymentTemplates);

        // Given no title here; setPayment sets it from the bill's button text.
        rowBill = new RowSimple<>(getContext());
        rowBill.setIcon(R.drawable.uikit_ic_mobile_cash_desk_24);
        rowBill.showArrow(true);
        rowGroup.addRow(rowBill, () -> {
            hide();
            trackerApi.trackClick(
                bill.getButtonText(),
                getResString(R.string.payments_history_tracker_entity_id),
                getResString(R.string.payments_history_tracker_entity_name),
                getResString(R.string.payments_history_tracker_entity_type)
            );
            if (listenerBill != null) listenerBill.value(bill);
        });
    }

    private void initViews() {
        setTitle(R.string.payments_history_modal_item_info_title);
        itemName = new ListItemText(findViewById(R.id.name));
        itemInfo = new ListItemText(findViewById(R.id.info));
        rowGroup = findViewById(R.id.row_group);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.payments_history_modal_payment_info;
    }

    public ModalPaymentsHistoryNewDesign setListenerBill(KitValueListener<EntityPaymentsHistoryBill> listenerBill) {
        this.listenerBill = listenerBill;
        return this;
    }

    public ModalPaymentsHistoryNewDesign setListenerRepeat(KitValueListener<EntityPaymentsHistoryItem> listenerRepeat) {
        this.listenerRepeat = listenerRepeat;
        return this;
    }

    public ModalPaymentsHistoryNewDesign setListenerTemplateCreate(KitValueListener<EntityPaymentsHistoryItem> templateCreate) {
        this.listenerTemplateCreate = templateCreate;
        return this;
    }

    public ModalPaymentsHistoryNewDesign setPayment(EntityPaymentsHistoryItem item, EntityPaymentsHistoryBill bill) {
        this.payment = item;
        this.bill = bill;

        itemName.setTitleText(item.getName());
        itemName.setSubtitleText(item.getNumber());

        itemInfo.setValueTitle(getResString(R.string.payments_history_item_date, item.getDate().ddMMyyyy(), item.getDate().time()));
        itemInfo.setTitleText(item.getAmountTextNewDesign());

        // In-progress is checked before error. The success branch clears the subtitle, so a reused
        // modal drops an earlier status text.
        if (item.inProgress()) {
            itemInfo.setDrawable(getResDrawable(R.drawable.payments_history_status_in_progress));
            itemInfo.setSubtitleText(getResString(R.string.payments_history_status_in_progress));
            itemInfo.setSubtitleTextColor(getResColor(R.color.uikit_137_c));
        } else if (item.error()) {
            itemInfo.setDrawable(getResDrawable(R.drawable.payments_history_status_error));
            itemInfo.setSubtitleText(getResString(R.string.payments_history_status_error));
            itemInfo.setSubtitleTextColor(getResColor(R.color.uikit_warm_rd_c));
        } else {
            itemInfo.setSubtitleText(null);
            itemInfo.setDrawable(getResDrawable(R.drawable.payments_history_status_ok));
        }

        // The bill row needs a bill, a non-empty button text and a non-empty PDF url; otherwise it
        // is hidden.
        boolean showDownloadBill = bill != null && !TextUtils.isEmpty(bill.getButtonText()) && !TextUtils.isEmpty(bill.getPdfUrl());
        visible(rowBill, showDownloadBill);
        if (showDownloadBill) {
            rowBill.setTitle(bill.getButtonText());
        }

        // The icon is set through a loader rather than loaded here. With neither a url nor an id,
        // setPayment sets no loader.
        if (item.hasIconUrl()) {
            itemName.setIconLoader((img, resultListener) -> {
                imagesApi.circle(img, item.getIconUrl(), R.drawable.uikit_shimmer_icon);
            });
        } else if (item.hasIconId()) {
            itemName.setIconLoader((img, resultListener) -> imagesApi.drawable(img, item.getIconId()));
        }

        return this;
    }

    /**
     * Unlike the check in the constructor, this updates the row's visibility at once, so it works
     * whether called before or after setPayment.
     */
    public ModalPaymentsHistoryNewDesign setTemplate(boolean showPaymentTemplates) {
        this.isShowPaymentTemplates = showPaymentTemplates;
        visible(rowTemplateCreate, isShowPaymentTemplates);
        return this;
    }
}
