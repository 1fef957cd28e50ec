/*
 * Holds every setting a result screen reads, as public fields with chained setters that each
 * return this. Defaults are a SUCCESS result, fullscreen animation on, colorized title on, no rate
 * form and no vertical centering. Title, text, note and round-button label each come as a string
 * and as a resource id, and ScreenResult prefers one form per field. Setting one form never clears
 * the other.
 */
package ru.quararo.components.ui.screens.common.result;

import ru.zenbeno.uikit.interfaces.IClickListener;

public class ScreenResultOptions {

    public Integer titleRes;
    public Integer iconRes;
    public String title;

    public Integer noteRes;
    public String note;

    public Integer textRes;
    public String text;

    public String btnRoundText;
    public Integer btnRoundTextResId;
    public IClickListener btnRoundListener;
    /**
     * Fired on resume after the round button was clicked, as handled in
     * ScreenResult.onActivityResume.
     */
    public IClickListener btnRoundOnResumeListener;

    /**
     * Holds a string resource id; the secondary button shows only when this and btnTextListener
     * are both set.
     */
    public Integer btnTextText;
    public IClickListener btnTextListener;

    /**
     * When entityId is set, button clicks are tracked with it and entityName.
     */
    public String entityId;
    public String entityName;

    public Integer backgroundColorRes;

    /**
     * Selects the icon animation, the title color and, for SUCCESS, the fullscreen asset.
     */
    public ScreenResultType result = ScreenResultType.SUCCESS;

    public boolean showRateForm;
    public boolean fullscreenAnim = true;
    public boolean colorizedTitle = true;
    public boolean centerContentVertical = false;

    public ScreenResultOptions noAnimation() {
        fullscreenAnim = false;
        return this;
    }

    public ScreenResultOptions setShowRateForm(boolean showRateForm) {
        this.showRateForm = showRateForm;
        return this;
    }

    public ScreenResultOptions setError(String text) {
        // The null note resolves to the String-note setResult overload, so note is cleared.
        return setError(text, null);
    }

    public ScreenResultOptions setError(String text, String note) {
        return setResult(false, text, note);
    }

    public ScreenResultOptions setSuccess(String text) {
        return setSuccess(text, null);
    }

    public ScreenResultOptions setSuccess(String text, String note) {
        return setResult(true, text, note);
    }

    /**
     * The int note is boxed into noteRes while note is left alone, so a non-null note set earlier
     * still shows instead.
     */
    public ScreenResultOptions setResult(boolean success, String text, int noteRes) {
        this.result = success ? ScreenResultType.SUCCESS : ScreenResultType.ERROR;
        this.text = text;
        this.noteRes = noteRes;

        return this;
    }

    /**
     * Sets the title as a resource and the text and note as strings in one call.
     */
    public ScreenResultOptions setAttention(int title, String text, String note) {
        this.result = ScreenResultType.ATTENTION;
        this.titleRes = title;
        this.text = text;
        this.note = note;

        return this;
    }

    public ScreenResultOptions setAttentionWait(int title, String text, String note) {
        // Fills the same fields as setAttention through the shared setters, with ATTENTION_WAIT as
        // the result.
        this.setTitle(title);
        this.setResult(ScreenResultType.ATTENTION_WAIT, text, note);

        return this;
    }

    /**
     * True only for SUCCESS; ERROR and both attention types count as unsuccessful.
     */
    public boolean isSuccess() {
        return ScreenResultType.SUCCESS == result;
    }

    public ScreenResultOptions setResult(boolean success, String text) {
        // Same null-note overload resolution as setError(String).
        return setResult(success, text, null);
    }

    public ScreenResultOptions setResult(ScreenResultType result, String text, String note) {
        this.result = result;
        this.text = text;
        this.note = note;

        return this;
    }

    public ScreenResultOptions setResult(boolean success, String text, String note) {
        this.result = success ? ScreenResultType.SUCCESS : ScreenResultType.ERROR;
        this.text = text;
        this.note = note;

        return this;
    }

    /**
     * Sets only the resource fields, so a string text set earlier still wins on screen.
     */
    public ScreenResultOptions setResult(boolean success, int textResId, Integer noteResId) {
        this.result = success ? ScreenResultType.SUCCESS : ScreenResultType.ERROR;
        this.textRes = textResId;
        this.noteRes = noteResId;

        return this;
    }

    public ScreenResultOptions setTitle(String value) {
        title = value;
        return this;
    }

    public ScreenResultOptions setTitle(int titleRes) {
        this.titleRes = titleRes;
        return this;
    }

    public ScreenResultOptions setButtonRound(String value) {
        btnRoundText = value;
        return this;
    }

    public ScreenResultOptions setButtonRound(Integer valueRes) {
        btnRoundTextResId = valueRes;
        return this;
    }

    public ScreenResultOptions setButtonRoundClick(IClickListener listener) {
        btnRoundListener = listener;
        return this;
    }

    /**
     * The second listener runs on resume after a round-button click, not on the click itself.
     */
    public ScreenResultOptions setButtonRoundClick(IClickListener onClickListener, IClickListener onResumeListener) {
        btnRoundListener = onClickListener;
        btnRoundOnResumeListener = onResumeListener;
        return this;
    }

    public ScreenResultOptions setButtonText(Integer value) {
        btnTextText = value;
        return this;
    }

    public ScreenResultOptions setButtonTextClick(IClickListener listener) {
        btnTextListener = listener;
        return this;
    }

    public ScreenResultOptions setTrackingEntity(String id, String name) {
        entityId = id;
        entityName = name;
        return this;
    }

    public ScreenResultOptions setBackgroundColor(Integer value) {
        backgroundColorRes = value;
        return this;
    }

    public ScreenResultOptions colorizedTitle(boolean value) {
        colorizedTitle = value;
        return this;
    }

    /**
     * Makes the result screen show its spacer view.
     */
    public ScreenResultOptions setCenterContentVertical() {
        centerContentVertical = true;
        return this;
    }

    public ScreenResultOptions setIconRes(Integer valueRes) {
        iconRes = valueRes;
        return this;
    }
}
