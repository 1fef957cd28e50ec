/*
 * Builds a bottom modal for one saved payment template. It shows the template's name, logo and
 * amount, plus an optional recipient row, and offers edit and delete actions. The constructor
 * injects dependencies, looks up the views and sets up the action rows while no template is set
 * yet. setTemplate then fills in the data and decides whether the edit row or a placeholder is
 * visible. Pay, edit and remove clicks pass the current template to optional listeners, and a
 * click is ignored when its listener is null.
 */
package ru.quararo.paymentsTemplates.ui.modalsnewdesign;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import javax.inject.Inject;

import ru.quararo.components.storage.images.ImagesApi;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.api.logic.entities.EntityPaymentTemplate;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignComponent;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.options.ModalPaymentTemplateOptionsNewDesignDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSimple;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.zenbeno.uikit_2_0.row.RowSimple;
import ru.zenbeno.uikit_2_0.row.entities.IRowEntityArrow;

public class ModalPaymentTemplateOptionsNewDesign extends ModalEmpty {

    @Inject
    protected ImagesApi imagesApi;
    @Inject
    protected FeatureTrackerDataApi trackerApi;

    /**
     * The field is null until setTemplate is called. The edit and delete handlers read it at click
     * time, so they pass whatever template was set most recently.
     */
    private EntityPaymentTemplate template;
    private ListItemSimple templateName;
    private ListItemSimple templateCheck;
    private View templateNameContainer;
    private View templateCheckContainer;
    private View editPlaceholder;
    private RowSimple<IRowEntityArrow> rowEditTemplate;

    private KitValueListener<EntityPaymentTemplate> listenerEdit;
    private KitValueListener<EntityPaymentTemplate> listenerRemove;
    private KitValueListener<EntityPaymentTemplate> listenerPay;

    public ModalPaymentTemplateOptionsNewDesign(Activity activity, ModalPaymentTemplateOptionsNewDesignDependencyProvider provider) {
        super(activity);
        // The order matters: initViews assigns editPlaceholder, and initRows uses it straight away
        // when it sets visibility.
        ModalPaymentTemplateOptionsNewDesignComponent.create(provider).inject(this);
        initViews();
        initRows();
    }

    public ModalPaymentTemplateOptionsNewDesign setListenerEdit(KitValueListener<EntityPaymentTemplate> listener) {
        this.listenerEdit = listener;

        return this;
    }

    public ModalPaymentTemplateOptionsNewDesign setListenerRemove(KitValueListener<EntityPaymentTemplate> listener) {
        this.listenerRemove = listener;

        return this;
    }

    public ModalPaymentTemplateOptionsNewDesign setPayListener(KitValueListener<EntityPaymentTemplate> listener) {
        this.listenerPay = listener;

        return this;
    }

    public ModalPaymentTemplateOptionsNewDesign setTemplate(EntityPaymentTemplate template) {
        this.template = template;

        // Exactly one of the edit row and the placeholder is visible. They are re-evaluated here
        // because the choice depends on the template, which was null when initRows ran.
        visible(rowEditTemplate, isShowRowEdit());
        visible(editPlaceholder, !isShowRowEdit());
        initData(template);
        return this;
    }

    private CharSequence getColorTitle() {
        String text = getResString(R.string.payments_templates_popup_remove);

        Spannable span = new SpannableString(text);
        // The color span covers the whole string, from 0 to text.length(). With
        // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted at either end would not take the red color.
        span.setSpan(new ForegroundColorSpan(getResColor(R.color.uikit_warm_rd_c)), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    private void initData(EntityPaymentTemplate template) {
        templateName
                .setIconLoader((image, callback) -> {
                    if (template.getTarget().hasGateway() && template.getTarget().getGateway().hasLogoHD()) {
                        imagesApi.circle(image, template.getTarget().getGateway().getLogoHD());
                    } else {
                        image.setImageResource(template.getTarget().getLogoDefault());
                    }
                })
                .setTitleText(template.getName())
                .setSubtitleText(getResString(R.string.payments_templates_price_value_with_currency, template.getAmount().amount()));

        // Every call to setTemplate replaces this listener, so a tap always pays with the template
        // passed most recently.
        templateNameContainer.setOnClickListener(view -> {
            if (listenerPay != null) listenerPay.value(template);
        });

        // The recipient row is shown when either the full name or the account is present. With
        // only an account, the title text is whatever getFullname returns.
        if (template.hasFullname() || template.hasAccount()) {
            visible(templateCheckContainer);

            templateCheck
                    .setTitleText(template.getFullname())
                    .setSubtitleText(template.getAccount())
                    .setDrawable(getResDrawable(R.drawable.uikit_ic_transaction_24))
                    .setIconColor(getContext(), R.color.uikit_green);
        } else {
            gone(templateCheckContainer);
        }
    }

    private void initRows() {
        rowEditTemplate = findViewById(R.id.row_edit_template);
        rowEditTemplate
                .setTitle(getResString(R.string.payments_templates_modal_options_row_edit_title))
                .setIcon(R.drawable.uikit_ic_zones_24)
                .setOnClickListener(view -> {
                    // The click is tracked before the listener check, so it is recorded even when
                    // no edit listener is set. This handler does not hide the modal.
                    trackerApi.trackClick(getResString(R.string.payments_templates_modal_options_row_edit_title));
                    if (listenerEdit != null)
                        listenerEdit.value(template);
                });

        // At this point template is still null, so isShowRowEdit returns false. The placeholder is
        // shown and the edit row hidden until setTemplate runs.
        visible(rowEditTemplate, isShowRowEdit());
        visible(editPlaceholder, !isShowRowEdit());

        final RowSimple<IRowEntityArrow> remove = findViewById(R.id.row_delete_template);
        remove
                .setTitle(getColorTitle())
                .setIcon(R.drawable.uikit_ic_delete_24)
                .setIconColor(R.color.uikit_warm_rd_c)
                .setOnClickListener(view -> {
                    if (listenerRemove != null)
                        listenerRemove.value(template);
                });
    }

    private void initViews() {
        setTitle(R.string.payments_templates_modal_options_title);

        templateCheckContainer = findViewById(R.id.template_check);
        templateNameContainer = findViewById(R.id.template_name);

        // Each ListItemSimple wraps its container view. initData sets content on these wrappers,
        // while the click listeners are attached to the containers themselves.
        templateName = new ListItemSimple(templateNameContainer);
        templateCheck = new ListItemSimple(templateCheckContainer);

        editPlaceholder = findViewById(R.id.edit_placeholder);
    }

    /**
     * Returns false when no template is set or the template is a card or phone template. For
     * example, a card template hides the edit row and shows the placeholder in its place.
     */
    private boolean isShowRowEdit() {
        return template != null
                && !template.isKindCard()
                && !template.isKindPhone();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.payments_templates_popup_options_new_design;
    }
}
