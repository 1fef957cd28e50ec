/*
 * Supplies a pager with one PageFragment per narrative, passing each fragment only the narrative
 * id and display flags in its arguments. When a PageFragment's view is created it wires the like,
 * dislike, favorite, share, close and retry buttons to API calls and EventBus posts. It then plays
 * pages already held in the downloader caches or the adapter's list, or fetches them from the API.
 * The adapter, its fragments, StoriesManager and the two downloader singletons share the same
 * Narrative objects, and loaded pages are copied between the adapter's list and StoriesManager's
 * list. A PageRefreshEvent reaches the adapter, which calls refreshFragment on the matching page
 * and its neighbours; refreshFragment relies on fields that onViewCreated must have set first.
 */
package com.github.gallera.storieslib.widgets.stories;

import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.DisplayCutout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.client.ApiClient;
import com.github.gallera.storieslib.backlib.backend.client.RetrofitCallback;
import com.github.gallera.storieslib.backlib.backend.events.CloseNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeErrorEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeFavEvent;
import com.github.gallera.storieslib.backlib.backend.events.NoConnectionEvent;
import com.github.gallera.storieslib.backlib.backend.events.PageRefreshEvent;
import com.github.gallera.storieslib.backlib.backend.events.PauseNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.RestartNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.ResumeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.models.ShareObject;
import com.github.gallera.storieslib.backlib.backend.models.StatisticSession;
import com.github.gallera.storieslib.backlib.backend.storage.NarrativeContentDownloader;
import com.github.gallera.storieslib.backlib.backend.storage.NarrativeOnboardDownloader;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Builds one PageFragment per narrative and keeps the most recent fragment for each position, so
 * page refresh events can reach it. It registers on the default EventBus as soon as it is
 * constructed, and StoriesFragment unregisters it when the view it was made for is destroyed.
 */
