/*
 * Builds a vertical form field inside the caller's LinearLayout: a title, an input control that
 * the subclass creates in createEdit, an underline, an error line and a caption, plus an optional
 * button placed just above the caption. validate(boolean, listener) does the checking: hidden or
 * read-only fields pass, blank text resolves to the optional flag, and otherwise the custom
 * validator runs first and the default validator only after it passes. The outcome shows or hides
 * the error line and is passed to the listener. Validation starts on focus loss, on text changes
 * when validateByInput is set (optionally debounced), or from setValue with toValidate.
 * Configuration methods return this for chaining, and some of them (setPopupListener,
 * setClickListener) check state left by earlier calls, so their order matters.
 */
package ru.zenbeno.uikit.fields;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.cards.CardNumberEditText;
import ru.zenbeno.uikit.common.BaseView;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit.customviews.CustomMaskedEditText;
import ru.zenbeno.uikit.fields.interfaces.IFieldFilter;
import ru.zenbeno.uikit.fields.interfaces.IFieldValidator;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.zenbeno.uikit.interfaces.ITextChangedLight;
import ru.zenbeno.uikit.interfaces.ITextChangedValue;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.CustomDateKeyListener;
import ru.zenbeno.uikit.tools.EditFocusSequence;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

public abstract class Field extends BaseView {

	/**
	 * Delay passed to postDelayed, in milliseconds, between the last text change and the debounced
	 * validation run.
	 */
	public static final long VALIDATION_DEBOUNCE = 100L;

	protected CustomEditText edit;

	/**
	 * Right padding that removeClearButton restores; set in createEditText and taken again each
	 * time setClearButton runs.
	 */
	private int editTextPaddingOriginal;

	private View.OnFocusChangeListener focusListener;
	private IValueListener<String> textValueListener;
	private TextWatcher textListener;

	private PopupList popup;

	/**
	 * Receives results of validations started by text input or by setValue; the focus-loss path
	 * uses the listener given to setValidatorCustom instead.
	 */
	private IResultListener validatorResultListener;

	/**
	 * Kept so that removePopup can pass the exact listeners it installed to cleanClickListeners.
	 */
	private List<View.OnClickListener> popupClickListeners;

	private LinearLayout container;
	protected boolean validateByInput = false;

	private TextView tvCaption;
	private TextView tvButton;
	private TextView tvError;
	private TextView tvTitle;

	private IFieldValidator<String> validatorDefault;
	private IFieldValidator validatorCustom;

	private View underline;

	/**
	 * When false, read-only fields always pass validation without being checked.
	 */
	private boolean validateReadOnly;
	private boolean validateByFocus = true;
	/**
	 * When true, the custom validator receives the tag value from getValue instead of the visible
	 * text.
	 */
	private boolean validateValue = false;
	private boolean optional = false;
	private boolean readOnly = false;
	private boolean noFocusable = false;
	private boolean hideErrorByInput = true;
	/**
	 * One-shot flag: setValue without validation raises it so that the text change it causes
	 * neither validates nor hides the error; the next text change clears it.
	 */
	private boolean skipOnTextChangeValidation;
	private boolean debounceValidation = false;
	/**
	 * When false under validateByInput, typing triggers no validation, and because the hide-error
	 * branch is an else-if, an existing error also stays visible.
	 */
	private boolean setValueImmediately = true;

	private static final int SIZE_CAPTION = R.dimen.uikit_old_edit_font_caption;
	private static final int SIZE_CAPTION_LARGE = R.dimen.uikit_old_edit_font_caption_large;

	private static final int LINE_SPACING_CAPTION = R.dimen.uikit_old_edit_caption_spacing;
	private static final int LINE_SPACING_CAPTION_LARGE = R.dimen.uikit_old_edit_caption_spacing_large;

	private static final int HEIGHT_UNDERLINE = R.dimen.uikit_old_edit_underline;
	private static final int HEIGHT_UNDERLINE_FOCUSED = R.dimen.uikit_old_edit_underline_focused;

	private static final int COLOR_CAPTION = R.color.uikit_old_edit_caption;
	private static final int COLOR_CAPTION_LARGE = R.color.uikit_old_edit_caption_large;
	private static final int COLOR_ERROR_TINT = R.color.uikit_old_edit_tint_error;

	private static final int PADDING_RIGHT = R.dimen.uikit_old_edit_padding_right;
	private static final int PADDING_BOTTOM = R.dimen.uikit_old_edit_padding_bottom_default;

