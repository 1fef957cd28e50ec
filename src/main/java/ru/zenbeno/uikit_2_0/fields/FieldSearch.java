/*
 * A search box view that inflates its layout, keeps references to the shimmer, content container,
 * icons, edit box and loader, and wires all listeners once in init. Every text change runs one
 * watcher, which shows the clear icon and, unless manual loader mode is on, the loader only while
 * text is present, then passes the text to the value listener. Focus changes swap the hint,
 * recolor the search icon and notify the focus listener. Setters return the view for chaining, and
 * setText can detach the watcher so that a programmatic change fires none of this.
 */
package ru.zenbeno.uikit_2_0.fields;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.fields.helpers.UiKitITextChangedValue;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.preloader.Preloader;
import ru.zenbeno.uikit_2_0.shimmers.ShimmerCard;

/**
 * Поле поиска: основа - {@link EditText}
 * <p>
 * Отличительные черты:
 * - крестик отображается только когда есть текст<br>
 * - при фокусе значок поиска меняет цвет<br>
 * - не валидируется<br>
 */

public final class FieldSearch extends FrameLayout {

	/**
	 * Hint shown when the field is unfocused or already has text; the focus handler restores it.
	 */
	@StringRes
	private static final int HINT_RES = R.string.uikit_search_hint;

	private View container;
	private ShimmerCard shimmer;
	private ImageView searchIcon;
	private ImageView clearIcon;
	private EditText edit;
	private Preloader loader;

	private KitEventListener clearListener;
	private KitValueListener<String> listener;
	private KitValueListener<Boolean> focusListener;

	/**
	 * When true, text changes stop toggling the loader and the caller drives it through showLoader
	 * and hideLoader; showLoaderManually sets it and no shown code clears it.
	 */
	private boolean showLoaderManually;

	/**
	 * Kept in a field so setText can remove and re-add the very same watcher instance.
	 */
	private UiKitITextChangedValue textChangedValue;

	public FieldSearch(@NonNull Context context) {
		super(context);
		init();
	}

	public FieldSearch(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public FieldSearch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.uikit_field_search, this);
		// The root view in the layout must carry a LayoutTransition, or getLayoutTransition
		// returns null here; CHANGING animates size changes when the icons or loader appear and
		// disappear.
		LayoutTransition lt = ((ViewGroup) findViewById(R.id.field_search_root)).getLayoutTransition();
		lt.enableTransitionType(LayoutTransition.CHANGING);
		shimmer = findViewById(R.id.shimmer_search);
		container = findViewById(R.id.content_container);
		searchIcon = findViewById(R.id.search_icon);
		clearIcon = findViewById(R.id.clear_icon);
		edit = findViewById(R.id.edit);
		loader = findViewById(R.id.loader);
		//Listeners
		clearIcon.setOnClickListener(v -> {
			// The clear listener runs before the text is emptied, so it still sees the old text;
			// clear then triggers the watcher, which hides the icon and loader and passes "" to
			// the value listener.
			if (clearListener != null) clearListener.event();
			clear();
		});
		// Example: typing "a" makes the clear icon and the loader visible; deleting back to ""
		// sets both to GONE.
		textChangedValue = text -> {
			boolean notEmpty = !TextUtils.isEmpty(text);
			clearIcon.setVisibility(notEmpty ? VISIBLE : GONE);
			if (!showLoaderManually) {
				loader.setVisibility(notEmpty ? VISIBLE : GONE);
			}
			if (listener != null) listener.value(text);
		};
		edit.addTextChangedListener(textChangedValue);
		edit.setOnFocusChangeListener((v, hasFocus) -> {
			// The hint is blanked only while focused and empty; on any other focus change it is
			// reset to HINT_RES, replacing any hint given through setHint.
			edit.setHint(hasFocus && TextUtils.isEmpty(edit.getText())
					? ""
					: getResources().getString(HINT_RES));
			// Dark content color while focused, the lighter sky color otherwise, applied with
			// SRC_IN so the icon keeps its shape.
			@ColorRes int colorRes = hasFocus ? R.color.uikit_content : R.color.uikit_spb_sky_3;
			searchIcon.setColorFilter(ContextCompat.getColor(getContext(), colorRes), PorterDuff.Mode.SRC_IN);
			if (focusListener != null) focusListener.value(hasFocus);
		});
	}

	public void clear() {
		edit.setText("");
	}

	public void hideLoader() {
		loader.setVisibility(GONE);
	}

	/**
	 * Only the action listener is removed; the IME options set earlier stay as they were.
	 */
	@NonNull
	public FieldSearch removeEditorActionDoneListener() {
		edit.setOnEditorActionListener(null);
		return this;
	}

	@NonNull
	public FieldSearch setClearListener(@Nullable KitEventListener clearListener) {
		this.clearListener = clearListener;
		return this;
	}

	@NonNull
	public FieldSearch setEditorActionDoneListener(@NonNull KitEventListener listener) {
		edit.setImeOptions(EditorInfo.IME_ACTION_DONE);
		// Returns true for every editor action, so all of them are consumed, but the listener runs
		// only for DONE.
		edit.setOnEditorActionListener((v, actionId, event) -> {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				listener.event();
			}
			return true;
		});
		return this;
	}

	@NonNull
	public FieldSearch setFocusListener(@Nullable KitValueListener<Boolean> focusListener) {
		this.focusListener = focusListener;
		return this;
	}

	@NonNull
	public FieldSearch setHint(@NonNull String hint) {
		edit.setHint(hint);
		return this;
	}

	@NonNull
	public FieldSearch setListener(@Nullable KitValueListener<String> listener) {
		this.listener = listener;
		return this;
	}

	@NonNull
	public FieldSearch setLocators(@NonNull LocatorsInjector injector) {
		injector.inject(this);
		return this;
	}

	public void setText(@Nullable String text, boolean fireTextChanged) {
		// With fireTextChanged false the watcher is detached for this one setText, so the clear
		// icon, loader and value listener are left untouched.
		if (!fireTextChanged) edit.removeTextChangedListener(textChangedValue);
		edit.setText(text);
		// Moves the cursor to the end of the new text; skipped for null or empty text.
		if (!TextUtils.isEmpty(text)) edit.setSelection(text.length());
		if (!fireTextChanged) edit.addTextChangedListener(textChangedValue);
	}

	public void showLoader() {
		loader.setVisibility(VISIBLE);
	}

	@NonNull
	public FieldSearch showLoaderManually() {
		showLoaderManually = true;
		return this;
	}

	@NonNull
	public FieldSearch showShimmer(boolean show) {
		// The shimmer and the real content are shown alternately, never together.
		shimmer.setVisibility(show ? VISIBLE : GONE);
		container.setVisibility(show ? GONE : VISIBLE);
		return this;
	}
}
