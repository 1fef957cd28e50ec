/*
 * A custom button view extends FrameLayout, inflates a fixed child layout and styles it from
 * integer codes for size, type, theme and content plus a full-width flag. Construction reads the
 * XML attributes, inflates and looks up the children, then runs initButton. initButton checks that
 * the code combination is valid, then sets the enabled state, the visibility and colours of each
 * child, the sizes, the paddings and a state-based background. Every setter for a code or for
 * fullWidth stores the value and reruns initButton, so the whole look is rebuilt. showProgress and
 * hideProgress swap the visible content for the animated preloader.
 */
package ru.zenbeno.uikit_2_0.button;

import android.animation.AnimatorInflater;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.preloader.Preloader;

/**
 * Кнопка.
 * <p>
 * Атрибуты:
 * button_size        - Размер - influence to view padding and contents size
 * button_type        - Стилевое представление
 * button_theme       - Цветовое представление
 * button_content     - Контент внутри кнопки
 * button_text        - Текст кнопки
 * button_iconSrc     - Иконка
 * button_enabled     - Доступность
 * button_fullWidth   - Растягивать по ширине
 */
public final class Button extends FrameLayout {

	// region: DEFAULTS ====================================================================================================================================================================

	private static final int DEFAULT_BUTTON_SIZE = 1;
	private static final int DEFAULT_BUTTON_TYPE = 0;
	private static final int DEFAULT_BUTTON_THEME = 0;
	private static final int DEFAULT_BUTTON_CONTENT = 0;
	/**
	 * Zero stands for "no icon"; setIcon treats 0 the same as null and clears the drawable.
	 */
	private static final int DEFAULT_BUTTON_ICON_SRC = 0;
	private static final boolean DEFAULT_BUTTON_FULLWIDTH = false;

	// region: CONSTANTS =====================================================================================================================================================================

	private static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
	private static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
	/**
	 * An empty state set matches every state, so wherever it is added it must come after the more
	 * specific sets, or they would never be chosen.
	 */
	private static final int[] DEFAULT_STATE_SET = {};

	/**
	 * Loaded once in init on API 21 and above, and applied to the view in initStates.
	 */
	private static final int STATE_LIST_ANIMATOR = R.animator.uikit_button_animator;
	private static final int LAYOUT_ID = R.layout.uikit_button;

	// region: VIEWS ========================================================================================================================================================================

	private ImageView icon;
	private ImageView iconArrow;
	private Label textView;
	private Preloader preloader;
	/**
	 * Spacer child that initTextView shows only for content 2.
	 */
	private View margin;

	// region: ATTRS ======================================================================================================================================================================

	private int size;
	/**
	 * Codes from XML or the setters. Each value has meaning only through the if-chains below.
	 * Unmatched values fall through to null, to a zero size or to errorRes, depending on the
	 * lookup.
	 */
	private int type;
	private int theme;
	private int content;
	private boolean enabled;
	private boolean fullWidth;
	/**
	 * Is 0 when the XML attribute is absent, because getResourceId is given
	 * DEFAULT_BUTTON_ICON_SRC.
	 */
	private Integer iconSrc;
	private String text;

	// region: DEPS ====================================================================================================================================================================

	private StateListAnimator stateListAnimator;
	/**
	 * Set only when error() hides the view. initButton uses it to show the view again after a
	 * valid rebuild, so a button that callers hid themselves is not made visible by a setter.
	 */
	private boolean hiddenByError;

	// region: CREATE ==================================================================================================================================================================

	public Button(Context context) {
		// A null attribute set makes obtainStyledAttributes return the defaults, so every code
		// starts from the DEFAULT_ constants.
		this(context, null);
	}

	public Button(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		init(context, attributeSet);
	}

	// region: PRIVATE =====================================================================================================================================================================

	private boolean availableArrow() {
		// Content 3 is the only code with the arrow. availableText is also true for content 3, so
		// the arrow always comes with the label.
		return 3 == content;
	}

