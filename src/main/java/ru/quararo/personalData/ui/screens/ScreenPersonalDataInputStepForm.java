/*
 * Abstract form step that wires together a BlockForm, a single action button and the interactor's
 * data callbacks. init first resolves the interactor through the superclass, then builds a
 * callback that forwards to the abstract hooks, then the input validator, the form and the button,
 * in that order. It also switches the window to resize mode and restores the saved mode in
 * destroy. Field edits call validate, which debounces full form validation to enable or disable
 * the button. Server conflicts lock the button until every conflicted path has been edited again.
 */
package ru.quararo.personalData.ui.screens;

import android.view.WindowManager;
import android.widget.Button;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import ru.quararo.components.application.AppConfigProvider;
import ru.quararo.components.ui.blocks.fields.BlockField;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.quararo.personalData.R;
import ru.quararo.personalData.logic.entities.EntityPersonalDataUpdateConflict;
import ru.quararo.personalData.logic.interactors.InteractorPersonalDataInput;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit_2_0.common.utils.text.KitUtilText;

public abstract class ScreenPersonalDataInputStepForm<T extends BaseNavigationScreen.BaseScreenNavigation, DataContainer> extends ScreenPersonalDataInputStep<T> {

   /**
    * Delay in milliseconds, as postDelayed expects.
    */
   public static final int PERSONAL_DATA_INPUT_VALIDATION_DELAY = 300;

   protected BlockForm form;
   protected Button button;
   private IResultListener validateByInputListener;

   @Inject protected AppConfigProvider appConfigProvider;
   @Inject protected FeatureTrackerDataApi tracker;

   /**
    * Paths of fields flagged by conflicts; the button stays locked until this list is empty.
    */
   private List<String> fieldsWithConflict = new LinkedList<>();
   private Integer prevSoftInputMode;

   protected abstract void formReady();
   protected boolean enableButtonTrack() {
      return false;
   }
   protected abstract void onDataReady(DataContainer data, List<EntityPersonalDataUpdateConflict> errors);
   protected void onErrorsUnknown(List<EntityPersonalDataUpdateConflict> errors) {}
   protected abstract void nextStep();

   @Override
   protected void init() {
      super.init();

      // The callback is created only once, so calling init again keeps the first callback.
      if (dataCallback == null) {
         dataCallback = new InteractorPersonalDataInput.DataCallback<DataContainer>() {
            @Override
            public void data(DataContainer data, List<EntityPersonalDataUpdateConflict> errors) {
               onDataReady(data, errors);
            }

            @Override
            public void errorsUnknown(List<EntityPersonalDataUpdateConflict> errors) {
               onErrorsUnknown(errors);
            }

            @Override
            public void error(String error) {
               toast(KitUtilText.notEmpty(error, errorUnavailable()));
            }

            @Override
            public void exception() {
               // exception() goes through error(null), so it shows the same toast that error()
               // picks for a missing message.
               error(null);
            }
         };
      }

      // The listener is built before the form, so formReady can already call validate().
      initValidatorListener();

      initForm();

      initButton();

      // Saves the current soft input mode so destroy can put it back.
      prevSoftInputMode = activity.getWindow().getAttributes().softInputMode;
      activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
   }

   private void initForm() {
      form = new BlockForm(getView(), activity, getGroup());
      form.setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_1x);

      formReady();
   }

   private void initValidatorListener() {
      // Form validation runs after input settles for the delay; a failed input check disables the button at once
      Runnable delayedValidateByInputListener = () -> form.validate(false, result -> button.setEnabled(result));

      // Each result cancels any pending check. On true, a full silent form check is posted for 300
      // ms later; on false, the button is disabled at once. For example, three keystrokes 100 ms
      // apart run the form check only once, 300 ms after the last keystroke.
      validateByInputListener = result -> {
         getView().removeCallbacks(delayedValidateByInputListener);
         if (result) getView().postDelayed(delayedValidateByInputListener, PERSONAL_DATA_INPUT_VALIDATION_DELAY);
         else button.setEnabled(false);
      };
   }

   private void initButton() {
      button = (Button) findView(R.id.button);
      button.setEnabled(false);
      // A click validates the whole form with true as the first argument and calls nextStep only
      // when that succeeds; clicks are tracked only if a subclass overrides enableButtonTrack.
      button.setOnClickListener(v -> {
         if (enableButtonTrack()) tracker.trackClick(button);
         form.validate(true, result -> {
            if (result) nextStep();
         });
      });
   }

   /**
    * Swaps in the interactor that carries the conflicts and prepares it again. It then disables
    * the button, which stays disabled until validation passes.
    */
   public void onConflicts(InteractorPersonalDataInput interactor) {
      setInteractor(interactor);
      prepareInteractor();

      button.setEnabled(false);
   }

   protected void conflictsClear() {
      fieldsWithConflict.clear();
   }

   protected void validate() {
      validateByInputListener.result(true);
   }

   /**
    * The result is forwarded only once no conflicted paths remain. For example, with conflicts on
    * "a" and "b", editing "a" forwards nothing; editing "b" then empties the list and forwards
    * success.
    */
   protected void validate(String path, boolean success) {
      if (onFieldWithConflictChanged(path)) validateByInputListener.result(success);
   }

   protected boolean onFieldWithConflictChanged(String path) {
      // Removing a path that is not in the list has no effect, and an empty list returns true, so
      // fields without conflicts validate as usual. A path added twice needs two removals.
      fieldsWithConflict.remove(path);
      return fieldsWithConflict.isEmpty();
   }

   protected void showConflictInField(BlockField field, EntityPersonalDataUpdateConflict item) {
      // The path is recorded even when the field is null or has no message, so the button still
      // waits for that path.
      fieldsWithConflict.add(item.getPath());
      if (field != null && item.hasMessage()) field.errorShow(item.getMessage());
   }

   @Override
   protected void destroy() {
      super.destroy();
      // The null check skips the restore when init never saved a mode.
      if (prevSoftInputMode != null) activity.getWindow().setSoftInputMode(prevSoftInputMode);
   }
}
