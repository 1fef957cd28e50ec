/*
 * Shows a bottom sheet with one payment's details and a menu of actions: repeat the payment, open
 * an inline field for naming a new template, or download a bill. Callers chain setTemplate and
 * setIsShowPaymentTemplates, then setPayment, then show. setPayment fills the views, wires the
 * click handlers and rebuilds the menu from the two flags as they stand at that moment. show
 * resets the sheet to the menu view with an empty name field and a disabled save button. The
 * repeat, bill and save actions hide the sheet before calling their listeners.
 */
package ru.quararo.paymentsHistory.ui.modals;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.paymentsHistory.R;
import ru.quararo.paymentsHistory.logic.entities.EntityPaymentsHistoryItem;
import ru.quararo.paymentsHistory.logic.entities.bill.EntityPaymentsHistoryBill;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;

public class ModalPaymentsHistory extends ModalBottomSheet {

    /**
     * Carries the name typed into the field and the payment's transfer id to the save listener; it
     * is built only in the save handler.
     */
    public static class HistoryData {
        private String name;
        private String transferId;

        public String getName() {
            return name;
        }

        public String getTransferId() {
            return transferId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTransferId(String transferId) {
            this.transferId = transferId;
        }
    }

    /**
     * Sets the menu order in updateMenu: true puts the create-template item before repeat.
     */
    private boolean isTemplate;
    /**
     * Decides whether the create-template item is added to the menu at all.
     */
    private boolean isShowPaymentTemplates;
    private TextView name;
    private TextView number;
    private TextView date;
    private TextView amount;
    private TextView status;
    private ImageView icon;
    private ImageView iconStatus;
    private BlockMenu menu;
    private TextView cancel;

    private ButtonProgress saveBtn;
    private BlockFieldText fieldName;
    /**
     * Holds the name field and save button, and is shown in place of the menu after the
     * create-template item is tapped.
     */
    private View fieldContainer;
    private Label downloadBill;

    /**
     * All three listeners are optional and are null-checked before use, so an unset listener means
     * the action only hides the sheet.
     */
    private IValueListener<HistoryData> listenerSave;
    private IValueListener<EntityPaymentsHistoryItem> listenerRepeat;
    private IValueListener<EntityPaymentsHistoryBill> listenerBill;

    private final TrackerApi trackerApi;
    private final ImagesApi imagesApi;

    public ModalPaymentsHistory(Activity activity, Group group, TrackerApi trackerApi, ImagesApi imagesApi) {
        super(activity, group);

        // Assigned before initMenu and initFieldName because both pass trackerApi to the blocks
        // they build.
        this.trackerApi = trackerApi;
        this.imagesApi = imagesApi;

        initMenu();
        initFieldName();
    }

    private void initFieldName() {
        // Limits the name to 50 characters, and whenever input validation changes it enables or
        // disables saveBtn, so the button follows field validity as the user types.
        fieldName = new BlockFieldText(activity, contentView, getGroup(), trackerApi)
            .setTitle(R.string.payments_history_payment_template_name)
            .setMaxLength(50)
            .removeClearButton()
            .validateByInput(valid -> saveBtn.setEnabled(valid));
    }

    private void initMenu() {
        menu = new BlockMenu(activity, contentView, getGroup(), trackerApi);
    }

