/*
 * Shows one saved payment template in a bottom sheet: logo, name, amount, account holder and
 * account number. A tap on the title area hands the template to the open listener. A single red
 * menu item hands it to the remove listener. init finds the views and builds the menu, and
 * setTemplate stores the template and fills those views. Both click handlers read the stored
 * template at tap time, so they act on the template set most recently.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupPaymentTemplateOptions extends DialogBottomSheet {

    private ImageView logo;
    private TextView name;
    private TextView accountName;
    private TextView amount;
    private TextView number;
    private View account;
    private IValueListener<EntityPaymentTemplate> listener;
    private IValueListener<EntityPaymentTemplate> listenerRemove;
    /**
     * Null until setTemplate is called; both click handlers pass this field to their listeners.
     */
    private EntityPaymentTemplate template;

    public PopupPaymentTemplateOptions(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    public PopupPaymentTemplateOptions setTemplate(EntityPaymentTemplate template) {
        // The template is stored before the views are filled, so the click handlers pick up the
        // new one.
        this.template = template;
        updateViews(template);

        return this;
    }

    public PopupPaymentTemplateOptions setListener(IValueListener<EntityPaymentTemplate> listener) {
        this.listener = listener;

        return this;
    }

    public PopupPaymentTemplateOptions setListenerRemove(IValueListener<EntityPaymentTemplate> listener) {
        this.listenerRemove = listener;

        return this;
    }

    @Override
    protected void init() {
        hideHeader();
        initViews();
        initMenu();
    }

    private void initViews() {
        logo = findView(R.id.logo);
        name = findView(R.id.name);
        accountName = findView(R.id.account_name);
        amount = findView(R.id.amount);
        number = findView(R.id.number);
        account = findView(R.id.account);

        // The tap is tracked against the name view and passes the stored template to the listener,
        // if one is set.
        findView(R.id.template_title).setOnClickListener(view -> {
            trackClick(name);
            if (listener != null) {
                listener.value(template);
            }
        });
    }

    private void initMenu() {
        BlockMenu menu = new BlockMenu(activity, contentView, getGroup(), tracker);

        // Removal does not hide the sheet; the remove listener gets the template and decides what
        // happens next.
        menu.addItem(
                new BlockMenuItem(activity, getGroup(), tracker)
                        .hideArrow()
                        .setIcon(R.drawable.ic_menu_delete, R.color.red)
                        .setTitle(R.string.payment_template_popup_remove)
                        .setTitleStyle(BlockMenuItemBase.Style.color(R.color.red))
                        .setClick(() -> {
                            if (listenerRemove != null) {
                                listenerRemove.value(template);
                            }
                        })
        );
    }

    private void updateViews(EntityPaymentTemplate template) {
        // The gateway's HD logo is loaded as a circle when the target has a gateway that provides
        // one; otherwise the target's default logo resource is shown.
        if (template.getTarget().hasGateway() && template.getTarget().getGateway().hasLogoHD()) {
            Images.circle(logo, template.getTarget().getGateway().getLogoHD());
        } else {
            logo.setImageResource(template.getTarget().getLogoDefault());
        }
        name.setText(template.getName());
        // The raw amount value is put into the price_value_with_currency string.
        amount.setText(getResString(R.string.price_value_with_currency, template.getAmount().amount()));

        accountName.setText(template.getFullname());
        number.setText(template.getAccount());

        // The account block and its separator show when either a full name or an account exists,
        // and each line shows on its own flag. For example, with a full name but no account, the
        // block, separator and name are visible and the number is hidden.
        boolean hasAccountName = template.hasFullname();
        boolean hasAccount = template.hasAccount();
        visible(account, hasAccountName || hasAccount);
        visible(findView(R.id.popup_payment_template_separator), hasAccountName || hasAccount);
        visible(accountName, hasAccountName);
        visible(number, hasAccount);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_payment_template_options;
    }
}
