/*
 * Survey step of the deactivation flow. It shows the advantages of keeping the service and, when
 * the user goes on, sends the chosen survey answer and asks for a counteroffer for that answer. A
 * counteroffer that comes back goes to counterofferListener; if none does, the block deactivates
 * the service directly through the base class. Every way of leaving without going on (back button,
 * close button, popup cancel) clears the selected answer and sends the survey with no answer and
 * no callback.
 */
package ru.ralrovik.mlk.ui.blocks.services;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionServicesSurveySend;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.ralrovik.mlk.logic.entities.EntitySurvey;
import ru.ralrovik.mlk.logic.entities.EntitySurveyAnswer;
import ru.ralrovik.mlk.logic.loaders.LoaderServiceCounteroffer;
import ru.ralrovik.mlk.ui.modals.ModalServiceBase;

public class BlockServicesDeactivationAdvantages extends BlockServicesDeactivation<BlockServicesDeactivationAdvantages.Locators> {

    /**
     * Survey whose advantages fill the view; it is sent with each answer.
     */
    private EntitySurvey survey;
    /**
     * Answer chosen before this block was built. It is nulled when the survey is skipped, and its
     * id keys the counteroffer request.
     */
    private EntitySurveyAnswer selectedAnswer;
    private IValueListener<EntityServiceCounteroffer> counterofferListener;
    private TextView buttonNext;
    private TextView buttonBack;

    private BlockServicesDeactivationAdvantages(Activity activity, View view, Group activityScreenGroup, TrackerApi tracker) {
        super(activity, view, activityScreenGroup, tracker);
    }

    /**
     * Both dismissal overrides track the close first, then record the survey as skipped.
     */
    @Override
    public void onPopupCancel(boolean isByUser) {
        super.onPopupCancel(isByUser);
        skipSurvey();
    }

    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        skipSurvey();
    }

    @Override
    protected void initViews() {
        buttonNext = (TextView) findView(R.id.button_next);
        // Progress is shown before the survey is sent and is not hidden here when a counteroffer
        // is handed on; the send callback loads the counteroffer whatever boolean it receives.
        buttonNext.setOnClickListener(v -> {
            trackButton(buttonNext);
            showProgress();
            sendSurveyAnswer(needCounteroffer -> loadCounteroffer());
        });

        buttonBack = (TextView) findView(R.id.button_back);
        // Skipping clears the answer before the survey is sent, then the block closes without
        // waiting for the send.
        buttonBack.setOnClickListener(v -> {
            trackButton(buttonBack);
            skipSurvey();
            hide();
        });

        ((TextView) findView(R.id.title)).setText(survey.getAdvantages().getTitle());
        ((TextView) findView(R.id.subtitle)).setText(survey.getAdvantages().getSubtitle());

        // Inflates one row per advantage into the list container; each icon value is used as a
        // drawable resource id.
        new AdapterLinear<ru.ralrovik.mlk.logic.entities.EntitySurveyAdvantage>(activity, (LinearLayout) findView(R.id.advantages_list))
                .init(survey.getAdvantages().getAdvantagesList(), R.layout.item_services_deactivation_advantage, (object, view) -> {
                    ((TextView) view.findViewById(R.id.advantage_text)).setText(object.getText());
                    ((ImageView) view.findViewById(R.id.advantage_image)).setImageResource(object.getIcon());
                });
    }

    /**
     * Sends the survey with a null answer and no callback, so its outcome is not observed.
     */
    private void skipSurvey() {
        selectedAnswer = null;
        sendSurveyAnswer(null);
    }

    private void sendSurveyAnswer(ITaskResult<Boolean> listener) {
        new ActionServicesSurveySend().setAnswer(selectedAnswer).setSurvey(survey).execute(getDisposer(), listener);
    }

    /**
     * Requests a counteroffer for optionId and the selected answer's id; a null counteroffer falls
     * back to plain deactivation, which reports its own progress and result.
     */
    private void loadCounteroffer() {
        new LoaderServiceCounteroffer(optionId, selectedAnswer.getId())
                .execute(getDisposer(), counteroffer -> {
                    if (counteroffer != null) {
                        counterofferListener.value(counteroffer);
                    } else {
                        deactivate();
                    }
                });
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return R.string.tracker_entity_name_services_deactivation_advantages;
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_advantages;
    }

    @Override
    protected void initLocatorsViews() {

    }

    /**
     * Ids for the back and next buttons plus bottom-sheet locators; the no-argument form uses
     * zeros and no bottom-sheet locators.
     */
    public static final class Locators extends BlockServicesDeactivation.Locators {
        final int isButtonBack;
        final int idButtonNext;

        public Locators() {
            this(0, 0, null);
        }

        public Locators(int isButtonBack, int idButtonNext, ModalServiceBase.Locators locators) {
            super(locators);
            this.isButtonBack = isButtonBack;
            this.idButtonNext = idButtonNext;
        }
    }

    public final static class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationAdvantages, BlockServicesDeactivationAdvantages.Locators> {

        private EntitySurvey survey;
        private EntitySurveyAnswer selectedAnswer;
        private IValueListener<EntityServiceCounteroffer> counterofferListener;

        public Builder(Activity activity, View view, Group activityScreenGroup, TrackerApi tracker) {
            super(activity, view, activityScreenGroup, tracker);
        }

        /**
         * The answer is stored with the survey, and both go to the required-field check together
         * with the counteroffer listener.
         */
        public Builder survey(EntitySurvey survey, EntitySurveyAnswer selectedAnswer) {
            this.survey = survey;
            this.selectedAnswer = selectedAnswer;
            return this;
        }

        public Builder counterofferListener(IValueListener<EntityServiceCounteroffer> listener) {
            this.counterofferListener = listener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() && checkRequiredFields(survey, selectedAnswer, counterofferListener);
        }

        @Override
        protected BlockServicesDeactivationAdvantages createBlock() {
            BlockServicesDeactivationAdvantages block = new BlockServicesDeactivationAdvantages(activity, view, group, tracker);
            block.survey = this.survey;
            block.selectedAnswer = this.selectedAnswer;
            block.counterofferListener = this.counterofferListener;
            return block;
        }

    }

}
