/*
 * Builds a bottom modal with two action rows: one that starts creating a new payment template and
 * one that starts creating a template from payment history. Dependencies are injected in the
 * constructor, which then builds both rows. Click callbacks are supplied afterwards through the
 * chained setters. Each row hides the modal before calling its callback.
 */
package ru.quararo.paymentsTemplates.ui.modalsnewdesign;

import android.app.Activity;

import javax.inject.Inject;

import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryDataApi;
import ru.quararo.paymentsTemplates.R;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignComponent;
import ru.quararo.paymentsTemplates.di.ui.modalnewdesign.create.ModalPaymentTemplateCreateNewDesignDependencyProvider;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.modal.ModalEmpty;
import ru.zenbeno.uikit_2_0.row.RowSimple;

public class ModalPaymentTemplateCreateNewDesign extends ModalEmpty {

    @Inject
    protected FeatureTrackerDataApi tracker;
    @Inject
    protected FeaturePaymentsHistoryDataApi featurePaymentsHistoryDataApi;
    private KitClickListener newTemplateListener;
    private KitClickListener historyTemplateListener;

    public ModalPaymentTemplateCreateNewDesign(Activity activity, ModalPaymentTemplateCreateNewDesignDependencyProvider provider) {
        super(activity);
        // Injection has to run before initViews, because initViews reads
        // featurePaymentsHistoryDataApi right away and the click handlers use tracker.
        ModalPaymentTemplateCreateNewDesignComponent.create(provider).inject(this);
        initViews();
    }

    private void initViews() {
        setTitle(R.string.payments_templates_add);
        RowSimple related = findViewById(R.id.row_create_new);
        related.setTitle(getResString(R.string.payments_templates_create_new_title))
                .setIcon(R.drawable.uikit_ic_add_24)
                .setIconColor(R.color.uikit_content)
                .setOnClickListener(view -> {
                    // The handler hides the modal, tracks the click using the row title as its
                    // label, then calls newTemplateListener. The field is read at click time, so
                    // the listener can be set after construction as long as that happens before
                    // the row is tapped.
                    hide();
                    tracker.trackClick(getResString(R.string.payments_templates_create_new_title));
                    newTemplateListener.click();
                });

        RowSimple history = findViewById(R.id.row_payments_history);
        // The flag is checked once, during construction. If the history row is hidden then, it
        // stays hidden for this instance and historyTemplateListener is never called.
        if (featurePaymentsHistoryDataApi.isShowPaymentTransferHistory()) {
            history.setTitle(getResString(R.string.payments_templates_create_history_title))
                    .setIcon(R.drawable.uikit_ic_calendar_24)
                    .setIconColor(R.color.uikit_content)
                    .setOnClickListener(view -> {
                        hide();
                        historyTemplateListener.click();
                    });
            visible(history);
        } else {
            gone(history);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.payments_templates_popup_create_new_design;
    }

    @Override
    public ModalPaymentTemplateCreateNewDesign setCloseClickListener(KitEventListener listener) {
        super.setCloseClickListener(listener);
        return this;
    }

    public ModalPaymentTemplateCreateNewDesign setHistoryTemplateListener(KitClickListener historyTemplateListener) {
        this.historyTemplateListener = historyTemplateListener;
        return this;
    }

    public ModalPaymentTemplateCreateNewDesign setNewTemplateListener(KitClickListener newTemplateListener) {
        this.newTemplateListener = newTemplateListener;
        return this;
    }
}
