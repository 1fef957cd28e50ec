/*
 * Mutable holder that pairs a content-available entity with a game entity, so both can be passed
 * or returned as one value.
 */
package ru.ralrovik.mlk.storage.repository.loyalty;

import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.contentAvailable.ILoyaltyContentAvailablePersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.game.IGamePersistenceEntity;

public class GameResult {

	private ILoyaltyContentAvailablePersistenceEntity contentAvailable;
	private IGamePersistenceEntity game;

	/**
	 * Routes both arguments through the setters. Neither value is checked, so a null is stored as
	 * given and returned later by the matching getter.
	 */
	public GameResult(ILoyaltyContentAvailablePersistenceEntity contentAvailable, IGamePersistenceEntity game) {
		setContentAvailable(contentAvailable);
		setGame(game);
	}

	public void setContentAvailable(ILoyaltyContentAvailablePersistenceEntity contentAvailable) {
		this.contentAvailable = contentAvailable;
	}

	public ILoyaltyContentAvailablePersistenceEntity getContentAvailable() {
		return contentAvailable;
	}

	public void setGame(IGamePersistenceEntity game) {
		this.game = game;
	}

	public IGamePersistenceEntity getGame() {
		return game;
	}
}
