/*
 * Stand-in for the stories SDK (com.galvevo), which no served registry has: only the members the
 * stories feature calls. The list loads its feed from the stories service (GalveVoManager's
 * serverUrl) and shows one cell per story, made by the caller's cell interface.
 */
package com.galvevo.sdk.stories.ui.list;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvevo.sdk.AppearanceManager;
import com.galvevo.sdk.GalveVoManager;
import com.galvevo.sdk.stories.outercallbacks.storieslist.ListCallback;
import com.galvevo.sdk.stories.ui.views.IGetFavoriteListItem;
import com.galvevo.sdk.stories.ui.views.IStoriesListItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A list of the stories of a feed. loadStories asks the service for the feed, caches the covers and
 * shows a cell per story, then a favourites cell when the service marks favourites. A tap marks the
 * story opened and tells the callback; the favourites cell goes to OnFavoriteItemClick.
 */
public class StoriesList extends RecyclerView {

    public interface OnFavoriteItemClick {
        void onClick();
    }

    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();
    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_FAVORITE = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final StoriesAdapter adapter = new StoriesAdapter();
    private String feed = "default";
    private OnFavoriteItemClick favoriteItemClick;
    private AppearanceManager appearanceManager = new AppearanceManager();
    private ListCallback callback;
    private boolean favoriteList;

    private static class Story {
        int id;
        String title;
        Integer titleColor;
        int backgroundColor;
        String image;
        String video;
        boolean hasAudio;
        boolean opened;
        boolean favorite;
        int slidesCount;
        String tags;
    }

    public StoriesList(Context context) {
        this(context, null);
    }

    public StoriesList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // A favourites list (cs_listIsFavorite in its layout) shows only the stories marked favourite.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("cs_listIsFavorite".equals(attrs.getAttributeName(i))) favoriteList = attrs.getAttributeBooleanValue(i, false);
        }
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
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

    /**
     * Without an SDK instance, or when the service fails or answers no list, the callback hears
     * loadError and the shown stories stay as they were.
     */
    public void loadStories() {
        final GalveVoManager manager = GalveVoManager.getInstance();
        final String feed = this.feed;
        if (manager == null) {
            if (callback != null) callback.loadError(feed);
            return;
        }
        LOADER.execute(() -> {
            List<Story> stories = null;
            try {
                stories = read(manager, manager.loadFeed(feed));
            } catch (Exception ignored) {
            }
            final List<Story> loaded = stories;
            mainHandler.post(() -> showStories(loaded, feed));
        });
    }

    private static List<Story> read(GalveVoManager manager, JSONArray feed) {
        List<Story> stories = new ArrayList<>();
        for (int i = 0; i < feed.length(); i++) {
            JSONObject item = feed.optJSONObject(i);
            if (item == null) continue;
            Story story = new Story();
            story.id = item.optInt("id");
            story.title = item.optString("title");
            story.titleColor = item.has("titleColor") ? color(item.optString("titleColor"), Color.BLACK) : null;
            story.backgroundColor = color(item.optString("backgroundColor"), Color.LTGRAY);
            story.image = manager.cacheFile(item.optString("image", null));
            story.video = manager.cacheFile(item.optString("video", null));
            story.hasAudio = item.optBoolean("hasAudio");
            story.opened = item.optBoolean("opened");
            story.favorite = item.optBoolean("favorite");
            story.slidesCount = item.optInt("slidesCount");
            story.tags = item.optString("tags");
            stories.add(story);
        }
        return stories;
    }

    private static int color(String value, int otherwise) {
        try {
            return Color.parseColor(value);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private void showStories(List<Story> stories, String feed) {
        if (stories == null) {
            if (callback != null) callback.loadError(feed);
            return;
        }
        for (int i = stories.size() - 1; favoriteList && i >= 0; i--) if (!stories.get(i).favorite) stories.remove(i);
        adapter.stories = stories;
        adapter.feed = feed;
        if (getAdapter() != adapter) setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (callback != null) callback.storiesLoaded(stories.size(), feed);
    }

    private class StoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Story> stories = new ArrayList<>();
        String feed;

        private List<Story> favorites() {
            List<Story> favorites = new ArrayList<>();
            if (appearanceManager.csHasFavorite() && appearanceManager.csFavoriteListItemInterface() != null) {
                for (Story story : stories) if (story.favorite) favorites.add(story);
            }
            return favorites;
        }

        @Override
        public int getItemCount() {
            return stories.size() + (favorites().isEmpty() ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == stories.size()) return TYPE_FAVORITE;
            return stories.get(position).video != null ? TYPE_VIDEO : TYPE_IMAGE;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            IStoriesListItem cell = appearanceManager.csListItemInterface();
            View view;
            if (viewType == TYPE_FAVORITE) {
                view = appearanceManager.csFavoriteListItemInterface().getFavoriteItem();
            } else if (cell == null) {
                view = new TextView(parent.getContext());
            } else {
                view = viewType == TYPE_VIDEO ? cell.getVideoView() : cell.getView();
            }
            return new ViewHolder(view) {};
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            View view = holder.itemView;
            if (position == stories.size()) {
                List<String> covers = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                for (Story story : favorites()) {
                    covers.add(story.image);
                    colors.add(story.backgroundColor);
                }
                IGetFavoriteListItem cell = appearanceManager.csFavoriteListItemInterface();
                cell.setImages(view, covers, colors, covers.size());
                cell.bindFavoriteItem(view, colors, covers.size());
                view.setOnClickListener(v -> {
                    if (favoriteItemClick != null) favoriteItemClick.onClick();
                });
                return;
            }
            Story story = stories.get(position);
            IStoriesListItem cell = appearanceManager.csListItemInterface();
            if (cell == null) {
                ((TextView) view).setText(story.title);
            } else {
                cell.setId(view, story.id);
                cell.setTitle(view, story.title, story.titleColor);
                if (story.video != null) {
                    cell.setVideo(view, story.video);
                } else {
                    cell.setImage(view, story.image, story.backgroundColor);
                }
                cell.setHasAudio(view, story.hasAudio);
                cell.setOpened(view, story.opened);
            }
            view.setOnClickListener(v -> {
                int index = holder.getAdapterPosition();
                if (index == NO_POSITION || index >= stories.size()) return;
                Story clicked = stories.get(index);
                clicked.opened = true;
                notifyItemChanged(index);
                if (callback != null) {
                    callback.itemClick(clicked.id, index, clicked.title, clicked.tags, clicked.slidesCount, false, feed);
                }
            });
        }
    }
}
