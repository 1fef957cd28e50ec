/*
 * Runs the agreement step of the personal data input: it asks the interactor for the agreement
 * links, shows one checkable item per link plus a check-all box, and enables the next button only
 * when every item is checked. The check-all box is the only one of these views not created from
 * the loaded data. init finds the views and wires the button before prepareInteractor, because the
 * result callback and the item callbacks use them. A load error shows a full-size error whose
 * retry calls prepareInteractor again. Back press always asks for confirmation through a dialog.
 */
package ru.quararo.personalData.ui.screens;

import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.personalData.R;
import ru.quararo.personalData.di.ui.screens.inputAgreement.ScreenPersonalDataInputAgreementComponent;
import ru.quararo.personalData.di.ui.screens.inputAgreement.ScreenPersonalDataInputAgreementDependencyProvider;
import ru.quararo.personalData.logic.entities.EntityPersonalDataLink;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.personalData.ui.blocks.BlockPersonalDataCheckList;
import ru.quararo.tracker.api.FeatureTrackerDataApi;

public class ScreenPersonalDataInputAgreement extends ScreenPersonalDataInputStep<ScreenPersonalDataInputAgreement.Navigation> {

	/**
	 * Step index passed to initNavBar for this screen.
	 */
	private final static int PERSONAL_DATA_INPUT_STEP = 1;

	@Inject protected FeatureTrackerDataApi tracker;

	private BlockPersonalDataCheckList blockPersonalDataCheckList;

	private Button button;

	private View footer;
	private View loaderView;

	private AppCompatCheckBox checkboxAll;

	/**
	 * Agreement texts in list order, used as the keys for setChecked on the check list; filled in
	 * initCheckList.
	 */
	private List<Spannable> checkboxTags = new ArrayList<>();
	/**
	 * Kept in a field so check() can detach and reattach it around a programmatic change.
	 */
	private CompoundButton.OnCheckedChangeListener checkboxAllChangeListener;

	/**
	 * Built on the first back press and reused afterwards.
	 */
	private DialogMessage dialogBack;

	public interface Navigation extends ScreenPersonalDataInputGeneral.Navigation {

		void openUrl(String url);
	}

	/**
	 * Injects this screen's dependencies through its component and returns this, so it can be
	 * chained with setScreenNavigation.
	 */
	public ScreenPersonalDataInputAgreement setDependencyProvider(ScreenPersonalDataInputAgreementDependencyProvider dependencyProvider) {
		ScreenPersonalDataInputAgreementComponent.create(dependencyProvider).inject(this);
		return this;
	}

	@Override
	public ScreenPersonalDataInputAgreement setScreenNavigation(ScreenPersonalDataInputAgreement.Navigation navigation) {
		super.setScreenNavigation(navigation);
		return this;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.personal_data_screen_input;
	}

	@Override
	protected void init() {
		// Views are looked up and the button is wired before prepareInteractor, because the
		// interactor callbacks hide or show footer and loaderView, and item callbacks reach button
		// and checkboxAll through check().
		super.init();

		loaderView = findView(R.id.loader);
		footer = findView(R.id.container_footer);

		checkboxAll = findView(R.id.checkbox_all);

		initNavBar(PERSONAL_DATA_INPUT_STEP, R.string.personal_data_screen_title_input_agreement);

		initButton();

		((TextView) findView(R.id.hint)).setText(R.string.personal_data_input_agreement_hint);

		prepareInteractor();
	}

	@Override
	public boolean onActivityBackPressed() {

		if (dialogBack == null) {
			dialogBack = new DialogMessage(activity, getGroup())
					.setTitle(R.string.personal_data_input_dialog_back_title)
					.setText(R.string.personal_data_input_dialog_back_text)
					.setButtonLeft(R.string.components_button_stay)
					.setButtonRight(R.string.components_button_left, () -> { navigation.back(); });
		}
		dialogBack.show();

		// Always returns true; leaving the screen happens only through the dialog.
		return true;
	}

	@Override
	protected void prepareInteractor() {

		// The disposer ties the load to this screen; the callback below drives the footer, loader
		// and error views.
		interactor.agreementStart(getDisposer(), new InteractorPersonalDataInput.AgreementCallback() {

			@Override
			public void error(String error) {
				gone(footer);
				toastNoEmpty(error, errorUnavailable());
				// The retry action reruns prepareInteractor, so a failed load can be repeated
				// without leaving the screen.
				showErrorFullsize(R.id.data, () -> prepareInteractor(), tracker);
				gone(loaderView);
			}

			@Override
			public void exception() {
				// An exception is routed to error(null), so it gets the same views as an error,
				// with only the errorUnavailable() fallback passed to the toast.
				error(null);
			}

			@Override
			public void result(List<EntityPersonalDataLink> agreements) {
				// The list must exist before initCheckboxAll, since the check-all listener
				// iterates blockPersonalDataCheckList and checkboxTags.
				initCheckList(agreements);
				initCheckboxAll();

				hideErrorFullsize();
				visible(footer);
				gone(loaderView);
			}
		});
	}

	private void initButton() {
		button = findView(R.id.button);
		// The interactor is handed on to the next step.
		button.setOnClickListener(v -> navigation.next(interactor));
		// Starts disabled; check() is the only place that enables it.
		button.setEnabled(false);
	}

	private void initCheckList(List<EntityPersonalDataLink> agreements) {
		blockPersonalDataCheckList = new BlockPersonalDataCheckList(activity, getView(), getGroup(), tracker);

		for (EntityPersonalDataLink agreement : agreements) {
			// Each item reports its new state to check() and opens its agreement's link through
			// navigation.
			blockPersonalDataCheckList.addItem(
					agreement.getText(),
					agreement.getName(),
					false,
					false,
					this::check,
					() -> navigation.openUrl(agreement.getLink())
			);
			checkboxTags.add(agreement.getText());
		}

		// Built once, after all items are added.
		blockPersonalDataCheckList.build();
	}

	private void initCheckboxAll() {
		// Sets every agreement item to the check-all state, addressing each by its text tag.
		checkboxAllChangeListener = (buttonView, isChecked) -> {
			for (Spannable tag : checkboxTags) {
				blockPersonalDataCheckList.setChecked(isChecked, tag);
			}
		};
		checkboxAll.setOnCheckedChangeListener(checkboxAllChangeListener);
	}

	/**
	 * Recomputes the check-all and button state after one item changes. An unchecked item makes
	 * fullCheck false at once; a checked one asks the block via checked(). The check-all listener
	 * is removed while its state is set: with three checked items, unchecking one sets check-all
	 * to false, and an attached listener would then uncheck the other two as well.
	 */
	private void check(boolean check) {

		boolean fullCheck;
		if (check) {
			fullCheck = blockPersonalDataCheckList.checked();
		} else {
			fullCheck = false;
		}

		checkboxAll.setOnCheckedChangeListener(null);
		checkboxAll.setChecked(fullCheck);
		checkboxAll.setOnCheckedChangeListener(checkboxAllChangeListener);
		// The button follows the same value, so it is enabled only when check-all is set.
		button.setEnabled(fullCheck);
	}
}
