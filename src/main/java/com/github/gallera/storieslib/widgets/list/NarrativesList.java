/*
 * A vertical widget that shows an optional title above a horizontal strip of story cards. It
 * fetches the cards from the API once a statistic session id exists, and tapping a card opens the
 * reader, either as a dialog on tablets or as an activity elsewhere. init assembles the title, a
 * RelativeLayout stacking the RecyclerView under an error mask, and an EventBus registration; load
 * and reloadNarratives then enqueue requests whose callbacks fill the shared narratives list,
 * StoriesManager.narratives and the adapter. When favorites exist, one extra cell after the last
 * story shows a small grid of favorite covers. Bus events for favorites, read state, outer
 * scrolling and open-by-index all edit that same narratives list and notify the adapter.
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

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.client.ApiClient;
import com.github.gallera.storieslib.backlib.backend.client.RetrofitCallback;
import com.github.gallera.storieslib.backlib.backend.events.ChangeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.ContentLoadedEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeErrorEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeFavEvent;
import com.github.gallera.storieslib.backlib.backend.events.NoConnectionEvent;
import com.github.gallera.storieslib.backlib.backend.events.OpenNarrativeByIndexEvent;
import com.github.gallera.storieslib.backlib.backend.events.OuterScrollEvent;
import com.github.gallera.storieslib.backlib.backend.models.ImageSet;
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

public class NarrativesList extends LinearLayout {

    /**
     * Horizontal, non-reversed manager shared by the scroll listener, outerScrollEvent,
     * changeNarrativeEvent and update to find visible positions and to scroll an item to the
     * start. Field initializers run after the LinearLayout super constructor returns, so
     * getContext() and getResources() already work here and in the resource-backed defaults below.
     */
    NpaLinearLayoutManager linearLayoutManager = new NpaLinearLayoutManager(getContext(), HORIZONTAL, false);
    /**
     * Created in init only when still null; init also builds rl, and the rl null check is what
     * keeps the view tree from being assembled twice.
     */
    RecyclerView         list;
    AppCompatTextView    title;
    RelativeLayout       rl;


    /**
     * Title text from the XML attribute; while it stays null or empty the title view stays GONE.
     */
    private String      narrativesTitle          = null;
    /**
     * Layout ids for unread, read and favorites cells, picked in onCreateViewHolder from the kind
     * digit of the view type; the XML shape attribute replaces all three together.
     */
    private int         narrativesItemShape      = R.layout.item_narrative_custom;
    private int         narrativesItemShapeReaded      = R.layout.item_narrative_custom_readed;
    private int         narrativesItemShapeFavorites      = R.layout.item_narrative_custom_favorite;
    /**
     * Defaults for code-built lists; when init receives attrs it overwrites these with the styled
     * values, falling back to the same resources.
     */
    public int          itemBorderColor          = getResources().getColor(R.color.black);
    public int          itemTitleColor           = getResources().getColor(R.color.nar_itemTitleDefaultColor);
    public int          itemTitleSize            = getResources().getDimensionPixelSize(R.dimen.nar_item_title_size);
    public int          itemSourceColor          = getResources().getColor(R.color.nar_itemSourceDefaultColor);
    public int          itemSourceSize           = getResources().getDimensionPixelSize(R.dimen.nar_item_source_size);
    /**
     * Item spacing in dp, not px: StoryListView converts it through Sizes.dpToPxExt, using
     * margin/2 on the left and margin on the right, so 2 gives 1dp and 2dp, and 3 gives 1dp and
     * 3dp because of integer division.
     */
    public int          margin                   = 2;
    /**
     * Open animation code read by startActivity: 0 fades in, 2 pops up, 1 and any other value
     * start without a custom animation. The XML default is 1, unlike this field default of 0.
     */
    private int         narrativesOpenAnimation  = 0;
    /**
     * Transition animation code passed unchanged to the reader screen under the key
     * narrativesSwitchAnimation.
     */
    private int         narrativesSwitchAnimation  = 0;
    /**
     * Padding for the list title, read once from dimension resources and applied in init.
     */
    private int         titlesLeftPadding = getResources().getDimensionPixelOffset(R.dimen.nar_titles_left_padding);
    private int         titlesRightPadding = getResources().getDimensionPixelOffset(R.dimen.nar_titles_right_padding);
    private int         titlesTopPadding = getResources().getDimensionPixelOffset(R.dimen.nar_titles_top_padding);
    private int         titlesBottomPadding = getResources().getDimensionPixelOffset(R.dimen.nar_titles_bottom_padding);

    /**
     * The first and last of these four flags are only forwarded to the reader; the two item
     * visibility flags are applied in StoryListView.bind and bindFavorites.
     */
    private boolean     statusBarVisibility      = false;
    private boolean     itemTitleVisibility      = true;
    private boolean     itemSourceVisibility     = false;
    private boolean     closeOnSwipe             = true;

    /**
     * Close button position code forwarded to the reader as closePosition; the XML default is 1.
     */
    private int         closePosition            = 1;

    //flow control ===========================================
    StoryTouchListener  storyTouchListener       = null;
    /**
     * Receives the adapter position of a tapped story after the reader has been started; it is not
     * called for deeplink, hidden or favorites cells.
     */
    OnItemClickListener<Integer> onItemClickListener;
    OnFavClickListener  onFavClickListener;
    /**
     * Created on the constructing thread, normally the main thread, and used by loadList to repost
     * itself.
     */
    Handler             handler                  = new Handler();
    /**
     * Counts consecutive failed session opens in loadList; a successful open resets it to 0.
     */
    public int          tryCount                 = 0;
    //========================================================

    Runnable loadList = new Runnable() {
        @Override
        public void run() {
            if (StatisticSession.getInstance().id != null && !StatisticSession.getInstance().id.isEmpty())
                load();
            else {
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {

                    @Override
                    public void onError() {
                        Log.e("showMask", "439");
                        // INVISIBLE rather than GONE keeps the list's measured height, so the
                        // wrap_content RelativeLayout keeps its size and the centered mask has
                        // room to show.
                        mask.setVisibility(View.VISIBLE);
                        list.setVisibility(INVISIBLE);
                        tryCount++;
                        if (tryCount < 10)
                            handler.postDelayed(loadList, 1000);
                    }

                    @Override
                    public void onSuccess() {
                        tryCount = 0;
                    }
                });
            }
        }
    };

    /**
     * When set through setExternalAdapter, every load path calls setIssues on this adapter and
     * attaches it instead of building a new NarrativeAdapter. Being an inner NarrativeAdapter, it
     * reads the same outer narratives list.
     */
    NarrativeAdapter externalAdapter = null;

    OnItemClickListener baseClickListener = new OnItemClickListener<Integer>() {
        @Override
        public void onItemClick(Integer integer) {
        }
    };

    /**
     * The constructor's context, replaceable through setContext. On tablets onItemClick and
     * openNarrativeByIndexEvent cast it to AppCompatActivity to show the reader dialog.
     */
    private Context     context;
    /**
     * The error view built by createMask; it stays null until init runs its one-time assembly,
     * which is why showMask checks it.
     */
    private View        mask;

    /**
     * Used for XML inflation. attrs is stored before init so the styled attributes block runs.
     */
    public NarrativesList(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    /**
     * Code-only constructor: with attrs null, init skips the typed-array block, so the title and
     * item styling keep their field defaults.
     */
    public NarrativesList(Context context) {
        super(context);
        this.context = context;
        this.attrs = null;
        init();
    }

    public NarrativesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    /**
     * Builds the error overlay: a vertical LinearLayout with 16dp side margins, centered in the
     * RelativeLayout (-1 is RelativeLayout.TRUE), holding a 24dp refresh icon above the load-error
     * text. Its click handler is attached in init.
     */
    private View createMask() {
        LinearLayout ll = new LinearLayout(getContext());
        ll.setOrientation(VERTICAL);
        ll.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(Sizes.dpToPxExt(16, getContext()), 0, Sizes.dpToPxExt(16, getContext()), 0);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        ll.setLayoutParams(lp);

        ImageView refresh = new ImageView(getContext());
        refresh.setLayoutParams(new LinearLayout.LayoutParams(Sizes.dpToPxExt(24, getContext()), Sizes.dpToPxExt(24, getContext())));
        refresh.setImageDrawable(getResources().getDrawable(R.drawable.ic_refresh_list));

        TextView errorText = new TextView(getContext());
        errorText.setGravity(Gravity.CENTER);
        errorText.setTextColor(getResources().getColor(R.color.nar_listLoadErrorColor));
        errorText.setText(getResources().getString(R.string.nar_listLoadError));
        ll.addView(refresh);
        ll.addView(errorText);
        return ll;
    }

    /**
     * Sets up the static StoriesManager state, styling from attrs and, on the first call only, the
     * view tree and scroll reporting. Repeated calls do not add views twice, because list, title
     * and rl are only created when null and registration is guarded, but they do re-read attrs and
     * reset the title.
     */
    private void init(Context context, AttributeSet attrs) {
        // The static field ends up holding the application context rather than this view's context
        // whenever getContext() is non-null.
        StoriesManager.appContext = getContext();
        if (StoriesManager.appContext != null)
            StoriesManager.appContext = StoriesManager.appContext.getApplicationContext();
        StoriesManager.getInstance(context);

        if (list == null)
            list = new RecyclerView(getContext());
        if (title == null)
            title = new AppCompatTextView(getContext());

        this.context = context;
        setOrientation(LinearLayout.VERTICAL);
        list.setLayoutManager(linearLayoutManager);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.setLayoutParams(lp);

        if (attrs != null) {
            // Defaults for the attrs case. The text size set here is overwritten below with a
            // pixel size.
            title.setTextSize(getResources().getDimensionPixelSize(R.dimen.nar_title_size));
            title.setTextColor(getResources().getColor(R.color.nar_titleDefaultColor));
            itemBorderColor = getResources().getColor(R.color.nar_itemBorderDefaultColor);
            // The typed array is recycled at the end of this block; every attribute read must stay
            // before that call.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NarrativesList);

            // XML shape index, default 3. For 0–2 the read layout equals the unread layout, so
            // being read shows only through the border visibility in bind. An index outside 0–3
            // leaves the field defaults, which are the custom layouts.
            int shapeIndex = typedArray.getInt(R.styleable.NarrativesList_lst_narrativesItemShape, 3);
            switch (shapeIndex) {
                case 0:
                    narrativesItemShape = R.layout.item_narrative_rectangle;
                    narrativesItemShapeReaded = R.layout.item_narrative_rectangle;
                    narrativesItemShapeFavorites = R.layout.item_narrative_rectangle_favorite;
                    break;
                case 1:
                    narrativesItemShape = R.layout.item_narrative_square;
                    narrativesItemShapeReaded = R.layout.item_narrative_square;
                    narrativesItemShapeFavorites = R.layout.item_narrative_square_favorite;
                    break;
                case 2:
                    narrativesItemShape = R.layout.item_narrative_circle;
                    narrativesItemShapeReaded = R.layout.item_narrative_circle;
                    narrativesItemShapeFavorites = R.layout.item_narrative_circle_favorite;
                    break;
                case 3:
                    narrativesItemShape = R.layout.item_narrative_custom;
                    narrativesItemShapeReaded = R.layout.item_narrative_custom_readed;
                    narrativesItemShapeFavorites = R.layout.item_narrative_custom_favorite;
                    break;
            }

            itemBorderColor = typedArray.getColor(R.styleable.NarrativesList_lst_narrativesItemBorderColor, getResources().getColor(R.color.nar_itemBorderDefaultColor));
            int titleColor = typedArray.getColor(R.styleable.NarrativesList_lst_narrativesTitleColor, getResources().getColor(R.color.nar_titleDefaultColor));
            title.setTextColor(titleColor);

            // Read as a pixel dimension and set with COMPLEX_UNIT_PX, so the value is not scaled a
            // second time as sp.
            int size = typedArray.getDimensionPixelSize(R.styleable.NarrativesList_lst_narrativesTitleSize, getResources().getDimensionPixelSize(R.dimen.nar_title_size));
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            itemTitleColor = typedArray.getColor(R.styleable.NarrativesList_lst_narrativesItemTitleColor, getResources().getColor(R.color.nar_itemTitleDefaultColor));
            itemSourceColor = typedArray.getColor(R.styleable.NarrativesList_lst_narrativesItemSourceColor, getResources().getColor(R.color.nar_itemSourceDefaultColor));
            // Falls back to the current field values, which came from the dimension resources, so
            // an absent attribute changes nothing.
            itemTitleSize = typedArray.getDimensionPixelSize(R.styleable.NarrativesList_lst_narrativesItemTitleSize, itemTitleSize);
            itemSourceSize = typedArray.getDimensionPixelSize(R.styleable.NarrativesList_lst_narrativesItemSourceSize, itemSourceSize);

            narrativesTitle = typedArray.getString(R.styleable.NarrativesList_lst_narrativesTitle);

            // Favorites grid size, default 2×2; NarrativeFavAdapter caps each value at 3.
            favColCount = typedArray.getInt(R.styleable.NarrativesList_lst_narrativesFavColumns,2);
            favRowCount =  typedArray.getInt(R.styleable.NarrativesList_lst_narrativesFavRows,2);

            narrativesOpenAnimation  = typedArray.getInt(R.styleable.NarrativesList_lst_narrativesOpenAnimation, 1);
            narrativesSwitchAnimation  = typedArray.getInt(R.styleable.NarrativesList_lst_narrativesTransitionAnimation, 0);
            closeOnSwipe = typedArray.getBoolean(R.styleable.NarrativesList_lst_narrativesCloseOnSwipe, true);
            statusBarVisibility = typedArray.getBoolean(R.styleable.NarrativesList_lst_narrativesShowStatusBar, false);
            itemSourceVisibility = typedArray.getBoolean(R.styleable.NarrativesList_lst_narrativesItemSourceVisibility, false);
            itemTitleVisibility = typedArray.getBoolean(R.styleable.NarrativesList_lst_narrativesItemTitleVisibility, true);

            closePosition = typedArray.getInt(R.styleable.NarrativesList_lst_closePosition, 1);
            // Read as a plain integer in dp, not as a dimension; StoryListView converts it to
            // pixels.
            margin = typedArray.getInt(R.styleable.NarrativesList_lst_narrativesMargin, margin);


            typedArray.recycle();
        }

        // Hidden by default and shown only for non-empty text, so a list without a title takes no
        // vertical space for it.
        title.setVisibility(GONE);
        title.setPadding(titlesLeftPadding, titlesTopPadding, titlesRightPadding, titlesBottomPadding);
        if (narrativesTitle != null && !narrativesTitle.isEmpty()) {
            title.setText(narrativesTitle);
            title.setVisibility(VISIBLE);
        }
        // One-time view assembly: title first, then a RelativeLayout with the list and, added
        // after it, the mask, so the mask draws on top of the list.
        if (rl == null) {
            addView(title);
            mask = createMask();
            mask.setVisibility(GONE);
            // Tapping the mask retries a reload only while connected. Offline, the mask simply
            // stays visible.
            mask.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (StoriesManager.getInstance() != null && StoriesManager.getInstance().isConnected()) {
                        reloadNarratives();
                    } else {
                        mask.setVisibility(View.VISIBLE);
                        Log.e("showMask", "376");
                    }
                }
            });

            // Reports the ids of the visible stories for preview statistics on every scroll. The
            // bounds check drops the favorites cell and the -1 that the manager returns when
            // nothing is laid out; for example, with 5 stories and positions 3–5 visible, only the
            // ids at 3 and 4 are sent.
            list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    ArrayList<Integer> s = new ArrayList<Integer>();
                    for (int i = linearLayoutManager.findFirstVisibleItemPosition(); i <= linearLayoutManager.findLastVisibleItemPosition(); i++) {
                        if (narratives != null && narratives.size() > i && i >= 0)
                            s.add(narratives.get(i).id);
                    }
                    if (StoriesManager.getInstance() == null) return;
                    StoriesManager.getInstance().previewStatisticEvent(s);
                }
            });
            // wrap_content height, so the strip is as tall as its cards or, when the list is
            // hidden, as the mask.
            rl = new RelativeLayout(getContext());
            rl.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            rl.addView(list);
            rl.addView(mask);
            addView(rl);
        }

        // Registration happens both here and in onAttachedToWindow. The isRegistered guard matters
        // because EventBus throws when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Registers again after a reattach, since onDetachedFromWindow unregisters.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Stops bus delivery while detached, so events no longer reach this view's list or adapter.
     */
    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * True only for a non-null, shown view whose global visible rectangle overlaps the screen. For
     * example, a view at top 2000 on a 1080×1920 screen does not intersect and returns false.
     * Rect.intersect also overwrites scrollBounds, which is not used afterwards.
     */
    public static boolean isVisible(View view) {
        if (view == null) {
            return false;
        }
        if (!view.isShown()) {
            return false;
        }

        Rect scrollBounds = new Rect();
        view.getGlobalVisibleRect(scrollBounds);
        Point size = Sizes.getScreenSize();
        return scrollBounds.intersect(new Rect(0,0,size.x,size.y));
    }

    /**
     * When true the adapter appends one favorites cell at position narratives.size(). It is set
     * from StoriesManager.hasFavorite only while the favorites list is non-empty, and any change
     * to it must be followed by an adapter notify, because the item count changes.
     */
    private boolean hasFavItem = false;

    /**
     * Callback for the first load. isRefreshing limits the session-renewal retry to one
     * re-request: a first error424 renews the session and re-requests with the flag set. If the
     * re-request also hits error424, the renewed session finds the flag set and ends in
     * onError(424), which clears it and shows the mask.
     */
    RetrofitCallback narrativesCallback = new RetrofitCallback<List<Narrative>>() {
        boolean isRefreshing = false;
        @Override
        protected void error424(String message) {
            // The error event goes out before the session renewal is attempted, so listeners hear
            // about the failure even when the retry later succeeds.
            EventBus.getDefault().post(new NarrativeErrorEvent(1));
            StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {

                @Override
                public void onError() {
                    list.setVisibility(INVISIBLE);
                    Log.e("showMask", "794");
                    mask.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess() {
                    if (!isRefreshing) {
                        isRefreshing  = true;
                        // The retry enqueues this same callback, so its response comes back
                        // through error424, onError or onSuccess here with isRefreshing still set.
                        ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getInstance().tags, StoriesManager.getTestKey(), StoriesManager.getApiKey()).enqueue(narrativesCallback);
                    } else {
                        narrativesCallback.onError(424, message);
                    }
                }
            });
        }

        // Every plain failure clears the retry flag, hides the list behind the mask and posts an
        // error event before the base handling.
        @Override
        public void onError(int code, String message) {
            isRefreshing = false;
            EventBus.getDefault().post(new NarrativeErrorEvent(1));
            list.setVisibility(INVISIBLE);
            Log.e("showMask", "712");
            mask.setVisibility(View.VISIBLE);
            super.onError(code, message);
        }

        // An empty or null result hides the whole widget, not just the list, and posts
        // ContentLoadedEvent(true); a non-empty one posts ContentLoadedEvent(false). A null result
        // is then replaced by an empty list, so the adapter code below always gets a list.
        @Override
        public void onSuccess(List<Narrative> narratives) {
            isRefreshing = false;
            if (narratives == null || narratives.size() == 0) {
                setVisibility(GONE);
                EventBus.getDefault().post(new ContentLoadedEvent(true));
            }
            else
                EventBus.getDefault().post(new ContentLoadedEvent(false));
            if (narratives == null)
                narratives = new ArrayList<Narrative>();

            // While onboarding is open, the story whose id matches the first onboarding narrative
            // is marked read before the adapter is built, so it gets the read layout from the
            // start.
            if (StoriesManager.getInstance().isOnboardingOpened && StoriesManager.getInstance().onboardNarratives != null && StoriesManager.getInstance().onboardNarratives.size() > 0) {
                int i = StoriesManager.getInstance().onboardNarratives.get(0).id;
                for (Narrative n : narratives) {
                    if (n.id == i)
                        n.isReaded = true;
                }
            }
            // Favorites come from a second request asking only for id, background color and image.
            // Its response rebuilds favItems and favImages as new lists, prefetches each cover's
            // first image and toggles hasFavItem. The notify at the end relies on the adapter
            // installed further down in this method.
            if (StoriesManager.getInstance().hasFavorite) {
                ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getTestKey(), 1, null, "id, background_color, image", StoriesManager.getApiKey()).enqueue(new RetrofitCallback<List<Narrative>>() {
                    @Override
                    public void onSuccess(List<Narrative> narratives) {
                        favItems = new ArrayList<>();
                        favImages = new ArrayList<>();
                        if (narratives != null && narratives.size() > 0) {
                            for (Narrative n : narratives) {
                                favImages.add(new FavoriteImage(n.id, n.image, n.backgroundColor));
                                if (n.image != null && n.image.size()>0)
                                    UniversalImageView.loadImageToCache(n.image.get(0).getUrl(), getContext());
                                favItems.add(n.id);
                            }
                            hasFavItem = StoriesManager.getInstance().hasFavorite;
                        } else {
                            hasFavItem = false;
                        }
                        list.getAdapter().notifyDataSetChanged();
                    }
                });
            }

            // StoriesManager gets a separate list holding the same Narrative objects. Flags such
            // as isReaded set through one list show in the other, but adding or removing items
            // does not.
            StoriesManager.getInstance().narratives = new ArrayList<Narrative>();
            StoriesManager.getInstance().narratives.addAll(narratives);
            if (externalAdapter == null) {
                list.setAdapter(new NarrativeAdapter(narratives));
            } else {
                externalAdapter.setIssues(narratives);
                list.setAdapter(externalAdapter);
            }
        }
    };

    /**
     * Callback for reloadNarratives, with the same single retry on error424. Its onSuccess differs
     * from the first load: it shows the list again, reuses the attached adapter, mirrors the
     * result into NarrativeContentDownloader and asks the downloader for content of stories that
     * were not in the previous list.
     */
    RetrofitCallback reloadCallback = new RetrofitCallback<List<Narrative>>() {
        boolean isRefreshing = false;
        @Override
        protected void error424(String message) {
            EventBus.getDefault().post(new NarrativeErrorEvent(1));
            StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {

                @Override
                public void onError() {
                    list.setVisibility(INVISIBLE);
                    Log.e("showMask", "577");
                    mask.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess() {
                    if (!isRefreshing) {
                        isRefreshing  = true;
                        ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getInstance().tags, StoriesManager.getTestKey(), StoriesManager.getApiKey()).enqueue(reloadCallback);
                    } else {
                        reloadCallback.onError(424, message);
                    }
                }
            });
        }

        @Override
        public void onError(int code, String message) {
            isRefreshing = false;
            EventBus.getDefault().post(new NarrativeErrorEvent(1));
            Log.e("showMask", "553");
            mask.setVisibility(View.VISIBLE);
            list.setVisibility(INVISIBLE);
            super.onError(code, message);
        }

        @Override
        public void onSuccess(List<Narrative> narratives) {
            isRefreshing = false;
            Log.e("reloadNarratives", "success0");
            if (narratives == null || narratives.size() == 0) {
                setVisibility(GONE);
                Log.d("ContentLoadedEvent", "reloadCallback");
                EventBus.getDefault().post(new ContentLoadedEvent(true));
            }
            else  {
                Log.d("ContentLoadedEvent", "reloadCallback");
                EventBus.getDefault().post(new ContentLoadedEvent(false));
            }
            Log.e("reloadNarratives", "success1");
            if (narratives == null)
                narratives = new ArrayList<Narrative>();
            // A reload may follow a failure that hid the list under the mask, so the list is made
            // visible again here.
            list.setVisibility(VISIBLE);
            if (StoriesManager.getInstance().isOnboardingOpened && StoriesManager.getInstance().onboardNarratives != null && StoriesManager.getInstance().onboardNarratives.size() > 0) {
                int i = StoriesManager.getInstance().onboardNarratives.get(0).id;
                for (Narrative n : narratives) {
                    if (n.id == i)
                        n.isReaded = true;
                }
            }

            Log.e("reloadNarratives", "success2");

            if (StoriesManager.getInstance().hasFavorite) {
                ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getTestKey(), 1, null, "id, background_color, image", StoriesManager.getApiKey()).enqueue(new RetrofitCallback<List<Narrative>>() {
                    @Override
                    public void onSuccess(List<Narrative> narratives) {
                        favItems = new ArrayList<>();
                        favImages = new ArrayList<>();
                        // The fresh, still-empty list is handed to favAdapter before it is filled,
                        // so the grid reads the same instance that the loop below populates.
                        if (favAdapter !=null)
                            favAdapter.setImages(favImages);
                        if (narratives != null && narratives.size() > 0) {
                            for (Narrative n : narratives) {
                                favItems.add(n.id);
                                if (n.image != null && n.image.size()>0)
                                    UniversalImageView.loadImageToCache(n.image.get(0).getUrl(), getContext());
                                favImages.add(new FavoriteImage(n.id, n.image, n.backgroundColor));
                            }
                            hasFavItem = StoriesManager.getInstance().hasFavorite;
                        } else {
                            hasFavItem = false;
                        }
                        list.getAdapter().notifyDataSetChanged();
                    }
                });
            }

            Log.e("reloadNarratives", "success3");
            // Collects the stories missing from the previous StoriesManager list, compared through
            // contains, that is Narrative.equals. It must run before that list is replaced a few
            // lines below. For example, with old items A and B and new items B and C, only C is
            // collected.
            List<Narrative> uploadingNarratives = new ArrayList<>();
            if (StoriesManager.getInstance().narratives != null)
                for (Narrative n : narratives) {
                    if (!StoriesManager.getInstance().narratives.contains(n)) {
                        uploadingNarratives.add(n);
                    }
                }
            Log.e("reloadNarratives", "success4");
            StoriesManager.getInstance().narratives = new ArrayList<Narrative>();
            StoriesManager.getInstance().narratives.addAll(narratives);

            // The downloader's list gets the same objects in the same order. changeNarrativeEvent,
            // update and onItemClick rely on this, because they index it with adapter positions.
            NarrativeContentDownloader.getInstance().narratives = new ArrayList<>();
            NarrativeContentDownloader.getInstance().narratives.addAll(narratives);
            Log.e("reloadNarratives", "success5");
            // An adapter that is already attached, whether external or not, is cast to
            // NarrativeAdapter and refreshed. externalAdapter is attached only when the list has
            // none yet.
            if (externalAdapter == null)
                if (list.getAdapter() == null) {
                    list.setAdapter(new NarrativeAdapter(narratives));
                } else
                    ((NarrativeAdapter) list.getAdapter()).setIssues(narratives);
            else {
                if (list.getAdapter() == null) {
                    externalAdapter.setIssues(narratives);
                    list.setAdapter(externalAdapter);
                } else
                    ((NarrativeAdapter) list.getAdapter()).setIssues(narratives);
            }

            Log.e("reloadNarratives", "success6");

            // Additional downloads run only when new stories appeared. Any exception is printed
            // and swallowed, so the list update above stands regardless.
            if (uploadingNarratives.size() > 0)
                try {
                    NarrativeContentDownloader.getInstance().uploadingAdditional(StoriesManager.getInstance().narratives, uploadingNarratives);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    };

    /**
     * Re-runs setup with the stored context and attrs; see the private init for what repeats.
     */
    public void init() {
        init(context, attrs);
    }
    /**
     * Needs a connection and a non-empty session id. Without either, it hides the list and shows
     * the mask instead of requesting anything. StoriesManager.getInstance() is dereferenced before
     * any null check.
     */
    public void load() {
        if (StoriesManager.getInstance().isConnected() && StatisticSession.getInstance() != null && StatisticSession.getInstance().id != null && !StatisticSession.getInstance().id.isEmpty())
            loadNarratives();
        else {
            list.setVisibility(INVISIBLE);
            Log.e("showMask", "462");
            mask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * When true, a tap also marks the story read 1000 ms later and scrolls it to the start.
     */
    boolean hasReadingScroll = false;
    /**
     * The index is not range-checked here; it goes straight to the RecyclerView.
     */
    public void scrollToPosition(final int index, boolean smooth) {
        if (list != null)
            if (smooth)
                list.smoothScrollToPosition(index);
            else
                list.scrollToPosition(index);
    }
    public void scrollToTop(boolean smooth) {
        if (list != null)
            if (smooth)
                list.smoothScrollToPosition(0);
            else
                list.scrollToPosition(0);
    }

    public void setAdapter() {

    }

    /**
     * The list the adapter displays, replaced wholesale by the NarrativeAdapter constructor and by
     * setIssues. Positions 0 to size-1 are stories; position size is the favorites cell while
     * hasFavItem is true.
     */
    List<Narrative> narratives = new ArrayList<Narrative>();
    /**
     * Reuses a non-empty StoriesManager list without a network call; in that case the adapter
     * shows that very list instance, not a copy. Otherwise it requests the list, first renewing
     * the session when it needs an update and no open is already in progress; if an open is in
     * progress, it requests right away.
     */
    private void loadNarratives() {
        if (StoriesManager.getInstance().narratives != null && ! StoriesManager.getInstance().narratives.isEmpty()) {
            if (externalAdapter == null)
                list.setAdapter(new NarrativeAdapter(StoriesManager.getInstance().narratives));
            else {
                externalAdapter.setIssues(StoriesManager.getInstance().narratives);
                list.setAdapter(externalAdapter);
            }

            Log.e("ContentLoadedEvent", "loadNarratives");
            EventBus.getDefault().post(new ContentLoadedEvent(false));
            return;
        }

        if (StatisticSession.needToUpdate()) {
            if (! StoriesManager.openProcess)
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {
                        list.setVisibility(INVISIBLE);
                        Log.e("showMask", "826");
                        mask.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getInstance().tags, StoriesManager.getTestKey(), StoriesManager.getApiKey())
                                .enqueue(narrativesCallback);
                    }
                });
            else
                ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getInstance().tags, StoriesManager.getTestKey(), StoriesManager.getApiKey())
                        .enqueue(narrativesCallback);
        } else
            ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getInstance().tags, StoriesManager.getTestKey(), StoriesManager.getApiKey())
                    .enqueue(narrativesCallback);
    }

    /**
     * Ids of favorite stories, kept parallel to favImages; favItem inserts new entries at the
     * front.
     */
    private List<Integer> favItems;
    List<FavoriteImage> favImages = new ArrayList<>();

    /**
     * Applies a favorite toggle from the bus. Unfavoriting removes the id and its first matching
     * image; favoriting inserts both at the front; the story's favorite flag is updated either
     * way. The main list is fully refreshed only when favorites go from empty to non-empty or
     * back, because that adds or removes the favorites cell. For example, an empty list plus a
     * favorite for id 7 sets hasFavItem and notifies everything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void favItem(NarrativeFavEvent favEvent) {
        if (favItems == null)
            favItems = new ArrayList<>();
        boolean wasEmpty = favItems.isEmpty();
        if (!favEvent.isFav()) {
            favItems.remove(Integer.valueOf(favEvent.getId()));
            for (FavoriteImage fi : favImages) {
                // The int from getId is compared with an unboxed Integer, so the comparison is
                // numeric. The break right after remove stops the for-each before its iterator
                // would throw ConcurrentModificationException.
                if (fi.getId() == Integer.valueOf(favEvent.getId())) {
                    favImages.remove(fi);
                    break;
                }
            }
        } else {
            favItems.add(0, Integer.valueOf(favEvent.getId()));
            favImages.add(0, new FavoriteImage(Integer.valueOf(favEvent.getId()), favEvent.getImage(), favEvent.getBackgroundColor()));
        }

        for (int i = 0; i < narratives.size(); i++) {
            if (favEvent.getId() == narratives.get(i).id) {
                narratives.get(i).favorite = favEvent.isFav();
            }
        }

        if (wasEmpty && !favItems.isEmpty()) {
            hasFavItem = StoriesManager.getInstance().hasFavorite;
            if (favAdapter != null) favAdapter.refresh();
            list.getAdapter().notifyDataSetChanged();
        } else if (!wasEmpty && favItems.isEmpty()) {
            hasFavItem = false;
            if (favAdapter != null) favAdapter.refresh();
            list.getAdapter().notifyDataSetChanged();
        } else {
            if (favAdapter != null) favAdapter.refresh();
        }
    }

    /**
     * Marks a story read after the reader changes story. The story is found by id, and the event's
     * index is used only when the id is absent. With onboarding open, it marks the story matching
     * onboarding entry i and returns. Otherwise, after the bounds checks, flags are set only when
     * the id was found, the item is redrawn and it is scrolled to the start.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNarrativeEvent(ChangeNarrativeEvent narrativeChanged) {
        int i = narrativeChanged.getIndex();
        boolean indexIsValid = false;
        for (int j = 0; j < narratives.size(); j++) {
            if (narratives.get(j).id == narrativeChanged.getId()) {
                i = j;
                indexIsValid = true;
                break;
            }
        }
        if (StoriesManager.getInstance().isOnboardingOpened) {
            if (narratives != null && !narratives.isEmpty())
                for (int j = 0; j < narratives.size() && StoriesManager.getInstance().onboardNarratives.size() > i; j++) {
                    if (StoriesManager.getInstance().onboardNarratives.get(i).id == narratives.get(j).id) {
                        narratives.get(j).isReaded = true;
                        // Removing the item animator for one notify lets the cell switch to the
                        // read layout without the change animation; the animator is restored right
                        // after.
                        RecyclerView.ItemAnimator itemAnimator = list.getItemAnimator();
                        list.setItemAnimator(null);
                        list.getAdapter().notifyItemChanged(j);
                        list.setItemAnimator(itemAnimator);
                        return;
                    }
                }
        } else {
            if (narratives == null || narratives.isEmpty()) return;
            if (i < 0) return;
            if (NarrativeContentDownloader.getInstance().narratives.size() <= i) return;
            if (narratives.size() <= i) return;
            if (NarrativeContentDownloader.getInstance().narratives != null && indexIsValid)
                NarrativeContentDownloader.getInstance().narratives.get(i).isReaded = true;
            if (indexIsValid)
                narratives.get(i).isReaded = true;
            RecyclerView.ItemAnimator itemAnimator = list.getItemAnimator();
            list.setItemAnimator(null);
            list.getAdapter().notifyItemChanged(i);
            linearLayoutManager.scrollToPositionWithOffset(i, 0);
            list.setItemAnimator(itemAnimator);
        }
    }

    /**
     * Sends preview statistics when an outer container scrolls, but only while the first visible
     * card is actually on screen; the bounds check drops the favorites cell and -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void outerScrollEvent(OuterScrollEvent event) {
        View child = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
        if (narratives == null || narratives.isEmpty() || !isVisible(child)) return;
        ArrayList<Integer> s = new ArrayList<Integer>();
        for (int i = linearLayoutManager.findFirstVisibleItemPosition(); i <= linearLayoutManager.findLastVisibleItemPosition(); i++) {
            if (i >= 0 && i < narratives.size())
                s.add(narratives.get(i).id);
        }
        StoriesManager.getInstance().previewStatisticEvent(s);
    }

    /**
     * Opens the reader at a position of the full list. The reader receives only stories not hidden
     * in the reader, so the index is shifted down by the hidden stories before it. For example,
     * with A, hidden B, C and D, index 2 gives hide 1 and reader index 1, which is C in A, C, D. A
     * negative index sets hide to the index itself, so the reader opens at 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openNarrativeByIndexEvent(OpenNarrativeByIndexEvent event) {
        if (event.getIndex() >= 0)
            NarrativeContentDownloader.getInstance().loadNarratives(StoriesManager.getInstance().narratives, StoriesManager.getInstance().narratives.get(event.getIndex()).id);
        List<Narrative> list = new ArrayList<>();
        if (narratives != null)
            for (Narrative n : narratives) {
                if (!n.isHideInReader())
                    list.add(n);
            }
        int hide = 0;
        for (int i = 0; i < event.getIndex(); i++) {
            if (narratives.get(i).isHideInReader())
                hide++;
        }
        if (event.getIndex() - hide < 0) hide = event.getIndex();

        if (!list.isEmpty()) {
            // On tablets the reader is a dialog fragment configured by a Bundle; elsewhere it is
            // StoriesActivity started with extras and FLAG_ACTIVITY_NEW_TASK through
            // startActivity, which applies the open animation. In both cases the story list
            // travels through ListStorage, not through the Bundle or Intent.
            if (Sizes.isTablet(getContext())) {
                DialogFragment dialogFragment = new StoriesDialogFragment();
                Bundle bundle = new Bundle();

                bundle.putInt("index", event.getIndex() - hide);
                bundle.putInt("closePosition", closePosition);
                bundle.putInt("narrativesSwitchAnimation", narrativesSwitchAnimation);
                ArrayList<Narrative> res = new ArrayList<Narrative>();
                res.addAll(list);
                ListStorage.getInstance().setNarratives(res);
                bundle.putBoolean("closeOnSwipe", closeOnSwipe);

                dialogFragment.setArguments(bundle);
                dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "DialogFragment");
            } else {
                Intent intent = new Intent(StoriesManager.getInstance().context, StoriesActivity.class);
                intent.putExtra("narrativesOpenAnimation", narrativesOpenAnimation);
                intent.putExtra("narrativesSwitchAnimation", narrativesSwitchAnimation);
                intent.putExtra("closePosition", closePosition);
                ArrayList<Narrative> res = new ArrayList<Narrative>();
                res.addAll(list);
                ListStorage.getInstance().setNarratives(res);
                intent.putExtra("statusBarVisibility", statusBarVisibility);
                intent.putExtra("closeOnSwipe", closeOnSwipe);
                intent.putExtra("index", event.getIndex() - hide);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
    }



    /**
     * One cover in the favorites grid: the story id, its image sets and a background color string
     * used when there is no image.
     */
    public class FavoriteImage {
        private int id;
        private List<ImageSet> image;
        public String backgroundColor;

        public FavoriteImage(int id, List<ImageSet> image, String backgroundColor) {
            this.id = id;
            this.image = image;
            this.backgroundColor = backgroundColor;
        }

        public int getId() {
            return id;
        }

        public List<ImageSet> getImage() {
            return image;
        }
    }

    /**
     * Offline, it only posts NoConnectionEvent and leaves the mask as it is. Otherwise it hides
     * the mask and requests through reloadCallback: with no session id it opens one and calls
     * itself again on success; with a session that needs an update it renews it first; otherwise
     * it requests at once. A failed session open hides the list behind the mask.
     */
    public void reloadNarratives() {
        if (! StoriesManager.getInstance().isConnected()) {
            EventBus.getDefault().post(new NoConnectionEvent(1));
            return;
        }

        mask.setVisibility(GONE);
        if (StoriesManager.getInstance() != null && StoriesManager.getInstance().isConnected()) {
            if (StatisticSession.getInstance() == null || StatisticSession.getInstance().id == null || StatisticSession.getInstance().id.isEmpty())
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {
                        list.setVisibility(INVISIBLE);
                        Log.e("showMask", "860");
                        mask.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        reloadNarratives();
                    }
                });
            else if (StatisticSession.needToUpdate()) {
                StoriesManager.openStatistic(new StoriesManager.OpenStatisticCallback() {
                    @Override
                    public void onError() {
                        list.setVisibility(INVISIBLE);
                        Log.e("showMask", "879");
                        mask.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onSuccess() {
                        ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getInstance().tags, StoriesManager.getTestKey(), StoriesManager.getApiKey()).enqueue(reloadCallback);
                    }
                });

            } else
                ApiClient.getApi().narratives(StatisticSession.getInstance().id, StoriesManager.getInstance().tags, StoriesManager.getTestKey(), StoriesManager.getApiKey()).enqueue(reloadCallback);
        } else {
            list.setVisibility(INVISIBLE);
            Log.e("showMask", "889");
            mask.setVisibility(VISIBLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener<Integer> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Each call adds another RecyclerTouchListener; listeners added earlier stay attached and keep
     * their own StoryTouchListener.
     */
    public void setStoryTouchListener(StoryTouchListener storyTouchListener) {
        this.storyTouchListener = storyTouchListener;
        list.addOnItemTouchListener(new RecyclerTouchListener(getContext(), list, storyTouchListener));
    }

    public void setNarrativesOpenAnimation(int narrativesOpenAnimation) {
        this.narrativesOpenAnimation = narrativesOpenAnimation;
    }

    public void setNarrativesTransitionAnimation(int narrativesSwitchAnimation) {
        this.narrativesSwitchAnimation = narrativesSwitchAnimation;
    }

    /**
     * Takes a layout resource id, not the XML 0–3 index, and only affects cell holders created
     * afterwards. Comparing it with the circle layout is what hides item titles.
     */
    public void setNarrativesItemShape(int narrativesItemShape) {
        this.narrativesItemShape = narrativesItemShape;
    }

    public void setNarrativesItemShapeReaded(int narrativesItemShapeReaded) {
        this.narrativesItemShapeReaded = narrativesItemShapeReaded;
    }

    public void setItemBorderColor(int itemBorderColor) {
        this.itemBorderColor = itemBorderColor;
    }

    public void setItemTitleColor(int itemTitleColor) {
        this.itemTitleColor = itemTitleColor;
    }

    /**
     * Value in dp; it is converted to pixels when cell holders are created.
     */
    public void setItemMargin(int dpx) {
        this.margin = dpx;
    }

    /**
     * Converted from dp to px here, because bind applies it with COMPLEX_UNIT_PX.
     */
    public void setItemTitleSize(int dpx) {
        this.itemTitleSize = Sizes.dpToPxExt(dpx);
    }

    public void setItemSourceColor(int itemSourceColor) {
        this.itemSourceColor = itemSourceColor;
    }

    public void setItemSourceSize(int dpx) {
        this.itemSourceSize = Sizes.dpToPxExt(dpx);
    }

    public void setStatusBarVisibility(boolean statusBarVisibility) {
        this.statusBarVisibility = statusBarVisibility;
    }

    public void setTitleColor(@ColorInt int color) {
        title.setTextColor(color);
    }

    /**
     * Unlike the XML attribute, which is read in pixels, this size is taken in sp.
     */
    public void setTitleSize(int sp) {
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Null or empty text is ignored, so this can show the title but cannot hide it again.
     */
    public void setTitleText(String text) {
        if (text == null || text.isEmpty()) return;
        title.setText(text);
        title.setVisibility(VISIBLE);
    }

    public void setItemSourceVisibility(boolean itemSourceVisibility) {
        this.itemSourceVisibility = itemSourceVisibility;
    }

    public void setItemTitleVisibility(boolean itemTitleVisibility) {
        this.itemTitleVisibility = itemTitleVisibility;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Takes effect on the next load or reload, which attaches this adapter when the list has none
     * yet.
     */
    public void setExternalAdapter(NarrativeAdapter externalAdapter) {
        this.externalAdapter = externalAdapter;
    }

    public void setOnFavClickListener(OnFavClickListener onFavClickListener) {
        this.onFavClickListener = onFavClickListener;
    }

    public void showMask(boolean show) {
        if (mask == null) return;
        if (show) {
            mask.setVisibility(VISIBLE);
            Log.e("showMask", "263");
        } else
            mask.setVisibility(GONE);
    }

    public void setCloseOnSwipe(boolean closeOnSwipe) {
        this.closeOnSwipe = closeOnSwipe;
    }

    public void setClosePosition(int closePosition) {
        this.closePosition = closePosition;
    }

    /**
     * When set, onBindViewHolder passes the favorites cell holder and favImages here instead of
     * calling bindFavorites.
     */
    private OnBindFavoriteItem onBindFavoriteItem;

    public void setOnBindFavoriteItem(OnBindFavoriteItem onBindFavoriteItem) {
        this.onBindFavoriteItem = onBindFavoriteItem;
    }

    /**
     * When set, bindFavorites puts the View returned here into the favList container instead of
     * filling its nested RecyclerView.
     */
    private OnBindCustomCellFavoriteItem onBindCustomCellFavoriteItem;
    public void setOnBindCustomCellFavoriteItem(OnBindCustomCellFavoriteItem onBindCustomCellFavoriteItem) {
        this.onBindCustomCellFavoriteItem = onBindCustomCellFavoriteItem;
    }

    /**
     * Stored by the constructors before init runs; a null value skips all XML styling.
     */
    AttributeSet attrs;

    /**
     * Keeps no list of its own: it reads the outer narratives list, so every instance, the
     * external one included, shows whatever list was set last. The view type encodes position*10
     * plus a kind digit, with 1 for unread, 2 for read and 3 for the favorites cell.
     */
    public class NarrativeAdapter extends ClickableRecyclerAdapter<StoryListView> {
        public NarrativeAdapter() {
        }

        /**
         * Replaces the outer list without a notify; callers attach the adapter afterwards, which
         * makes the RecyclerView read it.
         */
        public NarrativeAdapter(List<Narrative> narratives) {
            NarrativesList.this.narratives = narratives;
        }

        @Override
        public void onBindViewHolder(StoryListView holder, int position) {
            // The position right after the last story is the favorites cell, bound by the custom
            // binder when one is set and by bindFavorites otherwise.
            if (hasFavItem && position == narratives.size()) {
                if (onBindFavoriteItem != null)
                    onBindFavoriteItem.bindFavorite(holder, favImages);
                else
                    holder.bindFavorites(favRowCount, favColCount, favImages);
            } else
                holder.bind(narratives.get(position));
        }

        @Override
        public int getItemCount() {
            Log.e("hasFavItem", hasFavItem + "");
            return hasFavItem ? narratives.size() + 1 : narratives.size();
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Recovers the kind digit from the view type. For example, a read story at position 4 has
         * type 42, giving 2 and the read layout. Because types differ per position, a holder is
         * only ever reused for the same position and kind.
         */
        @Override
        public StoryListView onCreateViewHolder(ViewGroup parent, int viewType) {
            viewType = viewType % 10;
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType == 3 ? narrativesItemShapeFavorites :  viewType == 2 ? narrativesItemShapeReaded : narrativesItemShape, parent, false);
            return new StoryListView(view, this);
        }

        /**
         * Resolves the tapped holder's adapter position and ignores -1. A tap on the favorites
         * cell goes to onFavClickListener and stops here. A story tap opens after a 200 ms delay.
         */
        @Override
        public void onItemClick(final StoryListView itemHolder) {
            final int pos = list.getChildAdapterPosition(itemHolder.itemView);
            if (pos == -1) return;
            if (hasFavItem && pos == narratives.size()) {
                if (onFavClickListener != null)
                    onFavClickListener.onClick();
                return;
            }
            if (hasReadingScroll)
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pos == -1) return;
                        NarrativeContentDownloader.getInstance().narratives.get(pos).isReaded = true;
                        narratives.get(pos).isReaded = true;
                        RecyclerView.ItemAnimator itemAnimator = list.getItemAnimator();
                        list.setItemAnimator(null);
                        list.getAdapter().notifyItemChanged(pos);
                        linearLayoutManager.scrollToPositionWithOffset(pos, 0);
                        list.setItemAnimator(itemAnimator);
                    }
                }, 1000);


            // The delayed open handles, in order: deeplink stories, which open the link instead of
            // the reader; stories hidden in the reader, which only post an error event; and all
            // other stories, which prefetch content, store the visible list in ListStorage and
            // start the reader at pos minus the hidden stories before it.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pos >= 0) {
                        Narrative n = narratives.get(pos);
                        int hide = 0;
                        for (int i = 0; i < pos; i++) {
                            if (narratives.get(i).isHideInReader())
                                hide++;
                        }

                        // With a URL callback installed the link goes there; otherwise it opens
                        // through ACTION_VIEW, after a toast and an early return when offline. A
                        // failure to start the link activity is swallowed.
                        if (n.deeplink != null) {
                            StoriesManager.getInstance().addDeeplinkClickStatistic(n.id);
                            if (StoriesManager.getInstance().getUrlClickCallback() != null)
                                StoriesManager.getInstance().getUrlClickCallback().onUrlClick(n.deeplink);
                            else {
                                if (!StoriesManager.getInstance().isConnected()) {
                                    Toast.makeText(getContext(), getResources().getString(R.string.nar_noInternetError), Toast.LENGTH_LONG).show();
                                    return;
                                }
                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(n.deeplink));
                                    startActivity(i);
                                } catch (Exception e) {

                                }
                            }
                            return;
                        }

                        if (n.isHideInReader()) {
                            EventBus.getDefault().post(new NarrativeErrorEvent(5));
                            return;
                        }

                        if (StoriesManager.getInstance().narratives != null && StoriesManager.getInstance().narratives.size() > pos)
                            NarrativeContentDownloader.getInstance().loadNarratives(StoriesManager.getInstance().narratives, StoriesManager.getInstance().narratives.get(pos).id);
                        List<Narrative> list = new ArrayList<>();
                        for (Narrative narrative : narratives) {
                            if (! narrative.isHideInReader())
                                list.add(narrative);
                        }
                        ListStorage.getInstance().setNarratives(list);

                        if (Sizes.isTablet(getContext())) {
                            DialogFragment dialogFragment = new StoriesDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", pos - hide);
                            bundle.putInt("closePosition", closePosition);
                            bundle.putInt("narrativesSwitchAnimation", narrativesSwitchAnimation);
                            bundle.putBoolean("closeOnSwipe", closeOnSwipe);
                            dialogFragment.setArguments(bundle);
                            dialogFragment.show(((AppCompatActivity)context).getSupportFragmentManager(), "DialogFragment");
                        } else {
                            Intent intent = new Intent(StoriesManager.getInstance().context, StoriesActivity.class);
                            intent.putExtra("narrativesOpenAnimation", narrativesOpenAnimation);
                            intent.putExtra("narrativesSwitchAnimation", narrativesSwitchAnimation);
                            intent.putExtra("closePosition", closePosition);
                            intent.putExtra("statusBarVisibility", statusBarVisibility);
                            intent.putExtra("closeOnSwipe", closeOnSwipe);
                            intent.putExtra("index", pos - hide);   // item list pos
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }

                        // Called after the reader has been started, with the full-list position
                        // rather than the reader index.
                        if (onItemClickListener != null)
                            onItemClickListener.onItemClick(pos);
                    }
                }
            }, 200);


        }

        @Override
        public boolean onLongItemClick(StoryListView itemHolder) {
            return false;
        }

        /**
         * Detaches the nested favorites grid's layout manager. The same custom
         * favCellLayoutManager may later be set on another holder's RecyclerView, and a
         * LayoutManager attached to two RecyclerViews at once makes setLayoutManager throw.
         */
        @Override
        public void onViewRecycled(StoryListView holder) {
            View nestedView = holder.itemView.findViewById(R.id.favList);
            if (nestedView != null && nestedView instanceof RecyclerView)
                ((RecyclerView)nestedView).setLayoutManager(null);
            super.onViewRecycled(holder);
        }

        /**
         * With five stories, position 0 unread gives 1, position 2 read gives 22 and the favorites
         * cell at position 5 gives 53.
         */
        @Override
        public int getItemViewType(int position) {
            int type = position * 10;
            if (hasFavItem && position == narratives.size()) {
                return type + 3;
            }
            if (narratives.get(position).isReaded)
                return type + 2;
            else
                return type + 1;
        }

        /**
         * Replaces the outer list and refreshes every cell, including the favorites cell, whose
         * position moves with the new size.
         */
        public void setIssues(List<Narrative> narratives) {
            NarrativesList.this.narratives = narratives;
            this.notifyDataSetChanged();
        }


    }

    /**
     * bindFavorite(holder, items) receives the favorites cell holder and the current favImages
     * list from onBindViewHolder.
     */
    public interface OnBindFavoriteItem {
        void bindFavorite(StoryListView holder, List<FavoriteImage> items);
        void bindFavorite(StoryListView holder);
    }

    public interface OnBindCustomCellFavoriteItem {
        View getFavoriteCell(List<FavoriteImage> items);
    }

    /**
     * Favorites grid columns and rows, overwritten from XML in init and passed to bindFavorites.
     */
    int favColCount = 2;
    int favRowCount = 2;

    /**
     * Optional decoration and layout manager for the nested favorites grid. When the decoration is
     * null, bindFavorites creates a CustomSpaceItemDecoration and keeps it here for later binds.
     */
    RecyclerView.ItemDecoration favCellDecoration = null;
    RecyclerView.LayoutManager favCellLayoutManager = null;

    public void setFavCellDecoration(RecyclerView.ItemDecoration favCellDecoration) {
        this.favCellDecoration = favCellDecoration;
    }

    public void setFavCellLayoutManager(RecyclerView.LayoutManager favCellLayoutManager) {
        this.favCellLayoutManager = favCellLayoutManager;
    }
    /**
     * One grid adapter shared by every favorites cell, created on the first bindFavorites call and
     * afterwards only refreshed, including from favItem and reloadCallback.
     */
    public NarrativeFavAdapter favAdapter = null;

    /**
     * Shows at most rows×columns covers. For example, a 2×2 grid with 7 favorites shows 4, and a
     * 3×5 request is capped to 3×3, showing up to 9.
     */
    public class NarrativeFavAdapter extends RecyclerView.Adapter<FavoriteListView> {

        int colCount, rowCount;
        /**
         * Starts out pointing at the outer favImages list that exists at construction; setImages
         * points it at another list.
         */
        List<FavoriteImage> images = favImages;

        public NarrativeFavAdapter(int rowCount, int colCount, List<FavoriteImage> imgs) {
            if (rowCount > 3) rowCount = 3;
            if (colCount > 3) colCount = 3;
            this.rowCount = rowCount;
            this.colCount = colCount;
        }

        @Override
        public FavoriteListView onCreateViewHolder(final ViewGroup viewGroup, int viewHolder) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_narrative_custom_favorite_cell, viewGroup, false);
            return new FavoriteListView(view);
        }

        @Override
        public void onBindViewHolder(FavoriteListView holder, final int position) {
            holder.bind(images.get(position));
        }

        /**
         * Returning the position gives each cell its own view type, so holders are only reused for
         * the same slot.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return Math.min(colCount * rowCount, images.size());
        }

        public void setImages(List<FavoriteImage> images) {
            this.images = images;
        }

        public void refresh() {
            notifyDataSetChanged();
        }

        @Override
        public void onViewRecycled(FavoriteListView holder) {
            super.onViewRecycled(holder);
        }
    }

    public class FavoriteListView extends RecyclerView.ViewHolder {

        UniversalImageView image;

        public FavoriteListView(View itemView) {
            super(itemView);
            init(itemView);
        }

        /**
         * Fills the cell with the first image URL when there is one, else with the background
         * color parsed from its hex string, else with black.
         */
        public void bind(FavoriteImage favorite) {
            if (image != null) {
                if (favorite.getImage() != null && !favorite.getImage().isEmpty())
                    image.setImageURI(favorite.getImage().get(0).getUrl());
                else if (favorite.backgroundColor != null && !favorite.backgroundColor.isEmpty())
                    image.setBackgroundColor(Color.parseColor(favorite.backgroundColor));
                else
                    image.setBackgroundColor(Color.BLACK);
            }
        }

        public UniversalImageView getImage() {
            return image;
        }

        public void init(View v) {
            image = (UniversalImageView) v.findViewById(R.id.image);
        }

    }


    /**
     * Holder for both story cells and the favorites cell. Each child view is looked up by id and
     * stays null when the inflated layout lacks it, so every use checks for null.
     */
    public class StoryListView extends RecyclerView.ViewHolder {

        /**
         * Typefaces loaded by this holder, keyed by asset path, so each font file is read once per
         * holder.
         */
        HashMap<String, Typeface> tfs = new HashMap<>();

        ClickableRecyclerAdapter<StoryListView> host;
        UniversalImageView image;
        AppCompatTextView  title;
        View background;
        AppCompatTextView source;

        /**
         * Applies the item spacing in dp converted to px: margin/2 on the left, margin on the
         * right and 2dp top and bottom. Clicks go to the host adapter's onItemClick.
         */
        public StoryListView(View view, final ClickableRecyclerAdapter<StoryListView> host) {
            super(view);
            init(view);
            this.host = host;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.setMargins(Sizes.dpToPxExt(margin/2), Sizes.dpToPxExt(2), Sizes.dpToPxExt(margin), Sizes.dpToPxExt(2));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    host.onItemClick(StoryListView.this);
                }
            });
        }

        /**
         * The title uses the story's own hex color when present; an empty value or one
         * Color.parseColor rejects falls back to itemTitleColor.
         */
        public void bind(Narrative narrative) {
            if (title != null) {
                setCustomFont(title, getResources().getString(R.string.stories_custom_font), Typeface.NORMAL);
                title.setText(narrative.getTitle());
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTitleSize);
                if (narrative.getTitleColor() != null && !narrative.getTitleColor().isEmpty()) {
                    try {
                        title.setTextColor(Color.parseColor(narrative.getTitleColor()));
                    } catch (Exception e) {
                        title.setTextColor(NarrativesList.this.itemTitleColor);
                    }
                } else
                    title.setTextColor(NarrativesList.this.itemTitleColor);
                // Titles are hidden for the circle layout even when title visibility is on.
                title.setVisibility(itemTitleVisibility && narrativesItemShape != R.layout.item_narrative_circle ? VISIBLE : GONE);
            }
            if (source != null) {
                source.setText(narrative.getSource());
                source.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemSourceSize);
                source.setTextColor(itemSourceColor);
                source.setVisibility(itemSourceVisibility ? VISIBLE : GONE);

            }
            if (background != null) {
                // The border is tinted with itemBorderColor and hidden once the story is read; for
                // the rectangle, square and circle shapes this is the only sign of being read.
                background.getBackground().setColorFilter(NarrativesList.this.itemBorderColor, PorterDuff.Mode.SRC_ATOP);
                background.setVisibility(narrative.isReaded() ? INVISIBLE : VISIBLE);
            }

            if (image != null) {

                if (narrative.getImage() != null && !narrative.getImage().isEmpty()) {
                    // The image is skipped when the view already holds the same URL, so rebinding
                    // a story does not request it again.
                    if (image.imageUrl == null || !image.imageUrl.equals(narrative.getImage().get(0).getUrl()))
                        image.setImageURI(narrative.getImage().get(0).getUrl());
                } else if (narrative.getBackgroundColor() != null && !narrative.getBackgroundColor().isEmpty())
                    image.setBackgroundColor(Color.parseColor(narrative.getBackgroundColor()));
            }

        }

        public void init(View v) {
            image = (UniversalImageView) v.findViewById(R.id.image);
            title = (AppCompatTextView) v.findViewById(R.id.title);
            source = (AppCompatTextView) v.findViewById(R.id.source);
            background = v.findViewById(R.id.border);
        }

        String custom;
        /**
         * Loads the font from assets on first use per holder and caches it. A null customFont
         * means the path from the string resource. Any failure, such as a missing asset, returns
         * false and leaves the typeface unchanged.
         */
        public boolean setCustomFont(AppCompatTextView textView, String customFont, int style) {
            boolean result;
            Context context = getContext();
            if (custom == null)
                custom = getResources().getString(R.string.stories_custom_font);

            try {
                Typeface tf;
                if (customFont == null) {
                    if (tfs.containsKey(custom))
                        tf = tfs.get(custom);
                    else {
                        tf = Typeface.createFromAsset(context.getAssets(), custom);
                        tfs.put(custom, tf);
                    }
                    textView.setTypeface(tf, style);
                } else {
                    if (tfs.containsKey(customFont))
                        tf = tfs.get(customFont);
                    else {
                        tf = Typeface.createFromAsset(context.getAssets(), customFont);
                        tfs.put(customFont, tf);
                    }
                    textView.setTypeface(tf, style);
                }
                result = true;
            } catch (Exception e) {
                result = false;
            }
            return result;
        }

        /**
         * Sizes each favorites grid cell so colCount columns fit the cell width, keeping the
         * cell's height-to-width ratio. In dp terms, a 100-wide cell, zero list margins and 2
         * columns give (100 − 8 − 8) / 2 = 42 per cell plus 4 on each side, so the two columns
         * fill exactly 100.
         */
        public class CustomSpaceItemDecoration extends RecyclerView.ItemDecoration {

            int colCount = 0;
            /**
             * A width of 0 or less, such as MATCH_PARENT or WRAP_CONTENT, keeps this 100dp
             * default.
             */
            int itemWidth = Sizes.dpToPxExt(100);
            int itemRatio = 1;

            public CustomSpaceItemDecoration(int colCount, int width) {
                this.colCount = colCount;
                if (width > 0)
                    this.itemWidth = width;
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);   // Item position in adapter

                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The ratio is taken from the params before they are rewritten; since both sides
                // are scaled together, later layout passes see the same ratio.
                float k = (float)params.height / (float)params.width;
                int width = (itemWidth - ((RelativeLayout.LayoutParams)list.getLayoutParams()).leftMargin - ((RelativeLayout.LayoutParams)list.getLayoutParams()).rightMargin - Sizes.dpToPxExt(4) * 2 - (colCount - 1) * Sizes.dpToPxExt(8)) / colCount;
                params.height = (int)(width * k);
                params.width = width;
                outRect.left = Sizes.dpToPxExt(4);
                outRect.right = Sizes.dpToPxExt(4);
                outRect.top = Sizes.dpToPxExt(4);
                outRect.bottom = Sizes.dpToPxExt(4);

                view.setLayoutParams(params);
            }
        }

        /**
         * With a custom cell binder, it replaces the favList container's content with the custom
         * view and creates or refreshes favAdapter without attaching it. Otherwise it sets the
         * grid's layout manager on every bind, attaches the decoration exactly once and attaches
         * the shared favAdapter. In both modes the click area calls onFavClickListener.
         */
        public void bindFavorites(int rowCountSet, int colCount, List<FavoriteImage> favs) {
            if (onBindCustomCellFavoriteItem != null) {
                ViewGroup cont = itemView.findViewById(R.id.favList);
                cont.removeAllViews();
                if(favAdapter == null) {
                    cont.addView(onBindCustomCellFavoriteItem.getFavoriteCell(favs));
                    favAdapter = new NarrativeFavAdapter(rowCountSet, colCount, favs);
                } else {
                    cont.addView(onBindCustomCellFavoriteItem.getFavoriteCell(favs));
                    favAdapter.refresh();
                }
                itemView.findViewById(R.id.itemClickArea).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onFavClickListener != null)
                            onFavClickListener.onClick();
                    }
                });

                title = (AppCompatTextView) itemView.findViewById(R.id.title);
                if (title != null) {
                    setCustomFont(title, getResources().getString(R.string.stories_custom_font), Typeface.NORMAL);
                    title.setText(R.string.nar_favTitle);
                    title.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTitleSize);
                    title.setVisibility(itemTitleVisibility && narrativesItemShape != R.layout.item_narrative_circle ?  VISIBLE : GONE);
                }
            } else {
                RecyclerView recyclerView = (RecyclerView) itemView.findViewById(R.id.favList);
                if (favAdapter == null) {
                    if (favCellLayoutManager == null)
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), colCount, GridLayoutManager.VERTICAL, false));
                    else
                        recyclerView.setLayoutManager(favCellLayoutManager);

                    if (favCellDecoration == null) {
                        favCellDecoration = new CustomSpaceItemDecoration(colCount, itemView.getLayoutParams().width);
                    }
                    recyclerView.addItemDecoration(favCellDecoration);
                    favAdapter = new NarrativeFavAdapter(rowCountSet, colCount, favs);
                    recyclerView.setAdapter(favAdapter);
                } else {
                    if (favCellLayoutManager == null)
                        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), colCount, GridLayoutManager.VERTICAL, false));
                    else
                        recyclerView.setLayoutManager(favCellLayoutManager);

                    try {
                        // Removing before adding keeps repeated binds from stacking the same
                        // decoration; any exception from the removal is ignored.
                        recyclerView.removeItemDecoration(favCellDecoration);
                    } catch (Exception e) {}
                    if (favCellDecoration == null) {
                        favCellDecoration = new CustomSpaceItemDecoration(colCount, itemView.getLayoutParams().width);
                    }
                    recyclerView.addItemDecoration(favCellDecoration);
                    recyclerView.setAdapter(favAdapter);
                    favAdapter.refresh();
                }
                itemView.findViewById(R.id.itemClickArea).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onFavClickListener != null)
                            onFavClickListener.onClick();
                    }
                });
            }
        }
    }

    /**
     * Forwards press and release on story cards to a StoryTouchListener. onInterceptTouchEvent
     * always returns false, so scrolling and item clicks still receive every event.
     */
    public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector        gestureDetector;
        private StoryTouchListener     touchListener;
        View                           lastChild = null;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, StoryTouchListener listener){
            this.touchListener = listener;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // DOWN on a card reports touchDown and remembers that card. UP, or CANCEL while a card
            // is remembered, reports touchUp. A MOVE that leaves the remembered card reports
            // touchUp early and forgets it.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (touchListener != null) {
                if (child != null && e.getAction() == MotionEvent.ACTION_DOWN) {
                    touchListener.touchDown(child, rv.getChildPosition(child));
                    lastChild = child;
                }
                else if ((lastChild != null && e.getAction() == MotionEvent.ACTION_CANCEL) || e.getAction() == MotionEvent.ACTION_UP)
                    touchListener.touchUp(lastChild, rv.getChildPosition(lastChild));

                else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    if (lastChild != null && (child== null || child != lastChild)) {
                        touchListener.touchUp(lastChild, rv.getChildPosition(lastChild));
                        lastChild = null;
                    }

                }
            }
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
     * Receives the pressed card view and its position on press and on release.
     */
    public interface StoryTouchListener {
        void touchDown(View view, int position);
        void touchUp(View view, int position);
    }

    /**
     * Called when the favorites cell or its click area is tapped.
     */
    public interface OnFavClickListener {
        void onClick();
    }

    /**
     * Linear manager whose layout pass logs and swallows IndexOutOfBoundsException instead of
     * crashing. Predictive item animations are turned off.
     */
    private static class NpaLinearLayoutManager extends LinearLayoutManager {

        public NpaLinearLayoutManager(Context context) {
            super(context);
        }

        public NpaLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public NpaLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("Stories", "Inconsistency detected");
            }
        }

        @Override
        public boolean supportsPredictiveItemAnimations() {
            return false;
        }
    }

    /**
     * Marks every story with this id read in both the downloader and adapter lists, which share
     * positions, then redraws each match without animation and scrolls it to the start. The loop
     * continues after a match, so duplicate ids are all updated.
     */
    public void update(int id) {
        for (int i = 0; i< narratives.size(); i++) {
            if (narratives.get(i).id == id) {
                NarrativeContentDownloader.getInstance().narratives.get(i).isReaded = true;
                narratives.get(i).isReaded = true;
                RecyclerView.ItemAnimator itemAnimator = list.getItemAnimator();
                list.setItemAnimator(null);
                list.getAdapter().notifyItemChanged(i);
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
                list.setItemAnimator(itemAnimator);
            }
        }
    }

    /**
     * Picks the open animation from narrativesOpenAnimation: 0 fades in, 2 pops up, and 1 or any
     * other value starts plainly on the view's context.
     */
    public void startActivity(Intent intent) {
        switch (narrativesOpenAnimation) {
            case 0:
                startActivityWithCustomAnimation(intent, R.anim.alpha_fade_in, R.anim.empty_animation);break;
            case 1:
                getContext().startActivity(intent); break;
            case 2:
                startActivityWithCustomAnimation(intent, R.anim.popup_show, R.anim.empty_animation);break;
            default:
                getContext().startActivity(intent);
        }
    }

    /**
     * Starts the activity with a custom enter and exit animation bundle on API 16 and above, and
     * plainly below that. If that throws, it tries a plain start, and if that also throws, one
     * more start through ActivityCompat with the animation bundle.
     */
    public void startActivityWithCustomAnimation(Intent intent, int animIn, int animOut) {
        try {
            Bundle bndlanimation = ActivityOptionsCompat.makeCustomAnimation(getContext(), animIn, animOut).toBundle();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                getContext().startActivity(intent, bndlanimation);
            else
                getContext().startActivity(intent);
        } catch (Exception e) {
            try {
                getContext().startActivity(intent);
            } catch (Exception e1) {
                Bundle bndlanimation = ActivityOptionsCompat.makeCustomAnimation(getContext(), animIn, animOut).toBundle();
                ActivityCompat.startActivity(getContext(), intent, bndlanimation);
            }
        }
    }
}
