/*
 * Shows a bottom sheet for one payment template, with its logo, name, formatted amount, the
 * payee's full name and account when present, and a red remove item. The template given to
 * setTemplate is kept in a field and read only when a click happens. Tapping the title hands it to
 * the setListener listener, and tapping remove hands it to the setListenerRemove listener; either
 * listener may be left unset. setTemplate fills the views bound in initViews, so it only works
 * after init has run.
 */
package ru.ralrovik.mlk.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.ralrovik.mlk.storage.images.gateways.Images;

public class ModalPaymentTemplateOptions extends ModalBottomSheet {

    private final TrackerApi trackerApi;
    private IValueListener<EntityPaymentTemplate> listener;
    private IValueListener<EntityPaymentTemplate> listenerRemove;

    private ImageView logo;
    private TextView templateName;
    private TextView accountName;
    private TextView amount;
    private TextView number;
    private View account;

    /**
     * Both click handlers pass this field, so they deliver null if they fire before setTemplate.
     */
    private EntityPaymentTemplate template;

    public ModalPaymentTemplateOptions(Activity activity, Group activityGroup, TrackerApi trackerApi) {
        super(activity, activityGroup);
        this.trackerApi = trackerApi;
        // The remove menu is built once in the constructor on contentView rather than in init, and
        // its click reads listenerRemove and template only when tapped.
        initMenu();
    }

    public ModalPaymentTemplateOptions setTemplate(EntityPaymentTemplate template) {
        this.template = template;
        updateViews(template);
        return this;
    }

    public ModalPaymentTemplateOptions setListener(IValueListener<EntityPaymentTemplate> listener) {
        this.listener = listener;
        return this;
    }

    public ModalPaymentTemplateOptions setListenerRemove(IValueListener<EntityPaymentTemplate> listenerRemove) {
        this.listenerRemove = listenerRemove;
        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_payment_template_options;
    }

    @Override
    protected void init() {
        hideHeader();
        initViews();
    }

    private void initViews() {
        logo = findView(R.id.logo);
        templateName = findView(R.id.name);
        accountName = findView(R.id.account_name);
        amount = findView(R.id.amount);
        number = findView(R.id.number);
        account = findView(R.id.account);

        // The click comes from the title container but is logged against the name view.
        findView(R.id.template_title).setOnClickListener(v -> {
            trackerApi.trackClick(templateName);
            if (listener != null) {
                listener.value(template);
            }
        });
    }

    private void initMenu() {
        BlockMenu menu = new BlockMenu(activity, contentView, getGroup(), trackerApi);

        menu.addItem(new BlockMenuItem(activity, getGroup(), trackerApi)
                .hideArrow()
                .setIcon(R.drawable.ic_menu_delete, R.color.red)
                .setTitle(R.string.payment_template_popup_remove)
                .setTitleStyle(BlockMenuItemBase.Style.color(R.color.red))
                .setClick(() -> {
                    if (listenerRemove != null) {
                        listenerRemove.value(template);
                    }
                }));
    }

    private void updateViews(EntityPaymentTemplate template) {
        // The gateway's HD logo is drawn as a circle only when the target has a gateway and that
        // gateway has one; every other case falls back to the target's default drawable.
        if (template.getTarget().hasGateway() && template.getTarget().getGateway().hasLogoHD()) {
            Images.circle(logo, template.getTarget().getGateway().getLogoHD());
        } else {
            logo.setImageResource(template.getTarget().getLogoDefault());
        }

        templateName.setText(template.getName());
        // The raw amount value is inserted into the currency price format string.
        amount.setText(getResString(R.string.price_value_with_currency, template.getAmount().amount()));
        // Both texts are set even when absent; the visibility rules below decide whether they
        // show.
        accountName.setText(template.getFullname());
        number.setText(template.getAccount());

        boolean fullname = template.hasFullname();
        boolean account = template.hasAccount();

        // The account block and separator show if either field exists, and each line shows only
        // for its own field. For example, with a full name but no account, the block, separator
        // and name show while the number stays hidden.
        visible(this.account, fullname || account);
        visible(findView(R.id.popup_payment_template_separator), fullname || account);
        visible(accountName, fullname);
        visible(number, account);
    }
}
