/*
 * Runs a survey shown during service deactivation: a question, one radio button per answer, and
 * send and cancel buttons. Clicking an answer records it and enables send. On send, a survey with
 * advantages hands the answer to advantagesListener. Otherwise progress is shown, the answer goes
 * out through ActionServicesSurveySend, and deactivate runs in its callback. Cancel, close and
 * popup cancel all skip the survey, which sends a null answer with no callback. The Builder
 * requires both the survey and the listener. Locators swap in view ids after initViews has
 * assigned the view fields.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionServicesSurveySend;
import ru.ralrovik.mlk.logic.entities.EntitySurvey;
import ru.ralrovik.mlk.logic.entities.EntitySurveyAnswer;
import ru.ralrovik.mlk.ui.modals.ModalServiceBase;

public class BlockServicesDeactivationSurvey extends BlockServicesDeactivation<BlockServicesDeactivationSurvey.Locators> {

    private EntitySurvey survey;
    /**
     * Set only by an answer's click handler, which also enables send; skipSurvey resets it to
     * null.
     */
    private EntitySurveyAnswer selectedAnswer;
    private TextView buttonSend;
    private TextView buttonCancel;
    private RadioGroup radioGroup;
    /**
     * Receives the chosen answer instead of sending it when the survey has advantages.
     */
    private IValueListener<EntitySurveyAnswer> advantagesListener;

    private BlockServicesDeactivationSurvey(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
    }

    @Override
    public void onPopupCancel(boolean cancelable) {
        super.onPopupCancel(cancelable);
        // A dismissed popup counts as a skipped survey, so a null answer is still reported.
        skipSurvey();
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        skipSurvey();
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return R.string.tracker_entity_name_services_deactivation_survey;
    }

    @Override
    protected void initViews() {
        buttonSend = findView(R.id.button_next);
        buttonSend.setOnClickListener(view1 -> {
            // The tracking text combines this block's entity id with the chosen answer's id.
            String trackMessage = getResString(R.string.tracker_entity_id_services_deactivation_survey, getTrackingEntityId(), selectedAnswer.getId());
            trackButton(buttonSend, trackMessage);

            // With advantages, sending and deactivation are left to the listener. Without them,
            // this block sends the answer and deactivates itself.
            if (survey.hasAdvantages()) {
                advantagesListener.value(selectedAnswer);
            } else {
                showProgress();
                // The callback ignores the Boolean it receives and calls deactivate.
                sendSurveyAnswer(result -> deactivate());
            }
        });

        buttonCancel = findView(R.id.button_cancel);
        buttonCancel.setOnClickListener(view1 -> {
            trackButton(buttonCancel);
            // The skip is sent before the block hides.
            skipSurvey();
            hide();
        });

        TextView question = findView(R.id.title);
        KitTextViewHelper.setTextOrGone(question, survey.getQuestion());

        radioGroup = findView(R.id.radioGroup);

        RadioButton radioButton;
        // Answers are added in the order getAnswers returns them.
        for (EntitySurveyAnswer answer : survey.getAnswers()) {
            radioButton = (RadioButton) inflate(R.layout.item_popup_survey_answer);
            radioButton.setText(answer.getText());
            // The answer id becomes the view id, so the RadioGroup's checked state maps one-to-one
            // onto answer ids when those ids are distinct.
            radioButton.setId(answer.getId());

            // The answer is taken from the button's own click listener rather than from a
            // RadioGroup change listener.
            radioButton.setOnClickListener(view1 -> {
                selectedAnswer = answer;
                buttonSend.setEnabled(true);
            });

            radioGroup.addView(radioButton);
        }
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_survey;
    }

    @Override
    protected void initLocatorsViews() {
        // Reads the view fields assigned in initViews, so it depends on that setup having run.
        // Answer buttons keep their answer ids.
        buttonSend.setId(locators.idButtonSend);
        buttonCancel.setId(locators.isButtonCancel);
        radioGroup.setId(locators.idSurveysGroup);
    }

    private void skipSurvey() {
        selectedAnswer = null;
        // A null callback means nothing follows once the skip has been sent.
        sendSurveyAnswer(null);
    }

    /**
     * Sends whatever selectedAnswer holds at call time, null after a skip, together with the
     * survey. The block's disposer governs the task's lifetime.
     */
    private void sendSurveyAnswer(ITaskResult<Boolean> callback) {
        new ActionServicesSurveySend()
                .setAnswer(selectedAnswer)
                .setSurvey(survey)
                .execute(getDisposer(), callback);
    }

    public static final class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationSurvey, Locators> {

        private EntitySurvey survey;
        private IValueListener<EntitySurveyAnswer> advantagesListener;

        public Builder(Activity activity, View view, Group group, TrackerApi tracker) {
            super(activity, view, group, tracker);
        }

        public Builder survey(EntitySurvey survey) {
            this.survey = survey;
            return this;
        }

        public Builder advantagesListener(IValueListener<EntitySurveyAnswer> advantagesListener) {
            this.advantagesListener = advantagesListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both the survey and advantagesListener must be set on top of the parent's own
            // requirements.
            return super.checkRequiredFields()
                    && checkRequiredFields(survey, advantagesListener);
        }

        @Override
        protected BlockServicesDeactivationSurvey createBlock() {
            BlockServicesDeactivationSurvey block = new BlockServicesDeactivationSurvey(activity, view, group, tracker);
            block.survey = survey;
            block.advantagesListener = advantagesListener;
            return block;
        }
    }

    /**
     * Holds the view ids for the answer group, cancel button and send button. The result locators
     * are passed to the parent.
     */
    public static final class Locators extends BlockServicesDeactivation.Locators {

        final int idSurveysGroup;
        final int isButtonCancel;
        final int idButtonSend;

        public Locators(int idSurveysGroup, int isButtonCancel, int idButtonSend, ModalServiceBase.Locators resultLocators) {
            super(resultLocators);
            this.idSurveysGroup = idSurveysGroup;
            this.isButtonCancel = isButtonCancel;
            this.idButtonSend = idButtonSend;
        }
    }
}
