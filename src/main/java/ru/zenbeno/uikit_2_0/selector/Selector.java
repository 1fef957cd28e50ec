/*
 * Custom checkbox view that inflates a layout holding an AppCompatCheckBox, a background group and
 * a check icon, and keeps their look in sync with the checked value and a SelectorState.
 * Construction reads the state and checked attributes, applies them, and makes container clicks
 * toggle the checkbox. Every state or checked change goes through updateView, which picks
 * drawables and runs an alpha and scale animation. That animation is animated only when the
 * checkbox itself reports a change. The outside listener is called after the view has been
 * updated.
 */
package ru.zenbeno.uikit_2_0.selector;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.view.animation.PathInterpolatorCompat;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.selector.helpers.SelectorState;

@SuppressWarnings("unused")
public final class Selector extends FrameLayout {
	/**
	 * Zero duration makes startAnimation jump straight to the end values; every update not coming
	 * from the checkbox listener uses it.
	 */
	private static final int NO_ANIMATION_DURATION = 0;
	private static final int DEFAULT_ANIMATION_DURATION = 300;
	private static final float SCALE_MIN = 0f;
	private static final float SCALE_MAX = 1f;
	private static final float ALPHA_TRANSPARENT = 0f;
	private static final float ALPHA_OPAQUE = 1f;
	/**
	 * Kept separately because the checkbox's own listener slot is taken by the internal listener
	 * set in initSelector.
	 */
	private CompoundButton.OnCheckedChangeListener checkedChangeListener;
	private AppCompatCheckBox selector;
	private ViewGroup selectorBg;
	private ImageView checkIcon;
	private ViewGroup selectorContainer;
	/**
	 * Only carries the XML value into initSelector; afterwards isChecked() reads the checkbox
	 * instead of this field.
	 */
	private boolean isChecked;
	@SelectorState
	private int state;
	private boolean isHideSelectorBg;

	public Selector(Context context) {
		this(context, null);
	}

	public Selector(Context context, AttributeSet attrs) {
		this(context, attrs, NO_ANIMATION_DURATION);
	}

	public Selector(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// Attributes must be read first, since initSelector applies the state and isChecked values
		// read here.
		initAttrs(context, attrs);
		initSelector();
	}

	private void initAttrs(Context context, AttributeSet attrs) {
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitSelector);
		state = a.getInteger(R.styleable.UiKitSelector_selector_state, SelectorState.REGULAR);
		isChecked = a.getBoolean(R.styleable.UiKitSelector_selector_check, false);
		a.recycle();
	}

	private void initSelector() {
		inflate(getContext(), R.layout.uikit_selector, this);

		selector = findViewById(R.id.selector);
		selectorBg = findViewById(R.id.selectorBg);
		checkIcon = findViewById(R.id.check);
		selectorContainer = findViewById(R.id.selectorContainer);

		// CompoundButton calls this only when the value really changes, so the animated update
		// runs once per toggle. The outside listener is reached afterwards, and it is still null
		// during construction.
		selector.setOnCheckedChangeListener((buttonView, isChecked) -> {
			updateView(true);
			if (checkedChangeListener != null)
				checkedChangeListener.onCheckedChanged(buttonView, isChecked);
		});

		// setState runs before setChecked so the enabled flags and state-based drawables are
		// already in place when the checked value is applied.
		setState(state);
		setChecked(isChecked);
		updateView(false);
		// Toggling through setChecked keeps the field, the drawables and the outside listener in
		// step.
		selectorContainer.setOnClickListener(v -> setChecked(!selector.isChecked()));
	}

	/**
	 * When checked, the checkbox alpha goes 0 to 1 and the icon scale 0 to 1; when unchecked, the
	 * reverse runs, so the icon shrinks away. The curve is a cubic Bézier with control points
	 * (0.25, 0.1) and (0.25, 1).
	 */
	private void startAnimation(int duration) {
		float fromAlpha = selector.isChecked() ? ALPHA_TRANSPARENT : ALPHA_OPAQUE;
		float toAlpha = selector.isChecked() ? ALPHA_OPAQUE : ALPHA_TRANSPARENT;
		float fromScale = selector.isChecked() ? SCALE_MIN : SCALE_MAX;
		float toScale = selector.isChecked() ? SCALE_MAX : SCALE_MIN;

		AnimatorSet set = new AnimatorSet();
		ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(selector, View.ALPHA, fromAlpha, toAlpha);
		ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(checkIcon, View.SCALE_X, fromScale, toScale);
		ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(checkIcon, View.SCALE_Y, fromScale, toScale);
		set.setDuration(duration);
		set.setInterpolator(PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1f));
		set.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
		set.start();
	}

	/**
	 * DISABLED swaps in a different check drawable. The background is cleared when hidden and
	 * shows the error drawable only for ERROR while unchecked; ERROR while checked, like every
	 * other state, gets the normal border.
	 */
	private void updateView(boolean withAnimation) {
		int res = state == SelectorState.DISABLED ?
				R.drawable.uikit_ic_selector_check :
				R.drawable.uikit_ic_check;
		checkIcon.setImageResource(res);

		if (isHideSelectorBg) {
			selectorBg.setBackgroundResource(0);
		} else {
			res = (state == SelectorState.ERROR && !selector.isChecked()) ?
					R.drawable.uikit_ic_selector_error_unchecked :
					R.drawable.uikit_selector_bg_border;
			selectorBg.setBackgroundResource(res);
		}

		startAnimation(withAnimation ? DEFAULT_ANIMATION_DURATION : NO_ANIMATION_DURATION);
	}

	@SelectorState
	public int getState() {
		return state;
	}

	public boolean isChecked() {
		return selector.isChecked();
	}

	public Selector setChecked(boolean checked) {
		isChecked = checked;
		selector.setChecked(checked);
		updateView(false);
		return this;
	}

	/**
	 * Passing true clears the background at once; false restores it only at the next updateView,
	 * reached from setChecked, setState or a toggle.
	 */
	public Selector setHideSelectorBg(boolean isHideSelectorBg) {
		this.isHideSelectorBg = isHideSelectorBg;
		if (isHideSelectorBg)
			selectorBg.setBackgroundResource(0);
		return this;
	}

	/**
	 * Blocks taps on both the container and the checkbox; setChecked can still change the value
	 * from code.
	 */
	public Selector setNotClickable() {
		selectorContainer.setClickable(false);
		selector.setClickable(false);
		return this;
	}

	public Selector setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener checkedChangeListener) {
		this.checkedChangeListener = checkedChangeListener;
		return this;
	}

	public Selector setState(@SelectorState int state) {
		this.state = state;

		// A disabled Selector keeps its children disabled whatever the state: REGULAR on a view
		// whose isEnabled() is false still disables all three children.
		boolean isEnabled = state != SelectorState.DISABLED;
		if (!isEnabled())
			isEnabled = false;

		selector.setEnabled(isEnabled);
		selectorBg.setEnabled(isEnabled);
		selectorContainer.setEnabled(isEnabled);
		updateView(false);
		return this;
	}
}
