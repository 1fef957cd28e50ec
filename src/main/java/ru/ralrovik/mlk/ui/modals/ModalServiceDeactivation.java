/*
 * Runs the multi-step flow of deactivating a service option inside ModalServiceBase. One of
 * setSurvey, setSuccess or setError chooses the opening step and clears the other step data, and
 * show builds that block when the sheet is not yet visible. From the survey the user may go to
 * advantages and then to a counteroffer; the next callback of each of these steps leads to the
 * success block, and any block can switch to the error block. showBlock gives each new block the
 * option data and the shared listeners before swapping it in.
 */
package ru.ralrovik.mlk.ui.modals;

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

public class ModalServiceDeactivation extends ModalServiceBase {

	private final TrackerApi trackerApi;
	private IEventListener successListener;
	private IValueListener<Boolean> balanceErrorListener;
	private final Locators locators;

	public enum Step {
		SURVEY,
		SUCCESS,
		ERROR
	}

	/**
	 * SUCCESS is the opening step when none of the step setters has been called.
	 */
	private Step step = Step.SUCCESS;

	private String optionId;
	private String optionName;
	private EntitySurvey survey;
	private boolean isOptionPaid;
	private String errorText;
	private String errorCode;

	private BlockServicesDeactivation<?> currentBlock;
	private boolean isInitialStep;
	private String counterofferTrackingName;

	/**
	 * Each load report locks or unlocks the sheet with its locker and, in both cases, calls
	 * closeByBack(false).
	 */
	private final IValueListener<Boolean> loadListener = isLoading -> {
		lockWithLocker(isLoading);
		closeByBack(false);
	};

	/**
	 * locators is used without a null check whenever a block is built, so it must not be null.
	 */
	public ModalServiceDeactivation(Activity activity, Group group, TrackerApi trackerApi, Locators locators) {
		super(activity, group);
		this.trackerApi = trackerApi;
		this.locators = locators;
		// A cancel of the sheet, by swipe or otherwise, is passed to whichever block is showing,
		// together with the swipe flag.
		setCancelListener(isSwipe -> {
			if (currentBlock != null) {
				currentBlock.onPopupCancel(isSwipe);
			}
		});
	}

	public ModalServiceDeactivation setInitialData(String optionId, String optionName) {
		this.optionId = optionId;
		this.optionName = optionName;
		return this;
	}

	public ModalServiceDeactivation setSuccessListener(IEventListener listener) {
		this.successListener = listener;
		return this;
	}

	public ModalServiceDeactivation setBalanceErrorListener(IValueListener<Boolean> listener) {
		this.balanceErrorListener = listener;
		return this;
	}

	public ModalServiceDeactivation setSurvey(EntitySurvey survey) {
		this.step = Step.SURVEY;
		this.survey = survey;
		this.errorText = null;
		this.errorCode = null;
		return this;
	}

	public ModalServiceDeactivation setSuccess(boolean isOptionPaid) {
		this.step = Step.SUCCESS;
		this.survey = null;
		this.errorText = null;
		this.errorCode = null;
		this.isOptionPaid = isOptionPaid;
		return this;
	}

	public ModalServiceDeactivation setError(String errorText, String errorCode) {
		this.step = Step.ERROR;
		this.survey = null;
		this.errorText = errorText;
		this.errorCode = errorCode;
		return this;
	}

	@Override
	public void show() {
		// The opening block is built only when the sheet is not already showing, so calling show
		// again does not restart the flow. isInitialStep and the tracking name are reset for each
		// new run.
		if (!isShowing()) {
			isInitialStep = true;
			counterofferTrackingName = null;
			switch (step) {
				case SURVEY:
					showSurvey(survey);
					break;
				case ERROR:
					showError(SelectorServiceDeactivation.ResultType.COMMON, errorText, errorCode);
					break;
				case SUCCESS:
				default:
					showSuccess(SelectorServiceDeactivation.ResultType.COMMON, isOptionPaid);
					break;
			}
		}

		super.show();
	}

	@Override
	protected void onCloseClicked(View view) {
		// The current block is told about the close before the sheet hides.
		if (currentBlock != null) {
			currentBlock.onCloseClicked();
		}
		super.onCloseClicked(view);
	}

