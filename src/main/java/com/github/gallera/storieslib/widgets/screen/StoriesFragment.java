/*
 * Shows a swipeable pager of narratives, one child fragment per narrative, and keeps each
 * narrative's current slide (lastIndex) in step with the shared StoriesManager and
 * NarrativeContentDownloader state. onViewCreated picks the narrative list, builds the adapter,
 * jumps to the saved "index" argument and only then registers on EventBus. After that, bus events
 * and pager callbacks drive the flow: page selection posts ChangeNarrativeEvent back to this
 * fragment, which updates StoriesManager.currentId/currentIndex, and next/prev/index events move
 * lastIndex and mirror it through changeOuterIndex. The "isDestroyed" argument is set in
 * onDestroyView, so a view created again for the same instance skips the pager setup and every
 * guarded handler returns at once. On a close that is not a configuration change, onDestroyView
 * resets every narrative to its first slide.
 */
package com.github.gallera.storieslib.widgets.screen;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.github.gallera.storieslib.R;
import com.github.gallera.storieslib.backlib.backend.StoriesManager;
import com.github.gallera.storieslib.backlib.backend.events.ChangeIndexEvent;
import com.github.gallera.storieslib.backlib.backend.events.ChangeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeOpenEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeSwipeBackEvent;
import com.github.gallera.storieslib.backlib.backend.events.NarrativeTapEvent;
import com.github.gallera.storieslib.backlib.backend.events.NextNarrativePageEvent;
import com.github.gallera.storieslib.backlib.backend.events.PauseNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.PrevNarrativePageEvent;
import com.github.gallera.storieslib.backlib.backend.events.ResumeNarrativeEvent;
import com.github.gallera.storieslib.backlib.backend.events.StoriesNextPageEvent;
import com.github.gallera.storieslib.backlib.backend.models.Narrative;
import com.github.gallera.storieslib.backlib.backend.models.NarrativeLinkObject;
import com.github.gallera.storieslib.backlib.backend.storage.NarrativeContentDownloader;
import com.github.gallera.storieslib.backlib.backend.utils.ListStorage;
import com.github.gallera.storieslib.backlib.backend.utils.Sizes;
import com.github.gallera.storieslib.backlib.backend.utils.StatusBarController;
import com.github.gallera.storieslib.widgets.stories.NarrativesPager;
import com.github.gallera.storieslib.widgets.stories.NarrativesPagerAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoriesFragment extends BaseFragment implements ViewPager.OnPageChangeListener, BackPressHandler {

    /**
     * Built in onViewCreated; handlers cast its adapter to NarrativesPagerAdapter and reach the
     * child fragment of the current item through it.
     */
    NarrativesPager storiesViewPager;
    /**
     * Made visible while a page swipe or slide step is running and set back to GONE by delayed
     * runnables after 100 or 300 ms.
     */
    View invMask;
    /**
     * True from onCreateView until the first onResume clears it, so the first resume after
     * creation posts no ResumeNarrativeEvent.
     */
    boolean created = false;
    /**
     * Set in onPause and cleared at the start of onResume, even when the fragment is marked
     * destroyed.
     */
    boolean backPaused = false;
    /**
     * Copied from the "isDestroyed" argument in onCreateView; while true, the guarded handlers and
     * callbacks do nothing.
     */
    boolean isDestroyed = false;
    /**
     * Set by onConfigurationChanged and read by onDestroyView to decide whether slide positions
     * are kept; onViewCreated and onDestroyView both clear it.
     */
    boolean configurationChanged = false;
    /**
     * Pager position of StoriesManager.currentId as measured at the previous scroll-state change,
     * compared on the next one.
     */
    private int currentIndex = 0;
    /**
     * Either a copy of ListStorage's list or StoriesManager's own list itself; in both cases the
     * Narrative objects are shared, so lastIndex writes reach the other holders.
     */
    private ArrayList<Narrative> currentNarratives;

    public StoriesFragment() {

    }

    /**
     * Copies lastIndex of the narrative at this position into the downloader's narrative with the
     * same id. Nothing is copied while onboarding is open or when the downloader has no such id.
     * index must be a valid position in currentNarratives.
     */
    private void changeOuterIndex(int index) {
        if (!StoriesManager.getInstance().isOnboardingOpened) {
            Narrative narrative = NarrativeContentDownloader.getInstance().findItemByNarrativeId(currentNarratives.get(index).id);
            if (narrative != null)
                narrative.lastIndex = currentNarratives.get(index).lastIndex;
        }
    }

    @Override
    public String getFragmentTag() {
        return "STORIES_FRAGMENT";
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Only recorded for a live view, so a destroyed instance never makes onDestroyView keep
        // positions.
        if (!isDestroyed) {
            Log.d("AndroidEvent", "onConfigurationChanged");
            configurationChanged = true;
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments() must be non-null here; a missing key reads as false, so a fresh fragment
        // starts live.
        isDestroyed = getArguments().getBoolean("isDestroyed");
        created = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        Log.d("AndroidEvent", "onDestroy");
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNarrativeEvent(ChangeNarrativeEvent event) {
        // Posted from onPageSelected once the pager lands on a narrative; event.getIndex() is a
        // pager position and must be valid in currentNarratives.
        if (isDestroyed)
            return;
        invMask.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                invMask.setVisibility(View.GONE);
            }
        }, 100);
        // currentIndex takes the saved slide of the chosen narrative, so reopening it resumes
        // where the user left it.
        StoriesManager.getInstance().currentId = currentNarratives.get(event.getIndex()).id;
        StoriesManager.getInstance().currentIndex = currentNarratives.get(event.getIndex()).lastIndex;
        EventBus.getDefault().post(new NarrativeOpenEvent(StoriesManager.getInstance().currentId));
        // Saved so onViewCreated can return to this narrative when the view is built again.
        getArguments().putInt("index", event.getIndex());
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_stories;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void narrativePageTapEvent(NarrativeTapEvent event) {
        if (isDestroyed)
            return;
        // A null or empty link means the tap opens nothing.
        if (event.getLink() != null && !event.getLink().isEmpty()) {
            Gson gson = new Gson();
            NarrativeLinkObject narrativeLinkObject = gson.fromJson(event.getLink(), NarrativeLinkObject.class);
            if (narrativeLinkObject != null) {
                Intent intent = new Intent(getActivity(), ReaderActivity.class);

                // Each link type checks its needs differently: "article" needs a connection even
                // to reach the in-app callback, "issue-article" calls the callback offline and
                // checks the connection only for ReaderActivity, "url" always records a link
                // statistic first, and any other type goes only to the app-click callback and is
                // dropped if none is set.
                switch (narrativeLinkObject.getLink().getType()) {
                    case "article":
                        if (StoriesManager.getInstance().isConnected()) {
                            if (StoriesManager.getInstance().getInnerAppClickCallback() != null) {
                                try {
                                    // The target must parse as an int for the statistic; a
                                    // non-numeric target throws, the exception is swallowed, and
                                    // the callback below still runs.
                                    StoriesManager.getInstance().addArticleOpenStatistic(3, Integer.parseInt(narrativeLinkObject.getLink().getTarget()));
                                } catch (Exception ignored) {
                                }
                                StoriesManager.getInstance().getInnerAppClickCallback().onAppClick(narrativeLinkObject.getLink().getType(), narrativeLinkObject.getLink().getTarget());
                            } else {
                                intent.putExtra("type", "article");
                                intent.putExtra("id", narrativeLinkObject.getLink().getTarget());
                                startActivity(intent);
                            }
                        } else
                            Toast.makeText(getContext(), getResources().getString(R.string.nar_noInternetError), Toast.LENGTH_LONG).show();
                        break;
                    case "issue-article":
                        if (StoriesManager.getInstance().getInnerAppClickCallback() != null) {
                            try {
                                StoriesManager.getInstance().addArticleOpenStatistic(4, Integer.parseInt(narrativeLinkObject.getLink().getTarget()));
                            } catch (Exception ignored) {
                            }
                            StoriesManager.getInstance().getInnerAppClickCallback().onAppClick(narrativeLinkObject.getLink().getType(), narrativeLinkObject.getLink().getTarget());
                        } else if (StoriesManager.getInstance().isConnected()) {
                            // The extra uses "issueArticle", not the link's own "issue-article"
                            // string.
                            intent.putExtra("type", "issueArticle");
                            intent.putExtra("id", narrativeLinkObject.getLink().getTarget());
                            startActivity(intent);
                        } else
                            Toast.makeText(getContext(), getResources().getString(R.string.nar_noInternetError), Toast.LENGTH_LONG).show();
                        break;
                    case "url":
                        StoriesManager.getInstance().addLinkOpenStatistic();
                        if (StoriesManager.getInstance().getUrlClickCallback() != null)
                            StoriesManager.getInstance().getUrlClickCallback().onUrlClick(narrativeLinkObject.getLink().getTarget());
                        else if (StoriesManager.getInstance().isConnected()) {
                            // With no URL callback, the target is handed to any app that can view
                            // the URI.
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(narrativeLinkObject.getLink().getTarget()));
                            startActivity(i);
                        } else
                            Toast.makeText(getContext(), getResources().getString(R.string.nar_noInternetError), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        if (StoriesManager.getInstance().getAppClickCallback() != null)
                            StoriesManager.getInstance().getAppClickCallback().onAppClick(narrativeLinkObject.getLink().getType(), narrativeLinkObject.getLink().getTarget());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nextNarrativePageEvent(NextNarrativePageEvent event) {
        // Slides only move when the current page's progress view accepts the skip; otherwise
        // lastIndex stays as it was.
        if (isDestroyed)
            return;
        // The progress view comes from the pager's current item, while the index updated below
        // comes from the event.
        if (((NarrativesPagerAdapter) storiesViewPager.getAdapter()).getFragment(storiesViewPager.getCurrentItem()).storiesProgressView.skip()) {
            invMask.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    invMask.setVisibility(View.GONE);
                }
            }, 300);
            Log.d("Events", "skip");
            // Capped at the last slide: with slidesCount 5, lastIndex 3 becomes 4, and 4 stays 4.
            if (currentNarratives.get(event.getNarrativeIndex()).lastIndex < currentNarratives.get(event.getNarrativeIndex()).slidesCount - 1) {
                currentNarratives.get(event.getNarrativeIndex()).lastIndex++;
                changeOuterIndex(event.getNarrativeIndex());
            }
        }
    }


    @Override
    public boolean onBackPressed() {
        // Closes the open statistic only for a live view; the return value comes from
        // BaseFragment.
        if (!isDestroyed)
            StoriesManager.getInstance().closeStatisticEvent();
        return super.onBackPressed();
    }

    @Override
    public void onDestroyView() {
        if (!isDestroyed) {
            Log.d("AndroidEvent", "onDestroyView");
            // Unregisters before the shared state is cleared, so no handler runs against a
            // half-reset state. The pager's adapter, made with this view, goes with it.
            EventBus.getDefault().unregister(this);
            if (storiesViewPager != null && storiesViewPager.getAdapter() != null)
                EventBus.getDefault().unregister(storiesViewPager.getAdapter());
            // Position state is kept across a configuration change; a real close resets currentId,
            // currentIndex and every narrative's lastIndex to 0 so the next opening starts at the
            // first slide.
            if (StoriesManager.getInstance() != null) {
                StoriesManager.getInstance().currentEvent = null;
                if (!configurationChanged) {
                    StoriesManager.getInstance().currentId = 0;
                    StoriesManager.getInstance().currentIndex = 0;
                    // Each reset is also mirrored into the downloader's copy through
                    // changeOuterIndex.
                    for (int i = 0; i < currentNarratives.size(); i++) {
                        currentNarratives.get(i).lastIndex = 0;
                        changeOuterIndex(i);
                    }
                }
                configurationChanged = false;
            }
        }
        // Set on every view teardown, so any later view of this instance comes up inert.
        getArguments().putBoolean("isDestroyed", true);
        super.onDestroyView();
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        // On reaching IDLE, resume playback when StoriesManager's current narrative still sits at
        // the position stored on the previous state change, then post the swipe-back event 50 ms
        // later.
        if (i == ViewPager.SCROLL_STATE_IDLE && StoriesManager.getInstance().findIndexByNarrativeId(StoriesManager.getInstance().currentId) == currentIndex) {
            EventBus.getDefault().post(new ResumeNarrativeEvent(false));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new NarrativeSwipeBackEvent(StoriesManager.getInstance().currentId));
                }
            }, 50);
        }
        // Updated on every state change, idle or not, so the next comparison uses the latest
        // position.
        currentIndex = StoriesManager.getInstance().findIndexByNarrativeId(StoriesManager.getInstance().currentId);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (isDestroyed)
            return;
        // An offset of 0 means the pager rests exactly on a page, so the cube flag is cleared and
        // the mask hidden after 100 ms; any other offset shows the mask and flags the cube
        // animation.
        if (positionOffset == 0) {
            StoriesManager.getInstance().cubeAnimation = false;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    invMask.setVisibility(View.GONE);
                }
            }, 100);
        } else {
            if (invMask.getVisibility() != View.VISIBLE)
                invMask.setVisibility(View.VISIBLE);
            StoriesManager.getInstance().cubeAnimation = true;
        }
        // Pushed 100 ms past now on every scroll callback.
        StoriesManager.getInstance().lastTapEventTime = System.currentTimeMillis() + 100;
    }

    @Override
    public void onPageSelected(final int position) {
        if (isDestroyed)
            return;
        try {
            // Download priority follows the selected position; IO and interrupt failures are only
            // printed and selection goes on.
            NarrativeContentDownloader.getInstance().renewPriorities(position);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (getArguments() != null)
            getArguments().putInt("index", position);
        // ChangeNarrativeEvent goes to this fragment's own handler, which sets
        // StoriesManager.currentId and currentIndex for the new narrative.
        if (currentNarratives != null && currentNarratives.size() > position) {
            StoriesManager.getInstance().addStatisticBlock(currentNarratives.get(position).id, currentNarratives.get(position).lastIndex);
            EventBus.getDefault().post(new ChangeNarrativeEvent(currentNarratives.get(position).id, position));
        }

            NarrativesPagerAdapter adapter = (NarrativesPagerAdapter) storiesViewPager.getAdapter();

            // Neighbour pages exist only inside the list bounds; with position 0 there is no left
            // page, and with the last position no right page.
            if (position > 0) {
                if (adapter.getFragment(position - 1) != null && adapter.getFragment(position - 1).storiesProgressView != null)
                    adapter.getFragment(position - 1).storiesProgressView.resumeWithoutRestart(false);
            }

            if (position < currentNarratives.size() - 1) {
                if (adapter.getFragment(position + 1) != null && adapter.getFragment(position + 1).storiesProgressView != null)
                    adapter.getFragment(position + 1).storiesProgressView.resumeWithoutRestart(false);
            }

        // Done 100 ms later, with every child fragment null-checked because adapter.getFragment
        // may still return null for a page; any exception here is swallowed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    if (currentNarratives != null) {

                        NarrativesPagerAdapter adapter = (NarrativesPagerAdapter) storiesViewPager.getAdapter();

                        // Both neighbours are stopped and destroyed, and their counters parked on
                        // their saved slides, so a later swipe back shows the right slide.
                        if (position > 0) {
                            final int currentNarrativeLastIndex = currentNarratives.get(position - 1).lastIndex;
                            if (adapter.getFragment(position - 1) != null && adapter.getFragment(position - 1).storiesProgressView != null) {
                                adapter.getFragment(position - 1).storiesProgressView.setActive(false);
                                adapter.getFragment(position - 1).storiesProgressView.destroy();
                                adapter.getFragment(position - 1).counter = currentNarrativeLastIndex;
                                // The counter is pushed into the progress view only when the
                                // neighbour's web view exists.
                                if (adapter.getFragment(position - 1).storiesWebView != null)
                                    adapter.getFragment(position - 1).storiesProgressView.setCurrentCounter(currentNarrativeLastIndex);
                            }
                        }

                        if (position < currentNarratives.size() - 1) {
                            final int currentNarrativeLastIndex = currentNarratives.get(position + 1).lastIndex;
                            if (adapter.getFragment(position + 1) != null && adapter.getFragment(position + 1).storiesProgressView != null) {
                                adapter.getFragment(position + 1).storiesProgressView.setActive(false);
                                adapter.getFragment(position + 1).storiesProgressView.destroy();
                                adapter.getFragment(position + 1).counter = currentNarrativeLastIndex;
                                if (adapter.getFragment(position + 1).storiesWebView != null)
                                    adapter.getFragment(position + 1).storiesProgressView.setCurrentCounter(currentNarrativeLastIndex);
                            }
                        }

                        // The selected page becomes StoriesManager's current narrative, and its
                        // web view and progress view are moved to its saved slide.
                        if (adapter.getFragment(position) != null) {
                            StoriesManager.getInstance().setCurrentNarrative(adapter.getFragment(position));

                            // Цепляем index на текущей прогрессбар
                            final int currentNarrativeLastIndex = currentNarratives.get(position).lastIndex;
                            adapter.getFragment(position).counter = currentNarrativeLastIndex;

                            if (adapter.getFragment(position).storiesWebView != null) {
                                StoriesManager.getInstance().currentIndex = currentNarrativeLastIndex;
                                adapter.getFragment(position).storiesWebView.setCurrentItem(currentNarrativeLastIndex);
                                adapter.getFragment(position).storiesProgressView.setCurrentCounter(currentNarrativeLastIndex);

                                // Playback is resumed only when online.
                                if (StoriesManager.getInstance().isConnected()) {
                                    // Добавление запасного слушателя
                                    if (adapter.getFragment(position).storiesProgressView.getStoriesListener() == null)
                                        adapter.getFragment(position).storiesProgressView.setStoriesListener(StoriesManager.getInstance());

                                    adapter.getFragment(position).storiesProgressView.resumeWithPause();
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {

                }
            }
        }, 100);
    }

    @Override
    public void onPause() {
        // Paused only for a live view; the true flag is passed through in PauseNarrativeEvent.
        if (!isDestroyed) {
            backPaused = true;
            EventBus.getDefault().post(new PauseNarrativeEvent(true));
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        backPaused = false;
        if (!isDestroyed) {
            // Skipped on the first resume after onCreateView, since created is still true then.
            if (!created)
                EventBus.getDefault().post(new ResumeNarrativeEvent(true));
            // The status bar is hidden on phones only, not on tablets.
            if (!Sizes.isTablet())
                StatusBarController.hideStatusBar(getActivity(), true);
            created = false;
        }
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a StoriesManager instance there is nothing to show, so the host activity is
        // finished.
        if (StoriesManager.getInstance() == null) {
            if (getActivity() != null)
                getActivity().finish();
            return;
        }
        configurationChanged = false;
        // The keep-screen-on flag is added before the destroyed check, so an inert view still sets
        // it.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (isDestroyed)
            return;
        storiesViewPager = view.findViewById(R.id.narratives);
        // canUseNotLoaded, closeOnSwipe and narrativesSwitchAnimation come from arguments,
        // defaulting to false, false and 0.
        storiesViewPager.canUseNotLoaded = getArguments().getBoolean("canUseNotLoaded", false);
        invMask = view.findViewById(R.id.invMask);
        storiesViewPager.setParameters(getArguments().getInt("narrativesSwitchAnimation", 0), getArguments().getBoolean("closeOnSwipe", false));
        NarrativesPagerAdapter adapter;
        int position;

        // Defaults to 1 when the caller sets no close position.
        int closePosition = getArguments().getInt("closePosition", 1);
        // A ListStorage list wins over StoriesManager's lists and is copied into a new ArrayList;
        // otherwise the "onboarding" argument picks onboardNarratives or narratives, used
        // directly.
        if (ListStorage.getInstance().getNarratives() != null) {
            currentNarratives = new ArrayList<>();
            currentNarratives.addAll(ListStorage.getInstance().getNarratives());
        } else
            currentNarratives = getArguments().getBoolean("onboarding", false) ? StoriesManager.getInstance().onboardNarratives : StoriesManager.getInstance().narratives;

        adapter = new NarrativesPagerAdapter(getChildFragmentManager(), currentNarratives, closePosition, getArguments().getBoolean("closeOnSwipe", false), StoriesManager.getInstance().hasFavorite, StoriesManager.getInstance().hasLike, StoriesManager.getInstance().hasShare);
        StoriesManager.getInstance().setNarrativesViewPager(storiesViewPager);
        storiesViewPager.setAdapter(adapter);
        storiesViewPager.addOnPageChangeListener(this);

        // Comes from the "index" argument that onPageSelected and changeNarrativeEvent keep up to
        // date.
        position = getArguments().getInt("index", 0);
        // A start at position 0 calls onPageSelected(0) directly, with any exception ignored, so
        // the first narrative gets the same setup as a swiped-to one.
        if (position > 0) {
            storiesViewPager.setCurrentItem(position);
        } else
            try {
                onPageSelected(0);
            } catch (Exception ignored) {

            }
        storiesViewPager.getAdapter().notifyDataSetChanged();
        // Registration comes last, after storiesViewPager, invMask and currentNarratives are set,
        // because the handlers use all three.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void prevNarrativePageEvent(PrevNarrativePageEvent event) {
        if (isDestroyed)
            return;
        // Steps back only when the current page's progress view accepts the reverse.
        if (((NarrativesPagerAdapter) storiesViewPager.getAdapter()).getFragment(storiesViewPager.getCurrentItem()).storiesProgressView.reverse()) {
            invMask.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    invMask.setVisibility(View.GONE);
                }
            }, 300);
            Log.d("Events", "reverse");
            // Floored at the first slide: lastIndex 0 stays 0, and 2 becomes 1.
            if (currentNarratives.get(event.getNarrativeIndex()).lastIndex > 0) {
                currentNarratives.get(event.getNarrativeIndex()).lastIndex--;
                changeOuterIndex(event.getNarrativeIndex());
            }
        }
    }

    /**
     * Jumps the current narrative straight to event.getIndex(). For example, from slide 1 to 4:
     * both lists store 4, the progress view restarts at 4, the web view shows 4, and slot 1's
     * animation is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCurrentIndexEvent(ChangeIndexEvent event) {
        if (isDestroyed)
            return;
        final NarrativesPagerAdapter adapter = (NarrativesPagerAdapter) storiesViewPager.getAdapter();
        // Read before any change, so the slot cleared at the end is the one that was running.
        int currentProgressBarLastIndex = ((NarrativesPagerAdapter) storiesViewPager.getAdapter()).getFragment(storiesViewPager.getCurrentItem()).storiesProgressView.current;

        // The downloader list is indexed by its own position for this id, which can differ from
        // the pager position.
        int localId = NarrativeContentDownloader.getInstance().findIndexByNarrativeId(currentNarratives.get(storiesViewPager.getCurrentItem()).id);
        NarrativeContentDownloader.getInstance().narratives.get(localId).lastIndex = event.getIndex();
        currentNarratives.get(storiesViewPager.getCurrentItem()).lastIndex = event.getIndex();


        adapter.getFragment(storiesViewPager.getCurrentItem()).storiesProgressView.setActive(true);
        adapter.getFragment(storiesViewPager.getCurrentItem()).counter = event.getIndex();
        adapter.getFragment(storiesViewPager.getCurrentItem()).storiesProgressView.setCurrentCounterAndRestart(event.getIndex());
        adapter.getFragment(storiesViewPager.getCurrentItem()).storiesWebView.setCurrentItem(event.getIndex());

        // Runs after the restart, so only the previous slot's animation is cleared.
        adapter.getFragment(storiesViewPager.getCurrentItem()).storiesProgressView.clearAnimation(currentProgressBarLastIndex);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void storiesNextPageEvent(StoriesNextPageEvent event) {
        if (isDestroyed)
            return;
        // Unlike nextNarrativePageEvent, this advances only the saved slide of the current item,
        // touches no progress view, and stops at the last slide.
        int position = storiesViewPager.getCurrentItem();
        if (position >= 0 && currentNarratives.get(position).lastIndex < currentNarratives.get(position).slidesCount - 1) {
            currentNarratives.get(position).lastIndex++;
            changeOuterIndex(position);
        }
    }
}
