/*
 * Step one of personal data input, where the user must accept every agreement before moving on.
 * The interactor loads the agreements, which become a checklist plus a "check all" box, while the
 * loader view is shown and the footer is hidden. Checking "all" sets every item, and each item
 * change sets the "all" box and the next button from the list's overall state. Back asks for
 * confirmation before leaving the flow.
 */
package ru.ralrovik.mlk.ui.screens.personaldata;

import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;
import ru.ralrovik.mlk.logic.entities.EntityProfileLink;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;
import ru.ralrovik.mlk.ui.blocks.common.BlockCheckList;

public class ScreenPersonalDataInputAgreement<T extends ScreenPersonalDataInputAgreement.Navigation> extends ScreenPersonalDataInputStep<T> {

    /**
     * Passed to initNavBar as this screen's step number in the flow.
     */
    private static final int PERSONAL_DATA_INPUT_STEP = 1;

    private BlockCheckList blockCheckList;
    private Button button;
    private AppCompatCheckBox checkboxAll;
    private CompoundButton.OnCheckedChangeListener checkboxAllChangeListener;
    private DialogMessage dialogBack;
    /**
     * The agreement texts, also used as keys when the "all" box sets items through
     * BlockCheckList.setChecked.
     */
    private List<Spannable> checkboxTags = new ArrayList<>();

    private View loaderView;
    private View footer;


    @Override
    protected void prepareInteractor() {
        interactor.agreementStart(getDisposer(), new InteractorPersonalDataInput.AgreementCallback() {
            @Override
            public void result(List<EntityProfileLink> agreements) {
                // The checklist must exist before initCheckboxAll, because the "all" listener
                // writes into it.
                initCheckList(agreements);
                initCheckboxAll();

                hideErrorFullsize();
                visible(footer);
                gone(loaderView);
            }

            @Override
            public void error(String error) {
                gone(footer);
                toastNoEmpty(error, errorUnavailable());
                // The retry calls prepareInteractor again, which repeats the whole agreement
                // request.
                showErrorFullsize(R.id.data, () -> prepareInteractor());
                gone(loaderView);
            }
            @Override
            public void exception() {
                // An exception is treated as an error with no message, so the toast falls back to
                // the generic unavailable text.
                error(null);
            }
        });
    }

    @Override
    public boolean onActivityBackPressed() {
        // The confirmation dialog is built once and reused; only its right button leaves, through
        // navigation.back().
        if (dialogBack == null) {
            dialogBack = new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                    .setTitle(R.string.personal_data_input_dialog_back_title)
                    .setText(R.string.personal_data_input_dialog_back_text)
                    .setButtonLeft(R.string.button_stay)
                    .setButtonRight(R.string.button_left, () -> navigation.back());
        }
        dialogBack.show();
        // Returning true stops the default back handling, so leaving the screen is possible only
        // through the dialog.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_personal_data_input;
    }

    @Override
    protected void init() {
        // The parent's init runs first, before this screen looks up its views and starts loading.
        super.init();

        loaderView = findView(R.id.loader);
        footer = findView(R.id.container_footer);
        checkboxAll = findView(R.id.checkbox_all);

        initNavBar(PERSONAL_DATA_INPUT_STEP, R.string.screen_title_personal_data_input_agreement);
        initButton();
        TextView hint = findView(R.id.hint);
        hint.setText(R.string.personal_data_input_agreement_hint);

        prepareInteractor();
    }

    private void initButton() {
        button = findView(R.id.button);
        button.setOnClickListener(v-> navigation.next(interactor));
        // The button stays disabled until check() finds every agreement checked.
        button.setEnabled(false);
    }

    private void initCheckboxAll(){
        // The listener copies the "all" state onto every agreement, both checking and unchecking.
        checkboxAllChangeListener = (compoundButton, checked) -> {
            for (Spannable tag : checkboxTags){
                blockCheckList.setChecked(checked, tag);
            }
        };
        checkboxAll.setOnCheckedChangeListener(checkboxAllChangeListener);
    }

    private void initCheckList(List<EntityProfileLink> agreements){
        blockCheckList = new BlockCheckList(activity, getView(), getGroup(), tracker);
        for (EntityProfileLink agreement : agreements) {
            // Every agreement starts unchecked; a change calls check, and tapping its link opens
            // the agreement URL.
            blockCheckList.addItem(agreement.getText(), agreement.getName(), false, false, this::check,
                    () -> navigation.openUrl(agreement.getLink()));
            checkboxTags.add(agreement.getText());
        }
        blockCheckList.build();
    }

    private void check(boolean checked){
        // An item being checked yields true only if blockCheckList.checked() also returns true,
        // while unchecking any item always yields false.
        checked = checked && blockCheckList.checked();
        // The listener is detached while the box is set, so the change does not rewrite every
        // item, and is attached again afterwards.
        checkboxAll.setOnCheckedChangeListener(null);
        checkboxAll.setChecked(checked);
        checkboxAll.setOnCheckedChangeListener(checkboxAllChangeListener);
        // The next button uses the same state as the "all" box, so it is enabled only when that
        // box ends up checked.
        button.setEnabled(checked);
    }

    public interface Navigation extends ScreenPersonalDataInputStep.Navigation {
        void openUrl(String link);
    }
}
