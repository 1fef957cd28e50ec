/*
 * Shows a single-choice survey in a bottom sheet and submits the outcome through an
 * ActionSurveySend. setSurvey fills the question and one radio button per answer, and setAction
 * wires the send and skip buttons, so both must be called before the user interacts. Send, skip
 * and cancel all go through onButtonClick. It executes the action with the chosen answer (null for
 * skip or cancel), notifies the hide listener and closes the sheet. Tracker events carry the
 * survey's entity id, name and resolved type.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IEventListener;
import ru.zenbeno.ui.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionSurveySend;
import ru.ralrovik.mlk.logic.entities.EntitySurvey;
import ru.ralrovik.mlk.logic.entities.EntitySurveyAnswer;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupSurvey extends DialogBottomSheet {

    private EntitySurvey survey;
    private ActionSurveySend action;

    private Button buttonSend;
    private TextView buttonSkip;
    private RadioGroup radioGroup;
    /**
     * Set only by a radio-button click, so it stays null until the user picks an answer.
     */
    private EntitySurveyAnswer selectedAnswer;
    private TextView tvTitle;
    private IEventListener hideListener;

    public PopupSurvey(Activity activity, Group parentGroup) {
        super(activity, parentGroup);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_survey;
    }

    @Override
    protected void init() {
        hideHeader();

        buttonSkip = findView(R.id.buttonSkip);
        buttonSend = findView(R.id.buttonSend);
        radioGroup = findView(R.id.radioGroup);
        tvTitle = findView(R.id.title);

        // Cancelling counts as a skip: it submits a null answer before tracking swipe versus tap
        // outside.
        setCancelListener(bySwipe -> {
            onButtonClick(null);
            String trackerAction = getResString(bySwipe ?
                    R.string.tracker_click_service_popup_hide_by_swipe : R.string.tracker_click_service_popup_outside);
            // Reads survey here, so setSurvey must have been called before the sheet can be
            // cancelled.
            trackClick(trackerAction, survey.getEntityId(), survey.getEntityName(), getResString(survey.getEntityType()));
        });
    }

    public PopupSurvey setAction(ActionSurveySend action) {
        this.action = action;

        // Click listeners are attached here, not in init, so the buttons do nothing until an
        // action is supplied.
        buttonSkip.setOnClickListener(v -> {
            onButtonClick(null);
            trackButtonClick(buttonSkip);
        });
        buttonSend.setOnClickListener(v -> {
            onButtonClick(selectedAnswer);
            trackButtonClick(buttonSend);
            // Sends a second tracker event whose text is built from the chosen answer's text.
            trackButtonClick(getResString(R.string.tracker_click_service_survey_selected_answer, selectedAnswer.getText()));
        });
        return this;
    }

    public PopupSurvey setHideListener(IEventListener hideListener) {
        this.hideListener = hideListener;
        return this;
    }

    public PopupSurvey setSurvey(EntitySurvey survey) {
        this.survey = survey;
        TextViewHelper.setTextOrGone(tvTitle, survey.getQuestion());
        // Each answer gets its own inflated radio button, added in list order.
        for (EntitySurveyAnswer answer : survey.getAnswers()) {
            RadioButton radioButton = (RadioButton) inflate(R.layout.item_popup_survey_answer);
            radioButton.setText(answer.getText());
            // The answer id becomes the view id, so the RadioGroup tells the buttons apart by
            // answer id.
            radioButton.setId(answer.getId());
            radioButton.setOnClickListener(v -> {
                selectedAnswer = answer;
                // Send becomes enabled only once an answer has been chosen.
                buttonSend.setEnabled(true);
            });
            radioGroup.addView(radioButton);
        }
        return this;
    }

    private void onButtonClick(EntitySurveyAnswer answer) {
        // Without an action nothing is submitted, but the hide listener still fires and the sheet
        // still closes.
        if (action != null) {
            action.setAnswer(answer).setSurvey(survey).execute(getDisposer());
        }
        if (hideListener != null) {
            hideListener.event();
        }
        hide();
    }

    private void trackButtonClick(TextView button) {
        // Tracks the button's visible label as the action name.
        trackButtonClick(button.getText().toString());
    }

    private void trackButtonClick(String action) {
        trackClick(action, survey.getEntityId(), survey.getEntityName(), getResString(survey.getEntityType()));
    }
}