public class NarrativesPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Narratives in pager order; getItem indexes into this list and every PageFragment reads it
     * back through the manager's pager adapter. A null list gives a count of zero.
     */
    public ArrayList<Narrative> narratives;

    /**
     * Maps a pager position to the fragment getItem last built for it; entries are only added or
     * replaced, never removed, so lookups may return a fragment the pager has already let go.
     */
    private HashMap<Integer, PageFragment> fragMap = new HashMap<>();
    /**
     * Passed to each new page as "closePosition"; the page puts its close button on the right for
     * 1 and on the left for any other value.
     */
    private int closePosition = 0;
    /**
     * Copied into each page's arguments; no code shown here reads it back.
     */
    private boolean closeOnSwipe = false;
    /**
     * Together with hasLike and hasShare, decides whether a page shows its buttons panel; any of
     * the three being true keeps the panel visible.
     */
    private boolean hasFavorite = false;
    private boolean hasShare = false;
    private boolean hasLike = false;

    /**
     * Returns null for a position that getItem has not built yet, or for any key outside the list,
     * including negative ones.
     */
    public PageFragment getFragment(int key){
        return fragMap.get(key);
    }

    /**
     * Registration comes first so refreshNarrativeEvent starts receiving PageRefreshEvent on the
     * main thread as soon as the adapter exists.
     */
    public NarrativesPagerAdapter(FragmentManager fm, ArrayList<Narrative> narratives, int closePosition, boolean closeOnSwipe, boolean hasFavorite, boolean hasLike, boolean hasShare) {
        super(fm);

        EventBus.getDefault().register(this);

        this.narratives = narratives;
        this.closePosition = closePosition;
        this.closeOnSwipe = closeOnSwipe;
        this.hasFavorite = hasFavorite;
        this.hasShare = hasShare;
        this.hasLike = hasLike;
    }

    @Override
    public int getCount() {
        // Guards against a null list so an adapter built without narratives shows an empty pager
        // instead of throwing.
        return this.narratives != null ? this.narratives.size() : 0;
    }

    @Override
    public Fragment getItem(final int position) {
        PageFragment fragItem = new PageFragment();
        Bundle b = new Bundle();
        b.putInt("narrative_id", this.narratives.get(position).id);
        b.putInt("closePosition", closePosition);
        b.putBoolean("closeOnSwipe", closeOnSwipe);
        b.putBoolean("hasFavorite", hasFavorite);
        b.putBoolean("hasLike", hasLike);
        b.putBoolean("hasShare", hasShare);
        fragItem.setArguments(b);

        // Recording the fragment here is what lets refreshNarrativeEvent find the page later; a
        // second call for the same position replaces the older entry.
        fragMap.put(position, fragItem);

        return fragItem;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNarrativeEvent(PageRefreshEvent event){
        int position = StoriesManager.getInstance().getNarrativeIndexById(event.getNarrativeId());

        // A position with no recorded fragment is skipped, so the event does nothing for pages the
        // pager never built.
        if (getFragment(position) != null) {
            getFragment(position).refreshFragment();
        }

        if (position > 0) {
            if (getFragment(position - 1) != null) {
                getFragment(position - 1).refreshFragment();
            }
        }

        // The upper bound uses the list size, so the last page never asks for a neighbour beyond
        // the end.
        if (position < this.narratives.size() - 1) {
            if (getFragment(position + 1) != null) {
                getFragment(position + 1).refreshFragment();
            }
        }
    }

    @Override
    public Parcelable saveState() {
        try{
            Bundle bundle = (Bundle) super.saveState();
            bundle.putParcelableArray("states", null);
            return bundle;
        }catch (Exception e){
            return new Bundle();
        }
    }

    /**
     * Affects only pages built after the call, since existing pages already hold their own
     * arguments.
     */
    public void setClosePosition(int closePosition) {
        this.closePosition = closePosition;
    }

    /**
     * One narrative page. onCreateView inflates the layout, and onViewCreated finds the views,
     * registers on EventBus, wires the buttons and loads content. onDestroyView releases the web
     * view and unregisters, so a page only receives events while its view exists.
     */
    public static class PageFragment extends Fragment{

        public int counter = 0;
        public StoriesProgressView storiesProgressView;
        public StoriesWebView storiesWebView;
        /**
         * Narrative id taken from the "narrative_id" argument; every API call and cache lookup on
         * this page uses it.
         */
        public int narId;
        /**
         * Mirrors the last value given to setUserVisibleHint.
         */
        public boolean visible = false;
        View invMask;
        /**
         * Covers the content while the page is offline or a fetch has failed, and is shown
         * together with the retry view.
         */
        public View mask;
        View buttonsPanel;
        View blackBottom;
        public AppCompatImageView close;
        public AppCompatImageView like;
        public AppCompatImageView dislike;
        public AppCompatImageView share;
        public AppCompatImageView favorite;

        /**
         * Retry view; tapping it posts a PageRefreshEvent for this page's narrative.
         */
        LinearLayout refresh;
        LinearLayout refresh2;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void noConnectionEvent(NoConnectionEvent event) {
            storiesWebView.setVisibility(View.INVISIBLE);
            refresh.setVisibility(View.VISIBLE);
        }

        @Override
        public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            try {
                return inflater.inflate(R.layout.fragment_narrative, container, false);
            } catch (Exception e) {
                return new View(getContext());
            }
        }

        @Override
        public void onDestroyView() {
            if (storiesWebView != null) {
                storiesWebView.destroyWebView();
            }

            EventBus.getDefault().unregister(this);

            super.onDestroyView();
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            if (view == null) {return;}
            storiesWebView = (StoriesWebView) view.findViewById(R.id.storiesWebView);

            if (this.getArguments() == null) {return;}
            if (StoriesManager.getInstance() == null) {return;}
            if (storiesWebView == null) {return;}

            // On API 28 and later, the top safe inset of a display cutout is added to the progress
            // wrapper's top margin so the bars sit below the cutout; for example, a 16 px margin
            // with an 80 px inset becomes 96 px. When the root insets are not yet available, no
            // shift is applied.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) {
                if (getActivity() != null) {
                    if (getActivity().getWindow() != null) {
                        if (getActivity().getWindow().getDecorView() != null) {
                            if (getActivity().getWindow().getDecorView().getRootWindowInsets() != null) {
                                DisplayCutout displayCutout = getActivity().getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();

                                if (displayCutout != null) {
                                    View progressViewWrapper = view.findViewById(R.id.progress_view_sdk);
                                    if (progressViewWrapper != null) {
                                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) progressViewWrapper.getLayoutParams();
                                        params.topMargin += (displayCutout.getSafeInsetTop());
                                        progressViewWrapper.setLayoutParams(params);
                                    }
                                }
                            }
                        }
                    }
                }
            }


            // Registration happens only once the web view and arguments are known to exist,
            // matching the unregister in onDestroyView.
            EventBus.getDefault().register(this);

            invMask = view.findViewById(R.id.invMask);
            close = (AppCompatImageView) view.findViewById(R.id.close_button);
            like = (AppCompatImageView) view.findViewById(R.id.likeButton);
            dislike = (AppCompatImageView) view.findViewById(R.id.dislikeButton);
            favorite = (AppCompatImageView) view.findViewById(R.id.favoriteButton);
            share = (AppCompatImageView) view.findViewById(R.id.shareButton);
            buttonsPanel = view.findViewById(R.id.buttonsPanel);
            blackBottom = view.findViewById(R.id.blackBottom);

            // The narrative is looked up first in the content cache and then in the onboarding
            // cache; this local copy drives the initial button states and click handlers.
            this.narId = getArguments().getInt("narrative_id");
            Narrative narrative = NarrativeContentDownloader.getInstance().findItemByNarrativeId(this.narId);
            if (narrative == null) {
                narrative = NarrativeOnboardDownloader.getInstance().findItemByNarrativeId(this.narId);
            }

            if (narrative != null) {
                if (narrative.disableClose) {
                    close.setVisibility(View.GONE);
                }
            }

            // Reads the flags with a default of false, while the per-button checks below default
            // to true; getItem always writes all three keys, so the defaults only matter for pages
            // built with other arguments.
            boolean hasButtons = getArguments().getBoolean("hasLike", false) || getArguments().getBoolean("hasFavorite", false) || getArguments().getBoolean("hasShare", false);
            if (buttonsPanel != null){
                buttonsPanel.setVisibility(hasButtons ? View.VISIBLE : View.GONE);

                // On phones with no buttons, the bottom bar takes the height left beyond a 1.85
                // height-to-width ratio. For 1080x2340 the ratio is about 2.17, so the height
                // becomes 2340 - 1998 = 342; for 1080x1920 the ratio is about 1.78 and the layout
                // height is kept.
                if (!Sizes.isTablet()) {
                    if (!hasButtons && blackBottom != null) {
                        Point screenSize = Sizes.getScreenSize();
                        LinearLayout.LayoutParams cutTabletBarParams = (LinearLayout.LayoutParams) blackBottom.getLayoutParams();
                        float aspectRatio = ((float) screenSize.y) / screenSize.x;

                        if (aspectRatio > 1.85f) {
                            cutTabletBarParams.height = (int)(screenSize.y - 1.85f * screenSize.x);
                        }
                        blackBottom.setLayoutParams(cutTabletBarParams);
                    }
                }
            }

            if (like != null) {
                like.setVisibility(getArguments().getBoolean("hasLike", true) ? View.VISIBLE : View.GONE);
                // narrative is assigned twice above, so it is not effectively final; this copy is
                // what the anonymous listeners capture.
                final Narrative finalNarrative = narrative;
                like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping like on a liked narrative sends 0 to clear the vote; otherwise
                        // it sends 1. The local like value and the button state change only when
                        // the request succeeds.
                        if (finalNarrative != null && finalNarrative.liked()) {
                            ApiClient.getFastApi().narrativeLike(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), 0).enqueue(new RetrofitCallback<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    if (finalNarrative != null) {
                                        finalNarrative.like = 0;
                                    }
                                    like.setActivated(false);
                                }
                            });
                        } else {
                            ApiClient.getFastApi().narrativeLike(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), 1).enqueue(new RetrofitCallback<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    if (finalNarrative != null) {
                                        finalNarrative.like = 1;
                                    }
                                    like.setActivated(true);
                                    // Liking also deactivates dislike, because like holds one
                                    // value: 1, 0 or -1.
                                    dislike.setActivated(false);
                                }
                            });
                        }
                    }
                });
                // The initial state comes from getLike(): 1 activates like, and -1 activates
                // dislike further down.
                like.setActivated(narrative != null ? narrative.getLike() == 1 : false);
            }

            if (dislike != null) {
                dislike.setVisibility(getArguments().getBoolean("hasLike", true) ? View.VISIBLE : View.GONE);
                final Narrative finalNarrative = narrative;
                dislike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the same endpoint as like, with -1 for a dislike and 0 to clear it;
                        // clearing a dislike leaves the like button unchanged.
                        if (finalNarrative != null && finalNarrative.disliked()) {
                            ApiClient.getFastApi().narrativeLike(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), 0).enqueue(new RetrofitCallback<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    if (finalNarrative != null) {
                                        finalNarrative.like = 0;
                                    }
                                    dislike.setActivated(false);
                                }
                            });
                        } else {
                            ApiClient.getFastApi().narrativeLike(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), -1).enqueue(new RetrofitCallback<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    if (finalNarrative != null) {
                                        finalNarrative.like = -1;
                                    }
                                    like.setActivated(false);
                                    dislike.setActivated(true);
                                }
                            });
                        }
                    }
                });
                dislike.setActivated(narrative != null ? narrative.getLike() == -1 : false);
            }

            if (share != null) {
                share.setVisibility(getArguments().getBoolean("hasShare", true) ? View.VISIBLE : View.GONE);
                share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The narrative is paused and the button disabled before the request, so
                        // repeated taps cannot start another share while one is in flight.
                        EventBus.getDefault().post(new PauseNarrativeEvent(false));
                        share.setEnabled(false);
                        share.setClickable(false);
                        ApiClient.getApi().narrativeShare(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), null).enqueue(new RetrofitCallback<ShareObject>() {
                            @Override
                            public void onSuccess(ShareObject data) {
                                // onSuccess only re-enables the button; clickability and the
                                // resume event are restored in releaseUi.
                                share.setEnabled(true);
                                // A share callback registered on StoriesManager takes over
                                // entirely; without one, a plain-text ACTION_SEND intent carrying
                                // the title and URL is started.
                                if (StoriesManager.getInstance().shareCallback != null) {
                                    StoriesManager.getInstance().shareCallback.onShare(data.getUrl(), data.getTitle(), data.getDescription());
                                } else {
                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    // The intent is started from the manager's stored context
                                    // rather than this fragment's activity, and NEW_TASK is
                                    // required when that context is not an Activity.
                                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, data.getTitle());
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, data.getUrl());
                                    shareIntent.setType("text/plain");
                                    StoriesManager.getInstance().context.startActivity(shareIntent);
                                }
                            }

                            @Override
                            public void releaseUi() {
                                share.setEnabled(true);
                                share.setClickable(true);
                                EventBus.getDefault().post(new ResumeNarrativeEvent(false));
                            }
                        });
                    }
                });
            }

            if (favorite != null){
                favorite.setVisibility(getArguments().getBoolean("hasFavorite", true) ? View.VISIBLE : View.GONE);
                final Narrative finalNarrative = narrative;
                favorite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Toggles favorite with 1 or 0. On success it updates the local flag and
                        // button, and posts NarrativeFavEvent with the id, the new state, the
                        // narrative's image list (or an empty list) and its background color (or
                        // null).
                        if (finalNarrative != null && finalNarrative.favorite) {
                            ApiClient.getFastApi().narrativeFavorite(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), 0).enqueue(new RetrofitCallback<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    if (finalNarrative != null) {
                                        finalNarrative.favorite = false;
                                    }
                                    favorite.setActivated(false);
                                    EventBus.getDefault().post(new NarrativeFavEvent(narId, false, finalNarrative != null ? finalNarrative.getImage() : new ArrayList<>(), finalNarrative != null ? finalNarrative.backgroundColor : null));
                                }
                            });
                        } else {
                            ApiClient.getFastApi().narrativeFavorite(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), 1).enqueue(new RetrofitCallback<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    if (finalNarrative != null) {
                                        finalNarrative.favorite = true;
                                    }
                                    favorite.setActivated(true);
                                    EventBus.getDefault().post(new NarrativeFavEvent(narId, true, finalNarrative != null ? finalNarrative.getImage() : new ArrayList<>(), finalNarrative != null ? finalNarrative.backgroundColor : null));
                                }
                            });
                        }
                    }
                });

                favorite.setActivated(narrative != null ? narrative.favorite : false);
            }

            // The narrative's own hasLike, hasFavorite and hasShare can hide buttons that the
            // arguments allowed, so a button shows only when both allow it. Like and dislike are
            // hidden only when both views exist.
            if (narrative != null) {
                if (!narrative.hasLike() && like != null && dislike != null) {
                    like.setVisibility(View.GONE);
                    dislike.setVisibility(View.GONE);
                }

                if (!narrative.hasFavorite() && favorite != null) {
                    favorite.setVisibility(View.GONE);
                }

                if (!narrative.hasShare() && share != null) {
                    share.setVisibility(View.GONE);
                }

                // With no action at all, the panel is hidden and the bottom bar gets the same
                // 1.85-ratio sizing as above.
                if (!narrative.hasShare() && !narrative.hasFavorite() && !narrative.hasLike()) {
                    if (buttonsPanel != null) {
                        buttonsPanel.setVisibility(View.GONE);
                        if (!Sizes.isTablet()) {
                            View cutTabletBar = view.findViewById(R.id.blackBottom);
                            if (cutTabletBar != null) {
                                Point screenSize = Sizes.getScreenSize();
                                LinearLayout.LayoutParams cutTabletBarParams = (LinearLayout.LayoutParams) cutTabletBar.getLayoutParams();
                                float aspectRatio = ((float) screenSize.y) / screenSize.x;

                                if (aspectRatio > 1.85f) {
                                    cutTabletBarParams.height = (int)(screenSize.y - 1.85f * screenSize.x);
                                }
                                cutTabletBar.setLayoutParams(cutTabletBarParams);
                            }
                        }
                    }
                }
            }

            try {
                // close button position
                RelativeLayout.LayoutParams closeButtonParams = (RelativeLayout.LayoutParams) close.getLayoutParams();
                // A missing "closePosition" key defaults to 1, the right side; a layout params
                // cast failure is swallowed and the layout position is kept.
                closeButtonParams.addRule(getArguments().getInt("closePosition", 1) == 1 ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
                close.setLayoutParams(closeButtonParams);
            } catch (Exception e) {

            }

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event carries the onboarding flag as it was before the tap, and only
                    // then is the flag cleared.
                    EventBus.getDefault().post(new CloseNarrativeEvent(StoriesManager.getInstance().isOnboardingOpened));
                    StoriesManager.getInstance().isOnboardingOpened = false;
                }
            });

            storiesProgressView = (StoriesProgressView) view.findViewById(R.id.stories);
            // narId is read again from the same argument; setNarrativeId and setIndex prepare the
            // web view to resume at the narrative's lastIndex, or at 0 when the manager has no
            // entry.
            this.narId = getArguments().getInt("narrative_id");
            storiesWebView.setNarrativeId(this.narId);
            storiesWebView.setIndex(StoriesManager.getInstance().findItemByNarrativeId(this.narId) != null ? StoriesManager.getInstance().findItemByNarrativeId(this.narId).lastIndex : 0);

            mask = view.findViewById(R.id.blackMask);
            refresh = (LinearLayout) view.findViewById(R.id.refresh);

            // Retry stays hidden until the connectivity check below decides whether it is needed.
            refresh.setVisibility(View.INVISIBLE);

            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            // The web view receives the mask and spinner so it can control them itself while pages
            // load.
            storiesWebView.setMask(mask, progressBar);

            refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter handles this event and refreshes this page and its neighbours.
                    EventBus.getDefault().post(new PageRefreshEvent(narId));
                }
            });

            // Without a pager in the manager, the page stops here with retry invisible and no
            // content loaded.
            if (StoriesManager.getInstance().narrativesViewPager == null) {
                return;
            }

            // Assumes the manager's pager uses this adapter type; the list is shared with the
            // adapter, not copied.
            final ArrayList<Narrative> nars = ((NarrativesPagerAdapter) StoriesManager.getInstance().narrativesViewPager.getAdapter()).narratives;

            // copy loaded pages between the pager's list and the manager's list
            for (Narrative predNarrative : nars) {
                // For each matching id, the side without pages gets new lists holding the other
                // side's pages, durations and loadedPages, plus its layout. When both sides or
                // neither side have pages, nothing is copied.
                for (Narrative currentNarrative: StoriesManager.getInstance().narratives) {
                    if (predNarrative.id == currentNarrative.id) {
                        if (predNarrative.pages == null && currentNarrative.pages != null) {
                            predNarrative.pages = new ArrayList<>();
                            predNarrative.loadedPages = new ArrayList<>();
                            predNarrative.durations = new ArrayList<>();
                            predNarrative.pages.addAll(currentNarrative.pages);
                            predNarrative.durations.addAll(currentNarrative.durations);
                            predNarrative.loadedPages.addAll(currentNarrative.loadedPages);
                            predNarrative.layout = currentNarrative.layout;
                        } else if (currentNarrative.pages == null && predNarrative.pages != null) {
                            currentNarrative.pages = new ArrayList<>();
                            currentNarrative.loadedPages = new ArrayList<>();
                            currentNarrative.durations = new ArrayList<>();
                            currentNarrative.pages.addAll(predNarrative.pages);
                            currentNarrative.durations.addAll(predNarrative.durations);
                            currentNarrative.loadedPages.addAll(predNarrative.loadedPages);
                            currentNarrative.layout = predNarrative.layout;
                        }
                    }
                }
            }

            // Offline, the mask and retry view are shown and nothing is loaded; online, they are
            // hidden before loading starts.
            if (StoriesManager.getInstance().isConnected()) {
                refresh.setVisibility(View.GONE);
                mask.setVisibility(View.GONE);
                Narrative loadedNarrative;
                // The cache is chosen by the onboarding flag, and the adapter's list is the
                // fallback when that cache lacks the id.
                if (StoriesManager.getInstance().isOnboardingOpened) {
                    loadedNarrative = NarrativeOnboardDownloader.getInstance().findItemByNarrativeId(narId);
                } else {
                    loadedNarrative = NarrativeContentDownloader.getInstance().findItemByNarrativeId(narId);
                }

                if (loadedNarrative == null) {
                    for (Narrative nar : nars) {
                        if (nar.id == narId) {
                            loadedNarrative = nar;
                            break;
                        }
                    }
                }

                // Narratives that already have pages play at once; an empty or missing page list
                // leads to a fetch from the API instead.
                if (loadedNarrative != null && loadedNarrative.pages != null && !loadedNarrative.pages.isEmpty()) {
                    storiesProgressView.setStoriesListener(StoriesManager.getInstance());
                    if (StoriesManager.getInstance().isOnboardingOpened) {
                        // The narrative is looked up again, this time falling back to the
                        // manager's search of the pager list, before its flags hide buttons.
                        loadedNarrative = NarrativeOnboardDownloader.getInstance().findItemByNarrativeId(narId);
                    } else {
                        loadedNarrative = NarrativeContentDownloader.getInstance().findItemByNarrativeId(narId);
                    }

                    if (loadedNarrative == null) {
                        loadedNarrative = StoriesManager.getInstance().findItemByNarrativeId(narId, nars);
                    }

                    if (loadedNarrative != null) {
                        if (loadedNarrative.disableClose) {
                            close.setVisibility(View.GONE);
                        }

                        if (!loadedNarrative.hasLike() && like != null && dislike != null) {
                            like.setVisibility(View.GONE);
                            dislike.setVisibility(View.GONE);
                        }

                        if (!loadedNarrative.hasFavorite() && favorite != null) {
                            favorite.setVisibility(View.GONE);
                        }

                        if (!loadedNarrative.hasShare() && share != null) {
                            share.setVisibility(View.GONE);
                        }

                        if (!loadedNarrative.hasShare() && !loadedNarrative.hasFavorite() && !loadedNarrative.hasLike()) {
                            if (buttonsPanel != null) {
                                buttonsPanel.setVisibility(View.GONE);
                                if (!Sizes.isTablet()) {
                                    if (blackBottom != null) {
                                        Point screenSize = Sizes.getScreenSize();
                                        LinearLayout.LayoutParams cutTabletBarParams = (LinearLayout.LayoutParams) blackBottom.getLayoutParams();
                                        float aspectRatio = ((float) screenSize.y) / screenSize.x;

                                        if (aspectRatio > 1.85f) {
                                            cutTabletBarParams.height = (int) (screenSize.y - 1.85f * screenSize.x);
                                        }
                                        blackBottom.setLayoutParams(cutTabletBarParams);
                                    }
                                }
                            }

                        }
                    }

                    // Hands the narrative to the manager, sizes the progress bars to the page
                    // count with each page's duration, and starts the web view at the saved
                    // lastIndex.
                    StoriesManager.getInstance().setNarrative(loadedNarrative, nars, this.narId);
                    storiesProgressView.setStoriesCount(loadedNarrative.pages.size());
                    storiesProgressView.setStoryDurations(loadedNarrative.durations);
                    storiesWebView.loadNarrative(this.narId, StoriesManager.getInstance().findItemByNarrativeId(this.narId, nars) != null ? StoriesManager.getInstance().findItemByNarrativeId(this.narId, nars).lastIndex : 0);
                } else {
                    // Requests the slide HTML, layout and slide durations. On error,
                    // NarrativeErrorEvent(4) is posted and the mask and retry are shown; a timeout
                    // is routed into onError with code -1.
                    ApiClient.getApi().narrative(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), "slides_html,layout,slides_duration").enqueue(new RetrofitCallback<Narrative>() {
                        @Override
                        public void onError(int code, String error) {
                            EventBus.getDefault().post(new NarrativeErrorEvent(4));
                            super.onError(code, error);
                            mask.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onSuccess(Narrative data) {
                            try {
                                if (StoriesManager.getInstance().isOnboardingOpened) {
                                    // The result is cached in the store matching the onboarding
                                    // flag, so later lookups by id find its pages.
                                    NarrativeOnboardDownloader.getInstance().setNarrative(data, data.id);
                                } else {
                                    NarrativeContentDownloader.getInstance().setNarrative(data, data.id);
                                }

                                // Both the pager's list and the manager's list receive the fetched
                                // narrative, keeping the two in step.
                                StoriesManager.getInstance().setNarrative(data, nars, narId);
                                StoriesManager.getInstance().setNarrative(data, StoriesManager.getInstance().narratives, narId);

                                if (data.disableClose) {
                                    close.setVisibility(View.GONE);
                                }

                                if (!data.hasLike() && like != null && dislike != null) {
                                    like.setVisibility(View.GONE);
                                    dislike.setVisibility(View.GONE);
                                }

                                if (!data.hasFavorite() && favorite != null) {
                                    favorite.setVisibility(View.GONE);
                                }

                                if (!data.hasShare() && share != null) {
                                    share.setVisibility(View.GONE);
                                }

                                if (!data.hasShare() && !data.hasFavorite() && !data.hasLike()) {
                                    if (buttonsPanel != null) {
                                        buttonsPanel.setVisibility(View.GONE);
                                        if (!Sizes.isTablet()) {
                                            if (blackBottom != null) {
                                                Point screenSize = Sizes.getScreenSize();
                                                LinearLayout.LayoutParams cutTabletBarParams = (LinearLayout.LayoutParams) blackBottom.getLayoutParams();
                                                float aspectRatio = ((float) screenSize.y) / screenSize.x;

                                                if (aspectRatio > 1.85f) {
                                                    cutTabletBarParams.height = (int) (screenSize.y - 1.85f * screenSize.x);
                                                }
                                                blackBottom.setLayoutParams(cutTabletBarParams);
                                            }
                                        }
                                    }
                                }

                                storiesProgressView.setStoriesListener(StoriesManager.getInstance());
                                storiesProgressView.setStoriesCount(data.pages.size());
                                storiesProgressView.setStoryDurations(data.durations);
                                storiesWebView.loadNarrative(data.id, StoriesManager.getInstance().findItemByNarrativeId(data.id, nars) != null ? StoriesManager.getInstance().findItemByNarrativeId(data.id, nars).lastIndex : 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onTimeout() {
                            onError(-1, "timeout exception");
                        }
                    });
                }
            } else {
                mask.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Reloads the page after a PageRefreshEvent, using the same lookup-or-fetch path as
         * onViewCreated. It relies on the views and narId set there, so it must not run before
         * onViewCreated. It also makes the web view visible again after noConnectionEvent hid it.
         */
        public void refreshFragment() {

            if (StoriesManager.getInstance().isConnected()) {
                storiesWebView.setVisibility(View.VISIBLE);
                mask.setVisibility(View.GONE);
                refresh.setVisibility(View.GONE);
                Narrative narrative;

                if (StoriesManager.getInstance().isOnboardingOpened) {
                    narrative = NarrativeOnboardDownloader.getInstance().findItemByNarrativeId(narId);
                } else {
                    narrative = NarrativeContentDownloader.getInstance().findItemByNarrativeId(narId);
                }

                // Unlike onViewCreated, there is no check that the manager's pager exists before
                // reading its adapter.
                ArrayList<Narrative> nars = ((NarrativesPagerAdapter) StoriesManager.getInstance().narrativesViewPager.getAdapter()).narratives;

                if (narrative == null) {
                    for (Narrative nar : nars) {
                        if (nar.id == narId) {
                            narrative = nar;
                            break;
                        }
                    }
                }

                if (narrative != null && narrative.pages != null && !narrative.pages.isEmpty()) {
                    storiesProgressView.setStoriesListener(StoriesManager.getInstance());
                    if (StoriesManager.getInstance().isOnboardingOpened) {
                        narrative = NarrativeOnboardDownloader.getInstance().findItemByNarrativeId(narId);
                    } else {
                        narrative = NarrativeContentDownloader.getInstance().findItemByNarrativeId(narId);
                    }

                    if (narrative == null) {
                        narrative = StoriesManager.getInstance().findItemByNarrativeId(narId, nars);
                    }

                    if (narrative != null) {
                        if (narrative.disableClose) {
                            close.setVisibility(View.GONE);
                        }

                        if (!narrative.hasLike() && like != null && dislike != null) {
                            like.setVisibility(View.GONE);
                            dislike.setVisibility(View.GONE);
                        }

                        if (!narrative.hasFavorite() && favorite != null) {
                            favorite.setVisibility(View.GONE);
                        }

                        if (!narrative.hasShare() && share != null) {
                            share.setVisibility(View.GONE);
                        }

                        // Here the panel is only hidden; the bottom bar is not resized as it is in
                        // onViewCreated.
                        if (!narrative.hasShare() && !narrative.hasFavorite() && !narrative.hasLike()) {
                            if (buttonsPanel != null) {
                                buttonsPanel.setVisibility(View.GONE);
                            }
                        }
                    }

                    StoriesManager.getInstance().setNarrative(narrative, nars, this.narId);
                    storiesProgressView.setStoriesCount(narrative.pages.size());
                    storiesProgressView.setStoryDurations(narrative.durations);
                    // The progress counter is moved to lastIndex together with the web view, so
                    // the bars and the shown slide start at the same page.
                    storiesProgressView.setCurrentCounter(StoriesManager.getInstance().findItemByNarrativeId(this.narId, nars) != null ? StoriesManager.getInstance().findItemByNarrativeId(this.narId, nars).lastIndex : 0);
                    storiesWebView.loadNarrative(this.narId, StoriesManager.getInstance().findItemByNarrativeId(this.narId, nars) != null ? StoriesManager.getInstance().findItemByNarrativeId(this.narId, nars).lastIndex : 0);

                } else {
                    ApiClient.getApi().narrative(Integer.toString(narId), StatisticSession.getInstance().id, StoriesManager.getApiKey(), "slides_html,layout,slides_duration").enqueue(new RetrofitCallback<Narrative>() {
                        @Override
                        public void onError(int code, String error) {
                            EventBus.getDefault().post(new NarrativeErrorEvent(4));
                            super.onError(code, error);
                            mask.setVisibility(View.VISIBLE);
                            refresh.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onSuccess(Narrative data) {
                            try {
                                if (StoriesManager.getInstance().isOnboardingOpened) {
                                    NarrativeOnboardDownloader.getInstance().setNarrative(data, data.id);
                                } else {
                                    NarrativeContentDownloader.getInstance().setNarrative(data, data.id);
                                }

                                if (data.disableClose) {
                                    close.setVisibility(View.GONE);
                                }

                                if (!data.hasLike() && like != null && dislike != null) {
                                    like.setVisibility(View.GONE);
                                    dislike.setVisibility(View.GONE);
                                }

                                if (!data.hasFavorite() && favorite != null) {
                                    favorite.setVisibility(View.GONE);
                                }

                                if (!data.hasShare() && share != null) {
                                    share.setVisibility(View.GONE);
                                }

                                if (!data.hasShare() && !data.hasFavorite() && !data.hasLike()) {
                                    if (buttonsPanel != null) {
                                        buttonsPanel.setVisibility(View.GONE);
                                    }
                                }

                                // Only the pager's list is updated here; the manager's own list is
                                // not given the fetched narrative.
                                StoriesManager.getInstance().setNarrative(data, nars, narId);

                                storiesProgressView.setStoriesListener(StoriesManager.getInstance());
                                storiesProgressView.setStoriesCount(data.pages.size());
                                storiesProgressView.setStoryDurations(data.durations);
                                storiesWebView.loadNarrative(data.id, StoriesManager.getInstance().findItemByNarrativeId(data.id, nars) != null ? StoriesManager.getInstance().findItemByNarrativeId(data.id, nars).lastIndex : 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onTimeout() {
                            onError(-1, "timeout exception");
                        }
                    });
                }
            } else {
                try {
                    // Only the page the user is looking at shows the toast, so neighbours
                    // refreshed by the same event stay silent. The catch covers getResources
                    // throwing when the fragment is no longer attached.
                    if (getUserVisibleHint()) {
                        Toast.makeText(getContext(), getResources().getString(R.string.nar_noInternetError), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                }
                // Offline, only the mask is shown; the retry view keeps its current visibility.
                mask.setVisibility(View.VISIBLE);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void restartEvent(RestartNarrativeEvent event){
            // Acts only when both the narrative id and the slide index match the one on screen.
            // The slide's duration is replaced and its progress restarts; events for other slides
            // are ignored.
            if (narId == event.getId()){
                if (storiesWebView.getCurrentItem() == event.getIndex()) {
                    storiesProgressView.setSlideDuration(event.getIndex(), event.getNewDuration());
                    storiesProgressView.forceStartProgress();
                }
            }
        }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);
            visible = isVisibleToUser;
        }
    }
}
