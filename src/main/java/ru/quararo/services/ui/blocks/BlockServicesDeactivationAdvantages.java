/*
 * Shows the advantages step of the deactivation flow: the survey's title, subtitle and list of
 * advantages, and decides whether to offer a counteroffer or deactivate at once. Next sends the
 * selected survey answer, then loads a counteroffer for the option and that answer; a loaded
 * counteroffer goes to counterofferListener, and a null result triggers the base deactivate. Back,
 * the close button and cancelling the sheet each clear the answer and send the survey without one,
 * and Back also hides the block. Dependencies are injected in the constructor, so they are ready
 * before setData runs initViews.
 */
package ru.quararo.services.ui.blocks;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.services.R;
import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesComponent;
import ru.quararo.services.di.ui.blocks.deactivation.advantages.BlockServicesDeactivationAdvantagesDependencyProvider;
import ru.quararo.services.logic.actions.ActionServicesSurveySend;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.quararo.services.logic.entities.EntityServicesSurvey;
import ru.quararo.services.logic.entities.EntityServicesSurveyAdvantage;
import ru.quararo.services.logic.entities.EntityServicesSurveyAnswer;
import ru.quararo.services.logic.loaders.LoaderServiceCounteroffer;
import ru.quararo.services.ui.modals.ModalServiceBase;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockServicesDeactivationAdvantages extends BlockServicesDeactivation<BlockServicesDeactivationAdvantages.Locators> {

    @Inject
    protected Provider<ActionServicesSurveySend> actionSurveySend;
    @Inject
    protected Provider<LoaderServiceCounteroffer> loaderCounteroffer;

    /**
     * Read by initViews, so the Builder must set it before setData is called.
     */
    private EntityServicesSurvey survey;
    /**
     * Cleared to null by skipSurvey; loadCounteroffer reads its id.
     */
    private EntityServicesSurveyAnswer selectedAnswer;
    private TextView buttonNext;
    private TextView buttonBack;
    /**
     * Receives a loaded counteroffer; the host decides what to show next.
     */
    private IValueListener<EntityServiceCounteroffer> counterofferListener;

    public static final class Locators extends BlockServicesDeactivation.Locators {
        final int isButtonBack;
        final int idButtonNext;

        /**
         * Gives zero ids and null bottom-sheet locators.
         */
        public Locators() {
            this(0, 0, null);
        }

        public Locators(int isButtonBack, int idButtonNext, ModalServiceBase.Locators locatorsBottomSheet) {
            super(locatorsBottomSheet);
            this.isButtonBack = isButtonBack;
            this.idButtonNext = idButtonNext;
        }
    }

    /**
     * Requires a survey, a selected answer and a counteroffer listener in addition to the base
     * locators.
     */
    public static final class Builder extends BlockServicesDeactivation.Builder<BlockServicesDeactivationAdvantages, BlockServicesDeactivationAdvantages.Locators> {

        private final BlockServicesDeactivationAdvantagesDependencyProvider provider;
        private EntityServicesSurvey survey;
        private EntityServicesSurveyAnswer selectedAnswer;
        private IValueListener<EntityServiceCounteroffer> counterofferListener;

        public Builder(Activity activity, View view, Group group, BlockServicesDeactivationAdvantagesDependencyProvider provider) {
            super(activity, view, group);
            this.provider = provider;
        }

        public Builder survey(EntityServicesSurvey survey, EntityServicesSurveyAnswer selectedAnswer) {
            this.survey = survey;
            this.selectedAnswer = selectedAnswer;
            return this;
        }

        public Builder counterofferListener(IValueListener<EntityServiceCounteroffer> counterofferListener) {
            this.counterofferListener = counterofferListener;
            return this;
        }

        @Override
        protected boolean checkRequiredFields() {
            return super.checkRequiredFields() && checkRequiredFields(survey, selectedAnswer, counterofferListener);
        }

        @Override
        protected BlockServicesDeactivationAdvantages createBlock() {
            // Copies this step's data into the new block; the base build then adds nextListener
            // and locators.
            BlockServicesDeactivationAdvantages block = new BlockServicesDeactivationAdvantages(activity, view, group, provider);
            block.survey = survey;
            block.selectedAnswer = selectedAnswer;
            block.counterofferListener = counterofferListener;
            return block;
        }
    }

    private BlockServicesDeactivationAdvantages(Activity activity, View view, Group group, BlockServicesDeactivationAdvantagesDependencyProvider provider) {
        super(activity, view, group);

        BlockServicesDeactivationAdvantagesComponent component = BlockServicesDeactivationAdvantagesComponent.create(provider);
        component.inject(this);
    }

    /**
     * Sends the current survey and answer; the listener receives the send result.
     */
    private void sendSurveyAnswer(ITaskResult<Boolean> listener) {
        actionSurveySend.get()
                .setAnswer(selectedAnswer)
                .setSurvey(survey)
                .execute(getDisposer(), listener);
    }

    /**
     * Sends the survey with a null answer and no result listener.
     */
    private void skipSurvey() {
        selectedAnswer = null;
        sendSurveyAnswer(null);
    }

    /**
     * Uses selectedAnswer's id, so it needs an answer that skipSurvey has not cleared.
     */
    private void loadCounteroffer() {
        loaderCounteroffer.get()
                .setData(optionId, selectedAnswer.getId())
                .execute(getDisposer(), result -> {
                    // A null result means no counteroffer is available, so the flow goes straight
                    // to deactivation, which shows and hides progress itself.
                    if (result != null) {
                        counterofferListener.value(result);
                    } else {
                        deactivate();
                    }
                });
    }

    @Override
    protected int getRootViewId() {
        return R.id.services_advantages;
    }

    @Override
    protected int getTrackerEntityNameRes() {
        return R.string.services_tracker_entity_name_deactivation_advantages;
    }

    @Override
    protected void initViews() {
        buttonNext = (TextView) findView(R.id.button_next);
        buttonNext.setOnClickListener(view -> {
            trackButton(buttonNext);
            showProgress();
            // The send result is not inspected; the counteroffer load starts whatever the send
            // reports.
            sendSurveyAnswer(result -> loadCounteroffer());
        });
        buttonBack = (TextView) findView(R.id.button_back);
        buttonBack.setOnClickListener(view -> {
            trackButton(buttonBack);
            skipSurvey();
            // Unlike close and cancel, Back also hides the block.
            hide();
        });
        ((TextView) findView(R.id.title)).setText(survey.getAdvantages().getTitle());
        ((TextView) findView(R.id.subtitle)).setText(survey.getAdvantages().getSubtitle());
        // Each advantage row shows its text and an icon resource.
        new AdapterLinear<EntityServicesSurveyAdvantage>(activity, (LinearLayout) findView(R.id.advantages_list)).init(
                survey.getAdvantages().getAdvantagesList(),
                R.layout.services_item_deactivation_advantage,
                (item, holder) -> {
                    ((TextView) holder.findViewById(R.id.advantage_text)).setText(item.getText());
                    ((ImageView) holder.findViewById(R.id.advantage_image)).setImageResource(item.getIcon());
                });
    }

    @Override
    protected void initLocatorsViews() {
    }

    /**
     * Tracks the close through the base class first, then skips the survey.
     */
    @Override
    public void onCloseClicked() {
        super.onCloseClicked();
        skipSurvey();
    }

    @Override
    public void onPopupCancel(boolean isSwipe) {
        super.onPopupCancel(isSwipe);
        skipSurvey();
    }
}
