/*
 * A RelativeLayout row that shows an optional icon, title, value, description and an expandable
 * detail block, coloured by one of two themes. Each piece is kept in a field and drawn by a
 * matching init method that hides its view when the content is empty. The constructor inflates the
 * layout, reads XML attributes, binds views, then runs every init once. Public setters store new
 * content, rerun only the matching init and return this for chaining; setEntity copies a whole
 * IEntityParameter through them. The detail button flips isDetailExpanded and swaps its label
 * between the expand and collapse strings.
 */
package ru.zenbeno.uikit_2_0.parameter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.parameter.helpers.ParameterTheme;

/**
 * Использовать для отображения параметров. Перечисление характеристик (группы характеристик)
 * 1) Обычный
 * 2) С подробностями
 */

@SuppressWarnings({"unused", "WeakerAccess"})
public final class Parameter extends RelativeLayout {
	private static final int LAYOUT = R.layout.uikit_parameter;
	private static final int DEFAULT_THEME = ParameterTheme.COMMON;
	private static final int THEME_DEFAULT_BG = R.color.uikit_parameter_theme_default_bg;
	private static final int THEME_WHITE_BG = R.color.uikit_parameter_theme_white_bg;
	private static final int THEME_DEFAULT_VALUE_BG = R.color.uikit_parameter_theme_default_value_bg;
	private static final int THEME_WHITE_VALUE_BG = R.color.uikit_parameter_theme_white_value_bg;

	private TextView titleView;
	private TextView valueView;
	private TextView detailButtonView;
	private TextView detailView;
	private TextView descriptionView;
	private ImageView iconView;

	private String detailButtonTextCollapse, detailButtonTextExpand;

	private CharSequence title;
	private CharSequence value;
	private CharSequence detail;
	private CharSequence description;

	private View.OnClickListener titleListener;
	private int icon;

	private boolean isDetailExpanded;
	@ParameterTheme
	private int theme;

	public Parameter(Context context) {
		this(context, null);
	}

	public Parameter(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public Parameter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// The layout must be inflated before initViews, because the child views looked up there
		// come from it.
		inflate(getContext(), LAYOUT, this);
		initAttrs(context, attrs);

		KitViewHelper.setPaddingBottom(this, getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_2x));
		initViews();

		// Both button labels are loaded before initDetail, which calls updateDetailState and puts
		// one of them on the button.
		detailButtonTextExpand = getResources().getString(R.string.uikit_parameter_button_expand);
		detailButtonTextCollapse = getResources().getString(R.string.uikit_parameter_button_collapse);

