/*
 * Bottom sheet for turning off a service option, driven through a chain of blocks: survey,
 * advantages, counteroffer, and a success or error result. Callers set the option data, listeners
 * and one of setSurvey, setSuccess or setError, then call show, which builds the first block for
 * that step. Each block gets the shared option data and listeners in showBlock, and its own
 * listeners move the sheet on to the next block, so the flow is decided by callbacks from the
 * blocks. The current block also hears about close and cancel events from the sheet.
 */
package ru.quararo.services.ui.modals;

import android.app.Activity;
import android.view.View;

import ru.quararo.services.R;
import ru.quararo.services.di.ui.modals.ModalServiceDeactivationDependencyProvider;
import ru.quararo.services.logic.entities.EntityServiceCounteroffer;
import ru.quararo.services.logic.entities.EntityServicesSurvey;
import ru.quararo.services.logic.entities.EntityServicesSurveyAnswer;
import ru.quararo.services.logic.selectors.SelectorServiceDeactivation;
import ru.quararo.services.ui.blocks.BlockServicesDeactivation;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationAdvantages;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationCounteroffer;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationError;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationResult;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationSuccess;
import ru.quararo.services.ui.blocks.BlockServicesDeactivationSurvey;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class ModalServiceDeactivation extends ModalServiceBase {

    /**
     * Chooses which block show builds first.
     */
    public enum Step {
        SURVEY,
        SUCCESS,
        ERROR
    }

    private final ModalServiceDeactivationDependencyProvider provider;
    private final ModalServiceDeactivation.Locators locators;

    private EntityServicesSurvey survey;
    private BlockServicesDeactivation<?> currentBlock;

    private String optionId;
    private String optionName;
    private String errorText;
    private String errorCode;
    private String counterofferTrackingName;

    /**
     * With none of the step setters called, show opens the success block.
     */
    private Step step = Step.SUCCESS;

    private IEventListener successListener;
    private IValueListener<Boolean> balanceErrorListener;

    /**
     * True only for the first block built in a show call, so that block skips the fade-out in
     * nextStep.
     */
    private boolean isInitialStep;
    /**
     * Set by setFromBalance and cleared by the next show, so it affects one show only.
     */
    private boolean isFromBalance;
    private boolean isOptionPaid;
    private boolean isGroupRoaming;

    /**
     * Blocks call this while loading: true locks the sheet with its locker, and back is disabled
     * in both cases.
     */
    private final IValueListener<Boolean> loadListener = show -> {
        lockWithLocker(show);
        closeByBack(false);
    };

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

    public ModalServiceDeactivation(Activity activity, Group group, ModalServiceDeactivation.Locators locators, ModalServiceDeactivationDependencyProvider provider) {
        super(activity, group);
        this.locators = locators;
        this.provider = provider;

        // Passes the cancel value to the block on screen, if any.
        setCancelListener(value -> {
            if (currentBlock != null) {
                currentBlock.onPopupCancel(value);
            }
        });
    }

    protected void onCloseClicked(View v) {
        // The block is told before the base class hides the sheet.
        if (currentBlock != null) {
            currentBlock.onCloseClicked();
        }
        super.onCloseClicked(v);
    }

    public ModalServiceDeactivation setInitialData(String optionId, String optionName, boolean isGroupRoaming) {
        this.optionId = optionId;
        this.optionName = optionName;
        this.isGroupRoaming = isGroupRoaming;

        return this;
    }

    public ModalServiceDeactivation setSuccessListener(IEventListener successListener) {
        this.successListener = successListener;
        return this;
    }

    public ModalServiceDeactivation setBalanceErrorListener(IValueListener<Boolean> balanceErrorListener) {
        this.balanceErrorListener = balanceErrorListener;
        return this;
    }

    /**
     * Clears error data so a later show uses only the survey.
     */
    public ModalServiceDeactivation setSurvey(EntityServicesSurvey survey) {
        step = Step.SURVEY;
        this.survey = survey;
        errorText = null;
        errorCode = null;
        return this;
    }

    /**
     * Clears survey and error data so show builds the success block.
     */
    public ModalServiceDeactivation setSuccess(boolean isOptionPaid) {
        step = Step.SUCCESS;
        survey = null;
        errorText = null;
        errorCode = null;
        this.isOptionPaid = isOptionPaid;
        return this;
    }

    public void setFromBalance() {
        this.isFromBalance = true;
    }

    /**
     * Clears the survey so show builds the error block with this text and code.
     */
    public ModalServiceDeactivation setError(String errorText, String errorCode) {
        step = Step.ERROR;
        survey = null;
        this.errorText = errorText;
        this.errorCode = errorCode;
        return this;
    }

    /**
     * Call after the setters, since the first block is built from them here.
     */
    public void show() {
        // If the sheet is already showing, or was marked from balance, the current block is kept
        // and the sheet is only shown again.
        if (!isShowing() && !isFromBalance) {
            isInitialStep = true;
            // A new flow starts with no counteroffer, so later blocks get a null tracking name
            // unless showCounteroffer runs.
            counterofferTrackingName = null;

            switch (step) {
                case SURVEY:
                    showSurvey(survey);
                    break;
                case ERROR:
                    showError(SelectorServiceDeactivation.ResultType.COMMON, errorText, errorCode);
                    break;
                default:
                    showSuccess(SelectorServiceDeactivation.ResultType.COMMON, isOptionPaid);
                    break;
            }
        }

        isFromBalance = false;
        super.show();
    }

    /**
     * Also the error listener of every block, so any block can swap itself for an error result of
     * the given type.
     */
    private void showError(SelectorServiceDeactivation.ResultType type, String error, String errorCode) {
        View errorView = inflate(R.layout.services_block_deactivation_result);

        showBlock(new BlockServicesDeactivationError.Builder(activity, errorView, getGroup(), provider.deactivationErrorProvider())
                .errorType(type)
                .errorText(error)
                .errorCode(errorCode)
                .locators(locators.locatorsResult)
                .build());
    }

    /**
     * successListener must be set before this runs, since the method reference on a null listener
     * throws NullPointerException.
     */
    private void showSuccess(SelectorServiceDeactivation.ResultType type, Boolean isOptionPaid) {
        View successView = inflate(R.layout.services_block_deactivation_result);

        showBlock(new BlockServicesDeactivationSuccess.Builder(activity, successView, getGroup(), provider.deactivationSuccessProvider())
                .successType(type)
                .isOptionPaid(isOptionPaid)
                .finishListener(successListener::event)
                .locators(locators.locatorsResult)
                .build());
    }

    /**
     * The survey's next listener goes straight to success, while choosing an answer can lead to
     * the advantages block.
     */
    private void showSurvey(EntityServicesSurvey survey) {
        View surveyView = inflate(R.layout.services_block_deactivation_survey);

        showBlock(new BlockServicesDeactivationSurvey.Builder(activity, surveyView, getGroup(), provider.deactivationSurveyProvider())
                .survey(survey)
                .advantagesListener(this::showAdvantages)
                .locators(locators.locatorsSurvey)
                .nextListener(this::showSuccess)
                .build());
    }

    /**
     * Uses the survey stored by setSurvey together with the chosen answer.
     */
    private void showAdvantages(EntityServicesSurveyAnswer item) {
        View advantagesView = inflate(R.layout.services_block_deactivation_advantages);

        showBlock(new BlockServicesDeactivationAdvantages.Builder(activity, advantagesView, getGroup(), provider.deactivationAdvantagesProvider())
                .survey(survey, item)
                .counterofferListener(this::showCounteroffer)
                .locators(locators.locatorsAdvantages)
                .nextListener(this::showSuccess)
                .build());
    }

    private void showCounteroffer(EntityServiceCounteroffer counteroffer) {
        // A promo counteroffer is tracked by its promo action id, any other by its offer id; the
        // name is then passed to every later block through setData.
        counterofferTrackingName = counteroffer.isPromoAction() ? counteroffer.getPromoActionId() : counteroffer.getOfferId();
        View counterofferView = inflate(R.layout.services_block_deactivation_counteroffer);

        showBlock(new BlockServicesDeactivationCounteroffer.Builder(activity, counterofferView, getGroup(), provider.deactivationCounterofferProvider())
                .counteroffer(counteroffer)
                .locators(locators.locatorsCounteroffer)
                .nextListener(this::showSuccess)
                .build());
    }

    /**
     * The block gets the option data and the shared listeners, the chained result becomes
     * currentBlock before nextStep runs, and nextStep swaps it in.
     */
    private void showBlock(BlockServicesDeactivation<?> block) {
        nextStep(currentBlock = block.setData(optionId, optionName, counterofferTrackingName, isGroupRoaming)
                .setHideListener(this::hide)
                .setErrorListener(this::showError)
                .setBalanceErrorListener(balanceErrorListener)
                .setLoadListener(loadListener), isInitialStep);
        // Cleared after the first block so later blocks fade in.
        isInitialStep = false;

        // Blocks that supply bottom sheet locators have them applied to the sheet, including the
        // scroll id.
        if (block.getBottomSheetLocators() != null) {
            initLocators(block.getBottomSheetLocators());
        }
    }
}