    private void updateMenu(EntityPaymentsHistoryItem payment) {
        // Cleared first because setPayment may be called again on the same sheet; without it,
        // items from the previous payment would pile up.
        menu.clear();

        BlockMenuItemBase itemRepeat = new BlockMenuItem(activity, getGroup(), trackerApi)
            .setIcon(R.drawable.payments_history_ic_menu_template_repeat)
            .setTitle(R.string.payments_history_repeat_payment)
            .setTrackingText(R.string.payments_history_repeat_payment, R.string.payments_history_tracker_entity_id, R.string.payments_history_tracker_entity_name, R.string.payments_history_tracker_entity_type)
            .setClick(() -> {
                hide();
                if (listenerRepeat != null)
                    listenerRepeat.value(payment);
            });

        BlockMenuItemBase itemCreate = new BlockMenuItem(activity, getGroup(), trackerApi)
            .setIcon(R.drawable.payments_history_ic_menu_template_create)
            .setTitle(R.string.payments_history_payment_template_create)
            .setTrackingText(R.string.payments_history_payment_template_create, R.string.payments_history_tracker_entity_id, R.string.payments_history_tracker_entity_name, R.string.payments_history_tracker_entity_type)
            .setClick(() -> {
                visible(fieldContainer);
                gone(menu.getView());
            });

        // Example: isTemplate true with templates shown gives [create, repeat], and isTemplate
        // false gives [repeat, create]; with templates hidden, both cases give [repeat] alone.
        if (isTemplate) {
            if (isShowPaymentTemplates) {
                menu.addItem(itemCreate);
            }
            menu.addItem(itemRepeat);
        } else {
            menu.addItem(itemRepeat);
            if (isShowPaymentTemplates) {
                menu.addItem(itemCreate);
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.payments_history_popup;
    }

    @Override
    protected void init() {
        name = findView(R.id.name);
        number = findView(R.id.number);
        date = findView(R.id.date);
        amount = findView(R.id.amount);
        status = findView(R.id.status);
        icon = findView(R.id.icon);
        iconStatus = findView(R.id.icon_status);
        saveBtn = findView(R.id.btnSave);
        cancel = findView(R.id.cancel);
        fieldContainer = findView(R.id.field_container);
        downloadBill = findView(R.id.download_bill);

        hideHeader();
    }

    public ModalPaymentsHistory setIsShowPaymentTemplates(boolean isShowPaymentTemplates) {
        this.isShowPaymentTemplates = isShowPaymentTemplates;
        return this;
    }

    public ModalPaymentsHistory setListenerBill(IValueListener<EntityPaymentsHistoryBill> listener) {
        this.listenerBill = listener;
        return this;
    }

    public ModalPaymentsHistory setListenerRepeat(IValueListener<EntityPaymentsHistoryItem> listener) {
        this.listenerRepeat = listener;
        return this;
    }

    public ModalPaymentsHistory setListenerSave(IValueListener<ModalPaymentsHistory.HistoryData> listener) {
        this.listenerSave = listener;
        return this;
    }

    /**
     * The menu is rebuilt from isTemplate and isShowPaymentTemplates through updateMenu, so those
     * setters must be called before this one for the menu to reflect them.
     */
    public ModalPaymentsHistory setPayment(EntityPaymentsHistoryItem item, EntityPaymentsHistoryBill bill) {
        name.setText(item.getName());
        number.setText(item.getNumber());
        date.setText(getResString(R.string.payments_history_item_date, item.getDate().ddMMyyyy(), item.getDate().time()));
        // The amount is shown as a debit by putting a minus sign before the formatted value with
        // its currency.
        amount.setText("-" + item.getAmount().formattedWithCurr());

        // The bill link needs all three of a bill, a button text and a PDF url; a bill with text
        // but an empty url keeps the link hidden.
        boolean showDownloadBill = bill != null && !TextUtils.isEmpty(bill.getButtonText()) && !TextUtils.isEmpty(bill.getPdfUrl());
        visible(downloadBill, showDownloadBill);
        if (showDownloadBill) {
            downloadBill.setText(bill.getButtonText());
            downloadBill.setOnClickListener(v -> {
                hide();
                trackerApi.trackClick(bill.getButtonText(), getResString(R.string.payments_history_tracker_entity_id), getResString(R.string.payments_history_tracker_entity_name), getResString(R.string.payments_history_tracker_entity_type));
                if (listenerBill != null) {
                    listenerBill.value(bill);
                }
            });
        }

        // The status text appears only when success() is false, and in-progress is checked before
        // error when choosing the icon, text and colour.
        visible(status, !item.success());
        if (item.inProgress()) {
            iconStatus.setImageDrawable(getResDrawable(R.drawable.payments_history_ic_time));
            status.setText(getResString(R.string.payments_history_status_in_progress));
            status.setTextColor(getResColor(R.color.uikit_old_orange));
        } else if (item.error()) {
            iconStatus.setImageDrawable(getResDrawable(R.drawable.payments_history_ic_attention));
            status.setText(getResString(R.string.payments_history_status_error));
            status.setTextColor(getResColor(R.color.uikit_old_red));
        } else {
            iconStatus.setImageDrawable(getResDrawable(R.drawable.uikit_old_ic_status_success));
        }

        // Made visible first so a reused sheet shows the icon again; the last branch uses
        // invisible, which keeps the icon's layout space.
        visible(icon);
        if (item.hasIconUrl()) {
            // Remote icons drop the padding, while local drawables get the padding from
            // payments_history_icon_padding instead.
            KitViewHelper.removePaddings(icon);
            imagesApi.circle(icon, item.getIconUrl());
        } else if (item.hasIconId()) {
            int padding = (int) getResDimen(R.dimen.payments_history_icon_padding);
            KitViewHelper.setPaddings(icon, KitViewHelper.Offsets.all(padding));
            imagesApi.drawable(icon, item.getIconId());
        } else {
            invisible(icon);
        }

        cancel.setOnClickListener(v -> {
            trackerApi.trackClick(cancel);
            hide();
        });

        saveBtn.setOnClickListener(v ->
            fieldName.validate(isValid -> {
                if (isValid) {
                    trackerApi.trackClick(saveBtn.getText());
                    hide();
                    if (listenerSave != null) {
                        HistoryData data = new HistoryData();
                        data.setName(fieldName.getText());
                        data.setTransferId(item.getTransferId());
                        listenerSave.value(data);
                        // The field is cleared after its text is handed over, and show() clears it
                        // as well, so a reopened sheet starts empty either way.
                        fieldName.clear();
                    }
                }
            })
        );

        updateMenu(item);

        return this;
    }

    public ModalPaymentsHistory setTemplate(boolean template) {
        isTemplate = template;
        return this;
    }

    @Override
    public void show() {
        // Resets the state a previous session left: the name form hidden, the menu shown, the
        // field empty and save disabled until the input validates.
        gone(fieldContainer);
        visible(menu.getView());
        fieldName.clear();
        saveBtn.setEnabled(false);

        super.show();
    }
}