		initIcon();
		initTitle();
		initValue();
		initDescription();
		initDetail();
		initTheme();
	}

	private void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs) {
		// When the view is built from code, attrs is null and every field takes its default: icon
		// 0, null texts and the COMMON theme.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitParameter);

		// Zero means no icon; initIcon hides the icon view for it.
		icon = a.getResourceId(R.styleable.UiKitParameter_parameter_icon, 0);
		title = a.getString(R.styleable.UiKitParameter_parameter_title);
		value = a.getString(R.styleable.UiKitParameter_parameter_value);
		description = a.getString(R.styleable.UiKitParameter_parameter_description);
		detail = a.getString(R.styleable.UiKitParameter_parameter_detail);
		theme = a.getInteger(R.styleable.UiKitParameter_parameter_theme, DEFAULT_THEME);

		// The TypedArray goes back to the pool only after every value has been copied out of it.
		a.recycle();
	}

	private void initDescription() {
		if (TextUtils.isEmpty(description)) {
			descriptionView.setVisibility(View.GONE);
			return;
		}

		descriptionView.setVisibility(View.VISIBLE);
		descriptionView.setText(description);
	}

	private void initDetail() {
		// A null or empty detail hides both the toggle button and the detail text.
		if (TextUtils.isEmpty(detail)) {
			detailButtonView.setVisibility(View.GONE);
			detailView.setVisibility(View.GONE);
			return;
		}

		detailButtonView.setVisibility(View.VISIBLE);
		// Any change of detail resets the block to hidden and collapsed, even if it was expanded
		// before.
		detailView.setVisibility(View.GONE);
		detailView.setText(detail);

		isDetailExpanded = false;
		updateDetailState();
	}

	private void initIcon() {
		if (icon == 0) {
			iconView.setVisibility(View.GONE);
			return;
		}

		iconView.setVisibility(View.VISIBLE);
		iconView.setImageResource(icon);
	}

	private void initTheme() {
		// Any theme other than COMMON, WHITE included, gets the white colours.
		int bgColor = getResources().getColor(theme == ParameterTheme.COMMON ? THEME_DEFAULT_BG : THEME_WHITE_BG);
		int valueColor = getResources().getColor(theme == ParameterTheme.COMMON ? THEME_DEFAULT_VALUE_BG : THEME_WHITE_VALUE_BG);

		setBackgroundColor(bgColor);
		((GradientDrawable) valueView.getBackground().mutate()).setColor(valueColor);
	}

	private void initTitle() {
		if (TextUtils.isEmpty(title)) {
			titleView.setVisibility(GONE);
			return;
		}

		titleView.setVisibility(VISIBLE);

		// With a listener the whole title is underlined and clickable; without one plain text is
		// shown and any earlier listener is removed.
		if (titleListener != null) {
			SpannableString spannableTitle = new SpannableString(title);
			// The span runs from 0 to title.length(), e.g. 0 to 5 for a five-character title.
			spannableTitle.setSpan(new UnderlineSpan(), 0, title.length(), 0);

			titleView.setText(spannableTitle);
			titleView.setOnClickListener(titleListener);
		} else {
			titleView.setText(title);
			titleView.setOnClickListener(null);
		}
	}

	private void initValue() {
		KitTextViewHelper.setTextOrGone(valueView, value);
	}

	private void initViews() {
		iconView = findViewById(R.id.parameter_icon);
		titleView = findViewById(R.id.parameter_title);
		valueView = findViewById(R.id.parameter_value);
		descriptionView = findViewById(R.id.parameter_description);
		detailView = findViewById(R.id.parameter_detail);

		detailButtonView = findViewById(R.id.parameter_detail_button);
		// Each tap flips the flag and then animates the detail open or closed to match it.
		detailButtonView.setOnClickListener(v -> {
			isDetailExpanded = !isDetailExpanded;
			updateDetailState();
		});
	}

	private void updateDetailState() {
		if (isDetailExpanded) {
			KitAnimations.expand(detailView);
			detailButtonView.setText(detailButtonTextCollapse);
		} else {
			KitAnimations.collapse(detailView);
			detailButtonView.setText(detailButtonTextExpand);
		}
	}

	/* PUBLIC */

	public Parameter setDescription(CharSequence description) {
		this.description = description;
		initDescription();
		return this;
	}

	public Parameter setDetail(CharSequence detail) {
		this.detail = detail;
		initDetail();
		return this;
	}

	// Each part goes through its own setter, so every view of the row is redrawn; a null icon
	// becomes 0 and is hidden.
	public Parameter setEntity(@NonNull IEntityParameter entity) {
		setIcon(entity.getIcon());
		setTitle(entity.getTitle(), entity.getTitleListener());
		setValue(entity.getValue());
		setDescription(entity.getDescription());
		setDetail(entity.getDetail());
		setTheme(entity.getTheme());
		return this;
	}

	public Parameter setIcon(Integer icon) {
		this.icon = icon != null ? icon : 0;
		initIcon();
		return this;
	}

	public Parameter setTheme(@ParameterTheme int theme) {
		this.theme = theme;
		initTheme();
		return this;
	}

	public Parameter setTitle(CharSequence title) {
		// A null listener here also clears any underline and click handling set earlier.
		return setTitle(title, null);
	}

	public Parameter setTitle(CharSequence title, @Nullable View.OnClickListener listener) {
		this.title = title;
		this.titleListener = listener;
		initTitle();
		return this;
	}

	public Parameter setValue(@Nullable CharSequence value) {
		this.value = value;
		initValue();
		return this;
	}
}
