/*
 * Holds the data for one loyalty game: a type string, an offer id and title, a flag for another
 * game and an attached video. The has* checks go through the inherited hasStringValue helper, and
 * the is* checks match the type string against fixed literals, ignoring case.
 */
package ru.ralrovik.mlk.logic.entities;

public class EntityLoyaltyGame extends Entity {

    private String gameType;
    private String offerId;
    private String offerTitle;
    private boolean hasAnotherGame;
    private EntityLoyaltyGameVideo video;

    public EntityLoyaltyGameVideo getVideo() {
        return video;
    }

    public void setVideo(EntityLoyaltyGameVideo video) {
        this.video = video;
    }

    public String getGameType() {
        return gameType;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferTitle() {
        return offerTitle;
    }

    public boolean hasAnotherGame() {
        return hasAnotherGame;
    }

    public boolean hasGameType() {
        return hasStringValue(gameType);
    }

    public boolean hasOfferId() {
        return hasStringValue(offerId);
    }

    public boolean hasOfferTitle() {
        return hasStringValue(offerTitle);
    }

    /**
     * The literal is the receiver of equalsIgnoreCase, so a null gameType returns false instead of
     * throwing, and "CARTOON" still matches.
     */
    public boolean isCartoon() {
        return "cartoon".equalsIgnoreCase(gameType);
    }

    public boolean isMuseum() {
        // Matches "chooseCartoon", which differs from "cartoon" even ignoring case, so for any
        // gameType at most one of isCartoon, isMuseum and isShake is true.
        return "chooseCartoon".equalsIgnoreCase(gameType);
    }

    public boolean isShake() {
        return "shake".equalsIgnoreCase(gameType);
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setHasAnotherGame(boolean hasAnotherGame) {
        this.hasAnotherGame = hasAnotherGame;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferTitle(String offerTitle) {
        this.offerTitle = offerTitle;
    }
}
