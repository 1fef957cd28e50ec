/*
 * Drives one popup through a chain of deactivation blocks: survey, advantages, counteroffer, and a
 * result block for either success or error. Each show method inflates a layout and builds its
 * block. It then hands the block to showBlock, which wires in the shared option data and the hide,
 * error, balance-error and load listeners, and swaps the block in through nextStep. show picks the
 * first block from step, so the setters have to be called before show. currentBlock follows the
 * visible block so that cancel and close clicks reach it.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.ralrovik.mlk.logic.entities.EntitySurvey;
import ru.ralrovik.mlk.logic.entities.EntitySurveyAnswer;
import ru.ralrovik.mlk.logic.selectors.SelectorServiceDeactivation;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivation;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationAdvantages;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationCounteroffer;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationError;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationResult;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationSuccess;
import ru.ralrovik.mlk.ui.blocks.services.BlockServicesDeactivationSurvey;

public class PopupServiceDeactivation extends PopupServiceBase {

    /**
     * Chooses the first block built in show. SURVEY starts the survey flow, ERROR shows the common
     * error result, and anything else shows the common success result.
     */
    public enum Step {SURVEY, SUCCESS, ERROR}

    /**
     * Holds the locators for each block type; the result locators are shared by the success and
     * error blocks.
     */
    public static class Locators {

        private final BlockServicesDeactivationSurvey.Locators locatorsSurvey;
        private final BlockServicesDeactivationAdvantages.Locators locatorsAdvantages;
        private final BlockServicesDeactivationCounteroffer.Locators locatorsCounteroffer;
        private final BlockServicesDeactivationResult.Locators locatorsResult;

        public Locators(BlockServicesDeactivationSurvey.Locators locatorsSurvey, BlockServicesDeactivationAdvantages.Locators locatorsAdvantages, BlockServicesDeactivationCounteroffer.Locators locatorsCounteroffer, BlockServicesDeactivationResult.Locators locatorsResult) {
            this.locatorsSurvey = locatorsSurvey;
            this.locatorsAdvantages = locatorsAdvantages;
            this.locatorsCounteroffer = locatorsCounteroffer;
            this.locatorsResult = locatorsResult;
        }
    }

    /**
     * Defaults to SUCCESS, so a popup shown without setStep opens directly on the common success
     * result.
     */
    private Step step = Step.SUCCESS;

    private final Locators locators;

    private String optionId;
    private String optionName;
    private EntitySurvey survey;

    /**
     * The block now on screen, replaced on every showBlock; it is null until the first block is
     * built.
     */
    private BlockServicesDeactivation<?> currentBlock;
    /**
     * Set when a counteroffer is shown and passed to the result blocks built after it. show resets
     * it, so a reopened popup does not carry the previous offer's name.
     */
    private String counterofferName;
    private IEventListener successListener;
    private IValueListener<Boolean> balanceErrorListener;
    /**
     * True only while the first block after show is being shown. showBlock passes it to nextStep
     * and then clears it.
     */
    private boolean isInitialStep;

    /**
     * closeByBack follows the lock state. While any block reports loading, back does not close
     * the popup.
     */
    private IValueListener<Boolean> loadListener = lock -> {
        lockWithLocker(lock);
        closeByBack(!lock);
    };

    public PopupServiceDeactivation(Activity activity, Group group, TrackerApi tracker, Locators locators) {
        super(activity, group, tracker);
        this.locators = locators;

        // Forwards the cancel, including whether it came from a button, to the visible block;
        // nothing is notified before any block exists.
        setCancelListener(fromButton -> {
            if (currentBlock != null)
                currentBlock.onPopupCancel(fromButton);
        });
    }

    public PopupServiceDeactivation setData(String optionId, String optionName) {
        this.optionId = optionId;
        this.optionName = optionName;
        return this;
    }

    public PopupServiceDeactivation setStep(Step step) {
        this.step = step;
        return this;
    }

    public PopupServiceDeactivation setSurvey(EntitySurvey survey) {
        this.survey = survey;
        return this;
    }

    public PopupServiceDeactivation setSuccessListener(IEventListener successListener) {
        this.successListener = successListener;
        return this;
    }

    public PopupServiceDeactivation setBalanceErrorListener(IValueListener<Boolean> balanceErrorListener) {
        this.balanceErrorListener = balanceErrorListener;
        return this;
    }

    @Override
    public void show() {
        // Blocks are built only when the popup is not already showing, so calling show on a
        // visible popup keeps the current block instead of restarting the flow.
        if (!isShowing()) {
            isInitialStep = true;
            counterofferName = null;
            switch (step) {
                case SURVEY: showSurvey(survey); break;
                // The ERROR step always starts with the COMMON type; other error types arrive only
                // through the error listener that showBlock sets on each block.
                case ERROR: showError(SelectorServiceDeactivation.ResultType.COMMON); break;
                default: showSuccess();
            }
        }
        super.show();
    }

    @Override
    protected void onCloseClicked(View v) {
        // The current block gets its close callback before the base close handling runs.
        if (currentBlock != null)
            currentBlock.onCloseClicked();
        super.onCloseClicked(v);
    }

    private void showSurvey(EntitySurvey survey) {
        View v = inflate(R.layout.block_services_deactivation_survey);
        // The survey leads to advantages for a chosen answer, or straight to the common success
        // result through nextListener.
        showBlock(new BlockServicesDeactivationSurvey.Builder(activity, v, getGroup(), tracker)
                .survey(survey)
                .advantagesListener(this::showAdvantages)
                .locators(locators.locatorsSurvey)
                .nextListener(ignore -> showSuccess())
                .build());
    }

    private void showAdvantages(EntitySurveyAnswer surveyAnswer) {
        View v = inflate(R.layout.block_services_deactivation_advantages);
        // The back action rebuilds a fresh survey block from the stored survey entity. Next goes
        // to the common success result, the same as in the survey.
        showBlock(new BlockServicesDeactivationAdvantages.Builder(activity, v, getGroup(), tracker)
                .survey(survey)
                .surveyAnswer(surveyAnswer)
                .counterofferListener(this::showCounteroffer)
                .backListener(() -> showSurvey(survey))
                .locators(locators.locatorsAdvantages)
                .nextListener(ignore -> showSuccess())
                .build());
    }

    private void showCounteroffer(EntityServiceCounteroffer counteroffer) {
        // Locks the popup and disables closing by back before the counteroffer block is built.
        // They stay that way until loadListener receives false, and the block gets this same
        // listener in showBlock.
        loadListener.value(true); // lock the popup with the locker
        // Stored before the block is built so that any later success or error result block can
        // show the offer name.
        counterofferName = counteroffer.getOfferName();

        View v = inflate(R.layout.block_services_deactivation_counteroffer);

        // The result type chosen by the counteroffer block is passed through to showSuccess
        // instead of COMMON.
        showBlock(new BlockServicesDeactivationCounteroffer.Builder(activity, v, getGroup(), tracker)
                .counteroffer(counteroffer)
                .locators(locators.locatorsCounteroffer)
                .nextListener(type -> showSuccess(type))
                .build());
    }

    /**
     * The COMMON success path, used by the survey and advantages blocks and by the SUCCESS start
     * step.
     */
    private void showSuccess() {
        showSuccess(SelectorServiceDeactivation.ResultType.COMMON);
    }

    private void showSuccess(SelectorServiceDeactivation.ResultType successType) {
        View v = inflate(R.layout.block_services_deactivation_result);
        // Success and error both use the result layout. counterofferName is null unless a
        // counteroffer was shown since the last show.
        showBlock(new BlockServicesDeactivationSuccess.Builder(activity, v, getGroup(), tracker)
                .successType(successType)
                .counterofferName(counterofferName)
                .locators(locators.locatorsResult)
                .nextListener(ignore -> {
                    // The success block's next action only fires successListener when one is set;
                    // hiding the popup is left to the hide listener wired in showBlock.
                    if (successListener != null)
                        successListener.event();
                })
                .build());
    }

    private void showError(SelectorServiceDeactivation.ResultType errorType) {
        View v = inflate(R.layout.block_services_deactivation_result);
        // nextListener is a no-op, so the error block's next action leads nowhere in this class.
        showBlock(new BlockServicesDeactivationError.Builder(activity, v, getGroup(), tracker)
                .errorType(errorType)
                .counterofferName(counterofferName)
                .locators(locators.locatorsResult)
                .nextListener(ignore -> {})
                .build());
    }

    private void showBlock(BlockServicesDeactivation<?> block) {
        // Every block gets the same option id and name and the same listeners. A block that
        // reports an error is replaced by an error block through showError.
        currentBlock = block.setData(optionId, optionName)
                .setHideListener(this::hide)
                .setErrorListener(this::showError)
                .setBalanceErrorListener(balanceErrorListener)
                .setLoadListener(loadListener);
        // nextStep learns whether this is the first block since show; the flag is cleared right
        // after, so every later block counts as a transition.
        nextStep(currentBlock, isInitialStep);
        isInitialStep = false;

        // Bottom-sheet locators are applied only when the new block supplies them.
        if (block.getBottomSheetLocators() != null)
            initLocators(block.getBottomSheetLocators());
    }
}
