/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls. There is no stories service behind it.
 */
package com.galvevo.sdk.stories.ui.list;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevo.sdk.AppearanceManager;
import com.galvevo.sdk.stories.outercallbacks.storieslist.ListCallback;

/**
 * A list of the stories of a feed. With no stories service it loads none: the callback hears of an
 * empty feed.
 */
public class StoriesList extends RecyclerView {

    public interface OnFavoriteItemClick {
        void onClick();
    }

    private String feed = "default";
    private OnFavoriteItemClick favoriteItemClick;
    private AppearanceManager appearanceManager;
    private ListCallback callback;

    public StoriesList(Context context) {
        super(context);
    }

    public StoriesList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public void setOnFavoriteItemClick(OnFavoriteItemClick favoriteItemClick) {
        this.favoriteItemClick = favoriteItemClick;
    }

    public void setAppearanceManager(AppearanceManager appearanceManager) {
        this.appearanceManager = appearanceManager;
    }

    public void setCallback(ListCallback callback) {
        this.callback = callback;
    }

    public void loadStories() {
        if (callback != null) callback.storiesLoaded(0, feed);
    }
}