	private boolean availableIcon() {
		// Content 2 (icon with text) needs size 0 or 1. Content 1 (icon only) is shown unless the
		// button is full width and of type 2. Example: content 1, type 2, fullWidth true gives
		// false here, and text and arrow are unavailable too, so isAttributesCompatible fails and
		// the button is hidden.
		return (2 == content && isContainerSpacious()) || (1 == content && (!fullWidth || 2 != type));
	}

	private boolean availablePreloader() {
		// Example: size 1, type 0, content 0 gives true. Size 2, type 2 or content 1 gives false,
		// and then showProgress does nothing.
		return isContainerSpacious() && 2 != type && 1 != content;
	}

	private boolean availableText() {
		// Content 0 and 3 show the label at every size. Content 2 shows it only at size 0 or 1.
		return 0 == content || 3 == content || (2 == content && isContainerSpacious());
	}

	/**
	 * Switches only between VISIBLE and INVISIBLE. Children set to GONE by the availability checks
	 * stay gone. INVISIBLE children keep their layout space, so the button keeps its size while
	 * the preloader is showing.
	 */
	private void contentVisible(View view, boolean visible) {
		if(visible) {
			if(view.getVisibility() == View.INVISIBLE)
				view.setVisibility(View.VISIBLE);
		} else {
			if(view.getVisibility() == View.VISIBLE)
				view.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Builds one rectangle and applies fill, stroke and radius only when each lookup is non-null.
	 * For example, type 1 gets a stroke but no fill, and type 2 gets neither.
	 */
	private GradientDrawable createDrawableState(boolean enabled) {

		Integer colorBackground = getColorBackground(enabled);
		Integer colorStroke = getColorStroke(enabled);
		Integer cornerRadius = getCornerRadius();

		GradientDrawable gradientDrawable = new GradientDrawable();
		gradientDrawable.setShape(GradientDrawable.RECTANGLE);

		if(colorBackground != null)
			gradientDrawable.setColor(getResources().getColor(colorBackground));

		if(colorStroke != null)
			gradientDrawable.setStroke(getResources().getDimensionPixelSize(R.dimen.uikit_button_stroke), getResources().getColor(colorStroke));

		if(cornerRadius != null)
			gradientDrawable.setCornerRadius(getResources().getDimension(cornerRadius));

		return gradientDrawable;
	}

	private GradientDrawable createDrawableStateDefault() {
		return createDrawableState(true);
	}

	private GradientDrawable createDrawableStateDisabled() {
		return createDrawableState(false);
	}

	/**
	 * The pressed state uses a drawable built exactly like the default one.
	 */
	private GradientDrawable createDrawableStatePressed() {
		return createDrawableStateDefault();
	}

	/**
	 * Uses GONE, so the hidden button takes no layout space.
	 */
	private void error() {
		hiddenByError = true;
		visible(this, false);
	}

	/**
	 * Hides the button as a side effect and returns 0, so lookups that must return an Integer
	 * still have a value.
	 */
	private Integer errorRes() {
		error();
		return 0;
	}

	/**
	 * Only type 0 has a fill. A disabled type 0 gets the disabled colour whatever its theme.
	 * Enabled themes 3 and 6 match no branch and give null.
	 */
	private Integer getColorBackground(boolean enabled) {
		if(0 == type) {

			if(!enabled)
				return R.color.uikit_button_theme_disabled;

			if(0 == theme) {
				return R.color.uikit_button_theme_green;
			} else if(1 == theme) {
				return R.color.uikit_button_theme_purple;
			} else if(2 == theme) {
				return R.color.uikit_button_theme_white;
			} else if(4 == theme) {
				return R.color.uikit_button_theme_soft_green;
			} else if(5 == theme) {
				return R.color.uikit_button_theme_soft_purple;
			}

		}

		return null;
	}

	/**
	 * Reads View.isEnabled(), so it follows the last super.setEnabled call rather than the enabled
	 * field.
	 */
	private Integer getColorContent() {
		return getColorContent(isEnabled());
	}

	/**
	 * Type 0 and type 2 have their own branches. Type 1 and any unknown type use the last branch.
	 * An enabled theme with no match reaches errorRes; for example, type 1 with theme 4 hides the
	 * button.
	 */
	private Integer getColorContent(Boolean enabled) {

		if(0 == type) {

			if(enabled) {

				if(0 == theme || 1 == theme) {
					return R.color.uikit_button_content_white;
				} else if(2 == theme) {
					return R.color.uikit_button_content_black;
				} else if(4 == theme) {
					return R.color.uikit_button_content_green;
				} else if(5 == theme) {
					return R.color.uikit_button_content_purple;
				}

			} else {
				return R.color.uikit_button_content_disabled;
			}

		} else if(2 == type) {

			if(enabled) {

				if(0 == theme) {
					return R.color.uikit_button_content_green;
				} else if(1 == theme) {
					return R.color.uikit_button_content_purple;
				} else if(2 == theme) {
					return R.color.uikit_button_content_white;
				} else if(3 == theme) {
					return R.color.uikit_button_content_black;
				} else if(6 == theme) {
					return R.color.uikit_button_theme_fury;
				}

			} else {

				if(2 == theme) {
					return R.color.uikit_button_content_white_disabled;
				}

				return R.color.uikit_button_content_disabled;
			}

		} else {

			if(enabled) {

				if(0 == theme) {
					return R.color.uikit_button_content_green;
				} else if(1 == theme) {
					return R.color.uikit_button_content_purple;
				} else if(2 == theme) {
					return R.color.uikit_button_content_white;
				} else if(3 == theme) {
					return R.color.uikit_button_content_black;
				}

			} else {

				if(2 == theme) {
					return R.color.uikit_button_content_white_disabled;
				}

				return R.color.uikit_button_content_disabled;
			}
		}

		return errorRes();
	}

	/**
	 * Returns a scheme code for Preloader.setColorScheme, not a resource id. Types other than 0
	 * and 1 reach errorRes. initPreloader calls this only when type is not 2.
	 */
	private Integer getColorPreloader() {

		if(0 == type) {

			if(0 == theme || 1 == theme) {
				return 1;
			}

			return 0;

		} else if(1 == type) {

			if(2 == theme) {
				return 1;
			} else if(3 == theme) {
				return 2;
			}

			return 0;
		}

		return errorRes();
	}

	/**
	 * Type 0 has a stroke only for enabled themes 4 and 5, and always when disabled. Type 1 has a
	 * stroke for themes 0 to 3, and for every theme when disabled. Type 2 never has one.
	 */
	private Integer getColorStroke(boolean enabled) {

		if(0 == type) {

			if(enabled) {

				if(4 == theme) {
					return R.color.uikit_button_theme_soft_green_stroke;
				} else if(5 == theme) {
					return R.color.uikit_button_theme_soft_purple_stroke;
				}

			} else {
				return R.color.uikit_button_theme_disabled_stroke;
			}

		} else if(1 == type) {

			if(enabled) {

				if(0 == theme) {
					return R.color.uikit_button_theme_green_stroke;
				} else if(1 == theme) {
					return R.color.uikit_button_theme_purple_stroke;
				} else if(2 == theme) {
					return R.color.uikit_button_theme_white_stroke;
				} else if(3 == theme) {
					return R.color.uikit_button_theme_black_stroke;
				}

			} else {

				if(2 == theme) {
					return R.color.uikit_button_theme_white_disabled_stroke;
				}

				return R.color.uikit_button_theme_disabled_stroke;
			}

		}

		return null;
	}

	/**
	 * An unknown size hides the button through errorRes.
	 */
	private Integer getCornerRadius() {

		if(0 == size) {
			return R.dimen.uikit_button_radius_large;
		} else if(1 == size) {
			return R.dimen.uikit_button_radius_medium;
		} else if(2 == size) {
			return R.dimen.uikit_button_radius_small;
		} else if(3 == size) {
			return R.dimen.uikit_button_radius_extraSmall;
		} else {
			return errorRes();
		}
	}

	private Integer getTextStyle() {
		// Size 3 uses the caption style. Sizes 0, 1 and 2 share the button text style.
		return 3 == size ? R.style.UiKitTextCaptionTightMedium : R.style.UiKitTextButton;
	}

	private void init(Context context, AttributeSet attributeSet) {

		// Loaded only when not already set and only on API 21 and above. On older versions it
		// stays null and initStates skips it.
		stateListAnimator = (stateListAnimator == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ?  AnimatorInflater.loadStateListAnimator(getContext(), STATE_LIST_ANIMATOR) : stateListAnimator;

		// Attributes and child views must both be ready before initButton, which reads the fields
		// and styles the children.
		initAttrs(context, attributeSet);
		initViews();
		initButton();
	}

	private void initAttrs(Context context, AttributeSet attributeSet) {

		TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.UiKitButton);

		size = typedArray.getInteger(R.styleable.UiKitButton_button_size, DEFAULT_BUTTON_SIZE);
		type = typedArray.getInteger(R.styleable.UiKitButton_button_type, DEFAULT_BUTTON_TYPE);
		theme = typedArray.getInteger(R.styleable.UiKitButton_button_theme, DEFAULT_BUTTON_THEME);
		content = typedArray.getInteger(R.styleable.UiKitButton_button_content, DEFAULT_BUTTON_CONTENT);
		iconSrc = typedArray.getResourceId(R.styleable.UiKitButton_button_iconSrc, DEFAULT_BUTTON_ICON_SRC);
		fullWidth = typedArray.getBoolean(R.styleable.UiKitButton_button_fullWidth, DEFAULT_BUTTON_FULLWIDTH);
		// Null when the attribute is missing. setText passes null on to the label.
		text = typedArray.getString(R.styleable.UiKitButton_button_text);
		// Defaults to enabled, the only attribute without a DEFAULT_ constant.
		enabled = typedArray.getBoolean(R.styleable.UiKitButton_button_enabled, true);

		typedArray.recycle();
	}

	private void initButton() {
		if(isAttributesCompatible()) {
			// Shows the view again only if this class hid it.
			if(hiddenByError) {
				hiddenByError = false;
				visible(this, true);
			}
			// Must run before initContent, because getColorContent() reads isEnabled() to choose
			// the icon tint. The override is not called, so the children are not changed here.
			super.setEnabled(enabled);

			initContent(); // Icon left, Label, Icon arrow, Preloader
			initSize();
			initPaddings();
			// Runs last, after the size and type used for the background lookups have been applied
			// to layout.
			initStates();
		} else
			error();
	}

	private void initContent() {

		// A failed colour lookup hides the button through errorRes.
		Integer colorContent = getColorContent();
		int contentColor = getResources().getColor(colorContent);

		initIconLeft(contentColor);
		initTextView();

		initIconArrow(contentColor);
		initPreloader();
	}

	private void initIconArrow(int color) {

		if(availableArrow()) {

			boolean smaller = 3 == size;
			// Size 3 puts no gap before the arrow. Other sizes use one item spacing as the left
			// margin.
			int offset = !smaller ? getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_1x) : 0;

			KitViewHelper.setLpMarginWrap(iconArrow, KitViewHelper.Offsets.left(offset));
			// This local shadows the size field. The smaller flag above was taken from the field
			// first.
			int size = getResources().getDimensionPixelSize(smaller ? R.dimen.uikit_button_arrow_size_small : R.dimen.uikit_button_arrow_size);
			KitViewHelper.setLp(iconArrow, size);

			iconArrow.setImageResource(R.drawable.uikit_ic_arrow_right_24);
			iconArrow.setColorFilter(color);

			visible(iconArrow, true);
		} else {
			visible(iconArrow, false);
		}
	}

	private void initIconLeft(int color) {
		if(availableIcon()) {

			// Reapplies the stored iconSrc, so a rebuild keeps an icon set earlier with setIcon.
			setIcon(iconSrc);
			icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);

			visible(icon, true);

		} else {
			visible(icon, false);
		}
	}