	private static final int MARGIN_TOP_CAPTION = R.dimen.uikit_old_edit_margin_caption;
	private static final int MARGIN_TOP_CAPTION_LARGE = R.dimen.uikit_old_edit_margin_caption_large;
	private static final int MARGIN_TOP_ERROR = R.dimen.uikit_old_edit_margin_error;
	private static final int MARGIN_RIGHT_ERROR = R.dimen.uikit_old_edit_margin_error;
	private static final int MARGIN_TOP_BUTTON = R.dimen.uikit_old_edit_margin_button;

	private static final int DRAWABLE_CURSOR = R.drawable.uikit_old_edit_text_cursor;
	private static final int DRAWABLE_POPUP_ICON = R.drawable.uikit_old_ic_arrow_down;
	private static final int DRAWABLE_UNDERLINE = R.drawable.uikit_old_edit_underline_selector;

	/**
	 * Must assign the edit field, built with the themed context it receives; createEditText reads
	 * edit straight after this call.
	 */
	protected abstract void createEdit(ContextThemeWrapper edit);

	/**
	 * init runs inside this constructor, so the subclass's createEdit executes before the
	 * subclass's own field initializers and constructor body.
	 */
	public Field(Activity activity, LinearLayout container) {
		super(activity);
		this.container = container;
		init();
	}

	/**
	 * Инициализация
	 */
	protected void init() {
		// Child order is title, input, underline, error, caption. The underline must follow the
		// input because createEditTextUnderline reads the input's bottom padding.
		container.setOrientation(LinearLayout.VERTICAL);
		container.addView(createTitle());
		container.addView(createEditText());
		container.addView(createEditTextUnderline());
		container.addView(createError());
		container.addView(createCaption());
	}

	/**
	 * Добавления листенера для поля попапа
	 */
	private void addPopupListener(View.OnClickListener listener) {
		// The list is created lazily, so removePopup may pass null if no popup click listener was
		// ever added.
		if (popupClickListeners == null) {
			popupClickListeners = new ArrayList<>();
		}
		popupClickListeners.add(listener);
		edit.setOnClickListener(listener);
	}

	/**
	 * Макет кнопки
	 */
	private View createButton() {
		ContextThemeWrapper ctw = new ContextThemeWrapper(activity, R.style.UiKitOldFieldButton);
		tvButton = new TextView(ctw);
		createButtonMargins();
		return tvButton;
	}

	/**
	 * Изменение отступов кнопки в зависимости от видимости подсказки
	 */
	private void createButtonMargins() {
		KitViewHelper.Offsets offsets;
		int pl = getResDimenPixels(MARGIN_TOP_BUTTON);
		// With a visible caption the button gets the margin above and below, keeping it apart from
		// the caption; otherwise it only gets the top margin.
		if (isVisible(tvCaption)) {
			offsets = KitViewHelper.Offsets.vrt(pl);
		} else {
			offsets = KitViewHelper.Offsets.top(pl);
		}
		KitViewHelper.setLpMarginWrap(tvButton, offsets);
	}

	/**
	 * Создание текстового поля под полем ввода
	 */
	private View createCaption() {
		ContextThemeWrapper ctw = new ContextThemeWrapper(activity, R.style.UiKitOldFieldCaption);
		tvCaption = new TextView(ctw);
		setCaptionView(false);
		// The caption starts hidden until setCaption gets non-empty text.
		return gone(tvCaption);
	}

	/**
	 * Листенер изменения текста, передающий значение в обработчик
	 */
	private ITextChangedValue createChangeListener(IValueListener<String> listener) {
		// A null listener turns the callback into a no-op rather than failing on each keystroke.
		return (s) -> {
			if (listener != null) {
				listener.value(s);
			}
		};
	}

