/*
 * Builds an offer card from a CardOfferOptions object. The constructor inflates a fixed layout and
 * caches its child views. Each setOptions call stores the options and derives hasBackground from
 * whether a picture loader is present. It then runs updateView, which refreshes every child from
 * scratch. hasBackground gates most decorations: the logo, the timer or promo badge, the eye
 * catcher, the blocked overlay and the line limits on title and subtitle. Shimmer placeholders are
 * toggled separately through showShimmer and hideShimmer, and they hide the whole content
 * container while shown.
 */
package ru.zenbeno.uikit_2_0.card_offer;

import android.animation.AnimatorInflater;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.badge_info.BadgeInfo;
import ru.zenbeno.uikit_2_0.badge_promo.BadgePromo;
import ru.zenbeno.uikit_2_0.badge_timer.BadgeTimer;
import ru.zenbeno.uikit_2_0.card.CardEmpty;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferBadgeInfoOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferParameterOptions;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.like.LikeLayout;

public class CardOffer extends FrameLayout {

	/**
	 * Zero used for margins, and also as the zero elevation and zero minimum height in
	 * updateInternalCardMargins.
	 */
	public static final int NO_MARGIN = 0;
	public static final int ONE_LINE = 1;
	/**
	 * Line limits for title and subtitle; where no limit applies, Integer.MAX_VALUE is passed
	 * instead.
	 */
	public static final int TWO_LINES = 2;

	/**
	 * ConstraintLayout width:height ratio for the background card, cleared when image bounds are
	 * adjusted so the image decides the height.
	 */
	private static final String BG_CARD_RATIO = "1.16:1";
	/**
	 * Fraction of the derived item width used as the content's minimum height when margins are
	 * removed.
	 */
	private static final float CONTENT_HEIGHT_PERCENT = 0.471F;
	private static final float ITEM_WIDTH_PERCENT = 1.16F;

	private static final int STATE_LIST_ANIMATOR = R.animator.uikit_base_animator;

	// layout
	private CardEmpty contentContainerFull;
	private CardEmpty bgCard;
	private ImageView bgImage;
	private View blockedViewBg;
	private ImageView logo;
	private BadgeTimer badgeTimer;
	private BadgePromo badgePromo;
	private ImageView blockedView;
	private ImageView eyeCatcher;
	private CardEmpty cardContent;
	private Label title;
	private Label subtitle;
	private LikeLayout likeLayout;
	/**
	 * Two placeholders: shimmer for a card without a picture, shimmerWithBg for one with; see
	 * updateShimmer.
	 */
	private View shimmerWithBg;
	private View shimmer;
	private LinearLayout badgeContainer;
	private LinearLayout parametersContainer;

	// data
	private CardOfferOptions options;
	/**
	 * True when the current options carry a picture loader; recomputed on each setOptions and read
	 * by most update methods.
	 */
	private boolean hasBackground;

	public CardOffer(Context context) {
		this(context, null);
	}

	public CardOffer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CardOffer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		// Attaches the layout's views as children of this card; must run before bindViews so
		// findViewById can find them.
		inflate(getContext(), R.layout.uikit_card_offer, this);