	private void initPaddings() {

		Integer paddingsHrzRes = null;
		Integer paddingsVrtRes = null;
		Integer circlePaddingsRes = null;

		// Content 1 (icon only) uses one padding value on all four sides. Other content uses
		// separate horizontal and vertical values.
		boolean padded = 1 == content;

		if(0 == size) {

			if(!padded) {

				paddingsHrzRes = R.dimen.uikit_button_paddingsHrz_size_large;
				// Content 3 with the arrow uses its own vertical padding resource at each size.
				paddingsVrtRes = availableArrow() ? R.dimen.uikit_button_paddingsVrt_size_large_arrow : R.dimen.uikit_button_paddingsVrt_size_large;
			} else {
				circlePaddingsRes = R.dimen.uikit_button_circle_paddings_size_large;
			}

		} else if(1 == size) {

			if(!padded) {

				paddingsHrzRes = R.dimen.uikit_button_paddingsHrz_size_medium;
				paddingsVrtRes = availableArrow() ? R.dimen.uikit_button_paddingsVrt_size_medium_arrow : R.dimen.uikit_button_paddingsVrt_size_medium;
			} else {
				circlePaddingsRes = R.dimen.uikit_button_circle_paddings_size_medium;
			}

		} else if(2 == size) {

			if(!padded) {

				paddingsHrzRes = R.dimen.uikit_button_paddingsHrz_size_small;
				paddingsVrtRes = availableArrow() ? R.dimen.uikit_button_paddingsVrt_size_small_arrow : R.dimen.uikit_button_paddingsVrt_size_small;
			} else {
				circlePaddingsRes = R.dimen.uikit_button_circle_paddings_size_small;
			}

		} else if(3 == size) {

			if(!padded) {

				paddingsHrzRes = R.dimen.uikit_button_paddingsHrz_size_extraSmall;
				paddingsVrtRes = availableArrow() ? R.dimen.uikit_button_paddingsVrt_size_extraSmall_arrow : R.dimen.uikit_button_paddingsVrt_size_extraSmall;
			} else {
				circlePaddingsRes = R.dimen.uikit_button_circle_paddings_size_extraSmall;
			}

		}

		// An unknown size sets neither resource, so the padding from an earlier rebuild stays as
		// it was.
		if(circlePaddingsRes != null) {

			int itemSpacing = getResources().getDimensionPixelSize(circlePaddingsRes);
			setPadding(itemSpacing, itemSpacing, itemSpacing, itemSpacing);

		} else if(paddingsHrzRes != null) {

			int offsetH = getResources().getDimensionPixelSize(paddingsHrzRes);
			int offsetV = getResources().getDimensionPixelSize(paddingsVrtRes);

			// Type 2 gets vertical padding only, with no horizontal padding.
			if(2 == type) {
				setPadding(0, offsetV, 0, offsetV);
			} else {
				setPadding(offsetH, offsetV, offsetH, offsetV);
			}

		}
	}

