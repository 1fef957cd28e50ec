/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls; the feed comes from the stories service (see GalveVoManager).
 */
package com.galvevo.sdk;

import com.galvevo.sdk.stories.ui.views.IGetFavoriteListItem;
import com.galvevo.sdk.stories.ui.views.IStoriesListItem;

/**
 * How lists and the reader look: the options are kept as set.
 */
public class AppearanceManager {

    private static AppearanceManager commonInstance;

    private boolean showStatusBar;
    private int storyReaderAnimation;
    private boolean hasLike;
    private boolean hasShare;
    private boolean hasFavorite;
    private int likeIcon;
    private int dislikeIcon;
    private int favoriteIcon;
    private int soundIcon;
    private int shareIcon;
    private int listItemMargin;
    private IStoriesListItem listItemInterface;
    private IGetFavoriteListItem favoriteListItemInterface;

    public static AppearanceManager getCommonInstance() {
        return commonInstance;
    }

    public static void setCommonInstance(AppearanceManager manager) {
        commonInstance = manager;
    }

    public AppearanceManager csShowStatusBar(boolean showStatusBar) {
        this.showStatusBar = showStatusBar;
        return this;
    }

    public AppearanceManager csStoryReaderAnimation(int animation) {
        this.storyReaderAnimation = animation;
        return this;
    }

    public AppearanceManager csHasLike(boolean hasLike) {
        this.hasLike = hasLike;
        return this;
    }

    public AppearanceManager csHasShare(boolean hasShare) {
        this.hasShare = hasShare;
        return this;
    }

    public AppearanceManager csHasFavorite(boolean hasFavorite) {
        this.hasFavorite = hasFavorite;
        return this;
    }

    public AppearanceManager csLikeIcon(int icon) {
        this.likeIcon = icon;
        return this;
    }

    public AppearanceManager csDislikeIcon(int icon) {
        this.dislikeIcon = icon;
        return this;
    }

    public AppearanceManager csFavoriteIcon(int icon) {
        this.favoriteIcon = icon;
        return this;
    }

    public AppearanceManager csSoundIcon(int icon) {
        this.soundIcon = icon;
        return this;
    }

    public AppearanceManager csShareIcon(int icon) {
        this.shareIcon = icon;
        return this;
    }

    public AppearanceManager csListItemMargin(int margin) {
        this.listItemMargin = margin;
        return this;
    }

    public AppearanceManager csListItemInterface(IStoriesListItem listItemInterface) {
        this.listItemInterface = listItemInterface;
        return this;
    }

    public AppearanceManager csFavoriteListItemInterface(IGetFavoriteListItem favoriteListItemInterface) {
        this.favoriteListItemInterface = favoriteListItemInterface;
        return this;
    }

    public boolean csHasFavorite() {
        return hasFavorite;
    }

    public IStoriesListItem csListItemInterface() {
        return listItemInterface;
    }

    public IGetFavoriteListItem csFavoriteListItemInterface() {
        return favoriteListItemInterface;
    }
}
