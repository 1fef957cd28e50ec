/*
 * An abstract form field built on LinearLayout. It inflates a fixed layout, inserts an edit view
 * that the subclass creates, and manages the field's visible state: a floating label, a notice or
 * error line, an optional icon, a length counter, a shimmer placeholder, and the lock, read-only
 * and popup modes. Focus changes on the edit drive the background, the label animation and
 * validation on blur, while text changes can hide a shown error. validate() runs the subclass's
 * validateValue first and falls back to the default Validator; results always pass through
 * validationResult, which sets the visuals and the isError flag and then notifies the listener.
 * The theme field picks between two sets of resources, and most setters return this so calls can
 * be chained.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.google.android.material.animation.AnimationUtils;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilKeyboard;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.fields.edits.CustomEditText;
import ru.zenbeno.uikit_2_0.fields.edits.CustomMaskedEditText;
import ru.zenbeno.uikit_2_0.fields.filters.IFieldFilter;
import ru.zenbeno.uikit_2_0.fields.form.KitEditFocusSequence;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitCustomDateKeyListener;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedLight;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedValue;
import ru.zenbeno.uikit_2_0.fields.validators.Validator;
import ru.zenbeno.uikit_2_0.fields.validators.ValidatorText;
import ru.zenbeno.uikit_2_0.label.Label;

public abstract class FieldBase extends LinearLayout {
    /**
     * Константы.
     */

    private static final int LAYOUT_ID = R.layout.uikit_field_base;

    /**
     * Applied only when the created edit already shows a cursor.
     */
    private static final int DRAWABLE_CURSOR = R.drawable.uikit_edit_text_cursor;
    /**
     * Cancel icon shared by the automatic clear button and setClearButton.
     */
    private static final int DRAWABLE_CLOSE = R.drawable.uikit_ic_cancel_edit;
    /**
     * Default icon for popup fields; subclasses may override getSelectorIcon to change it.
     */
    private static final int DRAWABLE_SELECTOR = R.drawable.uikit_ic_arrow_list_down_24;

    /**
     * Notice colors: the first is used when theme is 0, the white variant for any other theme.
     */
    private static final int NOTICE_COLOR_DEFAULT = R.color.uikit_spb_sky_3;
    private static final int NOTICE_COLOR_ERROR = R.color.uikit_fury;
    private static final int NOTICE_COLOR_WHITE = R.color.uikit_white;

    private static final int SYMBOL_REQUIRED_COLOR = R.color.uikit_fury;
    private static final int INPUT_TEXT_COLOR = R.color.uikit_content;
    /**
     * For a non-zero theme, input text is black while editable and switches to
     * INPUT_TEXT_COLOR_WHITE_DISABLED once locked.
     */
    private static final int INPUT_TEXT_COLOR_WHITE = R.color.uikit_black;
    private static final int INPUT_TEXT_COLOR_WHITE_DISABLED = R.color.uikit_white;

    /**
     * Label colors come in pairs: normal and locked, for theme 0 and for other themes.
     */
    private static final int LABEL_TEXT_COLOR = R.color.uikit_spb_sky_3;
    private static final int LABEL_TEXT_COLOR_DISABLED = LABEL_TEXT_COLOR;
    private static final int LABEL_TEXT_COLOR_WHITE = R.color.uikit_black_50;
    private static final int LABEL_TEXT_COLOR_WHITE_DISABLED = R.color.uikit_white_50;

    /**
     * These hold color resource ids, not resolved colors; callers convert them with ContextCompat.
     */
    protected static final int ICON_COLOR_DEFAULT = R.color.uikit_content;
    protected static final int ICON_COLOR_WHITE = R.color.uikit_black;
    protected static final int ICON_COLOR_LOCK_DEFAULT = R.color.uikit_spb_sky_3;
    protected static final int ICON_COLOR_LOCK_WHITE = R.color.uikit_white_50;
    protected static final int ICON_COLOR_GREEN = R.color.uikit_green;

    /**
     * Each background has a theme-0 and a white variant; updateBackground gives the error
     * background priority over the focused or default one.
     */
    private static final int BG_ERROR = R.drawable.uikit_bg_field_error;
    private static final int BG_FOCUSED = R.drawable.uikit_bg_field_focused;
    private static final int BG_DEFAULT = R.drawable.uikit_bg_field_default;
    private static final int BG_VALID = R.drawable.uikit_bg_field_valid;
    private static final int BG_DISABLED = R.drawable.uikit_bg_field_disabled;
    private static final int BG_ERROR_WHITE = R.drawable.uikit_bg_field_error_white;
    private static final int BG_FOCUSED_WHITE = R.drawable.uikit_bg_field_focused_white;
    private static final int BG_WHITE = R.drawable.uikit_bg_field_white;
    private static final int BG_VALID_WHITE = R.drawable.uikit_bg_field_valid_white;
    private static final int BG_DISABLED_WHITE = R.drawable.uikit_bg_field_disabled_white;

    /**
     * Dimension resources read in pixels by initResources; the label's text size is animated
     * between them.
     */
    private static final int LABEL_SIZE_NORMAL = R.dimen.uikit_field_label_default;
    private static final int LABEL_SIZE_COLLAPSED = R.dimen.uikit_field_label_collapsed;

    /**
     * Top padding of the label when it is expanded over the empty input; the edit's own top
     * padding leaves room for the collapsed label.
     */
    private static final int LABEL_PADDING_TOP = R.dimen.uikit_field_label_padding_top;
    private static final int EDIT_PADDING_TOP = R.dimen.uikit_field_edit_padding_top;

    /**
     * Appended to the label as a single red character, and removed by cutting off the label's last
     * character.
     */
    private static final String SYMBOL_REQUIRED = "*";

    /**
     * Animation durations in milliseconds.
     */
    private static final int LABEL_ANIMATION_DURATION = 300;
    private static final int ICON_ANIMATION_DURATION = 500;

    /**
     * Данные.
     */

    private boolean validateByFocus = true;
    /**
     * When true, a successful validation also paints the valid background via setValid.
     */
    private boolean showSuccessValidation = false;
    /**
     * Lets validate() run on a read-only field; otherwise read-only fields always report success.
     */
    private boolean validateReadOnly = false;
    /**
     * Checked by the edit's text watcher; when true, any text change clears a shown error.
     */
    protected boolean hideErrorByInput = true;

    /**
     * Supplies the error text for empty input and validates text that the subclass's validateValue
     * accepted.
     */
    private Validator validatorDefault;

    private CustomEditText edit;
    private Label notice;
    private FrameLayout bottomContainer;
    /**
     * The non-error notice; errorHide restores it, or hides the notice line when it is empty.
     */
    private String noticeText;
    private ImageView icon;
    /**
     * Kept so removeClearButton can detach the icon's text and focus handlers; these stay null
     * until setTextDependentIcon runs.
     */
    private TextWatcher textListener;
    private View.OnFocusChangeListener focusListener;

    private Label counter;
    private TextView label;
    private View container;
    /**
     * Placeholder swapped with the content by showShimmer.
     */
    private View shimmerView;
    private LinearLayout noticeContainer;

    /**
     * Set by setReadOnly; unlock does not re-enable the edit while it is true.
     */
    private boolean readOnly = false;
    /**
     * Remembered so that unlock restores focusability only when setNoFocusable was not called.
     */
    private boolean noFocusable = false;
    /**
     * When true, empty input passes validation and the required star is not added.
     */
    private boolean optional = false;
    private boolean showSymbolRequired = false;

    /**
     * Анимация для лейбла.
     */
    private ValueAnimator animatorPosition;
    /**
     * Created lazily on the first animateLabel run and then reused; each run only replaces their
     * start and end values.
     */
    private ValueAnimator animatorSize;
    private AnimatorSet animatorSet;
    private int labelPaddingTop;
    private float labelSizeNormal;
    private float labelSizeCollapsed;

    /**
     * When true, gaining focus moves the cursor to the end of non-empty text.
     */
    private boolean selectionEndByFocus = false;

    /**
     * Used by validate() and setText(..., true); the focus listener below is used only for
     * validation on blur.
     */
    private KitResultListener validationResultListener;
    private KitResultListener validationByFocusListener;
    /**
     * Called with true by lock and false by unlock; popup fields use it to recolor their icon.
     */
    private KitValueListener<Boolean> lockListener;

    private boolean locked = false;
    /**
     * errorHide keeps the disabled background only when the field is both locked and locked with
     * color.
     */
    private boolean lockedWithColor = false;
    private View popupClickView;
    /**
     * Set by setPopup; lock and unlock toggle whether the popup overlay is clickable.
     */
    private boolean hasPopup = false;

    private boolean isError = false;
    /**
     * Set by setIcon; once true, automatic show/hide and error tinting leave the icon alone.
     */
    private boolean isIconImmutable = false;
    /**
     * Resolved colors cached by initResources and refreshed by updateTheme.
     */
    private int colorNoticeDefault;
    private int colorError;

    /**
     * 0 selects the default resources; any other value selects the white variants.
     */
    private int theme = 0;

    /**
     * Конструкторы.
     */

    public FieldBase(Context context) {
        this(context, null);
    }

    public FieldBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FieldBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflation must come before init, which looks up the inflated child views by id.
        inflate(context, LAYOUT_ID, this);
        // init calls the abstract createEdit and the overridable hasClearButton from this
        // constructor, so a subclass's own instance fields are not yet initialized when they run.
        init();
    }

    /**
     * Конфигурация.
     */

    /**
     * Анимация лейбла.
     * Управляет анимацией плавающего Label. Анимация размера текста, сдвиг по вертикали.
     */
    private void animateLabel(final boolean value) {
        // The work is posted to the view's queue. true expands the label (top padding goes from 0
        // to labelPaddingTop and the size from collapsed to normal); false collapses it by the
        // reverse values.
        post(() -> {
            // A running set is cancelled before the shared animators get new values, so two sets
            // never drive them at once.
            if (animatorSet != null && animatorSet.isRunning()) {
                animatorSet.cancel();
            }
            if (animatorPosition == null) {
                initAnimatorPosition();
            }

            // Example: for value=true with labelPaddingTop=P, the padding animates 0→P; for
            // value=false it animates P→0.
            int from = value ? 0 : labelPaddingTop;
            int to = value ? labelPaddingTop : 0;
            animatorPosition.setIntValues(from, to);

            if (animatorSize == null) {
                initAnimatorSize();
            }

            float from1 = value ? labelSizeCollapsed : labelSizeNormal;
            float to1 = value ? labelSizeNormal : labelSizeCollapsed;
            animatorSize.setFloatValues(from1, to1);

            // A new set is built on every call and plays position and size together over
            // LABEL_ANIMATION_DURATION.
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animatorPosition, animatorSize);
            animatorSet.start();
        });
    }

    /**
     * Конфигурация внутреннего поля ввода.
     */
    private void createEditText() {
        // The subclass builds the edit with a context themed by UiKitField; the text color then
        // depends on the current theme.
        edit = createEdit(new ContextThemeWrapper(getContext(), R.style.UiKitField));
        edit.setTextColor(getInputTextColor());

        int editTopPadding = getResources().getDimensionPixelSize(EDIT_PADDING_TOP);
        edit.setPadding(0, editTopPadding, 0, 0);

        // The input type and key listener are captured before styling and one of them is applied
        // again afterwards.
        int inputType = edit.getInputType();
        KeyListener keyListener = edit.getKeyListener();

        if (edit.isCursorVisible()) {
            edit.setCursorDrawable(DRAWABLE_CURSOR);
        }

        edit.setBackgroundResource(R.color.uikit_transparent);

        // A UiKitCustomDateKeyListener is set back directly, because setInputType installs its own
        // key listener and would replace it.
        if (keyListener instanceof UiKitCustomDateKeyListener) {
            edit.setKeyListener(keyListener);
        } else {
            edit.setInputType(inputType);
        }

        // Steps on each focus change, in order: refresh the background (unless locked), move the
        // label, validate on blur, then adjust the selection.
        edit.setOnFocusChangeListener((view, focused) -> {
            if (!locked) {
                updateBackground();
            }

            // The label moves only while the text is empty: focus collapses it
            // (animateLabel(false)) and blur expands it again.
            if (TextUtils.isEmpty(getText())) {
                animateLabel(!focused);
            }

            // Blur validation reports to validationByFocusListener, which may be null; the locked
            // check keeps locked fields from validating here.
            if (validateByFocus && !focused && !locked) {
                validate(validationByFocusListener);
            }

            // On blur the selection goes back to 0, so long text shows its start.
            if (!focused) {
                edit.setSelection(0, 0);
            } else {
                if (selectionEndByFocus) {
                    if (!getText().isEmpty()) {
                        edit.setSelection(getText().length());
                    }
                }
            }
        });

        // Every text change, including programmatic setText, clears a shown error when
        // hideErrorByInput is true.
        edit.addTextChangedListener((UiKitITextChangedValue) s -> {
            if (hideErrorByInput) {
                errorHide();
            }
        });

        edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Фабрика.
     */
    protected abstract CustomEditText createEdit(ContextThemeWrapper context);

    /**
     * Получение цветов.
     */

    private int getErrorBackground() {
        return theme == 0 ? BG_ERROR : BG_ERROR_WHITE;
    }

    private int getErrorColor() {
        return KitUtilResources.getColor(NOTICE_COLOR_ERROR, getContext());
    }

    /**
     * Picks the focused or the idle background from the edit's current focus and the theme.
     */
    private int getFieldBackground() {
        return edit.hasFocus()
                ? theme == 0 ? BG_FOCUSED : BG_FOCUSED_WHITE
                : theme == 0 ? BG_DEFAULT : BG_WHITE;
    }

    private int getInputTextColor() {
        return KitUtilResources.getColor(theme == 0 ? INPUT_TEXT_COLOR : INPUT_TEXT_COLOR_WHITE, getContext());
    }

    private int getNoticeTextColor() {
        return KitUtilResources.getColor(theme == 0 ? NOTICE_COLOR_DEFAULT : NOTICE_COLOR_WHITE, getContext());
    }

    private int getValidBackground() {
        return theme == 0 ? BG_VALID : BG_VALID_WHITE;
    }

    /**
     * Инициализатор.
     */
    private void init() {
        // Dimensions and cached colors must be ready before the first label animation and error
        // handling.
        initResources();

        container = findViewById(R.id.container);
        icon = findViewById(R.id.icon);
        notice = findViewById(R.id.notice);
        popupClickView = findViewById(R.id.click_handler);

        label = findViewById(R.id.label);
        // The label starts expanded; the posted animation runs after init, once label is assigned.
        animateLabel(true);

        counter = findViewById(R.id.counter);

        // Created after the label and the icon are looked up, because its listeners use both.
        createEditText();

        FrameLayout editContainer = findViewById(R.id.container_edit);
        editContainer.addView(edit);

        validatorDefault = new ValidatorText();

        // hasClearButton returns false here; a subclass override decides, during construction,
        // whether to wire up the auto-hiding clear icon.
        if (hasClearButton()) {
            initClearButton();
        }

        shimmerView = findViewById(R.id.shimmer_view);
        noticeContainer = findViewById(R.id.notice_container);
        bottomContainer = findViewById(R.id.bottomContainer);
    }

    private void initAnimatorPosition() {
        // Left, right and bottom padding are captured once; each animation frame writes them back
        // and changes only the top.
        int right = label.getPaddingRight();
        int bottom = label.getPaddingBottom();
        int left = label.getPaddingLeft();

        animatorPosition = new ValueAnimator();
        animatorPosition.setInterpolator(AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR);
        animatorPosition.setDuration(LABEL_ANIMATION_DURATION);

        animatorPosition.addUpdateListener(animation -> {
            // The animated int becomes the label's top padding in pixels.
            int verticalPadding = (int) animation.getAnimatedValue();
            label.setPadding(left, verticalPadding, right, bottom);
        });
    }

    private void initAnimatorSize() {
        animatorSize = new ValueAnimator();
        animatorSize.setInterpolator(AnimationUtils.DECELERATE_INTERPOLATOR);
        animatorSize.setDuration(LABEL_ANIMATION_DURATION);

        animatorSize.addUpdateListener(animation -> {
            float textSize = (Float) animation.getAnimatedValue();
            // Values are pixel sizes, so COMPLEX_UNIT_PX keeps them from being scaled again.
            label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        });
    }

    /**
     * Конфигурация кнопки отчистки поля.
     */

    private void initClearButton() {
        // The clear icon is shown only while the edit has focus and text (see updateIconState),
        // and tapping it calls clear().
        setTextDependentIcon(DRAWABLE_CLOSE, this::clear);
    }

    private void initResources() {
        Resources res = getResources();

        // getDimensionPixelSize rounds to whole pixels; the values are stored as floats for the
        // size animator.
        labelSizeNormal = res.getDimensionPixelSize(LABEL_SIZE_NORMAL);
        labelSizeCollapsed = res.getDimensionPixelSize(LABEL_SIZE_COLLAPSED);
        labelPaddingTop = res.getDimensionPixelSize(LABEL_PADDING_TOP);

        colorError = getErrorColor();
        colorNoticeDefault = getNoticeTextColor();
    }

    /**
     * Проверки.
     */

    private boolean isEditFocusable() {
        // Only edits that are both focusable and enabled can join a focus sequence, so locked
        // fields are skipped.
        return edit.isFocusable() && edit.isEnabled();
    }

    /**
     * Блокировка.
     */

    private FieldBase lock(boolean withColor) {
        // withColor=false is used by locked popups, which keep their normal background; lock()
        // passes true for the disabled look.
        locked = true;
        lockedWithColor = withColor;

        edit.setEnabled(false);
        edit.setFocusable(false);
        edit.setFocusableInTouchMode(false);
        icon.setEnabled(false);

        // Disables the edit and icon, then switches label and text colors to their locked
        // variants.
        label.setTextColor(KitUtilResources.getColor(theme == 0 ? LABEL_TEXT_COLOR_DISABLED
                : LABEL_TEXT_COLOR_WHITE_DISABLED, getContext()));

        edit.setTextColor(KitUtilResources.getColor(theme == 0 ? INPUT_TEXT_COLOR
                : INPUT_TEXT_COLOR_WHITE_DISABLED, getContext()));

        if (withColor) {
            updateBackground(theme == 0 ? BG_DISABLED : BG_DISABLED_WHITE);
        }

        // Listeners are notified after the visuals change, so they can override them, e.g. the
        // popup icon tint.
        if (lockListener != null) {
            lockListener.value(true);
        }

        return this;
    }

    /**
     * Обновление фона поля ввода.
     */

    private void updateBackground() {
        // The error state wins over focus; otherwise focus picks the focused or idle background.
        if (isError) {
            updateBackground(getErrorBackground());
        } else {
            updateBackground(getFieldBackground());
        }
    }

    private void updateBackground(int drawableRes) {
        container.setBackgroundResource(drawableRes);
    }

    /**
     * Счетчик.
     */

    private void updateCounter(int length, int maxLength) {
        // Formats the counter string from the current length and the maximum, e.g. 3 and 10.
        counter.setText(getResources().getString(R.string.uikit_filed_counter, length, maxLength));
    }

    /**
     * Ставит или снимает звездочку на лейбл в зависимости от того обязательное это поле или нет.
     */
    private void updateLabelByOptional() {
        // Example: label "Name" on a required field with showSymbolRequired gives "Name" followed
        // by a red "*". Optional or non-starred fields lose a trailing "*" by dropping the label's
        // last character. Empty labels are left as they are.
        CharSequence labelText = label.getText();

        if (TextUtils.isEmpty(labelText)) {
            return;
        }

        if (!optional && showSymbolRequired) {
            SpannableString labelWithStar = new SpannableString(SYMBOL_REQUIRED);
            labelWithStar.setSpan(
                    new ForegroundColorSpan(
                            getResources().getColor(SYMBOL_REQUIRED_COLOR)
                    ),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            CharSequence newLabel = TextUtils.concat(labelText, labelWithStar);
            label.setText(newLabel);

        } else {
            if (labelText.toString().endsWith(SYMBOL_REQUIRED)) {
                label.setText(labelText.subSequence(0, labelText.length() - 1));
            }
        }
    }

    /**
     * Sets the text and places the cursor at the end. The editable's own length is preferred,
     * because filters or masks may make it differ from the given string.
     */
    private void updateTextWithSelection(String text) {
        edit.setText(text);
        Editable editable = edit.getText();
        if (editable instanceof SpannableStringBuilder) {
            edit.setSelection(((SpannableStringBuilder) editable).length());
        } else {
            edit.setSelection(text.length());
        }
    }

    /**
     * Валидация.
     */

    private void validateDefault(boolean showNotice, KitResultListener listener) {
        // The default validator gets the untrimmed getValidateText() value; an empty or null error
        // string means success.
        String errorText = validatorDefault.validate(getValidateText());
        boolean result = TextUtils.isEmpty(errorText);

        validationResult(result, showNotice, errorText, listener);
    }

    /**
     * Success clears the error and may paint the valid background. A failure changes the visuals
     * only when showError is true and errorText is not null, but the listener still receives
     * false.
     */
    private void validationResult(boolean result, boolean showError, String errorText,
                                  KitResultListener listener) {
        if (result) {
            errorHide();
            if (showSuccessValidation) setValid();
        } else if (showError && errorText != null) {
            errorShow(errorText);
        }

        if (listener != null) {
            listener.result(result);
        }
    }

    public FieldBase activate() {
        return activate(true);
    }

    /**
     * Ставит активное состояние для поля ввода.
     */
    public FieldBase activate(boolean showKeyboard) {
        // Focusable-in-touch-mode is turned on first so requestFocus also works after lock or
        // setNoFocusable turned it off.
        edit.setFocusableInTouchMode(true);
        edit.requestFocus();

        // Shown through a post so the keyboard request comes after the focus change.
        if (showKeyboard) keyboardShow();

        return this;
    }

    protected void addBottomContent(View view) {
        // Looked up again, so this works whatever init stored.
        bottomContainer = findViewById(R.id.bottomContainer);
        bottomContainer.setVisibility(VISIBLE);
        bottomContainer.addView(view);
    }

    /**
     * Добавляет поле ввода в цепочку последовательного перехода между полями ввода.
     */
    public FieldBase addToSequence(KitEditFocusSequence sequence) {
        if (isEditFocusable()) {
            sequence.add(edit);
        }
        return this;
    }

    public FieldBase allowForbiddenSymbols() {
        // Replaces all input filters on the edit with an empty array.
        edit.setFilters(new InputFilter[]{});
        return this;
    }

    public void animateIconAlphaShow() {
        KitAnimations.alphaShow(icon, ICON_ANIMATION_DURATION, true);
    }

    /**
     * Применяет фильтр к тексту поля ввода.
     */
    protected void applyFilter(IFieldFilter filter) {
        // Runs after every text change. The text is rewritten only when the filter changed it,
        // which ends the loop when the rewrite triggers this watcher again. Example: an
        // upper-casing filter turns "ab" into "AB", setText fires the watcher, "AB" filters to
        // "AB", and nothing more happens.
        edit.addTextChangedListener((UiKitITextChangedLight) () -> {
            String source = getText();
            String formatted = filter.filter(source);

            if (!source.equals(formatted)) {
                updateTextWithSelection(formatted);
            }
        });
    }

    /**
     * Очистка поля ввода.
     */

    public FieldBase clear() {
        // The error is hidden even when the text is already empty.
        errorHide();

        if (!TextUtils.isEmpty(getText())) {
            // When the field is unfocused, no focus change will expand the label, so it is
            // expanded here before the text is cleared.
            if (!hasFocus()) {
                animateLabel(true);
            }
            edit.clear();
        }

        return this;
    }

    public FieldBase deactivate() {
        // Clearing focus triggers the edit's blur handling, including validation on blur when it
        // is enabled.
        edit.clearFocus();
        keyboardHide();

        return this;
    }

    public void errorHide() {
        // The notice returns to its default color and shows noticeText again, or is hidden when
        // there is none.
        notice.setTextColor(colorNoticeDefault);

        if (!TextUtils.isEmpty(noticeText)) {
            notice.setVisibility(VISIBLE);
            notice.setText(noticeText);
        } else {
            notice.setVisibility(GONE);
        }

        // Locked-with-color fields keep the disabled background; all others get the focus-based
        // one.
        container.setBackgroundResource(locked && lockedWithColor
                ? (theme == 0 ? BG_DISABLED : BG_DISABLED_WHITE)
                : getFieldBackground());

        if (!isIconImmutable) {
            icon.clearColorFilter();
        }

        isError = false;
    }

    public void errorShow(String error) {
        // An empty error string behaves like errorHide.
        if (!TextUtils.isEmpty(error)) {
            isError = true;

            notice.setVisibility(VISIBLE);
            notice.setTextColor(colorError);
            notice.setText(error);

            container.setBackgroundResource(getErrorBackground());

            // The icon is tinted only for fields with a clear button whose icon was not fixed by
            // setIcon.
            if (hasClearButton() && !isIconImmutable) {
                icon.setColorFilter(colorError);
            }

        } else {
            errorHide();
        }
    }

    /**
     * Marks the error and tints the background and icon, but leaves the notice text unchanged.
     */
    protected void errorShowWithoutNotice() {
        isError = true;

        container.setBackgroundResource(getErrorBackground());

        if (hasClearButton() && !isIconImmutable) {
            icon.setColorFilter(colorError);
        }
    }

    protected CustomEditText getEdit() {
        return edit;
    }

    public int getFieldTheme() {
        return theme;
    }

    /**
     * Returns the label text, including a required star if one was appended.
     */
    public String getHint() {
        return label.getText().toString();
    }

    /**
     * These return color resource ids for the current theme, not resolved colors.
     */
    public int getIconDefaultColor() {
        return theme == 0 ? ICON_COLOR_DEFAULT : ICON_COLOR_WHITE;
    }

    public int getIconLockColor() {
        return theme == 0 ? ICON_COLOR_LOCK_DEFAULT : ICON_COLOR_LOCK_WHITE;
    }

    protected int getSelectorIcon() {
        return DRAWABLE_SELECTOR;
    }

    public String getText() {
        return edit.getText().toString();
    }

    /**
     * Subclasses may override this to validate something other than the shown text; validate()
     * trims what it returns.
     */
    protected String getValidateText() {
        return getText();
    }

    public KitResultListener getValidationResultListener() {
        return validationResultListener;
    }

    protected boolean hasClearButton() {
        return false;
    }

    /**
     * Скрытие ошибки при вводе в поле.
     * Если поставить false, то ошибка не будет скрываться при вводе.
     */
    public FieldBase hideErrorByInput(boolean hideErrorByInput) {
        this.hideErrorByInput = hideErrorByInput;
        return this;
    }

    protected void hidePopupClickView() {
        popupClickView.setVisibility(GONE);
    }

    public boolean isError() {
        return isError;
    }

    public boolean isHasPopup() {
        return hasPopup;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void keyboardHide() {
        KitUtilKeyboard.hide(getContext(), edit);
    }

    protected void keyboardShow() {
        // Posted to the edit so the keyboard opens after any pending focus change has run.
        edit.post(() -> KitUtilKeyboard.show(getContext(), edit));
    }

    public FieldBase lock() {
        // Locked popup fields stop the overlay from taking clicks; unlock makes it clickable
        // again.
        if (hasPopup) {
            popupClickView.setClickable(false);
        }
        return lock(true);
    }

    protected void openPopup() {
        popupClickView.performClick();
    }

    public FieldBase removeClearButton() {
        // Detaches the handlers that show and hide the clear icon; the icon's current visibility
        // is left as it is.
        edit.removeTextChangedListener(textListener);
        edit.removeOnFocusChangeListener(focusListener);
        return this;
    }

    protected void setClearButton() {
        // The tint follows the error state at the time of the call; setIcon also marks the icon as
        // immutable.
        setIcon(DRAWABLE_CLOSE, isError() ? NOTICE_COLOR_ERROR : NOTICE_COLOR_DEFAULT, this::clear);
    }

    protected FieldBase setContainerMinimumHeight(Integer minHeight) {
        container.setMinimumHeight(minHeight);
        return this;
    }

    protected FieldBase setContainerPadding(Integer left, Integer top, Integer right, Integer bottom) {
        // A null argument keeps the container's current padding on that side.
        container.setPadding(
                left != null ? left : container.getPaddingLeft(),
                top != null ? top : container.getPaddingTop(),
                right != null ? right : container.getPaddingRight(),
                bottom != null ? bottom : container.getPaddingBottom()
        );
        return this;
    }

    /**
     * Ставит дефолтный валидатор.
     * Можно указать кастомный.
     */
    public FieldBase setDefaultValidator(Validator defaultValidator) {
        this.validatorDefault = defaultValidator;
        return this;
    }

    public FieldBase setEditId(int id) {
        edit.setId(id);
        return this;
    }

    public FieldBase setHint(int label) {
        return setHint(getResources().getString(label));
    }

    public FieldBase setHint(CharSequence label) {
        this.label.setText(label);
        // Reapplies or removes the required star for the new label text.
        updateLabelByOptional();

        return this;
    }

    public FieldBase setHintEllipsize(int marginEnd) {
        // Reserves an end margin for the label and truncates long hints to one line ending in an
        // ellipsis.
        KitViewHelper.setLpMargin(label, 0, 0, marginEnd, 0);
        label.setEllipsize(TextUtils.TruncateAt.END);
        label.setSingleLine();

        return this;
    }

    /**
     * Установка иконки.
     */
    public void setIcon(int iconRes, Integer colorRes, KitClickListener clickListener) {
        // Marks the icon as fixed, so updateIconState, errorHide and errorShow stop changing it.
        isIconImmutable = true;

        icon.setImageResource(iconRes);

        icon.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.click();
            }
        });

        if (colorRes != null) {
            // A null colorRes clears any tint; otherwise the resource is resolved to a color for
            // the filter.
            icon.setColorFilter(ContextCompat.getColor(getContext(), colorRes));

        } else {
            icon.clearColorFilter();
        }

        icon.setVisibility(VISIBLE);
    }

    protected void setIconColor(Integer colorRes) {
        if (colorRes == null) {
            icon.clearColorFilter();
        } else {
            // SRC_IN replaces the icon's pixels with the given color while keeping their alpha.
            icon.setColorFilter(ContextCompat.getColor(getContext(), colorRes),
                    PorterDuff.Mode.SRC_IN);
        }
    }

    public void setIconId(int id) {
        icon.setId(id);
    }

    public FieldBase setInputFilters(InputFilter[] inputFilters) {
        edit.setFilters(inputFilters);
        return this;
    }

    public FieldBase setInputType(int inputType) {
        edit.setInputType(inputType);
        return this;
    }

    public FieldBase setLockListener(KitValueListener<Boolean> lockListener) {
        this.lockListener = lockListener;
        return this;
    }

    /**
     * Задает маску.
     */
    public FieldBase setMask(String mask) {
        ((CustomMaskedEditText) edit).setMask(mask);
        return this;
    }

    public FieldBase setMaxLength(int length) {
        return setMaxLength(length, false);
    }

    public FieldBase setMaxLength(int length, boolean showCounter) {
        // The maximum is always applied; the counter is optional.
        edit.setMaxLength(length);

        if (showCounter) {
            counter.setVisibility(VISIBLE);
            // The counter starts from the current length, and each call with showCounter adds
            // another watcher that refreshes it.
            updateCounter(getText().length(), length);

            edit.addTextChangedListener((UiKitITextChangedValue) text -> {
                int count = text.length();
                updateCounter(count, length);
            });
        }

        return this;
    }

    public FieldBase setNoFocusValidation() {
        // Turns off validation when the edit loses focus.
        validateByFocus = false;
        return this;
    }

    public FieldBase setNoFocusable() {
        // Also records noFocusable so that unlock does not make the edit focusable again, and
        // detaches the clear icon's handlers.
        edit.setFocusable(false);
        edit.setCursorVisible(false);
        edit.setLongClickable(false);
        noFocusable = true;

        removeClearButton();

        return this;
    }

    public FieldBase setNotice(int ruleRes) {
        return setNotice(getResources().getString(ruleRes));
    }

    public FieldBase setNotice(String rule) {
        // Stored so errorHide can restore this notice after an error.
        this.noticeText = rule;
        notice.setText(rule);
        notice.setVisibility(VISIBLE);

        return this;
    }

    public FieldBase setOptional() {
        // Removes a trailing required star from the current label.
        optional = true;
        updateLabelByOptional();

        return this;
    }

    public FieldBase setPopup(FieldPopup fieldPopup) {
        // The shorter overloads default to: icon shown, no click listener, locked, result written
        // back as text, and opening on click.
        return setPopup(fieldPopup, true, null);
    }

    public FieldBase setPopup(FieldPopup fieldPopup, boolean hasIcon) {
        return setPopup(fieldPopup, hasIcon, null);
    }

    public FieldBase setPopup(FieldPopup fieldPopup, boolean hasIcon,
                              KitClickListener clickListener) {
        return setPopup(fieldPopup, hasIcon, clickListener, true);
    }

    public FieldBase setPopup(FieldPopup fieldPopup, boolean hasIcon,
                              KitClickListener clickListener, boolean locked) {
        return setPopup(fieldPopup, hasIcon, clickListener, locked, true);
    }

    public FieldBase setPopup(FieldPopup fieldPopup, boolean hasIcon,
                              KitClickListener clickListener, boolean locked, boolean resultListener) {
        return setPopup(fieldPopup, hasIcon, clickListener, locked, resultListener, true);
    }

    /**
     * Поле ввода превращается в кнопку открытия попапа.
     *
     * @param openByClick    - Если установлено <b>false</b>, то попап не откроется при нажатии на поле.
     *                       Это полезно, если попап вызывается при нажатии на соседний с полем ввода view
     */
    public FieldBase setPopup(FieldPopup fieldPopup, boolean hasIcon,
                              KitClickListener clickListener, boolean locked,
                              boolean resultListener, boolean openByClick) {
        // Marks the field as a popup so lock and unlock toggle the overlay's clickability.
        hasPopup = true;

        if (locked) {
            // A locked popup drops the edit's drawables and clear-icon handlers, locks without the
            // disabled background, and shows the overlay that catches taps.
            edit.removeDrawables();

            removeClearButton();

            lock(false);

            popupClickView.setVisibility(VISIBLE);
        }

        // The overlay runs the optional click listener first, then opens the popup unless
        // openByClick is false.
        popupClickView.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.click();
            }

            if (openByClick) fieldPopup.open();
        });

        if (resultListener) {
            // Popup results are written through setText without validation.
            fieldPopup.setResultListener(this::setText);
        }

        if (hasIcon) {
            // The green selector icon is fixed with setIcon. The lock listener registered next
            // recolors it on later lock and unlock calls; the lock(false) above ran before it was
            // registered.
            setIcon(
                    getSelectorIcon(),
                    ICON_COLOR_GREEN,
                    null
            );

            setLockListener(locked1 -> setIconColor(
                    locked1 ? getIconLockColor() : ICON_COLOR_GREEN
            ));
        }

        return this;
    }

    /**
     * Переводит поле в состояние "Только для чтения"
     */
    public FieldBase setReadOnly() {
        // Recorded before locking so that unlock leaves the edit disabled.
        readOnly = true;

        edit.removeDrawables();
        removeClearButton();

        // Uses lock(), which also blocks the popup overlay and applies the disabled background.
        return lock();
    }

    public FieldBase setSelectionEndByFocus() {
        selectionEndByFocus = true;
        return this;
    }

    public FieldBase setText(String value) {
        return setText(value, false);
    }

    public FieldBase setText(String value, boolean validate) {
        // When the field is empty before the text is set, the label collapses so it does not cover
        // the new text.
        if (TextUtils.isEmpty(getText())) {
            animateLabel(false);
        }

        updateTextWithSelection(value);

        if (validate) {
            // Validation here shows errors and reports to validationResultListener.
            validate(true, validationResultListener);
        }

        return this;
    }

    protected void setTextDependentIcon(int iconRes, KitClickListener click) {
        // The icon's visibility then follows the text and focus through updateIconState. The
        // listeners are stored so removeClearButton can remove them.
        icon.setImageResource(iconRes);
        icon.setOnClickListener(v -> click.click());

        edit.addTextChangedListener(
                textListener = (UiKitITextChangedValue) s -> updateIconState(s, edit.isFocused())
        );

        edit.setOnFocusChangeListener(
                focusListener = (v, hasFocus) -> updateIconState(getText(), hasFocus)
        );
    }

    public FieldBase setTextListener(KitValueListener<String> textListener) {
        // Masked edits report through their value listener, which passes on its first argument,
        // value, and ignores formatted; other edits report each text change.
        if (edit instanceof CustomMaskedEditText) {
            ((CustomMaskedEditText) edit).setValueListener((value, formatted) ->
                    textListener.value(value));
        } else {
            edit.addTextChangedListener((UiKitITextChangedValue) text -> {
                if (textListener != null) {
                    textListener.value(text);
                }
            });
        }

        return this;
    }


    public FieldBase setTheme(int theme) {
        // Applies the new theme at once to the background, notice and error colors and the input
        // text color.
        this.theme = theme;
        updateTheme();

        return this;
    }

    public void setValid() {
        // Does nothing on locked fields.
        if (locked) return;

        // Focus is cleared first, so the blur handler's background update runs before the valid
        // background is applied rather than after it.
        edit.clearFocus();

        if (isError) {
            errorHide();
        }

        container.setBackgroundResource(getValidBackground());
    }

    public FieldBase setValidationByFocusListener(KitResultListener listener) {
        validationByFocusListener = listener;
        return this;
    }

    public FieldBase setValidationResultListener(KitResultListener listener) {
        validationResultListener = listener;
        return this;
    }

    public FieldBase showLineStart() {
        // Moves the cursor to the start so the beginning of long text is visible.
        edit.setSelection(0, 0);
        return this;
    }

    public FieldBase showRequiredSymbol() {
        // Adds the red star unless the field is optional.
        showSymbolRequired = true;
        updateLabelByOptional();
        return this;
    }

    public void showShimmer(boolean show) {
        // While the shimmer shows, the input container, the notice and the bottom content are
        // hidden, and they come back when it is turned off.
        shimmerView.setVisibility(show ? VISIBLE : GONE);
        container.setVisibility(show ? GONE : VISIBLE);
        noticeContainer.setVisibility(show ? GONE : VISIBLE);
        bottomContainer.setVisibility(show ? GONE : VISIBLE);
    }

    public FieldBase showSuccessValidation(boolean showSuccess) {
        showSuccessValidation = showSuccess;
        return this;
    }

    public FieldBase unlock() {
        // A read-only field stays disabled, but its popup overlay is still made clickable and the
        // lock listener is still told false.
        if (!readOnly) {
            locked = false;

            edit.setEnabled(true);
            // Focusability is restored only if setNoFocusable was not called.
            edit.setFocusable(!noFocusable);
            edit.setFocusableInTouchMode(!noFocusable);
            icon.setEnabled(true);

            updateBackground();

            label.setTextColor(
                    KitUtilResources.getColor(theme == 0 ? LABEL_TEXT_COLOR : LABEL_TEXT_COLOR_WHITE,
                            getContext())
            );

            edit.setTextColor(getInputTextColor());
        }

        if (hasPopup) {
            popupClickView.setClickable(true);
        }

        if (lockListener != null) {
            lockListener.value(false);
        }

        return this;
    }

    protected void updateIcon(int iconRes) {
        // Changes only the image; the click handler and the immutable flag stay as they are.
        icon.setImageResource(iconRes);
    }

    protected void updateIcon(int iconRes, KitClickListener click) {
        icon.setImageResource(iconRes);
        // Replaces the icon's click handler; a null listener makes taps do nothing.
        icon.setOnClickListener(v -> {
            if (click != null) {
                click.click();
            }
        });
    }

    protected void updateIconState(String text, boolean focused) {
        // Example: focused with text "a" fades a hidden icon in; losing focus or clearing the text
        // fades a visible icon out. A fixed icon is never changed here.
        if (!isIconImmutable) {
            if (focused && !TextUtils.isEmpty(text)) {
                if (icon.getVisibility() == GONE) {
                    KitAnimations.alphaShow(icon, ICON_ANIMATION_DURATION, true);
                }
            } else {
                if (icon.getVisibility() == VISIBLE) {
                    KitAnimations.alphaHide(icon, ICON_ANIMATION_DURATION, true);
                }
            }
        }
    }

    protected void updateTheme() {
        // Recomputes the background and cached colors for the current theme; the label color is
        // not changed here.
        updateBackground();

        colorError = getErrorColor();

        notice.setTextColor(getNoticeTextColor());
        colorNoticeDefault = getNoticeTextColor();

        edit.setTextColor(getInputTextColor());
    }

    public void validate() {
        // Shows errors and reports to validationResultListener.
        validate(true, validationResultListener);
    }

    public void validate(KitResultListener listener) {
        validate(true, listener);
    }

    public void validate(boolean showError, KitResultListener listener) {
        // Hidden containers, and read-only fields without validateReadOnly, are skipped and
        // reported as valid.
        if (container.getVisibility() == VISIBLE && container.isShown()
                && (!readOnly || validateReadOnly)) {
            String text = getValidateText();
            // Surrounding whitespace is removed first, so "   " counts as empty.
            if (text != null) {
                text = text.trim();
            }

            if (TextUtils.isEmpty(text)) {
                // Empty input passes only when the field is optional. Example: a required field
                // containing "  " reports false with the validator's empty-error text.
                validationResult(optional, showError, validatorDefault.getEmptyErrorText(), listener);

            } else {
                // The subclass checks the trimmed text. An empty answer means it accepts it, and
                // the default validator then runs on the untrimmed text; a non-empty answer is
                // shown as the error.
                validateValue(text, value -> {
                    if (TextUtils.isEmpty(value)) {
                        validateDefault(showError, listener);
                    } else {
                        validationResult(false, showError, value, listener);
                    }
                });
            }
        } else {
            if (listener != null) {
                listener.result(true);
            }
        }
    }

    public abstract void validateByInput();

    public void validateByInput(KitResultListener listener) {
        // Replaces the stored result listener for later validate() calls too, not only for this
        // one.
        validationResultListener = listener;
        validateByInput();
    }

    public FieldBase validateReadOnly() {
        // Lets validate() check the field even after setReadOnly.
        validateReadOnly = true;
        return this;
    }

    /**
     * The subclass checks the trimmed, non-empty value and answers with an empty string to accept
     * it, or with an error text.
     */
    protected abstract void validateValue(String value, KitValueListener<String> listener);
}