	/**
	 * Sets only the colour scheme. showProgress and hideProgress change the preloader's
	 * visibility.
	 */
	private void initPreloader() {
		if(availablePreloader()) {

			Integer colorSchemeRes = getColorPreloader();

			if(colorSchemeRes != null)
				preloader.setColorScheme(colorSchemeRes);
		}
	}

	private void initSize() {

		Integer minHeightRes = null;
		Integer iconSizeRes = null;
		Integer minWidthRes = null;

		if(0 == size) {

			minHeightRes = R.dimen.uikit_button_height_size_large;
			iconSizeRes = R.dimen.uikit_button_icon_size_large;
			minWidthRes = R.dimen.uikit_button_minWidth_size_large;

		} else if(1 == size) {

			minHeightRes = R.dimen.uikit_button_height_size_medium;
			iconSizeRes = R.dimen.uikit_button_icon_size_medium;
			minWidthRes = R.dimen.uikit_button_minWidth_size_medium;

		} else if(2 == size) {

			minHeightRes = R.dimen.uikit_button_height_size_small;
			iconSizeRes = R.dimen.uikit_button_icon_size_small;
			minWidthRes = R.dimen.uikit_button_minWidth_size_small;

		} else if(3 == size) {

			minHeightRes = R.dimen.uikit_button_height_size_extraSmall;
			iconSizeRes = R.dimen.uikit_button_icon_size_extraSmall;
			minWidthRes = R.dimen.uikit_button_minWidth_size_extraSmall;
		}

		// An unknown size gives a minimum height and width of 0.
		int minHeight = minHeightRes != null ? getResources().getDimensionPixelOffset(minHeightRes) : 0;
		int minWidth = minWidthRes != null ? getResources().getDimensionPixelOffset(minWidthRes) : 0;

		if(1 == content) {
			// Icon-only content makes a square. For example, with a minHeight of 48px, the height,
			// width and minimum width are all 48px.
			setLp(minHeight, minHeight, minHeight);
		} else {
			if(2 == type) {
				// Type 2 wraps its content with no minimum width and ignores fullWidth.
				setLp(minHeight, ViewGroup.LayoutParams.WRAP_CONTENT, 0);
			} else {
				if(fullWidth) {
					setLp(minHeight, ViewGroup.LayoutParams.MATCH_PARENT, minWidth);
				} else {
					setLp(minHeight, ViewGroup.LayoutParams.WRAP_CONTENT, minWidth);
				}
			}
		}

		if(iconSizeRes != null) {

			int iconSize = getResources().getDimensionPixelSize(iconSizeRes);
			KitViewHelper.setLp(icon, iconSize, iconSize);
		}
	}

