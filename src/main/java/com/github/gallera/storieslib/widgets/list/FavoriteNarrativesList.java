/*
 * Shows the user's favorite narratives in a horizontal RecyclerView, with an optional title above
 * it and an error mask laid over it. Styling comes from FavList XML attributes or the setters. A
 * load goes through StoriesManager's statistic session and then the narratives API. Both Retrofit
 * callbacks fill the shared StoriesManager list, install either a NarrativeAdapter or an external
 * one, and hand the same list object to this view, so later edits here reach that list too.
 * Favorite toggles arriving on EventBus update favItems, and CloseStoriesReaderEvent prunes the
 * shown list down to the ids still in it. A click opens the reader as a dialog on tablets and as
 * StoriesActivity elsewhere.
 */
package com.github.gallera.storieslib.widgets.list;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.client.ApiClient;
import com.github.gallera.storieslib.backlib.backend.client.RetrofitCallback;
import com.github.gallera.storieslib.backlib.backend.events.ChangeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.CloseStoriesReaderEvent;
import com.github.gallera.storieslib.backlib.backend.events.ContentLoadedEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeErrorEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeFavEvent;
import com.github.gallera.storieslib.backlib.backend.events.NoConnectionEvent;
import com.github.gallera.storieslib.backlib.backend.events.OuterScrollEvent;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.models.StatisticSession;
import com.github.gallera.storieslib.backlib.backend.storage.NarrativeContentDownloader;
import com.github.gallera.storieslib.backlib.backend.utils.ListStorage;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;
import com.github.gallera.storieslib.widgets.image.UniversalImageView;
import com.github.gallera.storieslib.widgets.screen.StoriesActivity;
import com.github.gallera.storieslib.widgets.screen.StoriesDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * Recyclerview based class to display favorite narratives. Click
 * on any item opens story reader.
 * */
public class FavoriteNarrativesList extends LinearLayout {
    /**
     * Starts as the constructor's Context and is replaced by init and setContext. The tablet click
     * path casts it to AppCompatActivity to show the reader dialog, so on tablets it must be such
     * an activity.
     */
    private Context context;
    AttributeSet attrs;
    /**
     * Layout resource inflated by onCreateViewHolder for every item. A change made through the
     * setter reaches only holders created after it, and bind hides item titles when this equals
     * the circle layout.
     */
    private int narrativesItemShape = R.layout.fav_item_narrative_custom;
    private String narrativesTitle = null;
    private boolean statusBarVisibility = false;
    private boolean itemTitleVisibility = true;
    private boolean itemSourceVisibility = false;
    /**
     * closePosition and narrativesSwitchAnimation are passed unchanged to the reader as extras or
     * bundle arguments. narrativesOpenAnimation also picks the launch style in startActivity: 0
     * fades in, 1 uses no custom animation, 2 pops up.
     */
    private int closePosition = 1;
    private int narrativesOpenAnimation = 0;
    private int narrativesSwitchAnimation = 0;

    /**
     * These initializers call getResources(), which works here because field initializers run
     * after the LinearLayout super constructor and before init. init then applies all four
     * paddings to the list title.
     */
    private int titlesLeftPadding = getResources().getDimensionPixelOffset(R.dimen.nar_titles_left_padding);
    private int titlesRightPadding = getResources().getDimensionPixelOffset(R.dimen.nar_titles_right_padding);
    private int titlesTopPadding = getResources().getDimensionPixelOffset(R.dimen.nar_titles_top_padding);
    private int titlesBottomPadding = getResources().getDimensionPixelOffset(R.dimen.nar_titles_bottom_padding);

    /**
     * Per-item spacing, passed through Sizes.dpToPxExt by each new StoryListView: integer half of
     * it on the left and the full value on the right. For example, 3 gives 1 on the left and 3 on
     * the right before conversion.
     */
    public int margin = 2;
    /**
     * itemBorderColor is reset from R.color.nar_itemBorderDefaultColor in init, so this black
     * value never reaches a holder. The public colors and sizes below are read by bind each time
     * an item is bound.
     */
    public int itemBorderColor = getResources().getColor(R.color.black);
    public int itemTitleColor = getResources().getColor(R.color.nar_itemTitleDefaultColor);
    public int itemTitleSize = getResources().getDimensionPixelSize(R.dimen.nar_item_title_size);

    public int itemSourceColor = getResources().getColor(R.color.nar_itemSourceDefaultColor);
    public int itemSourceSize = getResources().getDimensionPixelSize(R.dimen.nar_item_source_size);

    /**
     * The list and the error mask are both children of rl, so the mask is drawn over the list area
     * rather than below it.
     */
    RecyclerView list;
    private View mask;
    /**
     * Default horizontal manager installed by init. changeNarrativeEvent, the reading-scroll click
     * path and outerScrollEvent scroll or query this field directly rather than
     * list.getLayoutManager(), so their results follow this manager even after
     * setListLayoutManager installs another.
     */
    NpaLinearLayoutManager linearLayoutManager = new NpaLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    AppCompatTextView title;

    /**
     * Passed unchanged to the reader through a bundle argument or an intent extra. The FavList
     * attribute and setCloseOnSwipe can both set it, and the one applied last wins.
     */
    private boolean closeOnSwipe = true;

    /**
     * LinearLayoutManager that turns off predictive item animations and stops index errors raised
     * during layout from propagating.
     */
    private static class NpaLinearLayoutManager extends LinearLayoutManager {
        public NpaLinearLayoutManager(Context context) {
            super(context);
        }

