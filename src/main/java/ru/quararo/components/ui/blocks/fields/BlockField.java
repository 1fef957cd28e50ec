/*
 * Wraps a uikit Field in a block with a fluent API. The constructor builds or adopts the block's
 * view and calls init(), which gets the Field from the subclass through createField, attaches a
 * default ValidatorText and applies the immediate-value and clear-button choices. Nearly every
 * public setter forwards to field and returns this cast to T, so a subclass declared as
 * BlockField<Self> keeps its own type through chained calls. Lifecycle callbacks close the field's
 * popup before passing on to BaseBlock. The track helpers turn string resource ids into text and
 * forward to the TrackerApi.
 */
package ru.quararo.components.ui.blocks.fields;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.logic.validators.Validator;
import ru.quararo.components.logic.validators.ValidatorText;
import ru.zenbeno.architecture.ui.BaseBlock;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.ButtonProgress;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.EditFocusSequence;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public abstract class BlockField<T extends BlockField> extends BaseBlock {

    /**
     * Optional view ids for the field's edit view and text-button view. setLocators skips a null
     * id, so the one-argument constructor sets only the edit id.
     */
    public static class Locators {

        final Integer idEdit;
        final Integer idTextButton;

        public Locators(Integer idEdit, Integer idTextButton) {
            this.idEdit = idEdit;
            this.idTextButton = idTextButton;
        }

        public Locators(Integer idEdit) {
            this.idEdit = idEdit;
            this.idTextButton = null;
        }
    }

    /**
     * Default text validator created in init(). setCustomEmptyError changes its messages, so it
     * must exist before that call, which the constructors ensure.
     */
    private ValidatorText validator;
    protected Field field;
    protected TrackerApi tracker;

    /**
     * Called from init() inside the superclass constructor. An override therefore runs before the
     * subclass's constructor body and field initializers, and must not depend on state they set.
     */
    protected abstract Field createField(LinearLayout rootView);

    /**
     * Creates its own LinearLayout as the root view, runs init(), and then stretches the view to
     * the parent's width.
     */
    public BlockField(Activity activity, Group group, TrackerApi tracker) {
        super(activity, new LinearLayout(activity), group);

        this.tracker = tracker;

        init();
        KitViewHelper.setLpMatchWidth(getView());
    }

    /**
     * Adopts an inflated view. findRootView is called before init(), so it has finished before
     * createField receives getView().
     */
    public BlockField(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group);

        this.tracker = tracker;

        findRootView(R.id.field, view);
        init();
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }

    /**
     * Passed to field.setValueImmediately in init(). The card-number and date blocks override it
     * to return false.
     */
    protected boolean isValueSetImmediately() {
        return true;
    }

    /**
     * The order matters because the field must exist before the validator and flags are applied to
     * it. getView() is cast to LinearLayout, so a root view of any other type throws
     * ClassCastException here.
     */
    protected void init() {
        field = createField((LinearLayout) getView());
        validator = new ValidatorText(getDisposer());
        field.setValidatorDefault(validator);
        field.setValueImmediately(isValueSetImmediately());

        if (hasClearButton()) {
            field.setClearButton();
        }
    }

    private void setLinearLayoutParams(View currentView) {
        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        currentView.setLayoutParams(parameters);
    }

    public Field getField() {
        return field;
    }

    public String getText() {
        return field.getText();
    }

    public String getTitle() {
        return field.getTitle();
    }

    public String getError() {
        return field.getError();
    }

    public String getHint() {
        return field.getHint();
    }

    public boolean isEmpty() {
        return field.isEmpty();
    }

    /**
     * Unchecked generic: V is inferred at the call site, so the caller must ask for the type the
     * field actually stores.
     */
    public <V> V getValue() {
        return field.getValue();
    }

    // validation

    public void validate(IResultListener result) {
        // Always passes true for the validate flag and adapts the listener with a method
        // reference.
        validate(true, result::result);
    }

    public void validate(boolean validate, IResultListener result) {
        field.validate(validate, result);
    }

    /**
     * Each fluent setter casts this to T without a check, so T must be the subclass itself, as in
     * BlockFieldCardNumber extends BlockField<BlockFieldCardNumber>.
     */
    public T debounceValidation() {
        field.debounceValidation();
        return (T) this;
    }

    public T validateReadOnly() {
        field.validateReadOnly();
        return (T) this;
    }

    public T validateByInput() {
        field.validateByInput();
        return (T) this;
    }

    /**
     * Registers the listener on the field and then also runs the no-argument validateByInput, so
     * both field calls happen.
     */
    public T validateByInput(IResultListener resultListener) {
        field.validateByInput(resultListener);
        return validateByInput();
    }

    public T hideErrorByInput(boolean hide) {
        field.hideErrorByInput(hide);
        return (T) this;
    }

    public T setNoFocusValidation() {
        field.setNoFocusValidation();
        return (T) this;
    }

    public T setOptional() {
        field.setOptional();
        return (T) this;
    }

    public T setValidator(Validator validator) {
        // Delegates with a null result listener.
        return setValidator(validator, null);
    }

    public T setValidator(Validator validator, IResultListener listener) {
        field.setValidatorCustom(validator, listener);
        return (T) this;
    }

    public T setModeValidationValue() {
        field.setModeValidationValue();
        return (T) this;
    }

    public T setValidationResultListener(IResultListener resultListener) {
        field.setValidationResultListener(resultListener);
        return (T) this;
    }

    // errors

    public T errorHide() {
        field.errorHide();
        return (T) this;
    }

    public T errorShow(int textId) {
        return errorShow(getResString(textId));
    }

    public T errorShow(String text) {
        field.errorShow(text);
        return (T) this;
    }

    /**
     * Changes only the default ValidatorText built in init(). A validator passed to setValidator
     * is a different object and is not touched.
     */
    public T setCustomEmptyError(String errorText) {
        // -2 is the validator's "empty value" error code
        validator.setCustomErrorText(-2, errorText);
        return (T) this;
    }

    // buttons

    public T setButton(int imageId, int textId, IClickListener clickListener) {
        field.setButton(imageId, textId, clickListener);
        return (T) this;
    }

    /**
     * The resource-id overloads resolve the text with getResString and route to the String
     * versions. Those pass a null drawable when none is given.
     */
    public T setButton(int textId, IClickListener clickListener) {
        return setButton(getResString(textId), clickListener);
    }

    public T setButton(int textId, Drawable drawable, IClickListener clickListener) {
        return setButton(getResString(textId), drawable, clickListener);
    }

    public T setButton(String text, IClickListener clickListener) {
        return setButton(text, null, clickListener);
    }

    public T setButton(String text, Drawable drawable, IClickListener clickListener) {
        field.setButton(text, drawable, clickListener);
        return (T) this;
    }

    public T hideButton() {
        field.hideButton();
        return (T) this;
    }

    // others

    public T setClickListener(IClickListener listener) {
        field.setClickListener(listener);
        return (T) this;
    }

    public T setTextListener(IValueListener<String> listener) {
        field.setTextListener(listener);
        return (T) this;
    }

    public T addToSequence(EditFocusSequence sequence) {
        field.addToSequence(sequence);
        return (T) this;
    }

    public T setCaption(int textResId) {
        return setCaption(getResString(textResId));
    }

    /**
     * Unlike the single-id overload, this passes the raw id to the field together with the
     * capitalize flag.
     */
    public T setCaption(int textResId, boolean capitalize) {
        field.setCaption(textResId, capitalize);
        return (T) this;
    }

    public T setCaption(String text) {
        field.setCaption(text);
        return (T) this;
    }

    public T setTitle(int textResId) {
        return setTitle(getResString(textResId));
    }

    public T setTitle(String text) {
        field.setTitle(text);
        return (T) this;
    }

    public T setHint(int textResId) {
        field.setHint(textResId);
        return (T) this;
    }

    public T setHint(String text) {
        field.setHint(text);
        return (T) this;
    }

    public T lock() {
        field.lock();
        return (T) this;
    }

    public T unlock() {
        field.unlock();
        return (T) this;
    }

    public T setCursorPosition(int position) {
        field.setCursorPosition(position);
        return (T) this;
    }

    public T setNoFocusable() {
        field.setNoFocusable();
        return (T) this;
    }

    // values

    protected <V> T setValue(String text, V localValue) {
        // Stores display text together with a separate local value, which is what getValue
        // returns. This form never debounces.
        return setValue(text, localValue, false);
    }

    protected <V> T setValue(String text, V localValue, boolean debounce) {
        field.setValue(text, localValue, debounce);
        return (T) this;
    }

    protected <V> T setValue(V localValue, boolean debounce) {
        field.setValue(localValue, debounce);
        return (T) this;
    }

    protected <V> T setValueValidateByInput(String text, V localValue) {
        field.setValueValidateByInput(text, localValue);
        return (T) this;
    }

    // popup menu

    protected boolean hasPopup() {
        return field.hasPopup();
    }

    public T removePopup() {
        field.removePopup();
        return (T) this;
    }

    public T closePopup() {
        field.closePopup();
        return (T) this;
    }

    public boolean isReadOnly() {
        return field.isReadOnly();
    }

    public T setReadOnly() {
        // Marks the field read-only and then also locks it.
        field.setReadOnly();
        return lock();
    }

    public <V> PopupList<V> setPopupList(boolean cursorVisible) {
        return field.setPopupList(cursorVisible);
    }

    public <V> PopupList<V> setPopupList() {
        // The cursor is shown by default.
        return setPopupList(true);
    }

    public T setPopupListener(IClickListener listener, boolean cursorVisible) {
        field.setPopupListener(listener, cursorVisible);
        return (T) this;
    }

    public T setPopupListener(IClickListener listener) {
        return setPopupListener(listener, true);
    }

    protected boolean hasClearButton() {
        return false;
    }

    public T setFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        field.setOnFocusChangeListener(onFocusChangeListener);
        return (T) this;
    }

    public T setFocusChangeListener(IValueListener<Boolean> focusChangeListener) {
        // Adapts the value listener to Android's focus listener and drops the View argument.
        field.setOnFocusChangeListener((v, hasFocus) -> focusChangeListener.value(hasFocus));
        return (T) this;
    }

    public T removeClearButton() {
        field.removeClearButton();
        return (T) this;
    }

    // others

    public T activate() {
        field.activate();
        return (T) this;
    }

    public T deactivate() {
        field.deactivate();
        return (T) this;
    }

    public T clear() {
        field.clear();
        return (T) this;
    }

    public T setFocus() {
        field.setFocus();
        return (T) this;
    }

    /**
     * Applies only the non-null ids, so Locators(idEdit) leaves the field's text-button id as it
     * was.
     */
    public T setLocators(Locators locators) {
        if (locators.idEdit != null) {
            field.setEditId(locators.idEdit);
        }
        if (locators.idTextButton != null) {
            field.setTextButtonId(locators.idTextButton);
        }
        return (T) this;
    }

    // callbacks

    @Override
    public void destroy() {
        // Closes the popup before BaseBlock tears the block down.
        field.closePopup();
        super.destroy();
    }

    @Override
    public boolean onActivityBackPressed() {
        // When closePopup() returns true, the back press is treated as handled and BaseBlock is
        // not consulted. Otherwise the base result is returned.
        return field.closePopup() || super.onActivityBackPressed();
    }

    @Override
    public void onActivityPause() {
        // Closes the popup so it does not stay open while the activity is paused.
        field.closePopup();
        super.onActivityPause();
    }

    @Override
    protected void onScreenHide() {
        field.closePopup();
        super.onScreenHide();
    }

    public void trackClick(String label) {
        tracker.trackClick(label);
    }

    public void trackClick(String label, String position, String name, String type) {
        tracker.trackClick(label, position, name, type);
    }

    public void trackClick(String label, int position, int name, int type) {
        // Each int argument is a string resource id, resolved with getResString before forwarding.
        trackClick(label, getResString(position), getResString(name), getResString(type));
    }

    public void trackClick(int labelResId) {
        trackClick(getResString(labelResId));
    }

    public void trackClick(TextView view) {
        tracker.trackClick(view);
    }

    public void trackClick(ButtonProgress buttonProgress) {
        // Tracks the button by its current text.
        tracker.trackClick(buttonProgress.getText());
    }

    public void trackConversion(String position, String action, String method, String entity) {
        tracker.trackConversion(position, action, method, entity);
    }

    public void trackConversion(String position, String action, int method, int entity) {
        trackConversion(position, action, getResString(method), getResString(entity));
    }

    public void trackConversion(int position, int action, int method, int entity) {
        // All four arguments are string resource ids.
        trackConversion(getResString(position), getResString(action), getResString(method), getResString(entity));
    }

    public void trackEntity(String position, String action, String entity) {
        tracker.trackEntity(position, action, entity);
    }

    public void trackEntity(int position, int action, int entity) {
        trackEntity(getResString(position), getResString(action), getResString(entity));
    }
}