		setupView();
		bindViews();
	}

	private void bindViews() {
		contentContainerFull = findViewById(R.id.card_offer_full_content_container);
		bgCard = findViewById(R.id.card_offer_bg_container);
		bgImage = findViewById(R.id.card_offer_bg_image);
		blockedViewBg = findViewById(R.id.card_offer_blocked_bg);
		logo = findViewById(R.id.card_offer_logo_iv);
		badgeTimer = findViewById(R.id.card_offer_badge_timer);
		badgePromo = findViewById(R.id.card_offer_badge_promo);
		blockedView = findViewById(R.id.card_offer_blocked_iv);
		eyeCatcher = findViewById(R.id.card_offer_eye_catcher_iv);
		cardContent = findViewById(R.id.card_offer_content);
		title = findViewById(R.id.card_offer_title_tv);
		subtitle = findViewById(R.id.card_offer_subtitle_tv);
		likeLayout = findViewById(R.id.card_offer_like_layout);
		shimmerWithBg = findViewById(R.id.card_offer_shimmer_with_bg);
		shimmer = findViewById(R.id.card_offer_shimmer);
		badgeContainer = findViewById(R.id.card_offer_badge_container);
		parametersContainer = findViewById(R.id.card_offer_parameters_container);
	}

	private void setupView() {
		// Устанавливаем анимацию состояний
		setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), STATE_LIST_ANIMATOR));

		// Устанавливаем правильное поведение отрисовки
		setClipChildren(false);
		// Lets children such as badges and shadows draw beyond this frame's bounds and padding.
		setClipToPadding(false);
	}

	private void updateBackground() {
		// Hides the whole background card when no picture loader was given.
		bgCard.setVisibility(hasBackground? VISIBLE : GONE);

		if(hasBackground) {
			// The load result is ignored, so a failed load leaves the background card visible.
			options.getPicLoader().loadImage(bgImage, success -> {
				// Тут процесс заружки изображения прошел успешно/ошибочно
			});
		}
	}

	private void updateBadgeTimerAndBadgePromo() {
		// Both badges need a background; TextUtils.isEmpty treats null like an empty string, so a
		// null text hides the badge.
		boolean showTimer = hasBackground && !TextUtils.isEmpty(options.getBadgeTimerText());
		// The timer wins: with a background, timer text empty and promo text set, only the promo
		// appears; with both texts set, only the timer does.
		boolean showPromo = hasBackground && !TextUtils.isEmpty(options.getBadgePromoText()) && !showTimer;

		badgeTimer.setVisibility(showTimer? VISIBLE : GONE);
		badgePromo.setVisibility(showPromo? VISIBLE : GONE);

		// Настраиваем хедер
		if (showTimer || showPromo) {
			if (showTimer) {
				badgeTimer.setState(options.getBadgeTimerState());
				badgeTimer.showStatic(options.getBadgeTimerText());
			} else {
				badgePromo.setType(options.getBadgePromoType());
				badgePromo.setText(options.getBadgePromoText());
				// Gradient colors apply only when both ends are set; otherwise setBgColorRes is
				// not called at all.
				if (options.getBadgePromoColorStart() != null &&
					options.getBadgePromoColorEnd() != null)
				{
					badgePromo.setBgColorRes(
							options.getBadgePromoColorStart(), options.getBadgePromoColorEnd(), null
					);
				}
			}
		}
	}

	private void updateBadges() {
		// Cleared first so repeated setOptions calls rebuild the row instead of appending to it.
		badgeContainer.removeAllViews();

		// An empty list adds nothing, while a list set to null through setBadges would throw on
		// isEmpty.
		final List<CardOfferBadgeInfoOptions> badges = options.getBadges();

		if (!badges.isEmpty()) {
			for (int i = 0 ; i < options.getBadges().size() ; i++) {
				final CardOfferBadgeInfoOptions cardOfferBadgeInfo = options.getBadges().get(i);

				final BadgeInfo badgeInfo = createBadge(cardOfferBadgeInfo);

				badgeContainer.addView(badgeInfo);
				// Margins are set after addView, once the badge carries the container's layout
				// params; the first badge gets the 3x spacing, later ones 2x.
				KitViewHelper.setLpMargin(
						badgeInfo,
						NO_MARGIN,
						getResources().getDimensionPixelSize(i == 0 ? R.dimen.uikit_item_spacing_3x : R.dimen.uikit_item_spacing_2x),
						NO_MARGIN,
						NO_MARGIN
				);
			}
		}
	}

	private void updateBlocked() {
		// The blocked icon and its backdrop show together, only for a blocked card that has a
		// background.
		final boolean showBlocked = hasBackground && options.isBlocked();

		blockedView.setVisibility(showBlocked? VISIBLE : GONE);
		blockedViewBg.setVisibility(showBlocked? VISIBLE : GONE);
	}

	private void updateEyeCatcher() {
		final boolean showEyeCatcher = hasBackground && options.getEyeCatcherLoader() != null;

		eyeCatcher.setVisibility(showEyeCatcher? VISIBLE : GONE);

		if (showEyeCatcher) {
			// On a failed load the eye catcher is hidden again.
			options.getEyeCatcherLoader().loadImage(eyeCatcher, aBoolean -> {
				if(!aBoolean) {
					eyeCatcher.setVisibility(GONE);
				}
			});
		}
	}

	private void updateImageBounds() {
		final boolean adjustImageBounds = options.adjustImageBounds();
		final boolean removeInternalCardMargins = options.removeInternalCardMargins();

		// The cast requires bgCard to sit directly in a ConstraintLayout in the inflated layout.
		ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bgCard.getLayoutParams();
		// A null ratio lets the image's own aspect set the height, matching setAdjustViewBounds
		// below.
		layoutParams.dimensionRatio = adjustImageBounds ? null : BG_CARD_RATIO;
		bgCard.setLayoutParams(layoutParams);

		bgImage.setAdjustViewBounds(adjustImageBounds);

		ConstraintLayout.LayoutParams contentLayoutParams = (ConstraintLayout.LayoutParams) cardContent.getLayoutParams();
		// Content is pinned to the guideline only when both flags are on; otherwise the top
		// constraint is cleared.
		contentLayoutParams.topToTop = (removeInternalCardMargins && adjustImageBounds)? R.id.card_offer_guideline : ConstraintLayout.LayoutParams.UNSET;
		cardContent.setLayoutParams(contentLayoutParams);
	}

	private void updateInternalCardMargins() {
		// A card without a background is laid out as if its margins were removed.
		final boolean removeMargins = options.removeInternalCardMargins() || !hasBackground;

		// FIT_START shows the whole image anchored at the top; CENTER_CROP fills the card and
		// crops.
		bgImage.setScaleType(removeMargins? ImageView.ScaleType.FIT_START : ImageView.ScaleType.CENTER_CROP);

		title.setMaxLines(removeMargins ? TWO_LINES : Integer.MAX_VALUE);

		// Example: itemWidth 580 divided by 1.16 gives about 500, and 500 * 0.471 gives a minimum
		// content height of about 235, both truncated by the int casts. With no background and
		// removeInternalCardMargins never called, itemWidth is 0, so the minimum height is 0.
		final int itemWidth = (int) (options.itemWidth() / ITEM_WIDTH_PERCENT);
		KitViewHelper.setLpMatchWidthMargin(
				cardContent,
				NO_MARGIN,
				removeMargins ? NO_MARGIN : getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_2x),
				removeMargins ? NO_MARGIN : getResources().getDimensionPixelSize(R.dimen.uikit_item_spacing_2x)
		);

		cardContent.setMinimumHeight(removeMargins ? ((int) (itemWidth * CONTENT_HEIGHT_PERCENT)) : NO_MARGIN);
		// Only one view casts the shadow. With margins removed, the outer container takes the
		// content card's elevation and the content card drops its outline, since a null provider
		// casts none. Otherwise the container has zero elevation and the content card's background
		// outline is used.
		contentContainerFull.setElevation(removeMargins ? cardContent.getCardElevation() : NO_MARGIN);
		cardContent.setOutlineProvider(removeMargins ? null : ViewOutlineProvider.BACKGROUND);
	}

	private void updateLikes() {
		likeLayout.setVisibility(options.showLikes()? VISIBLE : GONE);
		// The listener is set even when likes are hidden; a null listener from the options is
		// passed through as is.
		likeLayout.setOnStateChangeListener(options.getLikesListener());

		// Likes state 1 means liked and 2 disliked; any other value, including the default 0,
		// resets.
		if (options.getLikesState() == 1) {
			likeLayout.setStateLike();
		} else if (options.getLikesState() == 2) {
			likeLayout.setStateDislike();
		} else {
			likeLayout.resetState();
		}
	}

	private void updateLogo() {
		boolean showLogo = hasBackground && options.getLogoLoader() != null;

		logo.setVisibility(showLogo? VISIBLE : GONE);

		if (showLogo) {
			// A failed load hides the logo.
			options.getLogoLoader().loadImage(logo, aBoolean -> {
				if (!aBoolean) {
					logo.setVisibility(GONE);
				}
			});
		}
	}

	private void updateParameters() {
		parametersContainer.removeAllViews();

		final List<CardOfferParameterOptions> parameters = options.getParameters();

		if (!parameters.isEmpty()) {
			for (int i = 0 ; i < options.getParameters().size() ; i++) {
				final CardOfferParameterOptions cardOfferParameter = options.getParameters().get(i);

				// Inflated without a parent, so the row has no layout params until addView gives
				// it the container's defaults.
				LinearLayout parameterView = (LinearLayout) inflate(getContext(), R.layout.uikit_card_offer_parameter_item, null);

				Label name = parameterView.findViewById(R.id.parameter_name);
				// The title is inserted into a string resource format, while the value goes into
				// its own label.
				name.setText(getResources().getString(R.string.uikit_card_offer_parameter_title, cardOfferParameter.getTitle()));

				Label valueName = parameterView.findViewById(R.id.parameter_value);
				valueName.setText(cardOfferParameter.getValue());

				parametersContainer.addView(parameterView);
				KitViewHelper.setLpMargin(
						parameterView,
						NO_MARGIN,
						getResources().getDimensionPixelSize(i == 0 ? R.dimen.uikit_item_spacing_3x : R.dimen.uikit_item_spacing_2x),
						NO_MARGIN,
						NO_MARGIN
				);
			}
		}
	}

	private void updateShimmer(boolean isShowShimmerWithoutImage, boolean isShowShimmerWithImage) {
		shimmer.setVisibility(isShowShimmerWithoutImage? VISIBLE : GONE);
		shimmerWithBg.setVisibility(isShowShimmerWithImage? VISIBLE : GONE);

		// Content hides whenever either shimmer shows; passing false for both restores it.
		contentContainerFull.setVisibility(isShowShimmerWithoutImage || isShowShimmerWithImage? GONE : VISIBLE);
	}

	private void updateTextContent() {
		// With a background the title is cut to one line and the subtitle to two, ellipsized at
		// the end; without one, both are unbounded.
		title.setMaxLines(hasBackground? ONE_LINE : Integer.MAX_VALUE);
		title.setEllipsize(hasBackground? TextUtils.TruncateAt.END : null);

		subtitle.setMaxLines(hasBackground? TWO_LINES : Integer.MAX_VALUE);
		subtitle.setEllipsize(hasBackground? TextUtils.TruncateAt.END : null);

		KitTextViewHelper.setTextOrGone(title, options.getTitle());

		// The subtitle shows if either text is non-empty, and the formatted text takes precedence
		// over the plain one.
		boolean isSubtitleNotEmpty = !TextUtils.isEmpty(options.getSubtitleFormatted()) ||
				!TextUtils.isEmpty(options.getSubtitle());

		subtitle.setVisibility(isSubtitleNotEmpty? VISIBLE : GONE);

		if (!TextUtils.isEmpty(options.getSubtitleFormatted())) {
			KitTextViewHelper.setHtmlText(subtitle, options.getSubtitleFormatted());
		} else {
			subtitle.setText(options.getSubtitle());
		}
	}

	/**
	 * Every step reads options and hasBackground, so setOptions must assign both first.
	 * updateInternalCardMargins and updateTextContent both set the title's max lines, and the
	 * later call wins.
	 */
	private void updateView() {
		updateBackground();
		updateLogo();
		updateBadgeTimerAndBadgePromo();
		updateEyeCatcher();
		updateBlocked();
		updateInternalCardMargins();
		updateImageBounds();
		updateTextContent();
		updateBadges();
		updateParameters();
		updateLikes();
	}

	/**
	 * Copies text and type unconditionally, and the icon loader, colors and default icon only when
	 * they are set. When both color pairs are given, setColors runs after setResColors.
	 */
	public BadgeInfo createBadge(CardOfferBadgeInfoOptions cardOfferBadgeInfo) {
		final BadgeInfo result = new BadgeInfo(getContext());
		result.setTitle(cardOfferBadgeInfo.getTitle());
		result.setSubtitle(cardOfferBadgeInfo.getSubtitle());
		result.setTitleCrossed(cardOfferBadgeInfo.getTitleCrossed());
		result.setType(cardOfferBadgeInfo.getType());

		if (cardOfferBadgeInfo.getIconLoader() != null) {
			result.setIconLoader(cardOfferBadgeInfo.getIconLoader());
		}
		if (cardOfferBadgeInfo.getBgColorRes() != null &&
			cardOfferBadgeInfo.getTextColorRes() != null)
		{
			result.setResColors(cardOfferBadgeInfo.getBgColorRes(), cardOfferBadgeInfo.getTextColorRes());
		}
		if (cardOfferBadgeInfo.getBgColor() != null && cardOfferBadgeInfo.getTextColor() != null) {
			result.setColors(cardOfferBadgeInfo.getBgColor(), cardOfferBadgeInfo.getTextColor());
		}
		if (cardOfferBadgeInfo.isSetIconDefault()) {
			result.setIconDefault();
		}

		return result;
	}

	// --- API ---

	@DrawableRes
	public int getBgImageStub() {
		// Works before setOptions: null options pick the regular stub.
		return options != null && options.adjustImageBounds()? R.drawable.uikit_card_offer_stub_adjust : R.drawable.uikit_card_offer_stub;
	}

	public void hideShimmer() {
		updateShimmer(false, false);
	}

	public void setOptions(CardOfferOptions options) {
		this.options = options;
		// A null options argument throws NullPointerException here.
		this.hasBackground = options.getPicLoader() != null;

		updateView();
	}

	public void showShimmer(boolean withBg) {
		// Passing true shows the background shimmer and false the plain one; content hides either
		// way.
		updateShimmer(!withBg, withBg);
	}
}