	/**
	 * Макет поля ввода
	 */
	private View createEditText() {
		ContextThemeWrapper ctw = new ContextThemeWrapper(activity, R.style.UiKitOldField);
		createEdit(ctw);
		// Shifts the input left by 4 dp through a negative left margin while matching the parent
		// width.
		KitViewHelper.setLpMarginMatchWidth(edit, KitViewHelper.Offsets.left(KitUtilDisplay.dpToPx(activity, -4)));
		KitViewHelper.setPaddingRight(edit, getResDimenPixels(PADDING_RIGHT));
		// Read after the right padding has been applied, so the stored value is the widened
		// padding.
		editTextPaddingOriginal = edit.getPaddingRight();
		// Adds the extra bottom padding on top of whatever the style already set;
		// createEditTextUnderline subtracts this total again.
		KitViewHelper.setPaddingBottom(edit, edit.getPaddingBottom() + getResDimenPixels(PADDING_BOTTOM));
		int defaultInputType = edit.getInputType();
		KeyListener defaultKeyListener = edit.getKeyListener();

		// The custom cursor drawable is only applied when the style leaves the cursor visible.
		if (edit.isCursorVisible()) {
			edit.setCursorDrawable(DRAWABLE_CURSOR);
		}

		edit.setBackgroundResource(R.color.uikit_old_transparent);

		// setInputType installs a key listener that matches the type, so a CustomDateKeyListener
		// is reapplied directly instead, to keep it from being replaced.
		if (defaultKeyListener instanceof CustomDateKeyListener) {
			edit.setKeyListener(defaultKeyListener);
		} else {
			edit.setInputType(defaultInputType);
		}

		// On focus loss this validates with errors shown, passing no listener. Focus also marks
		// the underline as selected and switches it between its normal and focused heights.
		edit.setOnFocusChangeListener((v, focus) -> {
			if (validateByFocus && !focus) {
				validate(null);
			}
			if (underline != null) {
				underline.setSelected(focus);
				ViewGroup.LayoutParams lp = underline.getLayoutParams();
				lp.height = getResDimenPixels(focus ? HEIGHT_UNDERLINE_FOCUSED : HEIGHT_UNDERLINE);
				underline.setLayoutParams(lp);
			}
		});

		// A single Runnable instance is kept so that removeCallbacks can cancel a pending run by
		// identity.
		Runnable validation = () -> {
			if (validateByInput) {
				if (setValueImmediately) {
					validate(true, validatorResultListener);
				}
			} else if (hideErrorByInput) {
				errorHide();
			}
		};

		edit.addTextChangedListener((ITextChangedValue) (s) -> {
			if (skipOnTextChangeValidation) {
				skipOnTextChangeValidation = false;
			} else if (debounceValidation) {
				edit.removeCallbacks(validation);
				edit.postDelayed(validation, VALIDATION_DEBOUNCE);
			} else {
				validation.run();
			}
		});

		edit.setImeOptions(EditorInfo.IME_ACTION_DONE);

		return edit;
	}

	/**
	 * Создание линии
	 */
	protected View createEditTextUnderline() {
		underline = new View(activity);
		setLinearLayoutParams(underline);
		// Top margin = PADDING_BOTTOM minus the input's bottom padding, which already holds the
		// style padding plus PADDING_BOTTOM. For example, style padding 8 px and PADDING_BOTTOM 4
		// px give 4 − 12 = −8, pulling the underline up by the style's padding.
		KitViewHelper.setLpMargin(underline, ViewGroup.LayoutParams.MATCH_PARENT, getResDimenPixels(HEIGHT_UNDERLINE),
				KitViewHelper.Offsets.right(getResDimenPixels(MARGIN_RIGHT_ERROR))
						.setTop(getResDimenPixels(PADDING_BOTTOM) - edit.getPaddingBottom()));
		underline.setBackgroundResource(DRAWABLE_UNDERLINE);
		return underline;
	}

	/**
	 * Создание текстового поля ошибки
	 */
	private View createError() {
		ContextThemeWrapper ctw = new ContextThemeWrapper(activity, R.style.UiKitOldFieldError);
		// Starts with no text; errorShow and errorHide animate it in and out using
		// MARGIN_TOP_ERROR.
		tvError = new TextView(ctw);
		KitViewHelper.setLpMatchWidth(tvError, 0);
		return tvError;
	}

	/**
	 * Дизайн заголовка поля
	 */
	private View createTitle() {
		ContextThemeWrapper ctw = new ContextThemeWrapper(activity, R.style.UiKitOldFieldTitle);
		tvTitle = new TextView(ctw);
		return gone(tvTitle);
	}

	private boolean isFocusable() {
		// lock and setNoFocusable make this false, which is the state that setClickListener and
		// setPopupListener check for.
		return edit.isFocusable() && edit.isEnabled();
	}

	/**
	 * Задаем обрамление для поля подсказки
	 */
	private void setCaptionView(boolean multi) {
		KitViewHelper.setLpMarginWrap(tvCaption, KitViewHelper.Offsets.top(getResDimenPixels(multi ? MARGIN_TOP_CAPTION_LARGE : MARGIN_TOP_CAPTION)));
		KitTextViewHelper.setTextSizePx(tvCaption, getResDimenPixels(multi ? SIZE_CAPTION_LARGE : SIZE_CAPTION));
		tvCaption.setLineSpacing(getResDimen(multi ? LINE_SPACING_CAPTION_LARGE : LINE_SPACING_CAPTION), 1);
		tvCaption.setTextColor(getResColor(multi ? COLOR_CAPTION_LARGE : COLOR_CAPTION));
	}

