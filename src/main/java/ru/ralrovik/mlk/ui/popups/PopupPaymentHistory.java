/*
 * Shows one payment history entry in a bottom sheet: name, number, date, amount, status, icon, and
 * a menu to repeat the payment or create a template from it. init finds the views once. setPayment
 * binds the data, sets the click handlers and rebuilds the menu for that payment. Choosing
 * "create" swaps the menu for a name field. A valid name then hides the sheet and sends template
 * params holding the name and the payment's transfer id. show() resets the sheet to the menu state
 * each time it opens.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityPaymentHistoryItem;
import ru.quararo.paymentsTemplates.storage.data.entities.DataEntityPaymentTemplateParams;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPaymentHistory extends DialogBottomSheet {

    private TextView name;
    private TextView number;
    private TextView date;
    private TextView amount;
    private TextView status;
    private ImageView icon;
    private ImageView iconStatus;
    private BlockMenu menu;
    /**
     * Read only in updateMenu, so setTemplate must be called before setPayment to affect the item
     * order.
     */
    private boolean isTemplate;
    private IValueListener<EntityPaymentHistoryItem> listenerRepeat;
    private IValueListener<DataEntityPaymentTemplateParams> listenerSave;
    private View fieldContainer;
    private BlockFieldText fieldName;
    private ButtonProgress saveBtn;
    private TextView cancel;

    public PopupPaymentHistory(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupPaymentHistory setTemplate(boolean isTemplate) {
        this.isTemplate = isTemplate;

        return this;
    }

    public PopupPaymentHistory setListenerRepeat(IValueListener<EntityPaymentHistoryItem> listener) {
        this.listenerRepeat = listener;

        return this;
    }

    public PopupPaymentHistory setListenerSave(IValueListener<DataEntityPaymentTemplateParams> listenerSave) {
        this.listenerSave = listenerSave;

        return this;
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
        menu = new BlockMenu(activity, contentView, getGroup(), tracker);
        saveBtn = findView(R.id.btnSave);
        cancel = findView(R.id.cancel);
        fieldContainer = findView(R.id.field_container);

        // Template names are capped at 50 characters, and the save button is enabled only while
        // the typed input validates.
        fieldName = new BlockFieldText(activity, contentView, getGroup(), tracker)
                .setTitle(R.string.payment_template_name)
                .setMaxLength(50)
                .removeClearButton()
                .validateByInput(isValid -> saveBtn.setEnabled(isValid));

        hideHeader();
    }

    /**
     * Each opening starts from the menu: the name field is hidden and emptied, and save is
     * disabled until valid input arrives.
     */
    @Override
    public void show() {
        gone(fieldContainer);
        visible(menu.getView());

        fieldName.clear();
        saveBtn.setEnabled(false);

        super.show();
    }

    public PopupPaymentHistory setPayment(EntityPaymentHistoryItem payment) {
        name.setText(payment.getName());
        number.setText(payment.getNumber());
        date.setText(getResString(R.string.payment_history_item_date, payment.getDate().ddMMyyyy(), payment.getDate().time()));
        // The formatted amount with its currency is shown with a leading minus sign.
        amount.setText("-" + payment.getAmount().formattedWithCurr());

        // The status line shows only when the payment did not succeed. In progress gives an orange
        // line with a clock icon, and an error gives a red line with an attention icon. Any other
        // case sets only the success icon.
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

        // An icon URL wins and is loaded as a circle with no padding. An icon id is drawn with the
        // dimension padding. With neither, the icon is made invisible, which keeps its layout
        // space, unlike gone.
        visible(icon);
        if (payment.hasIconUrl()) {
            ViewHelper.removePaddings(icon);
            Images.circle(icon, payment.getIconUrl());
        } else if (payment.hasIconId()) {
            int padding = (int) getResDimen(R.dimen.payment_history_icon_padding);
            ViewHelper.setPaddings(icon, ViewHelper.Offsets.all(padding));
            Images.drawable(icon, payment.getIconId());
        } else {
            invisible(icon);
        }

        // Handlers are set again on each setPayment call so that they capture the payment being
        // shown.
        cancel.setOnClickListener(view -> {
            trackClick(cancel);
            hide();
        });

        // Validation reports through a callback. When the name is valid, the tap is tracked and
        // the sheet hidden, then params are built from the typed name and the payment's transfer
        // id. The field is cleared here only when a save listener exists; show() clears it as
        // well.
        saveBtn.setOnClickListener(view -> fieldName.validate(isValid -> {
            if (isValid) {
                trackClick(saveBtn);
                hide();
                if (listenerSave != null) {
                    DataEntityPaymentTemplateParams params = new DataEntityPaymentTemplateParams();
                    params.setName(fieldName.getText());
                    params.setTransferId(payment.getTransferId());
                    listenerSave.value(params);
                    fieldName.clear();
                }
            }
        }));

        updateMenu(payment);

        return this;
    }

    /**
     * The menu is cleared first so that repeated setPayment calls do not pile up duplicate items.
     */
    private void updateMenu(EntityPaymentHistoryItem payment) {
        menu.clear();

        BlockMenuItemBase repeatItem = new BlockMenuItem(activity, getGroup(), tracker)
                .setIcon(R.drawable.ic_menu_template_repeat)
                .setTitle(R.string.payment_history_repeat_payment)
                .setClick(() -> {
                    hide();
                    if (listenerRepeat != null) {
                        listenerRepeat.value(payment);
                    }
                });

        BlockMenuItemBase createItem = new BlockMenuItem(activity, getGroup(), tracker)
                .setIcon(R.drawable.ic_menu_template_create)
                .setTitle(R.string.payment_template_create)
                .setClick(() -> {
                    // "Create" keeps the sheet open and swaps the menu for the name field and save
                    // button.
                    visible(fieldContainer);
                    gone(menu.getView());
                });

        // Template context puts "create" first; otherwise "repeat" leads.
        if (isTemplate) {
            menu.addItem(createItem);
            menu.addItem(repeatItem);
        } else {
            menu.addItem(repeatItem);
            menu.addItem(createItem);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_payment_history;
    }
}
