/*
 * Holds the settings for one CardOffer as a fluent builder: each setter stores its value and
 * returns the same object, and CardOffer reads them through the getters. CardOffer keeps the
 * reference and reads the values only inside setOptions, so changes made later appear only after
 * setOptions is called again. The picture loader decides whether the card has a background, and
 * most other visual options take effect only with one.
 */
package ru.zenbeno.uikit_2_0.card_offer;

import android.text.Spannable;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferBadgeInfoOptions;
import ru.zenbeno.uikit_2_0.card_offer.helpers.CardOfferParameterOptions;
import ru.zenbeno.uikit_2_0.common.interfaces.KitImageLoader;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;

public class CardOfferOptions {

	private String title;
	private Spannable subtitleFormatted;
	/**
	 * When both subtitles are set, the formatted one is displayed.
	 */
	private String subtitle;

	/**
	 * A non-null loader means the card has a background.
	 */
	private KitImageLoader picLoader;

	private String badgeTimerText;
	/**
	 * Passed to BadgeTimer.setState; defaults to 0.
	 */
	private int badgeTimerState;
	private KitImageLoader eyeCatcherLoader;
	private KitImageLoader logoLoader;

	private String badgePromoText;
	private int badgePromoType;
	/**
	 * Color resources for the promo background, used only when both ends are non-null.
	 */
	private Integer badgePromoColorStart;
	private Integer badgePromoColorEnd;

	private boolean adjustImageBounds;
	private boolean removeInternalCardMargins;

	/**
	 * Set only together with removeInternalCardMargins and stays 0 otherwise.
	 */
	private int itemWidth;

	private boolean isBlocked;
	private boolean showLikes;

	/**
	 * Both lists start empty so CardOffer can call isEmpty directly; passing null to setBadges or
	 * setParameters makes that call throw.
	 */
	private List<CardOfferBadgeInfoOptions> badges = new ArrayList<>();
	private List<CardOfferParameterOptions> parameters = new ArrayList<>();

	/**
	 * 0 resets, 1 means liked, 2 disliked; see CardOffer.updateLikes.
	 */
	private int likesState = 0;
	private KitValueListener<Integer> likesListener;

	public CardOfferOptions adjustImageBounds(boolean adjustImageBounds) {
		this.adjustImageBounds = adjustImageBounds;
		return this;
	}

	public boolean adjustImageBounds() {
		return adjustImageBounds;
	}

	public Integer getBadgePromoColorEnd() {
		return badgePromoColorEnd;
	}

	public Integer getBadgePromoColorStart() {
		return badgePromoColorStart;
	}

	public String getBadgePromoText() {
		return badgePromoText;
	}

	public int getBadgePromoType() {
		return badgePromoType;
	}

	public int getBadgeTimerState() {
		return badgeTimerState;
	}

	public String getBadgeTimerText() {
		return badgeTimerText;
	}

	public List<CardOfferBadgeInfoOptions> getBadges() {
		return badges;
	}

	public KitImageLoader getEyeCatcherLoader() {
		return eyeCatcherLoader;
	}

	public KitValueListener<Integer> getLikesListener() {
		return likesListener;
	}

	public int getLikesState() {
		return likesState;
	}

	public KitImageLoader getLogoLoader() {
		return logoLoader;
	}

	public List<CardOfferParameterOptions> getParameters() {
		return parameters;
	}

	public KitImageLoader getPicLoader() {
		return picLoader;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public Spannable getSubtitleFormatted() {
		return subtitleFormatted;
	}

	public String getTitle() {
		return title;
	}

	public boolean isBlocked() {
		return isBlocked;
	}

	public int itemWidth() {
		return itemWidth;
	}

	/**
	 * Sets both values at once. itemWidth feeds the minimum content height, which CardOffer also
	 * computes for a card without a background, because there the margins count as removed.
	 */
	public CardOfferOptions removeInternalCardMargins(boolean removeMargins, int itemWidth) {
		this.removeInternalCardMargins = removeMargins;
		this.itemWidth = itemWidth;
		return this;
	}

	public boolean removeInternalCardMargins() {
		return removeInternalCardMargins;
	}

	public CardOfferOptions setBadge(CardOfferBadgeInfoOptions cardOfferBadgeInfo) {
		// Replaces any earlier badges with an unmodifiable one-item list. A null badge throws
		// NullPointerException, and adding to the list returned by getBadges throws
		// UnsupportedOperationException.
		this.badges = CardOfferOptions$$ExternalSyntheticBackport0.singletonUnmodifiableList(cardOfferBadgeInfo);
		return this;
	}

	public CardOfferOptions setBadgePromo(String text) {
		// Type 0 by default; gradient colors set earlier are left as they are.
		return setBadgePromo(text, 0);
	}

	public CardOfferOptions setBadgePromo(String text, int type) {
		this.badgePromoText = text;
		this.badgePromoType = type;
		return this;
	}

	public CardOfferOptions setBadgePromo(String text, int type, Integer bgColorStartRes, Integer bgColorEndRes) {
		// Colors are stored first, then the two-argument overload sets text and type.
		this.badgePromoColorStart = bgColorStartRes;
		this.badgePromoColorEnd = bgColorEndRes;

		return setBadgePromo(text, type);
	}

	public CardOfferOptions setBadgeTimer(String text) {
		// State 0 by default.
		return setBadgeTimer(text, 0);
	}

	public CardOfferOptions setBadgeTimer(String text, int state) {
		this.badgeTimerText = text;
		this.badgeTimerState = state;
		return this;
	}

	public CardOfferOptions setBadges(List<CardOfferBadgeInfoOptions> badges) {
		// Keeps the caller's list itself, so edits made to it later are seen at the next
		// setOptions; null is not rejected here.
		this.badges = badges;
		return this;
	}

	public CardOfferOptions setBlocked(boolean isBlocked) {
		this.isBlocked = isBlocked;
		return this;
	}

	public CardOfferOptions setEyeCatcherLoader(KitImageLoader eyeCatcherLoader) {
		this.eyeCatcherLoader = eyeCatcherLoader;
		return this;
	}

	public CardOfferOptions setLikesListener(KitValueListener<Integer> likesListener) {
		this.likesListener = likesListener;
		return this;
	}

	public CardOfferOptions setLikesState(int likesState) {
		this.likesState = likesState;
		return this;
	}

	public CardOfferOptions setLogoLoader(KitImageLoader logoLoader) {
		this.logoLoader = logoLoader;
		return this;
	}

	public CardOfferOptions setParameters(List<CardOfferParameterOptions> parameters) {
		// Same as setBadges: the given list is kept as is and must not be null when the card reads
		// it.
		this.parameters = parameters;
		return this;
	}

	public CardOfferOptions setPicLoader(KitImageLoader bgImageLoader) {
		// Passing null drops the background and, with it, every background-only decoration.
		this.picLoader = bgImageLoader;
		return this;
	}

	public CardOfferOptions setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		return this;
	}

	public CardOfferOptions setSubtitleFormatted(Spannable subtitleFormatted) {
		this.subtitleFormatted = subtitleFormatted;
		return this;
	}

	public CardOfferOptions setTitle(String title) {
		this.title = title;
		return this;
	}

	public CardOfferOptions showLikes(boolean showLikes) {
		this.showLikes = showLikes;
		return this;
	}

	public boolean showLikes() {
		return showLikes;
	}
}
