/*
 * A layout that inflates a button and a loader from an XML-named layout and swaps the label for
 * the loader while work runs. showProgress blocks clicks at once, then after a delay plays the
 * background TransitionDrawable, if there is one, and only then shows the loader with transparent
 * text. hideProgress cancels pending steps and undoes both. Text colours are captured from the
 * button so they can be restored after being made transparent.
 */
package ru.zenbeno.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import lombok.Getter;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.ralrovik.lib_ui.R;

public class ButtonProgress extends RelativeLayout
{
	protected Button button;
	@Getter
	private String text;

	private boolean enabled;

	private int buttonId;
	private int loaderId;

	private int viewId;

	/**
	 * -1 means XML gave no horizontal padding, in which case the button keeps its own.
	 */
	private int buttonPaddingStart = -1;
	private int buttonPaddingEnd = -1;

	private int textColorDisabled;
	private int textColorEnabled;
	private int textColorDefault;

	private TransitionDrawable drawable;

	private IClickListener clickListener;

	private static final int TRANSITION_DURATION = 200;
	private static final int PROGRESS_DELAY = 200;

	private View loader;

	@Getter
	private boolean inProgress = false;
	/**
	 * True from the start of the transition until hideProgress, which uses it to choose between
	 * reversing and resetting the background animation.
	 */
	private boolean inTransitionOrProgress;

	private int delay = 0;
	/**
	 * Every delayed step is posted to this handler, so hideProgress can drop all of them with one
	 * call.
	 */
	private Handler handler = new Handler();

	public ButtonProgress(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		initAttrs(context, attrs);

		// Children are not clipped, so the button and loader may draw outside this layout's
		// bounds.
		setClipChildren(false);
		setClipToPadding(false);
		ViewHelper.setPaddingHrz(this, 0);
		// buttonId and loaderId must name views inside this inflated layout, so inflation has to
		// come before initButton and initLoader.
		inflate(context, viewId, this);

		initButton();
		// In the layout editor only the button's enabled state and text are set; the loader,
		// colours and listener are skipped.
		if (!isInEditMode()) {
			initLoader();
			prepareColors();

			// inTransitionOrProgress is still false here, so the background is reset rather than
			// reversed.
			hideProgress();

			button.setOnClickListener(view -> {
				if (!inProgress)
					if (clickListener != null)
						clickListener.click();
			});

			setProgressDelay(PROGRESS_DELAY);
			// setEnabled picks a text colour, so prepareColors must already have run.
			setEnabled(enabled);
			setText(text);
		} else {
			button.setEnabled(enabled);
			button.setText(text);
		}
	}

	private void initAttrs(Context context, AttributeSet attrs) {
		TypedArray paddingArray = context.obtainStyledAttributes(attrs, new int[]{ android.R.attr.paddingLeft, android.R.attr.paddingRight, android.R.attr.paddingStart, android.R.attr.paddingEnd });
		// Indexes follow the attribute array above (0 left, 1 right, 2 start, 3 end), with -1 for
		// an absent value.
		int paddingStart = paddingArray.getDimensionPixelSize(2, -1);
		int paddingLeft = paddingArray.getDimensionPixelSize(0, -1);
		int paddingRight = paddingArray.getDimensionPixelSize(1, -1);
		int paddingEnd = paddingArray.getDimensionPixelSize(3, -1);
		paddingArray.recycle();

		TypedArray a = context.obtainStyledAttributes(attrs, ru.ralrovik.lib_ui.R.styleable.ButtonProgress);
		text = a.getString(ru.ralrovik.lib_ui.R.styleable.ButtonProgress_buttonText);
		enabled = a.getBoolean(ru.ralrovik.lib_ui.R.styleable.ButtonProgress_buttonEnabled, true);
		buttonId = a.getResourceId(ru.ralrovik.lib_ui.R.styleable.ButtonProgress_buttonId, 0);
		loaderId = a.getResourceId(ru.ralrovik.lib_ui.R.styleable.ButtonProgress_loaderId, 0);
		viewId = a.getResourceId(ru.ralrovik.lib_ui.R.styleable.ButtonProgress_view, 0);
		a.recycle();

		// Start and end win over left and right; paddingLeft 8 with paddingStart 16 gives 16.
		buttonPaddingStart = paddingStart != -1 ? paddingStart : paddingLeft;
		buttonPaddingEnd = paddingEnd != -1 ? paddingEnd : paddingRight;
	}

