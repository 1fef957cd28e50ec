/*
 * Shows a summary of the autopayment built up in the shared InteractorAutopayment and creates it
 * when Finish is tapped. initSummary asks the interactor for the summary and builds the rows: a
 * name, then phone with threshold or phone with date depending on type, then card and amount.
 * Finish calls interactor.create with a callback that has four outcomes. Success records a
 * conversion and finishes with a result title and note. A code requirement stores that title and
 * note in the params and moves to code confirmation for the active phone. Failure or an exception
 * shows a toast.
 */
package ru.ralrovik.mlk.ui.screens.autopayments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ru.zenbeno.ui.views.ButtonProgress;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.controllers.ControllerProfile;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentCreationParams;
import ru.ralrovik.mlk.logic.entities.EntityAutopaymentSummary;
import ru.ralrovik.mlk.logic.entities.EntityCard;
import ru.ralrovik.mlk.logic.entities.EnumAutopaymentType;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.quararo.components.logic.entities.EntityString;
import ru.ralrovik.mlk.logic.interactors.InteractorAutopayment;
import ru.ralrovik.mlk.logic.selectors.SelectorAutoPayments;
import ru.quararo.components.storage.data.entities.DataEntityConfirmCodeSend;
import ru.ralrovik.mlk.ui.blocks.common.BlockSummary;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenAutopaymentsCreateSummary<T extends ScreenAutopaymentsCreateSummary.Navigation> extends Screen<T> {

    ButtonProgress button;

    InteractorAutopayment interactor;
    private BlockSummary summary;

    /**
     * Must be called before init, because initSummary calls the interactor straight away.
     */
    public ScreenAutopaymentsCreateSummary<T> setInteractor(InteractorAutopayment interactor) {
        this.interactor = interactor;
        return this;
    }

    private void addDateFields(String phone, String date) {
        // The phone label differs from the one in addThresholdFields, so each type describes the
        // phone row in its own wording.
        summary.addItem(getString(R.string.field_autopayment_phone_date), phone)
                .addItem(getString(R.string.field_autopayment_pay), date);
    }

    private void addThresholdFields(String phone, String threshold) {
        summary.addItem(getString(R.string.field_autopayment_phone_threshold), phone)
                .addItem(getString(R.string.field_autopayment_threshold), threshold);
    }

    private View createCardField(EntityCard card) {
        // The title is the card's own name when it has one, otherwise the title string for its
        // card type.
        View cardView = inflate(R.layout.item_summary_card);
        ((ImageView) cardView.findViewById(R.id.icon)).setImageResource(card.getIconId());
        ((TextView) cardView.findViewById(R.id.title)).setText(card.hasName() ? card.getName() : getString(card.getTypeTitleId()));
        ((TextView) cardView.findViewById(R.id.text)).setText(card.getNumber());
        return cardView;
    }

    /* package */ final String getResultNote(EntityAutopaymentCreationParams params) {
        // The period is formatted only when present; the selector decides the final note from the
        // params and that text, and null passes through unformatted.
        String note = params.hasPeriod() ? format(params.getPeriod()) : null;
        EntityString resultNote = SelectorAutoPayments.getResultNote(params, note);
        return resultNote != null ? format(resultNote) : null;
    }

    /* package */ final String getResultTitle(EntityAutopaymentCreationParams params) {
        // The title string is filled in with the target from the params' data entity.
        return getString(R.string.autopayments_result_title, params.getDataEntity().getTarget());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_autopayments_create_summary;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_autopayments_summary);
        initSummary();
        initButton();
    }

    private void initButton() {
        button = findView(R.id.btnFinish);

        button.setOnClickListener(v -> {
            trackClick(button.getText());
            // On success the progress is left showing, because the screen navigates away; every
            // other outcome hides it.
            button.showProgress();

            interactor.create(getDisposer(), new InteractorAutopayment.CallbackCreate() {
                @Override
                public void success(EntityAutopaymentCreationParams params) {
                    // payment type 0 is the balance threshold autopayment
                    boolean byBalance = interactor.getPaymentType() == EnumAutopaymentType.TYPE_THRESHOLD;
                    // Threshold autopayments report the balance conversion id and name; every
                    // other type reports the date ones. Type and action are the same for both.
                    trackConversion(
                            byBalance
                                    ? R.string.tracker_conversion_id_autopayment_balance : R.string.tracker_conversion_id_autopayment_date,
                            byBalance
                                    ? R.string.tracker_conversion_name_autopayment_balance : R.string.tracker_conversion_name_autopayment_date,
                            R.string.tracker_conversion_type_topup,
                            R.string.tracker_conversion_action_enable);
                    navigation.finish(getResultTitle(params), getResultNote(params));
                }

                @Override
                public void code(DataEntityConfirmCodeSend confirmCodeSend, EntityAutopaymentCreationParams params) {
                    button.hideProgress();
                    // The title and note are attached to params so they reach the confirmation
                    // step, which shows them once the code is accepted.
                    params.setSuccessTitle(getResultTitle(params));
                    params.setSuccessNote(getResultNote(params));
                    navigation.codeConfirm(confirmCodeSend, ControllerProfile.getPhoneActive(), params);
                }

                @Override
                public void failed(String errorMessage) {
                    button.hideProgress();
                    toastNoEmpty(errorMessage, errorUnavailable());
                }

                @Override
                public void exception() {
                    // Routes exceptions through failed with the generic message, so the progress
                    // is hidden and a toast appears.
                    failed(errorUnavailable());
                }
            });
        });
    }

    private void initSummary() {
        interactor.summary(getDisposer(), new InteractorAutopayment.CallbackSummary() {
            @Override
            public void summary(EntityAutopaymentSummary summaryEntity) {
                summary = new BlockSummary(activity, view, getGroup(), tracker)
                        .addItem(getString(R.string.field_autopayment_name), summaryEntity.getName());
                int type = summaryEntity.getType();
                // Daily, weekly and monthly share the date rows with a formatted time; any other
                // type adds neither phone nor date row.
                if (type == EnumAutopaymentType.TYPE_THRESHOLD) {
                    addThresholdFields(summaryEntity.getPhone(), summaryEntity.getThreshold());
                } else if (type == EnumAutopaymentType.TYPE_DAILY || type == EnumAutopaymentType.TYPE_WEEKLY || type == EnumAutopaymentType.TYPE_MONTHLY) {
                    String date = format(summaryEntity.getTime());
                    addDateFields(summaryEntity.getPhone(), date);
                }
                // Card and amount rows are added for every type, and build renders the block only
                // after all rows are in.
                summary.addContentItem(getString(R.string.field_autopayment_card), createCardField(summaryEntity.getCard()))
                        .addItem(getString(R.string.field_autopayment_amount_edit), summaryEntity.getAmount())
                        .build();

            }

            @Override
            public void exception() {
                View finish = findView(R.id.btnFinish);
                // Disabling Finish stops creation from being started when no summary could be
                // loaded.
                finish.setEnabled(false);
                toastNoEmpty(null, errorUnavailable());
            }
        });

    }

    public interface Navigation extends ScreenAutopaymentsCreateCode.Navigation {

        /**
         * The result title and note travel inside the params together with the phone that receives
         * the code.
         */
        void codeConfirm(DataEntityConfirmCodeSend confirmSendCode, EntityPhone phone, EntityAutopaymentCreationParams param);
    }

}