	private void showSurvey(EntitySurvey survey) {
		View view = inflate(R.layout.block_services_deactivation_survey);
		showBlock(
				new BlockServicesDeactivationSurvey.Builder(activity, view, getGroup(), trackerApi)
						.survey(survey)
						.advantagesListener(this::showAdvantages)
						.locators(locators.locatorsSurvey)
						.nextListener(this::showSuccess)
						.build()
		);
	}

	private void showAdvantages(EntitySurveyAnswer answer) {
		View view = inflate(R.layout.block_services_deactivation_advantages);
		showBlock(
				new BlockServicesDeactivationAdvantages.Builder(activity, view, getGroup(), trackerApi)
						.survey(survey, answer)
						.counterofferListener(this::showCounteroffer)
						.locators(locators.locatorsAdvantages)
						.nextListener(this::showSuccess)
						.build()
		);
	}

	private void showCounteroffer(EntityServiceCounteroffer counteroffer) {
		// The tracking name is the promo action id for promo counteroffers and the offer id
		// otherwise. It is set before the counteroffer block is built, so that block and later
		// ones receive it through setData.
		counterofferTrackingName = counteroffer.isPromoAction() ? counteroffer.getPromoActionId() : counteroffer.getOfferId();
		View view = inflate(R.layout.block_services_deactivation_counteroffer);
		showBlock(
				new BlockServicesDeactivationCounteroffer.Builder(activity, view, getGroup(), trackerApi)
						.counteroffer(counteroffer)
						.locators(locators.locatorsCounteroffer)
						.nextListener(this::showSuccess)
						.build()
		);
	}

	/**
	 * successListener::event is evaluated when the builder runs, so a null successListener throws
	 * here. setSuccessListener must be called before any path reaches a success block.
	 */
	private void showSuccess(SelectorServiceDeactivation.ResultType successType, Boolean isOptionPaid) {
		View view = inflate(R.layout.block_services_deactivation_result);
		showBlock(
				new BlockServicesDeactivationSuccess.Builder(activity, view, getGroup(), trackerApi)
						.successType(successType)
						.isOptionPaid(isOptionPaid)
						.finishListener(successListener::event)
						.locators(locators.locatorsResult)
						.build()
		);
	}

	private void showError(SelectorServiceDeactivation.ResultType errorType, String errorText, String errorCode) {
		View view = inflate(R.layout.block_services_deactivation_result);
		showBlock(
				new BlockServicesDeactivationError.Builder(activity, view, getGroup(), trackerApi)
						.errorType(errorType)
						.errorText(errorText)
						.errorCode(errorCode)
						.locators(locators.locatorsResult)
						.build()
		);
	}

	private void showBlock(BlockServicesDeactivation<?> block) {
		// isInitialStep is true only for the first block after show. Passing it as
		// updateWithoutAnimation swaps out any block left from an earlier run at once instead of
		// fading it, and every later step fades.
		nextStep(currentBlock = block
				.setData(optionId, optionName, counterofferTrackingName)
				.setHideListener(this::hide)
				.setErrorListener(this::showError)
				.setBalanceErrorListener(balanceErrorListener)
				.setLoadListener(loadListener)
				, isInitialStep);
		isInitialStep = false;
		// A block that supplies its own bottom-sheet locators has them applied to the sheet after
		// nextStep is called.
		if (block.getBottomSheetLocators() != null) initLocators(block.getBottomSheetLocators());
	}

	/**
	 * Holds the locators for each block type. The survey, advantages and counteroffer blocks get
	 * their own, and the success and error blocks share locatorsResult. This class is separate
	 * from ModalServiceBase.Locators.
	 */
	public static class Locators {

		private final BlockServicesDeactivationSurvey.Locators locatorsSurvey;
		private final BlockServicesDeactivationAdvantages.Locators locatorsAdvantages;
		private final BlockServicesDeactivationCounteroffer.Locators locatorsCounteroffer;
		private final BlockServicesDeactivationResult.Locators locatorsResult;

		public Locators(BlockServicesDeactivationSurvey.Locators locatorsSurvey,
						BlockServicesDeactivationAdvantages.Locators locatorsAdvantages,
						BlockServicesDeactivationCounteroffer.Locators locatorsCounteroffer,
						BlockServicesDeactivationResult.Locators locatorsResult) {
			this.locatorsSurvey = locatorsSurvey;
			this.locatorsAdvantages = locatorsAdvantages;
			this.locatorsCounteroffer = locatorsCounteroffer;
			this.locatorsResult = locatorsResult;
		}
	}
}
