/*
 * Shows the details of one past payment in a bottom sheet and offers actions for it: repeat it,
 * save it as a template under a typed name, or download its bill. The constructor builds the menu
 * and name field, init binds the views, setPayment fills them and rewires every click handler, and
 * show resets the sheet to its menu view. Choosing create-template swaps the menu for the name
 * field. Save stays disabled until the field reports valid input, and a valid save sends the name
 * and transfer id to the save listener. Clicks are reported to TrackerApi.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPaymentHistoryItem;
import ru.ralrovik.mlk.logic.entities.payment_history.EntityPaymentHistoryBill;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateParams;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.storage.sp.adapters.SpPaymentInfo;

public class ModalPaymentHistory extends ModalBottomSheet {

    /**
     * Optional callbacks: each handler skips its callback when none is set but still hides the
     * sheet.
     */
    private IValueListener<EntityPaymentHistoryItem> listenerRepeat;
    private IValueListener<DataEntityPaymentTemplateParams> listenerSave;
    private IValueListener<EntityPaymentHistoryBill> listenerBill;

    /**
     * Read only in updateMenu, so it must be set before setPayment to change the item order.
     */
    private boolean isTemplate;

    private BlockMenu menu;
    private final TrackerApi trackerApi;
    private BlockFieldText fieldName;

    private TextView name;
    private TextView number;
    private TextView date;
    private TextView amount;
    private Label downloadBill;

    private TextView status;
    private ImageView icon;
    private ImageView iconStatus;

    private ButtonProgress saveBtn;
    private TextView cancel;
    private View fieldContainer;

    public ModalPaymentHistory(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group);
        this.trackerApi = trackerApi;
        // Built here rather than in init. The field's validity callback reads saveBtn when it
        // fires, so init must have bound the button by then.
        initMenu();
        initFieldName();
    }

    public ModalPaymentHistory setTemplate(boolean template) {
        isTemplate = template;
        return this;
    }

    public ModalPaymentHistory setListenerRepeat(IValueListener<EntityPaymentHistoryItem> listenerRepeat) {
        this.listenerRepeat = listenerRepeat;
        return this;
    }

    public ModalPaymentHistory setListenerSave(IValueListener<DataEntityPaymentTemplateParams> listenerSave) {
        this.listenerSave = listenerSave;
        return this;
    }

    public ModalPaymentHistory setListenerBill(IValueListener<EntityPaymentHistoryBill> listenerBill) {
        this.listenerBill = listenerBill;
        return this;
    }

    @Override
    protected void init() {
        this.name = findView(R.id.name);
        this.number = findView(R.id.number);
        this.date = findView(R.id.date);
        this.amount = findView(R.id.amount);

        this.status = findView(R.id.status);
        this.icon = findView(R.id.icon);
        this.iconStatus = findView(R.id.icon_status);

        this.saveBtn = findView(R.id.btnSave);
        this.cancel = findView(R.id.cancel);
        this.fieldContainer = findView(R.id.field_container);
        this.downloadBill = findView(R.id.download_bill);

        hideHeader();
    }

    /**
     * Every show returns to the menu state, with the name field hidden and emptied and save
     * disabled, so a create-template form opened earlier does not reappear.
     */
    @Override
    public void show() {
        gone(fieldContainer);
        visible(menu.getView());
        fieldName.clear();
        saveBtn.setEnabled(false);
        // The reset happens before super.show, so the sheet appears already in its starting state.
        super.show();
    }

    public ModalPaymentHistory setPayment(EntityPaymentHistoryItem payment, EntityPaymentHistoryBill bill) {
        name.setText(payment.getName());
        number.setText(payment.getNumber());
        date.setText(getResString(R.string.payment_history_item_date, payment.getDate().ddMMyyyy(), payment.getDate().time()));
        amount.setText("-" + payment.getAmount().formattedWithCurr());

        // The bill link needs both a button text and a PDF url. A null bill or an empty value
        // hides the link, and no click handler is attached in that case.
        boolean visibleBill = bill != null && !TextUtils.isEmpty(bill.getButtonText()) && !TextUtils.isEmpty(bill.getPdfUrl());
        visible(downloadBill, visibleBill);
        if (visibleBill) {
            downloadBill.setText(bill.getButtonText());
            // Hides the sheet, tracks the tap with the button text and the history-payment entity
            // strings, then passes the bill to the optional listener.
            downloadBill.setOnClickListener(v -> {
                hide();
                trackerApi.trackClick(
                        bill.getButtonText(),
                        getResString(R.string.tracker_entity_id_history_payment),
                        getResString(R.string.tracker_entity_name_history_payment),
                        getResString(R.string.tracker_entity_type_history_payment)
                );
                if (listenerBill != null) {
                    listenerBill.value(bill);
                }
            });
        }
        // Status text appears only for unsuccessful payments. In-progress gets a clock icon and
        // orange text, error gets an attention icon and red text, and any other state only sets
        // the success icon.
        visible(status, !payment.success());
        if (payment.inProgress()) {
            iconStatus.setImageDrawable(getResDrawable(R.drawable.ic_time));
            status.setText(getResString(R.string.payment_history_status_in_progress));
            status.setTextColor(getResColor(R.color.orange));
        } else if (payment.error()) {
            iconStatus.setImageDrawable(getResDrawable(R.drawable.ic_attention));
            status.setText(getResString(R.string.payment_history_status_error));
            status.setTextColor(getResColor(R.color.red));
        } else {
            iconStatus.setImageDrawable(getResDrawable(R.drawable.ic_status_success));
        }

        // A remote icon url wins over a local drawable id. A url icon loses its padding and is
        // loaded as a circle, a drawable icon gets the dimen padding on all sides, and with
        // neither the icon is made invisible.
        visible(icon);
        if (payment.hasIconUrl()) {
            KitViewHelper.removePaddings(icon);
            Images.circle(icon, payment.getIconUrl());
        } else if (payment.hasIconId()) {
            int p = (int) getResDimen(R.dimen.payment_history_icon_padding);
            KitViewHelper.setPaddings(icon, KitViewHelper.Offsets.all(p));
            Images.drawable(icon, payment.getIconId());
        } else {
            invisible(icon);
        }

        this.cancel.setOnClickListener(v -> {
            trackerApi.trackClick(this.cancel);
            hide();
        });

        // Save first validates the name, and only a valid result tracks the tap, hides the sheet
        // and builds the template params. Without a save listener the sheet still hides, and the
        // field keeps its text until the next show clears it.
        this.saveBtn.setOnClickListener(v -> this.fieldName.validate(valid -> {
            if (valid) {
                trackerApi.trackClick(this.saveBtn.getText());
                hide();
                if (listenerSave != null) {
                    DataEntityPaymentTemplateParams params = new DataEntityPaymentTemplateParams();
                    params.setName(fieldName.getText());
                    params.setTransferId(payment.getTransferId());
                    listenerSave.value(params);
                    // Cleared after the params are delivered, so the name does not carry over to
                    // another save.
                    fieldName.clear();
                }
            }
        }));

        updateMenu(payment);
        return this;
    }

    private void initMenu() {
        this.menu = new BlockMenu(activity, contentView, getGroup(), trackerApi);
    }

    private void initFieldName() {
        // The name is limited to 50 characters, and each input check enables or disables the save
        // button with its result.
        this.fieldName = new BlockFieldText(activity, contentView, getGroup(), trackerApi)
                .setTitle(R.string.payment_template_name)
                .setMaxLength(50)
                .removeClearButton()
                .validateByInput(valid -> saveBtn.setEnabled(valid));
    }

    /**
     * Rebuilt on every setPayment: old items are removed and the new ones capture this payment, so
     * their callbacks never act on an earlier one.
     */
    private void updateMenu(EntityPaymentHistoryItem payment) {
        this.menu.clear();

        BlockMenuItemBase repeatItem = new BlockMenuItem(activity, getGroup(), trackerApi)
                .setIcon(R.drawable.ic_menu_template_repeat)
                .setTitle(R.string.payment_history_repeat_payment)
                .setTrackingText(
                        R.string.payment_history_repeat_payment,
                        R.string.tracker_entity_id_history_payment,
                        R.string.tracker_entity_name_history_payment,
                        R.string.tracker_entity_type_history_payment
                )
                .setClick(() -> {
                    hide();
                    if (listenerRepeat != null)
                        listenerRepeat.value(payment);
                });

        BlockMenuItemBase createItem = new BlockMenuItem(activity, getGroup(), trackerApi)
                .setIcon(R.drawable.ic_menu_template_create)
                .setTitle(R.string.payment_template_create)
                .setTrackingText(
                        R.string.payment_template_create,
                        R.string.tracker_entity_id_history_payment,
                        R.string.tracker_entity_name_history_payment,
                        R.string.tracker_entity_type_history_payment
                )
                .setClick(() -> {
                    // Switches the sheet from the menu to the name form; show switches it back.
                    visible(fieldContainer);
                    gone(menu.getView());
                });

        // Template payments list create before repeat, and others list repeat first. The create
        // item is added only when SpPaymentInfo allows templates, so the menu may hold just the
        // repeat item.
        if (isTemplate) {
            if (SpPaymentInfo.isShowPaymentTemplates())
                menu.addItem(createItem);
            menu.addItem(repeatItem);
        } else {
            menu.addItem(repeatItem);
            if (SpPaymentInfo.isShowPaymentTemplates())
                menu.addItem(createItem);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_payment_history;
    }
}
