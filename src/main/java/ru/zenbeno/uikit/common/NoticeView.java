/*
 * Drives one inflated notice card. create inflates the layout without attaching it, and the
 * constructor caches its child views, optionally giving the root, close icon and nav button the
 * ids from Ids. Callers then configure the card through setters for the icon, title, description,
 * colors and up to three buttons. Each button setter shows its button and the shared buttons
 * container, then calls prepareButtons so the expand button's alignment follows which other
 * buttons are visible. The expand button switches the description between the text it held when
 * setButtonExpand ran and an expanded spannable, animating height around a cached collapsed
 * height.
 */
package ru.zenbeno.uikit.common;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.customviews.TextSwitcherView;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;

public class NoticeView extends BaseView
{
	/**
	 * Used by setIconDefault. The close icon colors below are resource ids picked by
	 * setIconCloseDark.
	 */
	private static final int ICON_DEFAULT = R.drawable.uikit_old_ic_notice_default;

	private static final int ICON_CLOSE_COLOR_DARK = R.color.uikit_old_black_light;
	private static final int ICON_CLOSE_COLOR_LIGHT = R.color.uikit_old_white;
	private static final int ICON_CLOSE_BG_COLOR_DARK = R.color.uikit_old_black_light_5;
	private static final int ICON_CLOSE_BG_COLOR_LIGHT = R.color.uikit_old_white_20;

	private View view;
	private View layout_2;
	private ImageView iconLeft;
	private ImageView iconClose;
	private FrameLayout closeFrame;
	private TextView textTitle;
	private TextSwitcherView textDescriptionSwitcher;
	private Button button;
	private LinearLayout buttonExpand;
	private TextView buttonExpandText;
	private ImageView buttonExpandIcon;
	private LinearLayout buttonNav;
	private TextView buttonNavText;
	private ImageView buttonNavIcon;
	private View buttonsContainer;

	/**
	 * Height of the description in its collapsed state, measured after layout by the task posted
	 * in setButtonExpand. Both expand and collapse animations use it as their fixed end point.
	 */
	private Integer textShortDescriptionSwitcherHeight;
	/**
	 * Toggled by each click on the expand button and reset to false whenever setButtonExpand is
	 * called again.
	 */
	private boolean isDescrExpanded;

