/*
 * A prompt dialog with one text field and main and secondary buttons. It can tie the main button
 * to the field's validation result and, optionally, to whether the text differs from the initial
 * text passed to setInputText(String). For that check, a text listener keeps currentInputText up
 * to date. Each dismiss first clears and deactivates the field, so a reused prompt opens empty.
 */
package ru.zenbeno.uikit_2_0.popup;

import android.content.Context;
import android.text.TextUtils;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.fields.FieldText;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public final class PopupPrompt extends PopupBase {
    private FieldText input;
    private Button mainButton;
    private Button secondaryButton;

    /**
     * Baseline for the no-change check; only setInputText(String) sets it.
     */
    private String initialInputText;
    /**
     * Stays null until the text listener fires, and the no-change check treats null as unchanged.
     */
    private String currentInputText;
    private boolean disableMainButtonIfNoChange;

    public PopupPrompt(Context context, LocatorsInjector injector) {
        super(context, injector);
    }

    private void setButton(Button b,
                           String text,
                           final KitClickListener l) {
        b.setText(text);
        visible(b, !TextUtils.isEmpty(text));
        b.setOnClickListener(v -> l.click());
    }

    /**
     * Also called from dismiss, so the field is cleared each time the dialog goes away.
     */
    public PopupPrompt clearInput() {
        input.clear();
        if (!input.hasFocus()) {
            input.requestFocus();
        }
        input.deactivate();
        return this;
    }

    /**
     * Only sets a flag that is read on each validation callback, so it takes effect from the next
     * validation on.
     */
    public PopupPrompt disableMainButtonIfNoChange() {
        disableMainButtonIfNoChange = true;
        return this;
    }

    @Override
    public void dismiss() {
        // The close button and hide both end up here, so they clear the field too.
        clearInput();
        super.dismiss();
    }

    public PopupPrompt enableMainButtonByValidationSuccess() {
        // Posted, so the listener setup and validation run after the current setup finishes.
        input.post(() -> {
            input.setValidationResultListener(success -> {
                // Example: with the flag set and initial text "Bob", typing "Bob" again or not
                // typing at all disables the button, while "Bobby" leaves it to the validation
                // result.
                if (disableMainButtonIfNoChange
                        && (currentInputText == null || currentInputText.equals(initialInputText))) {
                    mainButton.setEnabled(false);
                } else {
                    mainButton.setEnabled(success);
                }
            });
            input.validate();
            input.validateByInput();
        });

        // Registered at once rather than posted, so typing that happens before the posted block
        // runs is still recorded.
        input.setTextListener(text -> currentInputText = text);

        return this;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_popup_content_prompt;
    }

    /**
     * Exposes the field for setup that the prompt's own setters don't cover.
     */
    public FieldText getInput() {
        return input;
    }

    /**
     * Reads the field's live text, not currentInputText.
     */
    public String getInputText() {
        return input.getText();
    }

    @Override
    protected void initViews() {
        input = findViewById(R.id.input);
        mainButton = findViewById(R.id.mainButton);
        secondaryButton = findViewById(R.id.secondaryButton);
    }

    public PopupPrompt setButtonMain(int resIdText,
                                            final KitClickListener l) {
        setButton(mainButton, getContext().getString(resIdText), l);
        return this;
    }

    public PopupPrompt setButtonMain(final String text,
                                            final KitClickListener l) {
        setButton(mainButton, text, l);
        return this;
    }

    public PopupPrompt setButtonSecondary(int resIdText,
                                                 final KitClickListener l) {
        setButton(secondaryButton, getContext().getString(resIdText), l);
        return this;
    }

    public PopupPrompt setButtonSecondary(final String text,
                                                 final KitClickListener l) {
        setButton(secondaryButton, text, l);
        return this;
    }

    public PopupPrompt setInputHint(int resIdHint) {
        input.setHint(resIdHint);
        return this;
    }

    public PopupPrompt setInputText(int resIdInitialText) {
        input.setText(getContext().getString(resIdInitialText));
        return this;
    }

    /**
     * Also records the baseline that disableMainButtonIfNoChange compares against.
     */
    public PopupPrompt setInputText(String initialText) {
        this.initialInputText = initialText;
        input.setText(initialText);
        return this;
    }

    public PopupPrompt setOptionalInputText() {
        input.setOptional();
        return this;
    }

    public PopupPrompt setPopupSubTitle(int resIdText) {
        setPopupSubTitle(getContext().getString(resIdText));
        return this;
    }

    public PopupPrompt setPopupSubTitle(String text) {
        KitTextViewHelper.setTextOrGone(findViewById(R.id.subTitle), text);
        return this;
    }

    public PopupPrompt setPopupTitle(int resIdText) {
        setPopupTitle(getContext().getString(resIdText));
        return this;
    }

    public PopupPrompt setPopupTitle(String text) {
        KitTextViewHelper.setTextOrGone(findViewById(R.id.title), text);
        return this;
    }

    public PopupPrompt showButtonClose(boolean show) {
        showButtonCloseBase(show);
        return this;
    }
}