	private void initButton() {
		button = findViewById(buttonId);

		if (buttonPaddingStart != -1) {
			ViewHelper.setPaddingLeft(button, buttonPaddingStart);
		}

		if (buttonPaddingEnd != -1) {
			ViewHelper.setPaddingRight(button, buttonPaddingEnd);
		}

		prepareDrawable();
	}

	private void initLoader() {
		loader = findViewById(loaderId);
	}

	private void onShowProgress() {
		inTransitionOrProgress = true;

		// With a TransitionDrawable background, the loader appears only once the 200 ms transition
		// has run; otherwise it appears at once.
		if (drawable != null) {
			drawable.resetTransition();
			drawable.startTransition(TRANSITION_DURATION);
			handler.postDelayed(this::startProgress, TRANSITION_DURATION);
		}
		else
			startProgress();
	}

	private void prepareColors() {

		ColorStateList colorStateList = button.getTextColors();

		// Without a colour list, one current colour serves the default, enabled and disabled
		// states alike.
		if (colorStateList == null) {

			int color = button.getCurrentTextColor();
			textColorDefault = color;
			textColorEnabled = color;
			textColorDisabled = color;

		} else {

			textColorDefault = colorStateList.getDefaultColor();

			textColorEnabled = colorStateList.getColorForState(
					new int[] { android.R.attr.state_enabled },
					textColorDefault
			);

			// A negated state id selects the not-enabled state; if the list has no entry for it,
			// the default colour is used.
			textColorDisabled = colorStateList.getColorForState(
					new int[] { -android.R.attr.state_enabled },
					textColorDefault
			);

		}

	}

	private void prepareDrawable(){
		drawable = button.getBackground() instanceof TransitionDrawable ?
				(TransitionDrawable)button.getBackground() : null;
	}

	public void hideProgress() {
		// Dropping every pending step also removes an onShowProgress still waiting on the delay,
		// so hiding early means the loader never appears.
		handler.removeCallbacksAndMessages(null);
		inProgress = false;
		button.setClickable(true);

		// The colour is restored only when the loader was visible, since only startProgress made
		// the text transparent.
		if(loader.getVisibility() == View.VISIBLE){
			button.setTextColor(textColorDefault);
			loader.setVisibility(View.GONE);
		}

		if (drawable != null) {
			if (inTransitionOrProgress)
				drawable.reverseTransition(TRANSITION_DURATION);
			else
				drawable.resetTransition();

			// After the reverse animation has had its time, the drawable is put back on its first
			// layer.
			handler.postDelayed(drawable::resetTransition, TRANSITION_DURATION);
		}

		inTransitionOrProgress = false;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (button != null) {
			// The button is stretched to this layout's measured width less its horizontal padding,
			// at its minimum height.
			int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
			ViewHelper.setLp(button, width, button.getMinimumHeight());
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		// Changing the enabled state always cancels any progress in flight.
		hideProgress();
		button.setEnabled(enabled);
		button.setTextColor(button.isEnabled() ? textColorEnabled : textColorDisabled);
	}

	@Override
	public void setOnClickListener(final OnClickListener listener) {
		// The inner button's click handler calls this wrapper, which passes this layout rather
		// than the button to the listener; a null listener makes clicks do nothing.
		this.clickListener = () -> {
			if (listener != null) {
				listener.onClick(this);
			}
		};
	}

	public ButtonProgress setProgressDelay(int progressDelay) {
		this.delay = progressDelay;
		return this;
	}

	public void setStyle(int style, int background){
		button.setBackgroundResource(background);
		button.setTextAppearance(getContext(), style);
		prepareColors();
		// The new style and background replace what init captured, so colours and drawable are
		// read again.
		prepareDrawable();
	}

	public String getText() {
		// Returns the button's current label, which can differ from the text field if the button's
		// text was set directly.
		return button.getText().toString();
	}

	public void setText(String text) {
		this.text = text;
		button.setText(text);
	}

	public void showProgress() {
		inProgress = true;
		button.setClickable(false);
		// Clicks are blocked immediately; the loader appears after the delay (200 ms by default)
		// plus any transition time.
		handler.postDelayed(this::onShowProgress, delay);
	}

	protected void startProgress() {
		// Transparent text hides the label while the button keeps its size.
		button.setTextColor(Color.TRANSPARENT);
		loader.setVisibility(View.VISIBLE);
	}
}