	//-----------------------------------------------------------------------------------------------------------------
	public static View create(Activity activity, ViewGroup parent)
	{
		// attachToRoot is false, so parent only supplies layout params and the caller must add the
		// returned view itself.
		return activity.getLayoutInflater().inflate(R.layout.uikit_old_view_notice, parent, false);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public NoticeView(final Activity activity, final View view, final Ids ids)
	{
		super(activity);
		this.view = view;
		// initViews must run before initCustomIds. After setId the children no longer carry their
		// layout ids, so findViewById lookups by R.id would stop finding them.
		initViews(ids);
		// With null ids the views keep the ids from the layout.
		if (ids != null)
		{
			initCustomIds(ids);
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void initViews(final Ids ids)
	{
		layout_2 = view.findViewById(R.id.layout);
		iconLeft = view.findViewById(R.id.notice_icon);
		// For the close icon and nav button, the custom id from Ids, or null without Ids, is
		// passed to findView along with the layout id. The other children come straight from the
		// layout ids.
		iconClose = findView(view, R.id.notice_close, ids != null ? ids.idButtonClose : null);
		closeFrame = view.findViewById(R.id.notice_close_frame);
		textTitle = view.findViewById(R.id.notice_title);
		textDescriptionSwitcher = view.findViewById(R.id.notice_text_container);
		buttonNav = findView(view, R.id.notice_button_nav, ids != null ? ids.idButtonAction : null);
		buttonNavText = findView(view, R.id.notice_button_nav_text);
		buttonNavIcon = findView(view, R.id.notice_button_nav_icon);
		button = findView(view, R.id.notice_button);
		buttonExpand = findView(view, R.id.notice_button_expand);
		buttonExpandText = findView(view, R.id.notice_button_expand_text);
		buttonExpandIcon = findView(view, R.id.notice_button_expand_icon);
		buttonsContainer = findView(view, R.id.notice_buttons);
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void initCustomIds(final Ids ids)
	{
		// The root takes idComponent unconditionally. The two buttons are renamed only if they
		// were found.
		view.setId(ids.idComponent);
		if (iconClose != null)
		{
			iconClose.setId(ids.idButtonClose);
		}
		if (buttonNav != null)
		{
			buttonNav.setId(ids.idButtonAction);
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	private void prepareButtons()
	{
		// The expand button goes to START only when it is the only visible button. For example,
		// with just the expand button shown it sits on the left, but if setButton has also run it
		// moves to END.
		final boolean expandOnLeft = !isVisible(button) && !isVisible(buttonNav) && isVisible(buttonExpand);
		buttonExpand.setGravity(expandOnLeft ? Gravity.START : Gravity.END);
	}

	//endregion methods
	//-----------------------------------------------------------------------------------------------------------------
	//region public methods
	public void collapseNotice()
	{
		// Pins the inner layout to its current measured height before the collapse animation runs.
		// The callback passed to collapse puts it back to WRAP_CONTENT so it can size to its
		// content again.
		layout_2.getLayoutParams().height = layout_2.getMeasuredHeight();
		collapse(view, () -> layout_2.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public ImageView getIconView()
	{
		return iconLeft;
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void hideBorders()
	{
		// Removes the root's background and all inner padding, so the content fills the card edge
		// to edge.
		view.setBackground(null);
		layout_2.setPadding(0, 0, 0, 0);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void hideButton()
	{
		gone(button);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void hideButtonExpandable()
	{
		gone(buttonExpand);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void hideButtonNav()
	{
		gone(buttonNav);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void hideButtons()
	{
		// Hides the container as well as each button. A later button setter makes the container
		// visible again next to only that button.
		gone(buttonsContainer);
		hideButton();
		hideButtonNav();
		hideButtonExpandable();
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void hideCloseButton()
	{
		gone(closeFrame);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setBackgroundColor(@ColorRes final int colorResId)
	{
		// SRC_IN keeps the background drawable's shape and alpha but replaces its colors with the
		// resolved color.
		layout_2.getBackground().setColorFilter(getResColor(colorResId), PorterDuff.Mode.SRC_IN);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setBorderColor(@ColorInt final int color)
	{
		// The root view must be a CardView, otherwise the cast throws. The card color shows as a
		// border around the inner layout through the content padding, and elevation is set to zero
		// so no shadow is drawn.
		final CardView cardView = (CardView)view;
		cardView.setCardBackgroundColor(color);
		cardView.setCardElevation(0);
		final int paddingPx = getResDimenPixels(R.dimen.uikit_old_notice_border);
		cardView.setContentPadding(paddingPx, paddingPx, paddingPx, paddingPx);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setButton(final String text, final IClickListener listener)
	{
		button.setText(text);
		// A null listener is allowed; the click then does nothing.
		button.setOnClickListener(v -> { if (listener != null) { listener.click(); } });
		visible(button);
		visible(buttonsContainer);
		prepareButtons();
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setButtonExpand(final String textCollapsed, final String textExpanded, final Spannable expandedText, final IValueListener<CharSequence> listener)
	{
		isDescrExpanded = false;
		// The description text is captured at call time, so the collapsed text has to be set
		// before this method is called. Collapsing restores exactly this text.
		final CharSequence collapsedText = textDescriptionSwitcher.getText();
		buttonExpandText.setText(textCollapsed);
		buttonExpandIcon.setRotation(0);
		// Posted so the height is read after layout, when the collapsed description has been
		// measured.
		textDescriptionSwitcher.post(() -> textShortDescriptionSwitcherHeight = textDescriptionSwitcher.getMeasuredHeight()); //cache height once
		buttonExpand.setOnClickListener(v ->
		{
			if (listener != null)
			{
				// The listener receives the label shown before the toggle. On the first click it
				// gets textCollapsed.
				listener.value(buttonExpandText.getText());
			}
			isDescrExpanded = !isDescrExpanded;
			if (isDescrExpanded)
			{
				textDescriptionSwitcher.setTextHtml(expandedText);
				// Expansion animates from the cached collapsed height. Collapsing below returns
				// the view to that same height.
				KitAnimations.expandFromHeight(textDescriptionSwitcher, textShortDescriptionSwitcherHeight);
			}
			else
			{
				textDescriptionSwitcher.setText(collapsedText);
				KitAnimations.collapseToHeight(textDescriptionSwitcher, textShortDescriptionSwitcherHeight);
			}
			buttonExpandText.setText(isDescrExpanded ? textExpanded : textCollapsed);
			// The arrow turns 180 degrees while expanded and returns to 0 when collapsed.
			buttonExpandIcon.setRotation(isDescrExpanded ? 180 : 0);
		});
		visible(buttonExpand);
		visible(buttonsContainer);
		prepareButtons();
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setButtonNav(final String text, final boolean isNavIconVisible, final IClickListener listener)
	{
		// The nav button is shown only when it has both a non-empty label and a listener.
		// Otherwise it is hidden, and prepareButtons still runs so the expand button is realigned.
		if (!TextUtils.isEmpty(text) && listener != null)
		{
			visible(buttonNavIcon, isNavIconVisible);
			buttonNavText.setText(text);
			// listener is non-null here because of the check above.
			buttonNav.setOnClickListener(v -> listener.click());
			visible(buttonNav);
			visible(buttonsContainer);
		}
		else
		{
			hideButtonNav();
		}
		prepareButtons();
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setButtonRoundGreen()
	{
		// Both presets replace the main button's background with a selector drawable and its text
		// color with a state list.
		setButtonColors(R.drawable.uikit_old_button_round_green_selector, R.color.uikit_old_button_green_text_selector);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setButtonRoundWhite()
	{
		setButtonColors(R.drawable.uikit_old_button_round_white_selector, R.color.uikit_old_button_white_text_selector);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setButtonsColor(final int bgColor, final int textColor, final int accentColor)
	{
		// All arguments are color values, not resource ids. bgColor tints the main button's
		// background and textColor colors its label, while accentColor colors both the text and
		// the icon of the expand and nav buttons.
		button.getBackground().setColorFilter(bgColor, PorterDuff.Mode.SRC_IN);
		button.setTextColor(textColor);
		buttonExpandText.setTextColor(accentColor);
		buttonExpandIcon.setColorFilter(accentColor);
		buttonNavText.setTextColor(accentColor);
		buttonNavIcon.setColorFilter(accentColor);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setCloseClickListener(View.OnClickListener listener)
	{
		// Setting a listener also shows the close frame; hideCloseButton hides it again.
		iconClose.setOnClickListener(listener);
		visible(closeFrame);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setDescriptionColor(final int textColor)
	{
		textDescriptionSwitcher.setTextColor(textColor);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setElevation(final float dp)
	{
		((CardView)view).setCardElevation(dp);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIcon(final int icResId, final int rotation)
	{
		// rotation is in degrees and applies to whatever image is set afterwards.
		visible(iconLeft);
		iconLeft.setRotation(rotation);
		//noinspection AndroidLintDrawableAttrType
		iconLeft.setImageResource(icResId);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconBackground(Drawable icon)
	{
		iconLeft.setBackground(icon);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconCenterVertical()
	{
		((RelativeLayout.LayoutParams)iconLeft.getLayoutParams()).addRule(RelativeLayout.CENTER_VERTICAL);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconCloseDark(boolean isDark)
	{
		// Dark mode gives the icon a dark color on a faint dark circle; light mode gives it white
		// on a translucent white circle.
		iconClose.setColorFilter(getResColor(isDark ? ICON_CLOSE_COLOR_DARK : ICON_CLOSE_COLOR_LIGHT));
		// mutate() gives this view its own copy of the drawable state, so recoloring does not
		// change other views sharing the same background. The background must be a
		// GradientDrawable for the cast to succeed.
		GradientDrawable bgShape = (GradientDrawable)closeFrame.getBackground().mutate();
		bgShape.setColor(getResColor(isDark ? ICON_CLOSE_BG_COLOR_DARK : ICON_CLOSE_BG_COLOR_LIGHT));
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconColor(@Nullable @ColorRes Integer colorResId)
	{
		// A null resource id removes any tint, so the icon shows its own colors.
		if (colorResId != null)
		{
			iconLeft.setColorFilter(getResColor(colorResId));
		}
		else
		{
			iconLeft.clearColorFilter();
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconDefault(final int rotation)
	{
		setIcon(ICON_DEFAULT, rotation);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconPadding(final int rightDp)
	{
		KitViewHelper.setLpMarginWrap(iconLeft, KitViewHelper.Offsets.right(rightDp));
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconPadding(final int topDp, final int rightDp)
	{
		KitViewHelper.setLpMarginWrap(iconLeft, KitViewHelper.Offsets.right(rightDp).setTop(topDp));
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconSvgMode()
	{
		// Shows the icon and clears its rotation, leaving its image unchanged.
		visible(iconLeft);
		iconLeft.setRotation(0);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setIconVisible(boolean value)
	{
		visible(iconLeft, value);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setPaddings(final int dp)
	{
		KitViewHelper.setPaddings(layout_2, KitViewHelper.Offsets.all(dp));
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setText(final String text)
	{
		// Null or empty text hides the description entirely instead of showing a blank line.
		if (!TextUtils.isEmpty(text))
		{
			textDescriptionSwitcher.setCurrentText(text);
			visible(textDescriptionSwitcher);
		}
		else
		{
			gone(textDescriptionSwitcher);
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setTextHtml(final @StringRes int stringHtmlResId, final Object[] params)
	{
		// This variant has no empty check and always shows the description.
		textDescriptionSwitcher.setCurrentTextHtml(stringHtmlResId, params);
		visible(textDescriptionSwitcher);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setTextHtml(final Spannable formattedText, final Integer bulletColor)
	{
		// A null or empty spannable hides the description. Otherwise it is rendered with a list
		// gap of 4 and a bullet radius of 2, and the bullet color may be null.
		if (formattedText != null && formattedText.length() > 0)
		{
			final KitTextViewHelper.HTMLOptions options = new KitTextViewHelper.HTMLOptions();
			options.listGapWidth = 4;
			options.listBulletRadius = 2;
			options.bulletColor = bulletColor;
			textDescriptionSwitcher.setCurrentTextHtml(formattedText, options);
			visible(textDescriptionSwitcher);
		}
		else
		{
			gone(textDescriptionSwitcher);
		}
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setTextsColor(@ColorRes final int colorResId)
	{
		// The resource is resolved once, and the same color is applied to both the title and the
		// description.
		final int color = getResColor(colorResId);
		textTitle.setTextColor(color);
		textDescriptionSwitcher.setTextColor(color);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setTitle(final String text)
	{
		KitTextViewHelper.setTextOrGone(textTitle, text);
	}

	//-----------------------------------------------------------------------------------------------------------------
	public void setTitleBottomPadding(final int bottomDp)
	{
		KitViewHelper.setLpMarginWrap(textTitle, KitViewHelper.Offsets.bottom(bottomDp));
	}
	//endregion public methods
	//-----------------------------------------------------------------------------------------------------------------
	//region private methods
	private void setButtonColors(@DrawableRes int bgResId, @ColorRes int textColorResId)
	{
		button.setBackgroundResource(bgResId);
		// Loaded as a ColorStateList so the selector can change the text color for pressed or
		// disabled states.
		button.setTextColor(AppCompatResources.getColorStateList(activity, textColorResId));
	}
	//endregion private methods
	//-----------------------------------------------------------------------------------------------------------------
	//region data
	public static final class Ids
	{
		/**
		 * Package-private so NoticeView can read the ids during construction. idButtonClose and
		 * idButtonAction are applied only when the matching view exists.
		 */
		final int idComponent;
		final int idButtonClose;
		final int idButtonAction;

		public Ids(final @IdRes int idComponent, final @IdRes int idButtonClose, final @IdRes int idButtonAction)
		{
			this.idComponent = idComponent;
			this.idButtonClose = idButtonClose;
			this.idButtonAction = idButtonAction;
		}
	}
	//endregion data
}
