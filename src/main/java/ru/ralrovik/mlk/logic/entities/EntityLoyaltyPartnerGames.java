/*
 * Holds the partner games for the loyalty screens: a full list, a separate preview list, a flag
 * that tells whether all items are shown, and an optional stories id for the list. Each has*
 * method passes its field to the Entity helper hasListValue or hasStringValue, so callers should
 * test a field that way before reading it.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyPartnerGames implements Entity {

	/**
	 * Both lists start empty rather than null, so the getters return a list until a setter stores
	 * null. The setters keep the list instance the caller passes in.
	 */
	private List<EntityLoyaltyPartnerGame> games = new ArrayList<>();
	private List<EntityLoyaltyPartnerGame> previewGames = new ArrayList<>();
	/**
	 * Defaults to true, so allItemsShown() returns true until setAllItemsShown(false) is called.
	 */
	private boolean allItemsShown = true;
	private String gamesListStoriesId;

	public List<EntityLoyaltyPartnerGame> getGames() {
		return games;
	}

	public void setGames(List<EntityLoyaltyPartnerGame> games) {
		this.games = games;
	}

	public boolean hasGames() {
		return hasListValue(games);
	}

	public List<EntityLoyaltyPartnerGame> getPreviewGames() {
		return previewGames;
	}

	public void setPreviewGames(List<EntityLoyaltyPartnerGame> previewGames) {
		this.previewGames = previewGames;
	}

	public boolean hasPreviewGames() {
		return hasListValue(previewGames);
	}

	public boolean allItemsShown() {
		return allItemsShown;
	}

	public void setAllItemsShown(boolean allItemsShown) {
		this.allItemsShown = allItemsShown;
	}

	public String getGamesListStoriesId() {
		return gamesListStoriesId;
	}

	public void setGamesListStoriesId(String gamesListStoriesId) {
		this.gamesListStoriesId = gamesListStoriesId;
	}

	public boolean hasGamesListStoriesId() {
		return hasStringValue(gamesListStoriesId);
	}
}
