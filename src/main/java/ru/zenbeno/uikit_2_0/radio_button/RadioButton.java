/*
 * Compound view that wraps a platform radio button with a label, a background and a circle image
 * inflated from a layout, choosing left- or right-side child views at construction. The inner
 * button starts at alpha 0 and the circle at zero scale. Each checked change animates both between
 * 0 and 1 over 300 ms. Checked, clickable and enabled state are delegated to inner views.
 * Listeners registered here replace the default one but still run the animation before notifying.
 */
package ru.zenbeno.uikit_2_0.radio_button;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public final class RadioButton extends LinearLayout {

	/**
	 * Milliseconds, as AnimatorSet.setDuration expects.
	 */
	private static final int DEFAULT_ANIMATION_DURATION = 300;

	private TextView tvText;
	/**
	 * Must be set before init runs, because init picks the view ids from it.
	 */
	private boolean rightMode = false;

	private android.widget.RadioButton radioButton;
	private FrameLayout radioButtonBg;
	private ImageView circle;

	public RadioButton(Context context) {
		this(context, null);
	}

	/**
	 * Selects the right-side views without XML attributes; RadioButtonGroup creates its buttons
	 * this way.
	 */
	public RadioButton(Context context, boolean isRightMode) {
		this(context, null, 0, isRightMode);
	}

	public RadioButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
		this(context, attrs, defStyleAttr, false);
	}

	/**
	 * All other constructors end here; the flag and the XML attribute are ORed, so either one
	 * enables right mode.
	 */
	public RadioButton(Context context, AttributeSet attrs, int defStyleAttr, boolean isToRightMode) {
		super(context, attrs, defStyleAttr);

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.UiKitRadioButton);

		// A missing attribute yields 0, which setTextSize maps to the wide paragraph style.
		int textSize = ta.getInteger(R.styleable.UiKitRadioButton_radio_button_text_size, 0);
		boolean clickable = ta.getBoolean(R.styleable.UiKitRadioButton_radio_button_clickable, true);
		rightMode = isToRightMode || ta.getBoolean(R.styleable.UiKitRadioButton_radio_button_right_mode, false);

		// Every needed value is already in a local, so the TypedArray can be recycled before
		// inflation.
		ta.recycle();

		init();

		// setTextSize and setClickable use views found in init, so they must run after it.
		setTextSize(textSize);
		setClickable(clickable);
	}

	/**
	 * Inflates the layout into this view and keeps references to the left or right set of
	 * children, according to rightMode.
	 */
	private void init() {
		inflate(getContext(), R.layout.uikit_radio_button, this);

		tvText = findViewById(R.id.text);
		radioButton = findViewById(rightMode ? R.id.radio_button_right : R.id.radio_button);
		radioButtonBg = findViewById(rightMode ? R.id.radio_button_bg_right : R.id.radio_button_bg);
		circle = findViewById(rightMode ? R.id.circle_right : R.id.circle);

		if (rightMode) {
			// Right mode hides the default background and shows the right-side one.
			findViewById(R.id.radio_button_bg).setVisibility(GONE);
			radioButtonBg.setVisibility(VISIBLE);
		}

		// Matches the unchecked state, because startAnimation animates from alpha 0 and scale 0
		// when checking.
		radioButton.setAlpha(0);
		circle.setScaleX(0f);
		circle.setScaleY(0f);

		// Default listener, so the animation runs with no external listener; each
		// setOnCheckedChangeListener overload replaces it.
		radioButton.setOnCheckedChangeListener((buttonView, isChecked) ->
				startAnimation(DEFAULT_ANIMATION_DURATION));
	}

	public boolean isChecked() {
		return radioButton.isChecked();
	}

	/**
	 * CompoundButton notifies only on a real change, so setting the current state again starts no
	 * animation.
	 */
	public void setChecked(boolean isChecked) {
		radioButton.setChecked(isChecked);
	}

	/**
	 * Reads the state already applied: checking animates 0 to 1 and unchecking 1 to 0, for button
	 * alpha and circle X and Y scale together.
	 */
	private void startAnimation(int duration) {
		float alphaFrom = radioButton.isChecked() ? 0f : 1f;
		float alphaTo = radioButton.isChecked() ? 1f : 0f;
		float scaleFrom = radioButton.isChecked() ? 0f : 1f;
		float scaleTo = radioButton.isChecked() ? 1f : 0f;

		AnimatorSet animatorSet = new AnimatorSet();

		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(radioButton, View.ALPHA, alphaFrom, alphaTo);
		ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(circle, View.SCALE_X, scaleFrom, scaleTo);
		ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(circle, View.SCALE_Y, scaleFrom, scaleTo);

		animatorSet.setDuration(duration);
		animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);

		// Posted so the animation starts from the UI message queue rather than inside the
		// checked-change callback.
		post(animatorSet::start);
	}

	/**
	 * super is not called; clickability goes to the container, background and inner button instead
	 * of this layout.
	 */
	@Override
	public void setClickable(boolean clickable) {
		findViewById(R.id.radio_button_container).setClickable(clickable);
		radioButtonBg.setClickable(clickable);
		radioButton.setClickable(clickable);
	}

	/**
	 * The label is not disabled; it is greyed by switching its text color.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		radioButton.setEnabled(enabled);
		radioButtonBg.setEnabled(enabled);

		int color = enabled ? ContextCompat.getColor(getContext(), R.color.uikit_black)
				: ContextCompat.getColor(getContext(), R.color.uikit_spb_sky_3);
		tvText.setTextColor(color);
	}

	/**
	 * Replaces the default listener; the animation still runs first, then the optional listener
	 * with the inner button. Passing null keeps only the animation.
	 */
	public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
		radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
			startAnimation(DEFAULT_ANIMATION_DURATION);
			if (listener != null) {
				listener.onCheckedChanged(buttonView, isChecked);
			}
		});
	}

	/**
	 * Reports this wrapper instead of the inner button, so callers can read isChecked from it.
	 */
	public void setOnCheckedChangeListener(KitValueListener<RadioButton> listener) {
		radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
			startAnimation(DEFAULT_ANIMATION_DURATION);
			if (listener != null) {
				listener.value(this);
			}
		});
	}

	/**
	 * Goes through the String overload, so an empty resource string hides the label.
	 */
	public void setText(@StringRes int rsc) {
		setText(getResources().getString(rsc));
	}

	/**
	 * A null or empty spannable hides the label instead of setting any text.
	 */
	public void setText(Spannable spannable) {
		if (!TextUtils.isEmpty(spannable)) {
			KitTextViewHelper.setHtmlText(tvText, spannable);
		} else {
			tvText.setVisibility(GONE);
		}
	}

	/**
	 * Null or empty text hides the label; otherwise it sets the text and makes the label visible
	 * again.
	 */
	public void setText(@Nullable String text) {
		boolean textIsVisible = !TextUtils.isEmpty(text);
		if (textIsVisible) {
			tvText.setText(text);
		}
		tvText.setVisibility(textIsVisible ? VISIBLE : GONE);
	}

	public void setTextSize(final int size) {
		// Only 0 selects the wide paragraph style and spacing; any other value, for example 1,
		// selects the tight caption style.
		int textAppearance = size == 0 ? R.style.UiKitTextParagraphWide : R.style.UiKitTextCaptionTight;
		int lineSpacing = size == 0 ? R.dimen.uikit_radio_button_line_spacing_wide : R.dimen.uikit_radio_button_line_spacing_tight;

		tvText.setTextAppearance(getContext(), textAppearance);
		// The dimension is added as extra pixel spacing, with multiplier 1.
		tvText.setLineSpacing(getResources().getDimensionPixelSize(lineSpacing), 1f);
	}
}
