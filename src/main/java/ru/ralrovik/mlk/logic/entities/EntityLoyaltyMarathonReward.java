/*
 * Holds the display data for a marathon reward: strings such as title, channel and game type,
 * integer display values, and a confetti array. The has* methods say whether optional strings are
 * set, using the inherited hasStringValue; remainingTime is checked only for null. isChoose,
 * isScratch and isShake compare gameType with the EnumLoyaltyMarathonGameType constants, ignoring
 * case. Every setter stores its value as given, with no checks.
 */
package ru.ralrovik.mlk.logic.entities;

/**
 * Inherits hasStringValue from Entity, which every string has* check here relies on.
 */
public class EntityLoyaltyMarathonReward extends Entity {
    private String id;
    private String gameType;
    private String title;
    private String subTitle;
    /**
     * An Integer rather than an int, so an unset value stays null and hasRemainingTime can tell it
     * apart from 0.
     */
    private Integer remainingTime;
    private String smallBannerUrl;
    /**
     * The array reference is stored by setConfetti and returned by getConfetti without copying, so
     * changes to its elements are shared with whoever passed or received it.
     */
    private int[] confetti;
    /**
     * Unlike the strings, the int fields have no has* check and read as 0 until a setter assigns
     * them.
     */
    private int background;
    private int backgroundCornered;
    private int backgroundRound;
    private int buttonBackground;
    private String resultAnimation;
    private int resultGiftImage;
    private int resultConfetti;
    private int resultTextBgColor;
    private String channel;
    private String badgeName;
    private int shadowColor;
    private int giftImage;
    private int gameGiftImage;
    private int dim;

    public int getBackground() {
        return background;
    }

    public int getBackgroundCornered() {
        return backgroundCornered;
    }

    public int getBackgroundRound() {
        return backgroundRound;
    }

    public String getBadgeName() {
        return badgeName;
    }

    public int getButtonBackground() {
        return buttonBackground;
    }

    public String getChannel() {
        return channel;
    }

    public int[] getConfetti() {
        return confetti;
    }

    public int getDim() {
        return dim;
    }

    public int getGameGiftImage() {
        return gameGiftImage;
    }

    public String getGameType() {
        return gameType;
    }

    public int getGiftImage() {
        return giftImage;
    }

    public String getId() {
        return id;
    }

    public Integer getRemainingTime() {
        return remainingTime;
    }

    public String getResultAnimation() {
        return resultAnimation;
    }

    public int getResultConfetti() {
        return resultConfetti;
    }

    public int getResultGiftImage() {
        return resultGiftImage;
    }

    public int getResultTextBgColor() {
        return resultTextBgColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public String getSmallBannerUrl() {
        return smallBannerUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasBadgeName() {
        return hasStringValue(badgeName);
    }

    public boolean hasChannel() {
        return hasStringValue(channel);
    }

    public boolean hasId() {
        return hasStringValue(id);
    }

    /**
     * Only null counts as absent, so a remaining time of 0 still returns true.
     */
    public boolean hasRemainingTime() {
        return remainingTime != null;
    }

    public boolean hasSmallBannerUrl() {
        return hasStringValue(smallBannerUrl);
    }

    public boolean hasSubTitle() {
        return hasStringValue(subTitle);
    }

    public boolean hasTitle() {
        return hasStringValue(title);
    }

    /**
     * Calling equalsIgnoreCase on the constant means a null gameType returns false instead of
     * throwing. Values such as "Choose" or "CHOOSE" both match.
     */
    public boolean isChoose() {
        return EnumLoyaltyMarathonGameType.CHOOSE.equalsIgnoreCase(gameType);
    }

    public boolean isScratch() {
        return EnumLoyaltyMarathonGameType.SCRATCH.equalsIgnoreCase(gameType);
    }

    /**
     * The three constants differ, so at most one of isChoose, isScratch and isShake is true; any
     * other gameType makes all three false.
     */
    public boolean isShake() {
        return EnumLoyaltyMarathonGameType.SHAKE.equalsIgnoreCase(gameType);
    }


    public void setBackground(int background) {
        this.background = background;
    }

    public void setBackgroundCornered(int backgroundCornered) {
        this.backgroundCornered = backgroundCornered;
    }

    public void setBackgroundRound(int backgroundRound) {
        this.backgroundRound = backgroundRound;
    }

    public void setBadgeName(String badgeName) {
        this.badgeName = badgeName;
    }

    public void setButtonBackground(int buttonBackground) {
        this.buttonBackground = buttonBackground;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setConfetti(int[] confetti) {
        this.confetti = confetti;
    }

    public void setDim(int dim) {
        this.dim = dim;
    }

    public void setGameGiftImage(int gameGiftImage) {
        this.gameGiftImage = gameGiftImage;
    }

    /**
     * Any string is accepted, including null or one that matches none of the game types.
     */
    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public void setGiftImage(int giftImage) {
        this.giftImage = giftImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Passing null clears the value, and hasRemainingTime then returns false.
     */
    public void setRemainingTime(Integer remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setResultAnimation(String resultAnimation) {
        this.resultAnimation = resultAnimation;
    }

    public void setResultConfetti(int resultConfetti) {
        this.resultConfetti = resultConfetti;
    }

    public void setResultGiftImage(int resultGiftImage) {
        this.resultGiftImage = resultGiftImage;
    }

    public void setResultTextBgColor(int resultTextBgColor) {
        this.resultTextBgColor = resultTextBgColor;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setSmallBannerUrl(String smallBannerUrl) {
        this.smallBannerUrl = smallBannerUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
