/*
 * Base for input steps that are forms. init builds the data callback, a debounced validation
 * listener, the form (filled in by the subclass through formReady) and the next button. It also
 * switches the window to pan mode for the keyboard, and destroy restores the previous mode. Field
 * edits report validity through validate, which checks the list of fields that still hold server
 * conflicts before touching the button. Pressing the button validates the whole form and calls the
 * subclass nextStep.
 */
package ru.ralrovik.mlk.ui.screens.personaldata;

import android.view.WindowManager;
import android.widget.Button;

import java.util.LinkedList;
import java.util.List;

import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;
import ru.ralrovik.mlk.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.ralrovik.mlk.logic.interactors.InteractorPersonalDataInput;

public abstract class ScreenPersonalDataInputStepForm<T extends BaseNavigationScreen.BaseScreenNavigation, DataContainer> extends ScreenPersonalDataInputStep<T> {

    /**
     * Paths of fields showing a server conflict; while any remain, field edits leave the button
     * unchanged. LinkedList.remove drops only one occurrence, so a path added twice needs two
     * edits to clear.
     */
    private List<String> fieldsWithConflict = new LinkedList<>();

    private IResultListener validateByInputListener;
    private Integer prevSoftInputMode;

    protected BlockForm form;
    protected Button button;

    /**
     * Reloads data with the given interactor and disables the button until the new data is
     * checked; the button must already exist, so init has to have run.
     */
    public void onConflicts(InteractorPersonalDataInput interactor) {
        setInteractor(interactor);
        prepareInteractor();
        button.setEnabled(false);
    }

    @Override
    protected void destroy() {
        super.destroy();

        if (prevSoftInputMode != null) {
            activity.getWindow().setSoftInputMode(prevSoftInputMode);
        }
    }

    @Override
    protected void init() {
        super.init();

        // The callback is created only once and reused if init runs again.
        if (dataCallback == null) {
            dataCallback = new InteractorPersonalDataInput.DataCallback<DataContainer>() {
                @Override
                public void data(DataContainer data, List<EntityPersonalDataUpdateConflict> conflicts) {
                    onDataReady(data, conflicts);
                }

                @Override
                public void error(String error) {
                    // An empty or missing server message falls back to the errorUnavailable text.
                    toast(KitUtilText.notEmpty(error, errorUnavailable()));
                }

                @Override
                public void exception() {
                    error(null);
                }

                @Override
                public void errorsUnknown(List<EntityPersonalDataUpdateConflict> errors) {
                    onErrorsUnknown(errors);
                }
            };
        }

        initValidatorListener();
        initForm();
        initButton();

        // The current mode is saved before switching to pan so that destroy can put it back.
        prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    private void initValidatorListener() {

        // Checks the whole form, not just the edited field, and sets the button from that result.
        Runnable runnable = () -> form.validate(false, valid -> button.setEnabled(valid));

        validateByInputListener = valid -> {

            // Any pending check is cancelled, so only the last valid input within 300 ms triggers
            // one; an invalid input disables the button at once and schedules nothing.
            getView().removeCallbacks(runnable);

            if (valid) {
                getView().postDelayed(runnable, 300L);
            } else {
                button.setEnabled(false);
            }
        };
    }

    private void initForm() {
        form = new BlockForm(getView(), activity, getGroup());
        form.setFieldsVerticalPadding(R.dimen.item_spacing_1x);

        // Called after the form exists so that subclasses can add their fields to it.
        formReady();
    }

    protected abstract void formReady();

    protected abstract void onDataReady(DataContainer data, List<EntityPersonalDataUpdateConflict> conflicts);

    protected void onErrorsUnknown(List<EntityPersonalDataUpdateConflict> errors) {
        // only for override
    }

    protected void conflictsClear() {
        fieldsWithConflict.clear();
    }

    protected void showConflictInField(BlockField field, EntityPersonalDataUpdateConflict conflict) {
        fieldsWithConflict.add(conflict.getPath());
        if (field != null && conflict.hasMessage()) {
            field.errorShow(conflict.getMessage());
        }
    }

    /**
     * Returns true once no conflicted field remains. Example: with conflicts on birthPlace and
     * registrationAddress, editing birthPlace leaves one entry and returns false; editing the
     * address then empties the list and returns true.
     */
    protected boolean onFieldWithConflictChanged(String fieldName){
        fieldsWithConflict.remove(fieldName);
        return fieldsWithConflict.isEmpty();
    }

    protected void validate(String conflictPath, boolean valid) {
        if (onFieldWithConflictChanged(conflictPath)) {
            validateByInputListener.result(valid);
        }
    }

    protected void validate() {
        // Bypasses conflict tracking and schedules a full form check as if a field had just become
        // valid.
        validateByInputListener.result(true);
    }

    private void initButton() {
        button = findView(R.id.button);
        button.setEnabled(false);
        button.setOnClickListener(v -> {

            if (enableButtonTrack()) {
                trackClick(button);
            }

            // nextStep runs only when the whole form is valid at click time.
            form.validate(true, valid -> {
                if (valid) {
                    nextStep();
                }
            });
        });
    }

    protected abstract void nextStep();

    protected boolean enableButtonTrack() {
        return false;
    }
}