        public NpaLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public NpaLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            // Returning false makes RecyclerView skip the extra pre-layout pass it uses for
            // predictive item animations.
            return false;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            // An IndexOutOfBoundsException thrown while laying out children is logged and
            // swallowed, so that layout pass ends early instead of crashing the host.
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("Stories", "Inconsistency detected");
            }
        }
    }

    /**
     * Each constructor stores context and attrs before calling init, because init(Context,
     * AttributeSet) reads both fields. This one has no XML attributes, so only the code defaults
     * apply.
     */
    public FavoriteNarrativesList(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        init();
    }

    public FavoriteNarrativesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public FavoriteNarrativesList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    /**
     * Replaces only the stored context. The tablet reader path uses it for its fragment manager,
     * while inflation and activity launches use getContext().
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * The scroll listener reads positions from whatever manager is installed here, but
     * outerScrollEvent and the reader-scroll code still use the linearLayoutManager field.
     */
    public void setListLayoutManager(RecyclerView.LayoutManager layoutManager) {
        list.setLayoutManager(layoutManager);
    }

    /**
     * Decorations accumulate: each call adds one more to the list without removing earlier ones.
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decor) {
        list.addItemDecoration(decor);
    }

    public void setItemTitleVisibility(boolean itemTitleVisibility) {
        this.itemTitleVisibility = itemTitleVisibility;
    }

    public void setItemSourceVisibility(boolean itemSourceVisibility) {
        this.itemSourceVisibility = itemSourceVisibility;
    }

    /**
     * Builds the title and list views, applies defaults and XML attributes, wires up the mask and
     * the scroll reporting, and registers for EventBus. The view-building block runs only while rl
     * is null, so a second call only refreshes styling.
     */
    private void init(Context context, AttributeSet attrs) {
        // StoriesManager.appContext first takes this view's context and is then narrowed to its
        // application context when one exists.
        StoriesManager.appContext = getContext();
        if (StoriesManager.appContext != null) {
            StoriesManager.appContext = StoriesManager.appContext.getApplicationContext();
        }
        StoriesManager.getInstance(context);
        // These null checks keep the existing title and list when init runs again through the
        // public init().
        if (list == null) list = new RecyclerView(getContext());
        if (title == null) title = new AppCompatTextView(getContext());

        this.context = context;
        itemBorderColor = getResources().getColor(R.color.nar_itemBorderDefaultColor);
        setOrientation(VERTICAL);

        list.setLayoutManager(linearLayoutManager);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(titleParams);
        // Sets the title text size in pixels from the dimension resource before any XML attribute
        // is looked at.
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.nar_title_size));
        title.setTextColor(getResources().getColor(R.color.nar_titleDefaultColor));

        // With XML attributes present, each value below starts from a resource default and is then
        // overwritten by the matching FavList attribute when that attribute is set.
        if (attrs != null) {
            title.setTextSize(getResources().getDimensionPixelSize(R.dimen.nar_title_size));
            title.setTextColor(getResources().getColor(R.color.nar_titleDefaultColor));

            itemBorderColor = getResources().getColor(R.color.nar_itemBorderDefaultColor);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FavList);
            // Maps the shape attribute to an item layout; the default is 3. Values 0 and 1 both
            // give the square layout, 2 gives the circle layout and 3 the custom favorite layout.
            // Any other value leaves the field's initial layout in place.
            int shape = a.getInt(R.styleable.FavList_fav_narrativesItemShape, 3);
            switch (shape) {
                case 0:
                    this.narrativesItemShape = R.layout.item_narrative_square;
                    break;
                case 1:
                    this.narrativesItemShape = R.layout.item_narrative_square;
                    break;
                case 2:
                    this.narrativesItemShape = R.layout.item_narrative_circle;
                    break;
                case 3:
                    this.narrativesItemShape = R.layout.fav_item_narrative_custom;
                    break;
            }

            // The title size read on the next line is applied as raw pixels, replacing the size
            // set a few lines above.
            itemBorderColor = a.getColor(R.styleable.FavList_fav_narrativesItemBorderColor, getResources().getColor(R.color.nar_itemBorderDefaultColor));

            int titleColor = a.getColor(R.styleable.FavList_fav_narrativesTitleColor, getResources().getColor(R.color.nar_titleDefaultColor));
            this.title.setTextColor(titleColor);
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(R.styleable.FavList_fav_narrativesTitleSize, getResources().getDimensionPixelSize(R.dimen.nar_title_size)));

            itemTitleColor = a.getColor(R.styleable.FavList_fav_narrativesItemTitleColor, getResources().getColor(R.color.nar_itemTitleDefaultColor));
            itemSourceColor = a.getColor(R.styleable.FavList_fav_narrativesItemSourceColor, getResources().getColor(R.color.nar_itemSourceDefaultColor));

            // Item title and source sizes default to the resource values already held in the
            // fields. bind applies them as pixels.
            itemTitleSize = a.getDimensionPixelSize(R.styleable.FavList_fav_narrativesItemTitleSize, itemTitleSize);
            itemSourceSize = a.getDimensionPixelSize(R.styleable.FavList_fav_narrativesItemSourceSize, itemSourceSize);

            narrativesTitle = a.getString(R.styleable.FavList_fav_narrativesTitle);

            // Without the attribute, the open animation defaults to 1, which startActivity treats
            // as a plain start. The switch animation defaults to 0.
            narrativesOpenAnimation = a.getInt(R.styleable.FavList_fav_narrativesOpenAnimation, 1);
            narrativesSwitchAnimation = a.getInt(R.styleable.FavList_fav_narrativesTransitionAnimation, 0);

            closeOnSwipe = a.getBoolean(R.styleable.FavList_fav_narrativesCloseOnSwipe, true);

            statusBarVisibility = a.getBoolean(R.styleable.FavList_fav_narrativesShowStatusBar, false);
            itemSourceVisibility = a.getBoolean(R.styleable.FavList_fav_narrativesItemSourceVisibility, false);
            itemTitleVisibility = a.getBoolean(R.styleable.FavList_fav_narrativesItemTitleVisibility, true);

            closePosition = a.getInt(R.styleable.FavList_fav_closePosition, 1);

            // The margin attribute is read as a plain integer, not as a dimension, so it goes
            // through Sizes.dpToPxExt later in StoryListView.
            margin = a.getInt(R.styleable.FavList_fav_narrativesMargin, margin);
            // The TypedArray must be recycled after the last read; every value needed has been
            // copied into a field by now.
            a.recycle();
        }

        // The title stays GONE unless a non-empty title text was supplied; setTitleText can show
        // it later.
        title.setVisibility(View.GONE);
        title.setPadding(titlesLeftPadding, titlesTopPadding, titlesRightPadding, titlesBottomPadding);
        if (narrativesTitle != null && !narrativesTitle.isEmpty()) {
            title.setText(narrativesTitle);
            title.setVisibility(View.VISIBLE);
        }
        // rl doubles as a marker that the child views already exist. Without this guard a repeated
        // init would add the title, the mask and a second container again.
        if (rl == null) {
            addView(title);

            mask = createMask();
            mask.setVisibility(View.GONE);
            // Tapping the error mask retries through reloadNarratives when StoriesManager reports
            // a connection; otherwise the mask simply stays visible.
            mask.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StoriesManager.getInstance().isConnected())
                        reloadNarratives();
                    else mask.setVisibility(View.VISIBLE);
                }
            });
            // After each scroll, collects the ids of the currently visible narratives and reports
            // them to StoriesManager as preview statistics.
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    ArrayList<Integer> viewIds = new ArrayList<>();
                    if (list.getLayoutManager() instanceof LinearLayoutManager) {
                        for (int i = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
                             i <= ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition();
                             i++) {
                            // findFirstVisibleItemPosition returns -1 when nothing is visible, and
                            // the narratives list can shrink, so each index is checked against 0
                            // and the list size before it is read.
                            if (narratives != null && narratives.size() > i && i >= 0)
                                viewIds.add(narratives.get(i).id);
                        }
                    } else if (list.getLayoutManager() instanceof GridLayoutManager) {
                        for (int i = ((GridLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
                             i <= ((GridLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition();
                             i++) {
                            if (narratives != null && narratives.size() > i && i >= 0)
                                viewIds.add(narratives.get(i).id);
                        }
                    }
                    // Reported even when viewIds is empty, for example when the list has no items.
                    StoriesManager.getInstance().previewStatisticEvent(viewIds);

                }
            });
            // The RelativeLayout stacks the list and the mask in the same area, so the mask can
            // cover the list when a load fails.
            rl = new RelativeLayout(getContext());
            rl.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rl.addView(list);
            rl.addView(mask);
            addView(rl);
        }
        // Registers this view for the @Subscribe handlers below. onAttachedToWindow registers
        // again only when absent, and onDetachedFromWindow unregisters.
        EventBus.getDefault().register(this);
    }

    /**
     * True when the view is non-null, shown, and its global visible rectangle overlaps the screen
     * rectangle reported by Sizes.getScreenSize.
     */
    public static boolean isVisible(final View view) {
        if (view == null) return false;
        if (!view.isShown()) return false;
        final Rect actualPosition = new Rect();
        view.getGlobalVisibleRect(actualPosition);
        final Point screen = Sizes.getScreenSize();
        final Rect screenRect = new Rect(0, 0, screen.x, screen.y);
        // Rect.intersect returns whether the two rectangles overlap. It also shrinks
        // actualPosition to the overlap, which does not matter because the rectangle is not used
        // again.
        return actualPosition.intersect(screenRect);
    }

    /**
     * ViewHolder for one narrative item. It keeps the optional child views of the inflated layout
     * and forwards clicks to the adapter that created it.
     */
    public class StoryListView extends RecyclerView.ViewHolder {
        UniversalImageView image;
        AppCompatTextView title;
        AppCompatTextView source;
        View background;
        String custom;
        /**
         * Per-holder typeface cache keyed by asset path, so a font is loaded from assets only once
         * per holder.
         */
        HashMap<String, Typeface> tfs = new HashMap<>();
        ClickableRecyclerAdapter<StoryListView> host;

        /**
         * Finds the child views and installs a click listener that forwards to host.onItemClick.
         * It then sets the item margins from margin: integer half of it on the left, the full
         * value on the right, and 2 above and below, each passed through Sizes.dpToPxExt.
         */
        public StoryListView(View itemView, final ClickableRecyclerAdapter<StoryListView> host) {
            super(itemView);
            init(itemView);
            this.host = host;

            ((RecyclerView.LayoutParams) itemView.getLayoutParams()).setMargins(Sizes.dpToPxExt(margin / 2), Sizes.dpToPxExt(2), Sizes.dpToPxExt(margin), Sizes.dpToPxExt(2));

            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.onItemClick(StoryListView.this);
                }
            });
        }

        /**
         * Copies one narrative onto the holder. Each child view is optional, because init leaves a
         * field null when the inflated layout has no view with that id.
         */
        public void bind(Narrative narrative) {
            if (title != null) {
                setCustomFont(title, getResources().getString(R.string.stories_custom_font), 0);
                title.setText(narrative.getTitle());
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTitleSize);
                // A narrative title color that is missing, empty or rejected by Color.parseColor
                // falls back to itemTitleColor.
                if (narrative.getTitleColor() != null && !narrative.getTitleColor().isEmpty()) {
                    try {
                        title.setTextColor(Color.parseColor(narrative.getTitleColor()));
                    } catch (Exception e) {
                        title.setTextColor(itemTitleColor);
                    }
                } else title.setTextColor(itemTitleColor);
                // Item titles are hidden for the circle layout whatever itemTitleVisibility says.
                title.setVisibility((itemTitleVisibility && narrativesItemShape != R.layout.item_narrative_circle) ? VISIBLE : GONE);
            }
            if (source != null) {
                source.setText(narrative.getSource());
                source.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemSourceSize);
                source.setTextColor(itemSourceColor);
                source.setVisibility(itemSourceVisibility ? VISIBLE : GONE);
            }
            if (background != null) {
                // Tints the border's background with itemBorderColor. The border is made INVISIBLE
                // rather than GONE for read narratives, so it keeps its space in the layout.
                background.getBackground().setColorFilter(itemBorderColor, PorterDuff.Mode.SRC_ATOP);
                background.setVisibility(narrative.isReaded() ? View.INVISIBLE : View.VISIBLE);
            }
            if (image != null) {
                // The first image URL takes priority. The background color is used only when the
                // narrative has no images and a non-empty color string.
                if (narrative.getImage() != null && !narrative.getImage().isEmpty()) {
                    image.setImageURI(narrative.getImage().get(0).getUrl());
                } else if (narrative.getBackgroundColor() != null && !narrative.getBackgroundColor().isEmpty()) {
                    image.setBackgroundColor(Color.parseColor(narrative.getBackgroundColor()));
                }
            }

        }

        /**
         * Looks up the four optional child views by id; each stays null when the item layout lacks
         * it.
         */
        public void init(View itemView) {
            image = (UniversalImageView) itemView.findViewById(R.id.image);
            title = (AppCompatTextView) itemView.findViewById(R.id.title);
            source = (AppCompatTextView) itemView.findViewById(R.id.source);
            background = itemView.findViewById(R.id.border);
        }

        /**
         * Applies an asset typeface with the given style and returns true. It returns false,
         * leaving the typeface unchanged, when the asset cannot be loaded. A null font falls back
         * to the custom font named in R.string.stories_custom_font.
         */
        public boolean setCustomFont(AppCompatTextView textView, String font, int style) {
            Context context = getContext();
            Typeface tf;
            // The fallback font name is read from resources once per holder and then reused.
            if (custom == null) {
                custom = getResources().getString(R.string.stories_custom_font);
            }
            try {
                if (font != null) {
                    if (tfs.containsKey(font)) {
                        tf = tfs.get(font);
                    } else {
                        tf = Typeface.createFromAsset(context.getAssets(), font);
                        tfs.put(font, tf);
                    }
                } else {
                    if (tfs.containsKey(custom)) {
                        tf = tfs.get(custom);
                    } else {
                        tf = Typeface.createFromAsset(context.getAssets(), custom);
                        tfs.put(custom, tf);
                    }
                }
            } catch (Exception e) {
                // A failed load is not cached, so the next bind tries the same asset again.
                return false;
            }
            textView.setTypeface(tf, style);
            return true;
        }
    }

    /**
     * Container created in init that holds the list and the mask; it is null only before the first
     * init.
     */
    RelativeLayout rl;

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds this
     * view. loadList uses it for its retry delays.
     */
    Handler handler = new Handler();
    /**
     * Counts failed attempts to open the statistic session in loadList. Retries stop once it
     * reaches 10, and a successful open sets it back to 0.
     */
    public int tryCount = 0;
    /**
     * Loads the list when the statistic session id is already known. Otherwise it opens the
     * session and, on failure, shows the mask and reposts itself after one second, for at most 9
     * reposts in a row.
     */
    Runnable loadList = new Runnable() {
        @Override
        public void run() {
            if (StatisticSession.getInstance().id == null || StatisticSession.getInstance().id.isEmpty()) {
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {
                        mask.setVisibility(View.VISIBLE);
                        tryCount++;
                        if (tryCount < 10)
                            handler.postDelayed(loadList, 1000);
                    }

                    @Override
                    public void onSuccess() {
                        tryCount = 0;
                    }
                });
            } else {
                load();
            }
        }
    };

    /**
     * Needs an adapter on the list, which is first set by a successful load or by loadNarratives
     * finding cached narratives.
     */
    public boolean isEmptyList() {
        return list.getAdapter().getItemCount() == 0;
    }

    /**
     * Optional extra listener, called with the clicked position after the built-in
     * baseClickListener has run.
     */
    OnItemClickListener<Integer> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * When set, the load callbacks and loadNarratives give their data to this adapter through
     * setIssues instead of creating a new NarrativeAdapter.
     */
    public void setExternalAdapter(NarrativeAdapter externalAdapter) {
        this.externalAdapter = externalAdapter;
    }

    public void setAdapter() {
    }

    NarrativeAdapter externalAdapter = null;
    /**
     * Callback for reloadNarratives. Besides installing the data like narrativesCallback, it finds
     * narratives that StoriesManager did not hold yet and passes them to
     * NarrativeContentDownloader for extra downloading.
     */
    RetrofitCallback reloadCallback = new RetrofitCallback<List<Narrative>>() {
        // Guards the single retry after a 424 response. It is set when the retry is sent and
        // cleared by onSuccess or onError.
        boolean isRefreshing = false;

        @Override
        public void onSuccess(List<Narrative> data) {
            isRefreshing = false;
            // A null body is treated as an empty list, so the empty-content branch below handles
            // it.
            if (data == null) data = new ArrayList<>();
            if (data != null && data.size() != 0) {
                EventBus.getDefault().post(new ContentLoadedEvent(false));
            } else {
                // With no narratives, the whole widget is hidden and ContentLoadedEvent(true) is
                // posted; with data, ContentLoadedEvent(false) is posted.
                setVisibility(GONE);
                EventBus.getDefault().post(new ContentLoadedEvent(true));
            }
            list.setVisibility(VISIBLE);

            // The new items are found before addNarratives runs; computed afterwards, every item
            // would already be in StoriesManager's list. When that list is null, nothing counts as
            // new.
            List<Narrative> temporaryNarratives = new ArrayList<>();
            if (StoriesManager.getInstance().narratives != null) {
                for (Narrative newNarrative : data) {
                    if (!StoriesManager.getInstance().narratives.contains(newNarrative)) {
                        temporaryNarratives.add(newNarrative);
                    }
                }
            }

            // Both shared lists are created if missing, so the addNarratives calls below and the
            // delayed click code always find a list.
            if (StoriesManager.getInstance().narratives == null)
                StoriesManager.getInstance().narratives = new ArrayList<>();

            if (NarrativeContentDownloader.getInstance().narratives == null)
                NarrativeContentDownloader.getInstance().narratives = new ArrayList<>();

            StoriesManager.getInstance().addNarratives(data);
            NarrativeContentDownloader.getInstance().addNarratives(data);
            // The adapter is replaced on every successful reload, which also makes the narratives
            // field point at this data list.
            if (externalAdapter == null) {
                list.setAdapter(new NarrativeAdapter(data));
            } else {
                externalAdapter.setIssues(data);
                list.setAdapter(externalAdapter);
            }

            // Only narratives missing from StoriesManager's list before this load go to
            // uploadingAdditional. Any exception from it is printed and does not stop the list
            // from showing.
            if (temporaryNarratives.size() > 0) {
                try {
                    NarrativeContentDownloader.getInstance().uploadingAdditional(StoriesManager.getInstance().narratives, temporaryNarratives);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(int responseCode, String responseMessage) {
            isRefreshing = false;
            EventBus.getDefault().post(new NarrativeErrorEvent(1));
            mask.setVisibility(View.VISIBLE);
            list.setVisibility(INVISIBLE);
            super.onError(responseCode, responseMessage);
        }

        @Override
        protected void error424(String message) {
            EventBus.getDefault().post(new NarrativeErrorEvent(1));
            StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess() {
                    if (!isRefreshing) {
                        isRefreshing = true;
                        ApiClient
                                .getApi()
                                .narratives(StatisticSession.getInstance().id, null, 1, StoriesManager.getApiKey())
                                .enqueue(reloadCallback);
                    } else {
                        reloadCallback.onError(424, message);
                    }
                }
            });

        }
    };
    /**
     * Callback for the first load from loadNarratives. It adds the data to StoriesManager and
     * installs it, but unlike reloadCallback it does not touch NarrativeContentDownloader.
     */
    RetrofitCallback narrativesCallback = new RetrofitCallback<List<Narrative>>() {
        boolean isRefreshing = false;

        @Override
        public void onSuccess(List<Narrative> data) {
            isRefreshing = false;
            if (data == null) data = new ArrayList<>();
            if (data != null && data.size() != 0) {
                EventBus.getDefault().post(new ContentLoadedEvent(false));
            } else {
                setVisibility(GONE);
                EventBus.getDefault().post(new ContentLoadedEvent(true));
            }
            list.setVisibility(VISIBLE);
            if (StoriesManager.getInstance().narratives == null)
                StoriesManager.getInstance().narratives = new ArrayList<>();
            StoriesManager.getInstance().addNarratives(data);
            if (externalAdapter == null) {
                list.setAdapter(new NarrativeAdapter(data));
            } else {
                externalAdapter.setIssues(data);
                list.setAdapter(externalAdapter);
            }
        }

        @Override
        public void onError(int responseCode, String responseMessage) {
            isRefreshing = false;
            EventBus.getDefault().post(new NarrativeErrorEvent(1));
            mask.setVisibility(View.VISIBLE);
            list.setVisibility(INVISIBLE);
            super.onError(responseCode, responseMessage);
        }

        @Override
        protected void error424(String message) {
            EventBus.getDefault().post(new NarrativeErrorEvent(1));
            StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                @Override
                public void onError() {

                }

                @Override
                public void onSuccess() {
                    if (!isRefreshing) {
                        isRefreshing = true;
                        ApiClient
                                .getApi()
                                .narratives(StatisticSession.getInstance().id, null, 1, StoriesManager.getApiKey())
                                .enqueue(narrativesCallback);
                    } else {
                        narrativesCallback.onError(424, message);
                    }
                }
            });
        }
    };

    /**
     * Builds the centered error overlay: a 24 by 24 refresh icon above the load-error text, inside
     * a full-width wrapper with 16 of side margin converted by Sizes.dpToPxExt.
     */
    private View createMask() {
        LinearLayout wrapper = new LinearLayout(getContext());
        wrapper.setOrientation(VERTICAL);
        wrapper.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams wrapperParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wrapperParams.setMargins(Sizes.dpToPxExt(16), 0, Sizes.dpToPxExt(16), 0);
        // -1 is RelativeLayout.TRUE, so the wrapper is centered inside rl over the list.
        wrapperParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        wrapper.setLayoutParams(wrapperParams);

        ImageView icon = new ImageView(getContext());
        icon.setLayoutParams(new LinearLayout.LayoutParams(Sizes.dpToPxExt(24), Sizes.dpToPxExt(24)));
        icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_refresh_list));
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(getResources().getColor(R.color.black));
        text.setText(getResources().getString(R.string.nar_listLoadError));
        wrapper.addView(icon);
        wrapper.addView(text);
        return wrapper;
    }

    /**
     * Re-runs initialization with the stored context and attrs. The view-building block is skipped
     * once rl exists, so this mainly reapplies styling.
     */
    public void init() {
        init(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again after a detach, and checks first because EventBus throws when an already
        // registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops a removed view from receiving reader and favorite events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Adapter over the outer narratives field. Its constructors and setIssues replace that field
     * and rebuild favItems, so every shown narrative starts out counted as a favorite.
     */
    public class NarrativeAdapter extends ClickableRecyclerAdapter<StoryListView> {
        public NarrativeAdapter() {
        }

        /**
         * The given list becomes the outer narratives field itself, not a copy, and favItems is
         * refilled with its ids in list order.
         */
        public NarrativeAdapter(List<Narrative> narratives) {
            FavoriteNarrativesList.this.narratives = narratives;
            if (favItems == null) favItems = new ArrayList<>();
            favItems.clear();
            for (Narrative narrative : FavoriteNarrativesList.this.narratives) {
                favItems.add(narrative.id);
            }

        }

        @Override
        public int getItemCount() {
            return narratives.size();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are positions, so they are not stable across removals.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            // Read and unread narratives get different view types (2 and 1), so RecyclerView does
            // not reuse a holder across the two states.
            return narratives.get(position).isReaded ? 2 : 1;
        }

        @Override
        public void onViewRecycled(StoryListView holder) {
            super.onViewRecycled(holder);
        }

        @Override
        public void onBindViewHolder(StoryListView holder, int position) {
            holder.bind(narratives.get(position));
        }

        @Override
        public StoryListView onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is chosen from the current narrativesItemShape at creation time, so a
            // later shape change does not affect existing holders.
            View item = LayoutInflater.from(parent.getContext()).inflate(narrativesItemShape, parent, false);
            return new StoryListView(item, this);
        }

        @Override
        public boolean onLongItemClick(StoryListView item) {
            return false;
        }

        @Override
        public void onItemClick(final StoryListView item) {
            // The adapter position is captured at click time, and both delayed runnables below use
            // that captured value.
            final int pos = list.getChildAdapterPosition(item.itemView);
            // With reading scroll enabled, after one second the clicked narrative is marked read
            // in both the downloader's list and this list. Its item is then refreshed without
            // animation and scrolled to the start.
            if (hasReadingScroll) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        for (Narrative det : NarrativeContentDownloader.getInstance().narratives) {
                            if (det.id == narratives.get(pos).id) {
                                det.isReaded = true;
                            }
                        }
                        narratives.get(pos).isReaded = true;
                        RecyclerView.ItemAnimator animator = list.getItemAnimator();
                        list.setItemAnimator(null);
                        list.getAdapter().notifyItemChanged(pos);
                        // Offset 0 aligns the item's leading edge with the list's start.
                        linearLayoutManager.scrollToPositionWithOffset(pos, 0);
                        list.setItemAnimator(animator);
                    }
                }, 1000);
            }

            // The 200 ms delay runs the built-in open logic first and then the optional external
            // listener, both with the captured position.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    baseClickListener.onItemClick(pos);
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(pos);
                    }
                }
            }, 200);

        }

        /**
         * Switches this adapter to new data. It updates the outer narratives field, rebuilds
         * favItems from the new ids, and redraws every item.
         */
        public void setIssues(List<Narrative> issues) {
            FavoriteNarrativesList.this.narratives = issues;
            if (favItems == null) favItems = new ArrayList<>();
            favItems.clear();
            for (Narrative narrative : narratives) {
                favItems.add(narrative.id);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * Ids still counted as favorites. Adapters fill it with every shown id, favItem adds or
     * removes ids, and closeReaderEvent drops shown narratives whose ids are no longer here.
     */
    private List<Integer> favItems;
    /**
     * The data behind the adapter. After a load it is the same object as the list passed to
     * NarrativeAdapter or setIssues, often StoriesManager's narratives list.
     */
    List<Narrative> narratives = new ArrayList<>();
    /**
     * Turns on the delayed mark-as-read and scroll in onItemClick; it starts false.
     */
    boolean hasReadingScroll = false;

    /**
     * Runs when the reader closes and keeps only the narratives whose ids are still in favItems.
     * Nothing happens before an adapter is set.
     */
    private void closeReaderEvent() {
        if (list.getAdapter() == null) return;
        // With no favorites left at all, the whole list is cleared and redrawn.
        if (favItems == null || favItems.isEmpty()) {
            narratives.clear();
            list.getAdapter().notifyDataSetChanged();
        } else {
            // Collects the narratives whose ids appear nowhere in favItems; these are removed
            // below.
            List<Narrative> toDelete = new ArrayList<>();
            for (int i = 0; i < narratives.size(); i++) {
                boolean isFav = false;
                for (int j = 0; j < favItems.size(); j++) {
                    if (narratives.get(i).id == favItems.get(j)) isFav = true;
                }
                if (!isFav) {
                    toDelete.add(narratives.get(i));
                }
            }
            // Removal notices go from the last collected item to the first, and are sent before
            // the data changes. An item at index 0 gets no notice here and is handled by the full
            // refresh below. Example: ids [5, 7, 9] with favItems [9] gives toDelete [5, 7]. Id 7
            // is notified at position 1 and id 5, at position 0, is skipped.
            for (int i = 0; i < toDelete.size(); i++) {
                int pos = narratives.indexOf(toDelete.get(toDelete.size() - i - 1));
                if (pos > 0) {
                    try {
                        list.getAdapter().notifyItemRemoved(pos);
                    } catch (Exception e) {

                    }
                }
            }
            // Items are removed in collection order. Removing at index 0 sets updateAll, which
            // forces a full redraw. Continuing the example, 5 is removed at index 0, then 7 is
            // also at index 0, so notifyDataSetChanged runs.
            boolean updateAll = false;
            for (int i = 0; i < toDelete.size(); i++) {
                int index = narratives.indexOf(toDelete.get(i));
                narratives.remove(index);
                if (index == 0) {
                    updateAll = true;
                }
            }
            if (updateAll) {
                list.getAdapter().notifyDataSetChanged();
            }
            toDelete.clear();
        }
    }

    /**
     * Affects only readers opened after this call, because the value is read when the bundle or
     * intent is built.
     */
    public void setCloseOnSwipe(boolean closeOnSwipe) {
        this.closeOnSwipe = closeOnSwipe;
        Log.e("closeOnSwipe", "List setter: " + Boolean.toString(closeOnSwipe));
    }

    /**
     * Marks a narrative read when the reader moves to it. It refreshes that item with the item
     * animator removed, so the change is not animated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNarrativeEvent(ChangeNarrativeEvent event) {
        // In onboarding mode the narrative is found by id in this list, and no scrolling happens.
        if (StoriesManager.getInstance().isOnboardingOpened) {
            if (narratives == null || narratives.isEmpty()) return;
            for (int i = 0; i < narratives.size(); i++) {
                if (event.getId() == narratives.get(i).id) {
                    narratives.get(i).isReaded = true;
                    RecyclerView.ItemAnimator animator = list.getItemAnimator();
                    list.setItemAnimator(null);
                    list.getAdapter().notifyItemChanged(i);
                    list.setItemAnimator(animator);
                    break;
                }
            }
        } else {
            // Otherwise the read flag is set by id in NarrativeContentDownloader's list, and by
            // the event's index in this list. The index is used directly, so it must be a valid
            // position here.
            if (narratives == null || narratives.isEmpty()) {
                return;
            }
            for (Narrative det : NarrativeContentDownloader.getInstance().narratives) {
                if (det.id == event.getId()) {
                    det.isReaded = true;
                }
            }
            // The item is then scrolled to the start through linearLayoutManager.
            narratives.get(event.getIndex()).isReaded = true;
            RecyclerView.ItemAnimator animator = list.getItemAnimator();
            list.setItemAnimator(null);
            list.getAdapter().notifyItemChanged(event.getIndex());
            linearLayoutManager.scrollToPositionWithOffset(event.getIndex(), 0);
            list.setItemAnimator(animator);
        }
    }

    /**
     * Forwards the reader-closed event to the pruning method of the same name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeReaderEvent(CloseStoriesReaderEvent event) {
        closeReaderEvent();
    }

    /**
     * Tracks favorite toggles from the reader. New favorites go to the front of favItems, and the
     * list itself changes only when the reader closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void favItem(NarrativeFavEvent event) {
        if (favItems == null) favItems = new ArrayList<>();
        if (event.isFav()) {
            favItems.add(0, event.getId());
        } else {
            // Integer.valueOf makes this remove(Object), removing the id by value rather than
            // removing the element at that index.
            favItems.remove(Integer.valueOf(event.getId()));
        }
    }

    /**
     * When an outer container scrolls and this list's first visible item is on screen, reports the
     * ids of the visible items as preview statistics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outerScrollEvent(OuterScrollEvent event) {
        View firstView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
        // Stops when there is no data or when the first visible view is null, hidden, or off
        // screen according to isVisible.
        if (narratives == null || narratives.isEmpty() || !isVisible(firstView))
            return;
        ArrayList<Integer> viewIds = new ArrayList<>();
        for (int i = linearLayoutManager.findFirstVisibleItemPosition(); i <= linearLayoutManager.findLastVisibleItemPosition(); i++) {
            viewIds.add(narratives.get(i).id);
        }
        StoriesManager.getInstance().previewStatisticEvent(viewIds);
    }

    /**
     * Shows the mask instead of loading when there is no connection or no statistic session id;
     * otherwise it goes on to loadNarratives.
     */
    public void load() {
        if (!StoriesManager.getInstance().isConnected() || StatisticSession.getInstance() == null || StatisticSession.getInstance().id == null || StatisticSession.getInstance().id.isEmpty()) {
            mask.setVisibility(View.VISIBLE);
            return;
        }
        loadNarratives();
    }

    /**
     * User-triggered reload that always asks the API and uses reloadCallback. Without a connection
     * it only posts NoConnectionEvent(1).
     */
    public void reloadNarratives() {
        if (!StoriesManager.getInstance().isConnected()) {
            EventBus.getDefault().post(new NoConnectionEvent(1));
            return;
        }
        // The mask is hidden before the request, and the callbacks show it again on failure.
        mask.setVisibility(View.GONE);
        if (StoriesManager.getInstance().isConnected()) {
            // Without a session id it opens a session first and then calls itself again, this time
            // reaching the request branch.
            if (StatisticSession.getInstance() == null || StatisticSession.getInstance().id == null || StatisticSession.getInstance().id.isEmpty()) {
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {
                        mask.setVisibility(View.VISIBLE);
                        list.setVisibility(INVISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        reloadNarratives();
                    }
                });
            } else {
                // A session that StatisticSession reports as needing an update is reopened before
                // the request. A failed reopen shows the mask and hides the list.
                if (StatisticSession.needToUpdate()) {
                    StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                        @Override
                        public void onError() {
                            mask.setVisibility(View.VISIBLE);
                            list.setVisibility(INVISIBLE);
                        }

                        @Override
                        public void onSuccess() {
                            ApiClient
                                    .getApi()
                                    .narratives(StatisticSession.getInstance().id, null, 1, StoriesManager.getApiKey())
                                    .enqueue(reloadCallback);
                        }
                    });
                } else {
                    ApiClient
                            .getApi()
                            .narratives(StatisticSession.getInstance().id, null, 1, StoriesManager.getApiKey())
                            .enqueue(reloadCallback);
                }

            }
        } else {
            mask.setVisibility(View.VISIBLE);
            list.setVisibility(INVISIBLE);
        }
    }

    /**
     * First load. It reuses narratives already cached in StoriesManager when there are any, and
     * otherwise asks the API through narrativesCallback.
     */
    private void loadNarratives() {
        if (!StoriesManager.getInstance().isConnected()) {
            EventBus.getDefault().post(new NoConnectionEvent(1));
            return;
        }
        // Cached narratives are installed directly and ContentLoadedEvent(false) is posted without
        // any network request.
        if (StoriesManager.getInstance().narratives != null && !StoriesManager.getInstance().narratives.isEmpty()) {
            if (externalAdapter == null) {
                list.setAdapter(new NarrativeAdapter(StoriesManager.getInstance().narratives));
            } else {
                externalAdapter.setIssues(StoriesManager.getInstance().narratives);
                list.setAdapter(externalAdapter);
            }
            EventBus.getDefault().post(new ContentLoadedEvent(false));
            return;
        }
        // When the session needs an update and StoriesManager.openProcess is set, nothing is
        // requested here.
        if (StatisticSession.needToUpdate()) {
            if (!StoriesManager.openProcess)
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {
                        mask.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        ApiClient
                                .getApi()
                                .narratives(StatisticSession.getInstance().id, null, 1, StoriesManager.getApiKey())
                                .enqueue(narrativesCallback);
                    }
                });
        } else {
            ApiClient
                    .getApi()
                    .narratives(StatisticSession.getInstance().id, null, 1, StoriesManager.getApiKey())
                    .enqueue(narrativesCallback);
        }

    }

    /**
     * Handles a click at a position in narratives. It opens a deeplink, posts
     * NarrativeErrorEvent(5) for narratives hidden in the reader, or opens the reader on the
     * clicked narrative.
     */
    OnItemClickListener baseClickListener = new OnItemClickListener<Integer>() {
        @Override
        public void onItemClick(Integer pos) {
            Narrative narrative = narratives.get(pos);

            // Deeplink clicks are recorded for statistics. A registered URL click callback takes
            // the link; otherwise it is opened with ACTION_VIEW through startActivity.
            if (narrative.deeplink != null) {
                StoriesManager.getInstance().addDeeplinkClickStatistic(narrative.id);
                if (StoriesManager.getInstance().getUrlClickCallback() != null) {
                    StoriesManager.getInstance().getUrlClickCallback().onUrlClick(narrative.deeplink);
                } else {
                    // Without a connection a toast is shown and no browser is started. Any
                    // exception from the launch itself is ignored.
                    if (!StoriesManager.getInstance().isConnected()) {
                        Toast.makeText(getContext(), getResources().getString(R.string.nar_noInternetError), Toast.LENGTH_LONG).show();
                        return;
                    }
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(narrative.deeplink));
                        startActivity(browserIntent);
                    } catch (Exception e) {
                    }
                }
            } else if (narrative.isHideInReader()) {
                EventBus.getDefault().post(new NarrativeErrorEvent(5));
            } else {
                // Starts content loading for the whole list, with the clicked narrative's id.
                NarrativeContentDownloader.getInstance().loadNarratives(narratives, narratives.get(pos).id);

                // The reader receives only narratives not hidden in the reader, stored in
                // ListStorage.
                List<Narrative> temporaryList = new ArrayList<>();
                for (Narrative det : narratives) {
                    if (!det.isHideInReader())
                        temporaryList.add(det);
                }
                // number of hidden narratives before the clicked one, to shift the reader index
                int inc = 0;
                // Example: with items [A, B (hidden), C, D] and a click on D at position 3, inc is
                // 1. The reader list [A, C, D] then opens at index 2, which is D.
                for (int i = 0; i < (int) pos; i++) {
                    if (narratives.get(i).isHideInReader()) inc++;
                }
                ListStorage.getInstance().setNarratives(temporaryList);
                // Tablets get a StoriesDialogFragment with the options in a bundle. Other devices
                // start StoriesActivity with the same options as intent extras, plus the open
                // animation and status bar visibility.
                if (Sizes.isTablet(getContext())) {
                    StoriesDialogFragment narrativesBottomFragment = new StoriesDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", pos - inc);
                    bundle.putInt("closePosition", closePosition);
                    bundle.putInt("narrativesSwitchAnimation", narrativesSwitchAnimation);
                    bundle.putBoolean("closeOnSwipe", closeOnSwipe);
                    bundle.putBoolean("canUseNotLoaded", true);
                    Log.d("closeOnSwipe", "List fragment: " + Boolean.toString(closeOnSwipe));
                    narrativesBottomFragment.setArguments(bundle);
                    // The stored context must be an AppCompatActivity here, or the cast throws.
                    narrativesBottomFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "DialogFragment");
                } else {
                    Intent narrativesIntent = new Intent(StoriesManager.getInstance().context, StoriesActivity.class);
                    narrativesIntent.putExtra("narrativesOpenAnimation", narrativesOpenAnimation);
                    narrativesIntent.putExtra("narrativesSwitchAnimation", narrativesSwitchAnimation);

                    narrativesIntent.putExtra("canUseNotLoaded", true);
                    narrativesIntent.putExtra("closePosition", closePosition);
                    narrativesIntent.putExtra("statusBarVisibility", statusBarVisibility);
                    narrativesIntent.putExtra("closeOnSwipe", closeOnSwipe);
                    narrativesIntent.putExtra("index", (int) pos - inc);
                    // FLAG_ACTIVITY_NEW_TASK allows the launch from a non-Activity context. The
                    // intent is then started through startActivity, which applies the chosen open
                    // animation.
                    narrativesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(narrativesIntent);
                }
            }
        }
    };


    StoryTouchListener storyTouchListener = null;

    /**
     * Installs a new RecyclerTouchListener each time, so earlier ones stay attached and also keep
     * reporting.
     */
    public void setStoryTouchListener(StoryTouchListener listener) {
        storyTouchListener = listener;
        list.addOnItemTouchListener(new RecyclerTouchListener(getContext(), list, storyTouchListener));
    }

    /**
     * Receives press and release notifications for list items, with the child view and its
     * position.
     */
    public interface StoryTouchListener {
        public void touchDown(View child, int pos);

        public void touchUp(View child, int pos);
    }

    /**
     * Watches touches on the list without consuming them and reports presses and releases on item
     * views to a StoryTouchListener.
     */
    public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private GestureDetector gestureDetector;
        private StoryTouchListener touchListener;
        View lastChild = null;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final StoryTouchListener touchListener) {
            this.touchListener = touchListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Finds the item under the touch point; it is null over empty space or margins.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (touchListener != null) {
                // A press on an item reports touchDown and remembers that item for the matching
                // release.
                if ((child != null) && (e.getAction() == MotionEvent.ACTION_DOWN)) {
                    touchListener.touchDown(child, rv.getChildPosition(child));
                    lastChild = child;
                } else if ((lastChild != null) && ((e.getAction() == MotionEvent.ACTION_CANCEL) || (e.getAction() == MotionEvent.ACTION_UP))) {
                    // Release or cancel reports touchUp for the remembered item.
                    touchListener.touchUp(lastChild, rv.getChildPosition(lastChild));
                } else if (e.getAction() == MotionEvent.ACTION_MOVE && lastChild != null) {
                    // Moving off the pressed item, onto another item or onto empty space, reports
                    // touchUp at once and forgets it, so a later release reports nothing.
                    if (child == null || (child != null && child != lastChild)) {
                        touchListener.touchUp(lastChild, rv.getChildPosition(lastChild));
                        lastChild = null;
                    }
                }
            }

            // Returning false never intercepts, so the RecyclerView keeps its normal scrolling and
            // item clicks.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Null or empty text is ignored, so this can show the title but never hides it.
     */
    public void setTitleText(String text) {
        if (text != null && !text.isEmpty()) {
            title.setText(text);
            title.setVisibility(VISIBLE);
        }
    }

    public void setTitleSize(int sizeDp) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is taken in scaled pixels.
        title.setTextSize(2, sizeDp);
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setNarrativesItemShape(int narrativesItemShape) {
        this.narrativesItemShape = narrativesItemShape;
    }

    public void setItemTitleColor(int itemTitleColor) {
        this.itemTitleColor = itemTitleColor;
    }

    public void setItemSourceColor(int itemSourceColor) {
        this.itemSourceColor = itemSourceColor;
    }

    public void setClosePosition(int closePosition) {
        this.closePosition = closePosition;
    }

    public void setNarrativesOpenAnimation(int narrativesOpenAnimation) {
        this.narrativesOpenAnimation = narrativesOpenAnimation;
    }

    public void setNarrativesTransitionAnimation(int narrativesTransitionAnimation) {
        this.narrativesSwitchAnimation = narrativesTransitionAnimation;
    }

    public void setStatusBarVisibility(boolean statusBarVisibility) {
        this.statusBarVisibility = statusBarVisibility;
    }

    /**
     * The value goes through Sizes.dpToPxExt here because bind applies the stored size in raw
     * pixels. The source size setter below does the same.
     */
    public void setItemTitleSize(int itemTitleSize) {
        this.itemTitleSize = Sizes.dpToPxExt(itemTitleSize);
    }

    public void setItemSourceSize(int itemSourceSize) {
        this.itemSourceSize = Sizes.dpToPxExt(itemSourceSize);
    }

    public void setItemMargin(int margin) {
        this.margin = margin;
    }

    public void setItemBorderColor(int itemBorderColor) {
        this.itemBorderColor = itemBorderColor;
    }

    /**
     * Does nothing before init has created the mask. GONE, rather than INVISIBLE, gives the mask's
     * space back to the layout.
     */
    public void showMask(boolean status) {
        if (mask == null) return;

        if (status) {
            mask.setVisibility(VISIBLE);
        } else {
            mask.setVisibility(GONE);
        }
    }

    /**
     * Launches an intent with the animation chosen by narrativesOpenAnimation. 0 fades in, 2 pops
     * up, and 1 or any other value starts without custom animation.
     */
    public void startActivity(Intent narrativesIntent) {
        switch (narrativesOpenAnimation) {
            case 0: {
                startActivityWithCustomAnimation(narrativesIntent, R.anim.alpha_fade_in, R.anim.empty_animation);
                break;
            }
            case 1: {
                getContext().startActivity(narrativesIntent);
                break;
            }
            case 2: {
                startActivityWithCustomAnimation(narrativesIntent, R.anim.popup_show, R.anim.empty_animation);
                break;
            }
            default: {
                getContext().startActivity(narrativesIntent);
                break;
            }
        }
    }

    /**
     * Starts the intent with custom enter and exit animations. If that throws, it retries a plain
     * start, and if that also throws it makes a last attempt through ActivityCompat with the same
     * animations.
     */
    public void startActivityWithCustomAnimation(Intent narrativesIntent, int in, int out) {
        try {
            ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(getContext(), in, out);
            // The options bundle is passed only on API 16 and above, the first level where
            // Context.startActivity accepts one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.getContext().startActivity(narrativesIntent, activityOptionsCompat.toBundle());
            } else {
                this.getContext().startActivity(narrativesIntent);
            }
        } catch (Exception e) {
            try {
                this.getContext().startActivity(narrativesIntent);
            } catch (Exception exc) {
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeCustomAnimation(getContext(), in, out);
                ActivityCompat.startActivity(getContext(), narrativesIntent, activityOptionsCompat.toBundle());
            }
        }
    }
}
