/*
 * Bottom sheet showing one payment template above a red remove item. Construction injects the
 * tracker and image loader, then builds the remove menu. init() hides the header, looks up the
 * detail views and wires the title click. setTemplate stores the template and fills those views,
 * so it relies on init() having found them first. Tapping the title passes the stored template to
 * listener, and the remove item passes it to listenerRemove. Either listener may be left unset, in
 * which case the null checks skip the call.
 */
package ru.quararo.paymentsTemplates.ui.modals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.components.ui.blocks.menu.BlockMenu;
import ru.quararo.components.ui.blocks.menu.BlockMenuItem;
import ru.quararo.components.ui.blocks.menu.BlockMenuItemBase;
import ru.quararo.components.ui.modals.ModalBottomSheet;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsComponent;
import ru.quararo.paymentsTemplates.di.ui.modal.create.ModalPaymentTemplateOptionsDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class ModalPaymentTemplateOptions extends ModalBottomSheet {

    @Inject protected FeatureTrackerDataApi trackerApi;
    @Inject protected ImagesApi imagesApi;

    private IValueListener<EntityPaymentTemplate> listener;
    private IValueListener<EntityPaymentTemplate> listenerRemove;

    /**
     * The template handed to both listeners; it stays null until setTemplate is called.
     */
    private EntityPaymentTemplate template;

    private ImageView logo;
    private TextView templateName;
    private TextView accountName;
    private TextView amount;
    private TextView number;
    private View account;

    public ModalPaymentTemplateOptions(Activity activity, Group group, ModalPaymentTemplateOptionsDependencyProvider dependencyProvider) {
        super(activity, group);

        ModalPaymentTemplateOptionsComponent.create(dependencyProvider).inject(this);

        initMenu();
    }

    private void initMenu() {
        new BlockMenu(activity, contentView, getGroup(), trackerApi)
                .addItem(new BlockMenuItem(activity, getGroup(), trackerApi)
                        .hideArrow()
                        .setIcon(R.drawable.payments_templates_ic_menu_delete, R.color.uikit_old_red)
                        .setTitle(R.string.payments_templates_popup_remove)
                        .setTitleStyle(BlockMenuItemBase.Style.color(R.color.uikit_old_red))
                        .setClick(() -> {
                            // The field is read inside the lambda, so the template passed is the
                            // one current at tap time, not at menu build time.
                            if (listenerRemove != null) listenerRemove.value(template);
                        }));
    }

    private void initViews() {
        logo = findView(R.id.logo);
        templateName = findView(R.id.name);
        accountName = findView(R.id.account_name);
        amount = findView(R.id.amount);
        number = findView(R.id.number);
        account = findView(R.id.account);

        findView(R.id.template_title).setOnClickListener(v -> {
            // The click is reported against the templateName view, not the title container that
            // received it.
            trackerApi.trackClick(templateName);
            if (listener != null) listener.value(template);
        });
    }

    private void updateViews(EntityPaymentTemplate template) {
        // The HD gateway logo is loaded as a circle only when both a gateway and its HD logo
        // exist; otherwise the target's default drawable resource is shown.
        if (template.getTarget().hasGateway() && template.getTarget().getGateway().hasLogoHD()) {
            imagesApi.circle(logo, template.getTarget().getGateway().getLogoHD());
        } else {
            logo.setImageResource(template.getTarget().getLogoDefault());
        }
        templateName.setText(template.getName());
        // amount().amount() is inserted into the currency format string resource.
        amount.setText(getResString(R.string.payments_templates_price_value_with_currency, template.getAmount().amount()));
        // Name and account are assigned even when absent; the visibility rules below decide
        // whether they appear.
        accountName.setText(template.getFullname());
        number.setText(template.getAccount());

        boolean hasFullname = template.hasFullname();
        boolean hasAccount = template.hasAccount();

        // The account block and separator appear when either field exists, while each line follows
        // its own flag. For example, with a full name but no account, the block, the separator and
        // accountName are visible and number is hidden.
        visible(account, hasFullname || hasAccount);
        visible(findView(R.id.popup_payment_template_separator), hasFullname || hasAccount);
        visible(accountName, hasFullname);
        visible(number, hasAccount);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.payments_templates_popup_options;
    }

    @Override
    protected void init() {
        hideHeader();

        // initViews must run here so the view fields are set before setTemplate calls updateViews.
        initViews();
    }

    //region set's
    public ModalPaymentTemplateOptions setListener(IValueListener<EntityPaymentTemplate> listener) {
        this.listener = listener;
        return this;
    }

    public ModalPaymentTemplateOptions setListenerRemove(IValueListener<EntityPaymentTemplate> listenerRemove) {
        this.listenerRemove = listenerRemove;
        return this;
    }

    public ModalPaymentTemplateOptions setTemplate(EntityPaymentTemplate template) {
        this.template = template;
        updateViews(template);
        return this;
    }
    //endregion
}
