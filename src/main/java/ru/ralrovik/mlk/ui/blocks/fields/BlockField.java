/*
 * Wraps a Field widget, built by a subclass, into a screen block and exposes the widget's API as
 * chainable calls. Each public setter forwards to field and returns this cast to the self type T,
 * so calls on a subclass keep that subclass's type. Both constructors end in init, which builds
 * the field through createField, installs a ValidatorText default validator and applies the
 * immediate-value and clear-button choices from overridable hooks. The lifecycle overrides close
 * any open popup before passing the event on to Block.
 */
package ru.ralrovik.mlk.ui.blocks.fields;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.fields.Field;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.EditFocusSequence;
import ru.zenbeno.uikit.tools.ViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.validators.Validator;
import ru.ralrovik.mlk.logic.validators.ValidatorText;
import ru.ralrovik.mlk.ui.blocks.Block;

/**
 * T is the concrete subclass, and the unchecked (T) this casts depend on every subclass passing
 * itself as T, as BlockFieldText does.
 */
public abstract class BlockField<T extends BlockField> extends Block {

    /**
     * Assigned in init, so it is null until init has run. Every delegating method dereferences it,
     * so none of them may be called before construction finishes.
     */
    protected Field field;

    /**
     * findRootView runs before init, so whatever it resolves is already in place when init casts
     * the block's view to LinearLayout and hands it to createField.
     */
    public BlockField(Activity activity, View view, Group groupScreen) {
        super(activity, view, groupScreen);
        findRootView(R.id.field, view);
        init();
    }

    /**
     * A fresh LinearLayout becomes the block's view and the parent passed to createField. Its
     * width is set to match the parent only after init has built the field.
     */
    public BlockField(Activity activity, Group groupScreen) {
        super(activity, new LinearLayout(activity), groupScreen);
        init();
        ViewHelper.setLpMatchWidth(view);
    }