	/**
	 * Задаем параметры обрамления для view
	 */
	private void setLinearLayoutParams(View v) {
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	private void updateClearButton(String text, boolean focus) {
		// The clear icon appears only while the field is focused and holds text; tapping it runs
		// clear, which also hides the error.
		if (focus && !TextUtils.isEmpty(text)) {
			edit.setDrawableRight(getResDrawable(R.drawable.uikit_old_ic_edit_clear), this::clear);
		} else {
			edit.setDrawableRight(null);
		}
	}

	/**
	 * The error message is read from validatorDefault when its callback fires, so a validator may
	 * set its text while it runs.
	 */
	private void validateDefault(boolean toShowError, IResultListener listener) {
		validatorDefault.validate(getText(),
				(result) -> validationResult(result, toShowError, validatorDefault.getErrorText(), listener));
	}

	private void validationResult(boolean result, boolean toShowError, String message, IResultListener listener) {
		// A failure with toShowError false or a null message leaves any current error as it is.
		// The listener always receives the result, pass or fail.
		if (result) {
			errorHide();
		} else if (toShowError && message != null) {
			errorShow(message);
		}
		if (listener != null) {
			listener.result(result);
		}
	}

	/**
	 * Активировать поле ввода
	 */
	public Field activate() {
		// Requests focus first, then shows the keyboard for the input.
		setFocus();
		keyboardShow(edit);
		return this;
	}

	/**
	 * Функция добавления листенера текстового изменения
	 */
	public void addTextChangedListener(ITextChangedValue textListener) {
		edit.addTextChangedListener(textListener);
	}

	/**
	 * Добавить в последовательность
	 */
	public Field addToSequence(EditFocusSequence editFocusSequence) {
		// Disabled or non-focusable inputs are left out, so focus moves past them.
		if (isFocusable()) {
			editFocusSequence.add(edit);
		}
		return this;
	}

	/**
	 * Очистка поля ввода
	 */
	public Field clear() {
		// Passing false raises the skip flag, so the text change from clearing does not validate.
		// The tag becomes null and any popup closes, and the error is hidden explicitly
		// afterwards.
		setValue(null, null, false);
		errorHide();
		return this;
	}

	/**
	 * Закрыть попап
	 */
	public boolean closePopup() {
		// Returns false when no popup exists; otherwise returns whatever popup.close reports.
		return popup != null && popup.close();
	}

	/**
	 * Сделать неактивным
	 */
	public Field deactivate() {
		edit.clearFocus();
		keyboardHide(edit);
		return this;
	}

	public Field debounceValidation() {
		this.debounceValidation = true;
		return this;
	}

	/**
	 * Спрятать ошибку
	 */
	public Field errorHide() {
		// Removes the error tint from both the input and the underline. The error text is emptied
		// in the animation callback, not right away.
		edit.resetBackgroundTint();
		ViewCompat.setBackgroundTintList(underline, null);
		KitAnimations.rollIn(tvError, getResDimenPixels(MARGIN_TOP_ERROR), () -> {
			tvError.setText(null);
		});
		return this;
	}

	/**
	 * Показать ошибку
	 */
	public Field errorShow(int textId) {
		return errorShow(getResString(textId));
	}

	/**
	 * Показать ошибку
	 */
	public Field errorShow(String errorTitle) {
		// Sets the text before starting the animation so the line appears already filled; the same
		// error colour tints the input and the underline.
		tvError.setText(errorTitle);
		edit.setBackgroundTint(getResColor(COLOR_ERROR_TINT));
		ViewCompat.setBackgroundTintList(underline, ColorStateList.valueOf(getResColor(COLOR_ERROR_TINT)));
		KitAnimations.rollOut(tvError, getResDimenPixels(MARGIN_TOP_ERROR), null);
		return this;
	}

	/**
	 * Текст ошибки
	 */
	public String getError() {
		// After init tvError is always created, so this returns its current text, which can be
		// empty.
		return tvError != null ? tvError.getText().toString() : null;
	}

	/**
	 * Получить хинт
	 */
	public String getHint() {
		return edit.getHint().toString();
	}

	/**
	 * Возвращает текст
	 */
	public String getText() {
		return edit.getValue();
	}

	/**
	 * Получить заголовок поля
	 */
	public String getTitle() {
		return tvTitle.getText().toString();
	}

	public IFieldValidator getValidatorCustom() {
		return validatorCustom;
	}

	/**
	 * Получить значение поля из TAG
	 */
	@SuppressWarnings("unchecked")
	public <V> V getValue() {
		// The cast is unchecked: a tag of a different type only fails with ClassCastException
		// where the caller assigns the result.
		return (V) edit.getTag();
	}

	/**
	 * Получить View
	 */
	public View getView() {
		return container;
	}

	/**
	 * Проверка на наличие попапа
	 */
	public boolean hasPopup() {
		return popup != null;
	}

	/**
	 * Данное действие скрывает кнопку
	 */
	public Field hideButton() {
		if (tvButton != null) {
			gone(tvButton);
		}
		return this;
	}

	/**
	 * Скрывать ошибку при вводе
	 */
	public Field hideErrorByInput(boolean hide) {
		this.hideErrorByInput = hide;
		return this;
	}

	public boolean isEmpty() {
		return edit.isEmpty();
	}

	/**
	 * Поле только для чтения
	 */
	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Данное действие блокирует поле и кнопку
	 */
	public Field lock() {
		// Disables and unfocuses the input and disables the underline and button; unlock reverses
		// this unless the field is read-only.
		edit.setEnabled(false);
		edit.setFocusable(false);
		edit.setFocusableInTouchMode(false);
		underline.setEnabled(false);
		if (tvButton != null) {
			tvButton.setEnabled(false);
		}
		return this;
	}

	/**
	 * Убираем иконку для очистки поля
	 */
	public Field removeClearButton() {
		// Puts back the stored padding and detaches the exact listeners that setClearButton
		// registered.
		KitViewHelper.setPaddingRight(edit, editTextPaddingOriginal);
		edit.removeTextChangedListener(textListener);
		edit.removeOnFocusChangeListener(focusListener);
		return this;
	}

	/**
	 * Удаить выпадающий список сразу под полем ввода
	 */
	public Field removePopup() {
		// Dropping the reference makes hasPopup and closePopup see no popup; the drawables and the
		// popup click listeners are removed from the input too.
		popup = null;
		edit.removeDrawables();
		edit.cleanClickListeners(popupClickListeners);
		return this;
	}

	/**
	 * Данное действие делает кнопку у поля
	 */
	public Field setButton(int res, int padding, IClickListener listener) {
		setButton(res, listener);
		// padding is a dimension resource id, applied above and below the button after the other
		// setup.
		KitViewHelper.setPaddingVrt(tvButton, getResDimenPixels(padding));
		return this;
	}

	/**
	 * Данное действие делает кнопку у поля
	 */
	public Field setButton(int textId, Drawable drawable, IClickListener listener) {
		return setButton(getResString(textId), drawable, listener);
	}

	/**
	 * Данное действие делает кнопку у поля
	 */
	public Field setButton(int textId, IClickListener listener) {
		return setButton(getResString(textId), listener);
	}

	/**
	 * Данное действие делает кнопку у поля
	 */
	public Field setButton(String text, Drawable drawable, IClickListener listener) {
		if (tvButton == null) {
			// Created once and inserted at the caption's index, so it sits between the error line
			// and the caption; later calls only update it.
			container.addView(createButton(), container.indexOfChild(tvCaption));
		}
		tvButton.setText(text);
		tvButton.setGravity(Gravity.CENTER_VERTICAL);
		tvButton.setIncludeFontPadding(false);
		tvButton.setCompoundDrawablePadding(getResDimenPixels(R.dimen.uikit_old_edit_drawable_padding));
		KitTextViewHelper.setDrawableLeft(tvButton, drawable);
		// The click listener is called without a null check, so a listener must always be passed.
		tvButton.setOnClickListener((v) -> listener.click());
		return this;
	}

	/**
	 * Данное действие делает кнопку у поля
	 */
	public Field setButton(String text, IClickListener listener) {
		return setButton(text, null, listener);
	}

	/**
	 * Устанавливаем текст подсказки под полем ввода
	 */
	public Field setCaption(int textId, boolean multi) {
		// Caption styling (margin, size, spacing, colour) is applied before the text, so multi
		// chooses the large variant.
		setCaptionView(multi);
		return setCaption(textId);
	}

	public Field setCaption(int textId) {
		return setCaption(getResString(textId));
	}

	public Field setCaption(String text) {
		// Null or empty text hides the caption. Showing it recomputes the button's margins,
		// because they depend on whether the caption is visible.
		if (!TextUtils.isEmpty(text)) {
			tvCaption.setText(text);
			visible(tvCaption);
			if (tvButton != null) {
				createButtonMargins();
			}
		} else {
			gone(tvCaption);
		}
		return this;
	}

	/**
	 * Добавляем иконку для очистки поля
	 */
	public void setClearButton() {
		// Saves the current padding first so removeClearButton can restore it, then widens it to
		// make room for the icon. Both listeners are kept in fields so they can be detached later.
		editTextPaddingOriginal = edit.getPaddingRight();
		KitViewHelper.setPaddingRight(edit, getResDimenPixels(PADDING_RIGHT));
		edit.addTextChangedListener(textListener = (ITextChangedValue) (s) -> updateClearButton(s, edit.isFocused()));
		edit.setOnFocusChangeListener(focusListener = (v, focus) -> updateClearButton(edit.getValue(), focus));
	}

	/**
	 * Устанавливаем обработчик клика по полю ввода
	 */
	public Field setClickListener(IClickListener listener) {
		// Installed only when the input can't be edited (read-only or not focusable); on an
		// editable field this call does nothing.
		if (isReadOnly() || !isFocusable()) {
			edit.setOnClickListener((v) -> listener.click());
		}
		return this;
	}

	/**
	 * Устанавливаем маркер ввода на определенную позицию
	 */
	public Field setCursorPosition(int index) {
		edit.setSelection(index);
		setFocus();
		return this;
	}

	/**
	 * Задать ID поля ввода
	 */
	public Field setEditId(int id) {
		edit.setId(id);
		return this;
	}

	/**
	 * Процедура установки фильтрации содержимого при изменении текста
	 */
	public Field setFilter(IFieldFilter filter) {
		// Runs after each change. When the filter changes the text, the cursor goes to
		// selectionEnd − 1, clamped to [0, result length]. For example, "12a" with the cursor at
		// 3, filtered to "12", puts the cursor at 2. setText starts this listener again, and it
		// stops when the filter leaves the text unchanged.
		edit.addTextChangedListener((ITextChangedLight) () -> {
			String text = edit.getValue();
			String result = filter.filter(text);
			if (!text.equals(result)) {
				int index = edit.getSelectionEnd() - 1;
				if (index > result.length()) {
					index = result.length();
				} else if (index < 0) {
					index = 0;
				}
				edit.setText(result);
				edit.setSelection(index);
			}
		});
		return this;
	}

	/**
	 * Если перемещаемся между разными объектами, то каретка обязательно должна быть на строке.
	 */
	public Field setFocus() {
		// In touch mode requestFocus fails on views that are not focusable in touch mode, so this
		// is enabled first.
		edit.setFocusableInTouchMode(true);
		edit.requestFocus();
		return this;
	}

	/**
	 * Функция устанавливает хинт
	 */
	public Field setHint(int textId) {
		edit.setHint(textId);
		return this;
	}

	/**
	 * Функция устанавливает хинт
	 */
	public Field setHint(String text) {
		edit.setHint(text);
		return this;
	}

	/**
	 * Устанавливаем тип ввода
	 */
	public Field setInputType(int type) {
		edit.setInputType(type);
		return this;
	}

	/**
	 * Устанавливаем максимальную длину вводимой строки
	 */
	public Field setMaxLength(int maxLength) {
		edit.setMaxLength(maxLength);
		return this;
	}

	/**
	 * Устанавливаем режим валидации значения
	 */
	public Field setModeValidationValue() {
		validateValue = true;
		return this;
	}

	/**
	 * Не проверяем валидацию при потере фокуса
	 */
	public Field setNoFocusValidation() {
		validateByFocus = false;
		return this;
	}

	/**
	 * Вмсето текстового поля просто показывает подсказку. Запрещает ввод с клавиатуры
	 */
	public Field setNoFocusable() {
		// Sets noFocusable, which unlock and setPopupList read later, and removes the clear
		// button.
		edit.setFocusable(false);
		edit.setCursorVisible(false);
		edit.setLongClickable(false);
		noFocusable = true;
		removeClearButton();
		return this;
	}

	/**
	 * Функция устанавливает листенер на потерю фокуса для поля ввода
	 */
	public Field setOnFocusChangeListener(View.OnFocusChangeListener listener) {
		edit.setOnFocusChangeListener(listener);
		return this;
	}

	/**
	 * Устанавливаем поле как опциональное
	 */
	public Field setOptional() {
		optional = true;
		return this;
	}

	/**
	 * Создаем выпадающий список сразу под полем ввода
	 */
	public <V> PopupList<V> setPopupList(boolean withIcon) {
		// With the icon, tapping it opens the list. A tap on the whole input opens it only without
		// the icon or when the field is not focusable. The raw PopupList is returned under an
		// unchecked cast to V.
		popup = new PopupList(activity, edit);
		if (withIcon) {
			edit.setDrawableRight(getResDrawable(DRAWABLE_POPUP_ICON), popup::show);
		}
		if (!withIcon || noFocusable) {
			addPopupListener((v) -> popup.show());
		}
		removeClearButton();
		return popup;
	}

	/**
	 * Создаем выпадающий список сразу под полем ввода
	 */
	public <V> PopupList<V> setPopupList() {
		return setPopupList(true);
	}

	public Field setPopupListener(IClickListener listener) {
		return setPopupListener(listener, true);
	}

	/**
	 * Создаем дествие, которое выполняется при нажатии на поле ввода
	 */
	public Field setPopupListener(IClickListener listener, boolean withIcon) {
		// The whole-input click is attached only if the field is already read-only or not
		// focusable, so call this after setReadOnly or setNoFocusable.
		if (withIcon) {
			edit.setDrawableRight(getResDrawable(DRAWABLE_POPUP_ICON), listener);
		}
		if (isReadOnly() || !isFocusable()) {
			addPopupListener((v) -> listener.click());
		}
		return this;
	}

	/**
	 * Данное действие устанавливает поле как доступное только для чтения
	 */
	public Field setReadOnly() {
		// Hides the button, dims the title to half opacity, removes drawables and the clear
		// button, then locks. Because readOnly stays true, unlock can't undo this.
		readOnly = true;
		if (tvButton != null) {
			gone(tvButton);
		}
		tvTitle.setAlpha(0.5f);
		edit.removeDrawables();
		removeClearButton();
		return lock();
	}

	/**
	 * Задать ID кнопки
	 */
	public Field setTextButtonId(int id) {
		if (tvButton != null) {
			tvButton.setId(id);
		}
		return this;
	}

	/**
	 * Устанавливаем обработчик ввода текста
	 */
	@SuppressWarnings("unchecked")
	public Field setTextListener(IValueListener<String> textListener) {
		// Masked inputs report values through their own value listener; other inputs report each
		// text change.
		if (edit instanceof CustomMaskedEditText) {
			((CustomMaskedEditText) edit).setValueListener((s, b) -> textListener.value(s));
		} else {
			edit.addTextChangedListener(createChangeListener(textListener));
		}
		return this;
	}

	public Field setTextValueListener(IValueListener<String> listener) {
		// Called only from setValue on masked inputs, with the raw text before the mask is
		// applied.
		textValueListener = listener;
		return this;
	}

	/**
	 * Функция добавления заголовка поля
	 */
	public Field setTitle(int textId) {
		return setTitle(getResString(textId));
	}

	/**
	 * Функция добавления заголовка поля
	 */
	public Field setTitle(String text) {
		tvTitle.setText(text);
		visible(tvTitle);
		return this;
	}

	/**
	 * Установка обработчика результата валидации
	 */
	public Field setValidationResultListener(IResultListener listener) {
		// Stored for input and setValue validation, and also passed to setValidatorCustom so
		// focus-loss validation reports to the same listener.
		this.validatorResultListener = listener;
		setValidatorCustom(validatorCustom, listener);
		return this;
	}

	/**
	 * Устанавливаем валидатор поля
	 */
	public Field setValidatorCustom(IFieldValidator validator) {
		return setValidatorCustom(validator, null);
	}

	/**
	 * Устанавливаем валидатор поля с обработчиком результата
	 */
	public Field setValidatorCustom(IFieldValidator validator, IResultListener listener) {
		this.validatorCustom = validator;
		// This focus listener only validates on focus loss, with the given listener; it does not
		// change the underline.
		edit.setOnFocusChangeListener((v, focus) -> {
			if (validateByFocus && !focus) {
				validate(listener);
			}
		});
		return this;
	}

	/**
	 * Устанавливаем валидатор поля
	 */
	public Field setValidatorDefault(IFieldValidator<String> validator) {
		validatorDefault = validator;
		return this;
	}

	/**
	 * Процедура устанавливает скрытое значение поля, которое может быть в TAG
	 */
	public <V> Field setValue(V value, boolean toValidate) {
		// The tag is stored and any open popup closes before validation, so a validator reading
		// getValue sees the new value.
		edit.setTag(value);
		if (popup != null) {
			popup.close();
		}
		if (toValidate) {
			validate(true, validatorResultListener);
		}
		return this;
	}

	/**
	 * Процедура устанавливает скрытое значение поля, которое может быть в TAG и заменяет поле(текст)
	 */
	public <V> Field setValue(String text, V value) {
		return setValue(text, value, false);
	}

	public <V> Field setValue(String text, V value, boolean toValidate) {
		// Without validation the skip flag swallows the coming text-change callback, so the
		// programmatic text neither validates nor hides the error.
		if (!toValidate) {
			skipOnTextChangeValidation = true;
		}
		if (edit instanceof CustomMaskedEditText) {
			// Card number inputs update their mask from the new text before it is applied. Null
			// text becomes an empty string for masked inputs but goes to setText unchanged
			// otherwise.
			if (edit instanceof CardNumberEditText) {
				((CardNumberEditText) edit).updateMask(text);
			}
			if (textValueListener != null) {
				textValueListener.value(text);
			}
			((CustomMaskedEditText) edit).setMaskedText(text != null ? text : "");
		} else {
			edit.setText(text);
		}
		// The tag is stored after the text, so validation run from here sees both the new text and
		// the new value.
		setValue(value, toValidate);
		return this;
	}

	/**
	 * Устанавливаем флаг немедленной валидации при вводе в поле ввода
	 */
	public void setValueImmediately(boolean rightAway) {
		setValueImmediately = rightAway;
	}

	/**
	 * Процедура устанавливает скрытое значение поля, которое может быть в TAG
	 * Валидация после внесения изменения
	 */
	public <V> Field setValueValidateByInput(V value) {
		// Validates only when validateByInput has been turned on.
		return setValue(value, validateByInput);
	}

	public <V> Field setValueValidateByInput(String text, V value) {
		return setValue(text, value, validateByInput);
	}

	/**
	 * Разблокировка поля
	 */
	public Field unlock() {
		if (!readOnly) {
			edit.setEnabled(true);
			edit.setFocusable(!noFocusable);
			edit.setFocusableInTouchMode(!noFocusable);
			underline.setEnabled(true);
			if (tvButton != null) {
				tvButton.setEnabled(true);
			}
		}
		return this;
	}

	/**
	 * Произвести валидацию
	 * Выдает уведомление, что ошибок не найдено в случае если контейнер не видим.
	 */
	public void validate(IResultListener listener) {
		validate(true, listener);
	}

	public void validate(boolean toShowError, IResultListener listener) {
		// A field that is hidden, inside a hidden parent, or read-only without validateReadOnly
		// counts as valid, and its error line stays as it is.
		if (!isVisible(container) || !container.isShown() || (isReadOnly() && !validateReadOnly)) {
			if (listener != null) {
				listener.result(true);
			}
			return;
		}
		// Blank or whitespace-only text passes only if the field is optional. For example, "  " on
		// a required field fails with the empty-field message. This branch and the default step
		// both read validatorDefault, so it has to be set before validation runs.
		if (isEmpty() || getText().trim().isEmpty()) {
			validationResult(optional, toShowError, validatorDefault.getEmptyFieldError(), listener);
		} else if (validatorCustom != null) {
			// The default validator runs only after the custom one passes, so a custom failure
			// shows its own message and the default check is skipped.
			validatorCustom.validate(validateValue ? getValue() : getText(), (result) -> {
				if (result) {
					validateDefault(toShowError, listener);
				} else {
					validationResult(false, toShowError, validatorCustom.getErrorText(), listener);
				}
			});
		} else {
			validateDefault(toShowError, listener);
		}
	}

	/**
	 * Включение валидации, которая запускается после изменения текста
	 */
	public Field validateByInput() {
		// Turns on the text-change Runnable built in createEditText; setValueValidateByInput also
		// reads this flag.
		validateByInput = true;
		return this;
	}

	/**
	 * Включение валидации, которая запускается после изменения текста с заданием класса обратного вызова
	 */
	public Field validateByInput(IResultListener listener) {
		// This listener also receives results of validations started by setValue.
		this.validatorResultListener = listener;
		return validateByInput();
	}

	/**
	 * Флаг разрешения валидации поля только для чтения
	 */
	public Field validateReadOnly() {
		validateReadOnly = true;
		return this;
	}
}
