/*
 * A deactivation survey block shows a question and one radio button per answer, and tracks which
 * answer the user picks. The send button records a tracker event carrying the answer id. If the
 * survey has advantages, it passes the answer to the advantages listener. Otherwise it shows
 * progress, sends the answer and calls deactivate() when the send task reports back. Cancel, close
 * and popup cancel all skip the survey, which clears the answer and sends a null answer with no
 * callback. The Builder requires a survey and an advantages listener and copies both into the
 * block after construction.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyComponent;
import ru.quararo.services.di.ui.blocks.deactivation.survey.BlockServicesDeactivationSurveyDependencyProvider;
import ru.quararo.services.logic.actions.ActionServicesSurveySend;
import ru.quararo.services.logic.entities.EntityServicesSurvey;
import ru.quararo.services.logic.entities.EntityServicesSurveyAnswer;
import ru.quararo.services.ui.modals.ModalServiceBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class BlockServicesDeactivationSurvey extends BlockServicesDeactivation<BlockServicesDeactivationSurvey.Locators> {

    /**
     * Kept as a provider; sendSurveyAnswer calls get() on each send instead of holding one action
     * instance.
     */
    @Inject protected Provider<ActionServicesSurveySend> actionSurveySend;

    private IValueListener<EntityServicesSurveyAnswer> advantagesListener;

    private RadioGroup radioGroup;

    private TextView buttonSend;
    private TextView buttonCancel;

    /**
     * Stays null until an answer's radio button is clicked and is reset to null by skipSurvey.
     */
    private EntityServicesSurveyAnswer selectedAnswer;
    private EntityServicesSurvey survey;

    private BlockServicesDeactivationSurvey(Activity activity, View view, Group group, BlockServicesDeactivationSurveyDependencyProvider provider) {
        super(activity, view, group);

        BlockServicesDeactivationSurveyComponent.create(provider).inject(this);
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_survey;
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return R.string.services_tracker_entity_name_deactivation_survey;
    }

    @Override
    protected void initLocatorsViews() {
        buttonSend.setId(locators.idButtonSend);
        // The locator field is named isButtonCancel, and its value becomes the cancel button's id.
        buttonCancel.setId(locators.isButtonCancel);
        radioGroup.setId(locators.idSurveysGroup);
    }

    @Override
    protected void initViews() {
        buttonSend = findView(R.id.button_next);
        buttonSend.setOnClickListener(v -> {
            // This dereferences selectedAnswer, so the send handler depends on an answer having
            // been picked first; each answer click both sets it and enables this button.
            String entityId = getResString(R.string.services_tracker_entity_id_deactivation_survey, getTrackingEntityId(), selectedAnswer.getId());
            trackButton(buttonSend, entityId);

            if (survey.hasAdvantages()) {
                advantagesListener.value(selectedAnswer);
            } else {
                showProgress();
                // The callback ignores the success value, so deactivate() runs whenever the send
                // task calls back, whatever its result.
                sendSurveyAnswer(success -> deactivate());
            }
        });

        buttonCancel = findView(R.id.button_cancel);
        buttonCancel.setOnClickListener(v -> {
            trackButton(buttonCancel);
            // The survey is skipped before the block hides, so the null answer is sent while the
            // block is still shown.
            skipSurvey();
            hide();
        });

        // A missing question hides the title view instead of showing empty text.
        KitTextViewHelper.setTextOrGone(findView(R.id.title), survey.getQuestion());

        radioGroup = findView(R.id.radioGroup);

        for (EntityServicesSurveyAnswer answer : survey.getAnswers()) {
            RadioButton radioButton = (RadioButton) inflate(R.layout.services_item_popup_survey_answer);
            radioButton.setText(answer.getText());
            // Each answer's id becomes its radio button's view id, so answer ids double as view
            // ids inside the group.
            radioButton.setId(answer.getId());
            radioButton.setOnClickListener(v -> {
                selectedAnswer = answer;
                buttonSend.setEnabled(true);
            });
            radioGroup.addView(radioButton);
        }
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();

        // Closing counts as skipping, so the server receives an empty answer rather than nothing.
        skipSurvey();
    }

    @Override
    public void onPopupCancel(boolean closedBySwipe) {
        super.onPopupCancel(closedBySwipe);

        skipSurvey();
    }

    private void skipSurvey() {
        selectedAnswer = null;

        // With a null callback nothing follows the send; only the send-button path chains
        // deactivate().
        sendSurveyAnswer(null);
    }

    /**
     * selectedAnswer may be null here, which is how a skip is sent.
     */
    private void sendSurveyAnswer(ITaskResult<Boolean> callback) {
        actionSurveySend.get()
                .setAnswer(selectedAnswer)
                .setSurvey(survey)
                .execute(getDisposer(), callback);
    }

    public static final class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationSurvey, Locators> {

        private EntityServicesSurvey survey;

        private IValueListener<EntityServicesSurveyAnswer> advantagesListener;

        private final BlockServicesDeactivationSurveyDependencyProvider provider;

        public Builder(Activity activity, View view, Group group, BlockServicesDeactivationSurveyDependencyProvider provider) {
            super(activity, view, group);

            this.provider = provider;
        }

        public Builder survey(EntityServicesSurvey survey) {
            this.survey = survey;
            return this;
        }

        public Builder advantagesListener(IValueListener<EntityServicesSurveyAnswer> listener) {
            advantagesListener = listener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            // Both the survey and the advantages listener must be present; initViews reads the
            // survey directly, and the send handler may call the listener.
            return super.checkRequiredFields()
                    && checkRequiredFields(survey, advantagesListener);
        }

        @Override
        protected BlockServicesDeactivationSurvey createBlock() {
            BlockServicesDeactivationSurvey block = new BlockServicesDeactivationSurvey(activity, view, group, provider);
            // The survey and listener are assigned after the constructor returns, so anything that
            // reads them, such as initViews, must run after createBlock.
            block.survey = survey;
            block.advantagesListener = advantagesListener;

            return block;
        }
    }

    public static final class Locators extends BlockServicesDeactivation.Locators {

        final int idSurveysGroup;
        final int isButtonCancel;
        final int idButtonSend;

        public Locators(int idSurveysGroup, int isButtonCancel, int idButtonSend, ModalServiceBase.Locators locators) {
            super(locators);
            this.idSurveysGroup = idSurveysGroup;
            this.isButtonCancel = isButtonCancel;
            this.idButtonSend = idButtonSend;
        }
    }
}