    private void setLinearLayoutParams(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public T activate() {
        field.activate();
        return (T) this;
    }

    public T addToSequence(EditFocusSequence sequence) {
        field.addToSequence(sequence);
        return (T) this;
    }

    /**
     * Called from init inside the superclass constructor, so an override runs before the
     * subclass's own field initializers and constructor body. It may use only its parameter and
     * state that Block has already set.
     */
    protected abstract Field createField(LinearLayout parent);

    public T clear() {
        field.clear();
        return (T) this;
    }

    public T debounceValidation() {
        field.debounceValidation();
        return (T) this;
    }

    @Override
    public void destroy() {
        // The popup is closed while field is still usable, before Block tears the block down.
        field.closePopup();
        super.destroy();
    }

    public T errorHide() {
        field.errorHide();
        return (T) this;
    }

    public T errorShow(int errorTextResId) {
        // Resolves the resource id to text with getResString and reuses the String overload.
        return errorShow(getResString(errorTextResId));
    }

    public T errorShow(String error) {
        field.errorShow(error);
        return (T) this;
    }

    public String getError() {
        return field.getError();
    }

    public Field getField() {
        return field;
    }

    public String getHint() {
        return field.getHint();
    }

    @Override
    protected int getRootViewId() {
        return 0;
    }

    public String getText() {
        return field.getText();
    }

    public String getTitle() {
        return field.getTitle();
    }

    /**
     * The generic return type is inferred at the call site, so a wrong type shows up as a
     * ClassCastException where the caller uses the result.
     */
    public <V> V getValue() {
        return field.getValue();
    }

    /**
     * Read once by init during construction. The default is no clear button, and BlockFieldText
     * overrides it to true.
     */
    protected boolean hasClearButton() {
        return false;
    }

    protected boolean hasPopup() {
        return field.hasPopup();
    }

    public T hideButton() {
        field.hideButton();
        return (T) this;
    }

    public T hideErrorByInput(boolean hideErrorByInput) {
        field.hideErrorByInput(hideErrorByInput);
        return (T) this;
    }

    /**
     * The field must exist before the calls that configure it. ValidatorText is installed here as
     * the default, before any validator a caller sets later through setValidator. The
     * immediate-value flag and the clear button come from hooks, so a subclass changes them by
     * overriding the hooks rather than by calling something after construction.
     */
    protected void init() {
        field = createField((LinearLayout) view);
        field.setValidatorDefault(new ValidatorText(getDisposer()));
        field.setValueImmediately(isValueSetImmediately());
        if (hasClearButton()) {
            field.setClearButton();
        }
    }

    public boolean isEmpty() {
        return field.isEmpty();
    }

    public boolean isReadOnly() {
        return field.isReadOnly();
    }

    /**
     * Read once by init and passed to setValueImmediately. The default is true.
     */
    protected boolean isValueSetImmediately() {
        return true;
    }

    public T lock() {
        field.lock();
        return (T) this;
    }

    @Override
    public boolean onActivityBackPressed() {
        // Short-circuits: when closePopup returns true, the back press is used up by closing the
        // popup and Block never sees it. Otherwise Block decides.
        return field.closePopup() || super.onActivityBackPressed();
    }

    @Override
    public void onActivityPause() {
        // Any open popup is closed whenever the activity pauses, as onScreenHide does below for
        // the screen.
        field.closePopup();
        super.onActivityPause();
    }

    @Override
    protected void onScreenHide() {
        field.closePopup();
        super.onScreenHide();
    }

    public T removeClearButton() {
        field.removeClearButton();
        return (T) this;
    }

    public T removePopup() {
        field.removePopup();
        return (T) this;
    }

    /**
     * Passes both resource ids straight to the field, unlike the Drawable overload, which resolves
     * the text here first.
     */
    public T setButton(int textResId, int imageResId, IClickListener listener) {
        field.setButton(textResId, imageResId, listener);
        return (T) this;
    }

    public T setButton(int textResId, Drawable drawable, IClickListener listener) {
        return setButton(getResString(textResId), drawable, listener);
    }

    public T setButton(int textResId, IClickListener listener) {
        return setButton(getResString(textResId), listener);
    }

    public T setButton(String text, Drawable drawable, IClickListener listener) {
        field.setButton(text, drawable, listener);
        return (T) this;
    }

    public T setButton(String text, IClickListener listener) {
        // With no icon, this forwards a null Drawable to the three-argument overload.
        return setButton(text, null, listener);
    }

    public T setCaption(int captionResId) {
        return setCaption(getResString(captionResId));
    }

    /**
     * Hands the resource id itself to the field along with the transfer flag. The one-argument int
     * overload resolves the string first instead.
     */
    public T setCaption(int captionResId, boolean tranferEnabled) {
        field.setCaption(captionResId, tranferEnabled);
        return (T) this;
    }

    public T setCaption(String caption) {
        field.setCaption(caption);
        return (T) this;
    }

    public T setClickListener(IClickListener listener) {
        field.setClickListener(listener);
        return (T) this;
    }

    public T setHint(int hintResId) {
        field.setHint(hintResId);
        return (T) this;
    }

    public T setHint(String hint) {
        field.setHint(hint);
        return (T) this;
    }

    public T setLocators(Locators locators) {
        // locators itself must be non-null. A null idEdit leaves the field's edit id unchanged.
        if (null != locators.idEdit) {
            field.setEditId(locators.idEdit);
        }
        return (T) this;
    }

    public T setModeValidationValue() {
        field.setModeValidationValue();
        return (T) this;
    }

    public T setNoFocusValidation() {
        field.setNoFocusValidation();
        return (T) this;
    }

    public T setNoFocusable() {
        field.setNoFocusable();
        return (T) this;
    }

    public T setOptional() {
        field.setOptional();
        return (T) this;
    }

    public <V> PopupList<V> setPopupList() {
        // closeOnClick defaults to true. It returns the PopupList for the caller to fill rather
        // than the block, so it ends a call chain.
        return setPopupList(true);
    }

    public <V> PopupList<V> setPopupList(boolean closeOnClick) {
        return field.setPopupList(closeOnClick);
    }

    public T setPopupListener(IClickListener listener) {
        return setPopupListener(listener, true);
    }

    public T setPopupListener(IClickListener listener, boolean closeOnClick) {
        field.setPopupListener(listener, closeOnClick);
        return (T) this;
    }

    public T setReadOnly() {
        // Marks the field read-only, then locks it and returns lock's result.
        field.setReadOnly();
        return lock();
    }

    public T setTextListener(IValueListener<String> listener) {
        field.setTextListener(listener);
        return (T) this;
    }

    public T setTitle(int titleResId) {
        return setTitle(getResString(titleResId));
    }

    public T setTitle(String title) {
        field.setTitle(title);
        return (T) this;
    }

    public T setValidationResultListener(IResultListener validationResultListener) {
        field.setValidationResultListener(validationResultListener);
        return (T) this;
    }

    public T setValidator(Validator validator) {
        // With no result listener, this passes null to setValidatorCustom.
        return setValidator(validator, null);
    }

    public T setValidator(Validator validator, IResultListener validationResultListener) {
        field.setValidatorCustom(validator, validationResultListener);
        return (T) this;
    }

    protected <V> T setValue(V value, boolean validate) {
        field.setValue(value, validate);
        return (T) this;
    }

    protected <V> T setValue(String text, V value) {
        // validate defaults to false here, whereas BlockFieldString.setText validates by default.
        return setValue(text, value, false);
    }

    protected <V> T setValue(String text, V value, boolean validate) {
        field.setValue(text, value, validate);
        return (T) this;
    }

    protected <V> T setValueValidateByInput(String text, V value) {
        field.setValueValidateByInput(text, value);
        return (T) this;
    }

    public T unlock() {
        field.unlock();
        return (T) this;
    }

    public void validate(IResultListener resultListener) {
        // Always shows the error. resultListener must be non-null, because evaluating the method
        // reference resultListener::result on null throws NullPointerException right away.
        validate(true, resultListener::result);
    }

    public void validate(boolean show, IResultListener resultListener) {
        field.validate(show, resultListener);
    }

    public T validateByInput() {
        field.validateByInput();
        return (T) this;
    }

    public T validateByInput(IResultListener validationResultListener) {
        // Calls the listener-taking variant first and then the no-argument validateByInput as
        // well, so the field receives both calls in that order.
        field.validateByInput(validationResultListener);
        return validateByInput();
    }

    public T validateReadOnly() {
        field.validateReadOnly();
        return (T) this;
    }

    /**
     * Carries optional ids for the field's inner widgets. Only idEdit exists, and null means it is
     * not set.
     */
    public static class Locators {

        final Integer idEdit;

        public Locators(Integer idEdit) {
            this.idEdit = idEdit;
        }
    }
}