	private void initStates() {

		// A StateListDrawable picks the first set that matches. Disabled comes first, so a
		// disabled pressed button shows the disabled look. The catch-all default comes last.
		StateListDrawable stateListDrawable = new StateListDrawable();
		stateListDrawable.addState(DISABLED_STATE_SET, createDrawableStateDisabled());
		stateListDrawable.addState(PRESSED_STATE_SET, createDrawableStatePressed());
		stateListDrawable.addState(DEFAULT_STATE_SET, createDrawableStateDefault());

		setBackground(stateListDrawable);

		if(stateListAnimator != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			setStateListAnimator(stateListAnimator);
	}

	private void initTextView() {
		if(availableText()) {

			setText(text);
			textView.setTextAppearance(getContext(), getTextStyle());
			textView.setMaxLines(1);
			textView.setSingleLine();
			textView.setEllipsize(TextUtils.TruncateAt.END);

			// Both the disabled and the enabled colours are built up front, so later calls to
			// textView.setEnabled only change the label's state to recolour it.
			textView.setTextColor(new ColorStateList(
						  new int[][]{
						  DISABLED_STATE_SET,
						  DEFAULT_STATE_SET
				},
						  new int[]{
						  getResources().getColor(getColorContent(false)),
						  getResources().getColor(getColorContent(true))
				}));

			visible(margin, 2 == content);
			textView.setEnabled(enabled);
			visible(textView, true);
		} else {
			visible(textView, false);
		}
	}

	private void initViews() {

		// Passing this as the root attaches the inflated children directly to the button and
		// returns the button itself.
		View rootView = inflate(getContext(), LAYOUT_ID, this);

		icon = (ImageView) rootView.findViewById(R.id.icon_left);
		iconArrow = (ImageView) rootView.findViewById(R.id.icon_arrow);
		textView = (Label) rootView.findViewById(R.id.text);
		preloader = (Preloader) rootView.findViewById(R.id.preloader);
		margin = rootView.findViewById(R.id.margin);

		// The preloader starts stopped. Only showProgress starts its animation.
		preloader.animate(false);
	}

	/**
	 * A button with nothing to show is treated as invalid. For example, content 2 with size 2
	 * allows no icon, no text and no arrow, so error() hides the button. Theme 3 is rejected with
	 * type 0, themes 4 and 5 are rejected with types 1 and 2, and theme 6 is accepted only with type 2.
	 */
	private boolean isAttributesCompatible() {
		boolean oneAvailableAtLeast = availableIcon() || availableText() || availableArrow();
		boolean incompatible = false;

		if(3 == theme && 0 == type) { // одна из несовместимых комбинаций
			incompatible = true;
		} else if(4 == theme || 5 == theme) {
			incompatible = (1 == type || 2 == type);
		} else if(6 == theme) {
			incompatible = 2 != type;
		}

		return oneAvailableAtLeast && !incompatible;
	}

	/**
	 * Достаточно ли места в кнопке: только для размеров 0 и 1.
	 */
	private boolean isContainerSpacious() {
		return 2 != size && 3 != size;
	}

	/**
	 * The minimum sizes are always set. Before the view has layout parameters, for example when it
	 * is built in code, generic ViewGroup.LayoutParams are created. Otherwise the existing ones
	 * are changed in place.
	 */
	private void setLp(int height, int width, int minWidth) {

		setMinimumHeight(height);
		setMinimumWidth(minWidth);

		if(getLayoutParams() != null) {
			getLayoutParams().height = height;
			getLayoutParams().width = width;
		} else {
			setLayoutParams(new ViewGroup.LayoutParams(width, height));
		}
	}

	/**
	 * Affects the icon, label and arrow, but not the margin spacer or the preloader.
	 */
	private void showContent(boolean show) {

		contentVisible(icon, show);
		contentVisible(textView, show);
		contentVisible(iconArrow, show);
	}

	/**
	 * Unlike contentVisible, this hides with GONE, which frees the layout space.
	 */
	private void visible(View view, boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	// region: PUBLIC =====================================================================================================================================================================

	public String getText() {
		return text;
	}

	/**
	 * Only the icon, label and arrow that are INVISIBLE come back. Parts left GONE by availability
	 * stay hidden.
	 */
	public void hideProgress() {

		setClickable(true);
		showContent(true);

		visible(preloader, false);
		preloader.animate(false);
	}

	/**
	 * No separate flag is kept; the progress state is read from the preloader's visibility.
	 */
	public boolean isInProgress() {
		return preloader.getVisibility() == View.VISIBLE;
	}

	public void setContent(int content) {
		// As with the other code setters, the value is stored and the whole button is rebuilt.
		this.content = content;
		initButton();
	}

	@Override public void setEnabled(boolean enabled) {
		// The field is stored so that a later initButton rebuild keeps this state.
		this.enabled = enabled;

		super.setEnabled(enabled);

		icon.setEnabled(enabled);
		// The icons are recoloured here by a colour filter. The label recolours itself through the
		// ColorStateList set in initTextView.
		icon.setColorFilter(getResources().getColor(getColorContent(enabled)));

		iconArrow.setEnabled(enabled);
		iconArrow.setColorFilter(getResources().getColor(getColorContent(enabled)));

		textView.setEnabled(enabled);
	}

	public void setFullWidth(boolean fullWidth) {
		this.fullWidth = fullWidth;
		initButton();
	}

	public void setIcon(Integer src) {
		this.iconSrc = src;
		// Replaces only the drawable. Whether the icon is visible still depends on availableIcon
		// at the next rebuild.
		icon.setImageDrawable(src != null && src != 0 ? getResources().getDrawable(src) : null);
	}

	public void setSize(int size) {
		this.size = size;
		initButton();
	}

	public void setText(int textId) {
		// Resolves the string resource and stores it like a direct string.
		setText(getResources().getString(textId));
	}

	public void setText(String text) {
		// Stored so that a rebuild puts the text back. The label's visibility is not changed.
		this.text = text;
		textView.setText(text);
	}

	public void setTheme(int theme) {
		this.theme = theme;
		initButton();
	}

	public void setType(int type) {
		this.type = type;
		initButton();
	}

	public void showProgress() {

		// Returns without doing anything when the preloader is not available, for example at size
		// 2, type 2 or content 1. isInProgress then stays false.
		if(!availablePreloader())
			return;

		// Turning off clicks stops taps while the preloader replaces the content.
		setClickable(false);
		showContent(false);

		visible(preloader, true);
		preloader.animate(true);
	}
}
