/*
 * Combines a Material TabLayout with a swipeable custom view pager. Pages go into a pager adapter,
 * the tab strip is bound to that pager, and each tab gets an inflated text view whose color fades
 * between selected and unselected shades. The constructor reads the sticky attribute before
 * inflating, so the layout chosen depends on it. A left shadow fades as the strip scrolls away
 * from or back to its start, and a right shadow plus a clipped background appear once tabs
 * overflow to the right. Selection changes go to an optional listener, with a flag saying whether
 * the user or setSelectedTab caused them.
 */
package ru.zenbeno.uikit_2_0.tabs;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.google.android.material.tabs.TabLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterViewPager;
import ru.zenbeno.uikit_2_0.common.custom_views.KitCustomViewPager;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.tabs.helpers.ITabSelectedListener;

public final class Tabs extends LinearLayout {

    /**
     * Milliseconds, shared by the left shadow fade and the tab text color fade.
     */
    private final static int ANIMATION_DURATION = 300;
    /**
     * ObjectAnimator resolves this property name to TextView.setTextColor(int) by reflection.
     */
    private final static String ANIMATION_TEXT_PROPERTY_VALUE = "textColor";
    private final static int TAB_CUSTOM_LAYOUT = R.layout.uikit_tab;
    private static final int TAB_SELECTED_TEXT_COLOR = R.color.uikit_content;
    private static final int TAB_UNSELECTED_TEXT_COLOR = R.color.uikit_spb_sky_3;
    private static final int TABS_CLIPPED_BACKGROUND_DRAWABLE = R.drawable.uikit_bg_tabs_rounded_left;
    /**
     * A positive direction for canScrollHorizontally asks whether content remains past the right
     * edge.
     */
    private final static int LEFT_TO_RIGHT_SCROLL_DIRECTION = 1;

    private boolean isPagerDynamicHeight;
    private boolean isPagerHeightToMaxChild;

    private KitAdapterViewPager adapter;
    /**
     * True means the next selection event came from the user; setSelectedTab sets it false, and
     * the tab listener sets it back to true only after notifying a listener.
     */
    private boolean isManual = true;
    /**
     * Read in the constructor before init, so it picks the inflated layout; setScrollableHeader
     * acts only when it is set.
     */
    private boolean isSticky;

    private ValueAnimator alphaHideAnimation;

    private ValueAnimator alphaShowAnimation;

    private TabLayout.OnTabSelectedListener tabListener;
    private KitCustomViewPager pager;

    private TabLayout tabs;
    private View tabsHolder;
    private View shadowLeft;
    private View shadowRight;

    private ITabSelectedListener selectedListener;

    public Tabs(Context context) {
        this(context, null);
    }

    public Tabs(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Tabs(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // attrs is null when the view is built from code, so sticky stays false.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UiKitTabs);
            isSticky = a.getBoolean(R.styleable.UiKitTabs_tabs_sticky, false);

            a.recycle();
        }
        init();
    }

    private void checkTabsClipped() {
        // Posted so the check runs after the pending layout pass, when the strip's content width
        // includes the newly added tabs.
        tabs.post(() -> {
            if (tabs.canScrollHorizontally(LEFT_TO_RIGHT_SCROLL_DIRECTION)) {
                tabs.setBackgroundResource(TABS_CLIPPED_BACKGROUND_DRAWABLE);
                shadowRight.setVisibility(VISIBLE);

                // The cast requires the strip's parent in both layouts to be a FrameLayout;
                // dropping the end margin lets an overflowing strip reach the right edge.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tabs.getLayoutParams();
                layoutParams.setMarginEnd(0);
                tabs.setLayoutParams(layoutParams);
            }
        });
    }

    private int getResColor(int resId) {
        return getResources().getColor(resId);
    }

    private Tabs init() {
        int layoutId = isSticky ? R.layout.uikit_tabs_sticky : R.layout.uikit_tabs;
        // Passing this as root attaches the inflated content as children of this LinearLayout.
        inflate(getContext(), layoutId, this);

        // Views come first because the listeners and animators refer to tabs and shadowLeft.
        initViews();
        initListeners();
        initAnimators();

        return this;
    }

    /**
     * Each frame's value is written straight into the left shadow's alpha, so initAnimator(1, 0)
     * fades it out over 300 ms.
     */
    private ValueAnimator initAnimator(float start, float end) {
        ValueAnimator animator = ValueAnimator.ofFloat(start, end)
                .setDuration(ANIMATION_DURATION);

        ValueAnimator.AnimatorUpdateListener listener = animation -> {
            float value = (float) animation.getAnimatedValue();
            shadowLeft.setAlpha(value);
        };

        animator.addUpdateListener(listener);

        return animator;
    }

    private void initAnimators() {
        alphaHideAnimation = initAnimator(1, 0);
        alphaShowAnimation = initAnimator(0, 1);
    }

    private void initListeners() {
        tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                toggleTab(tab, true);
                if (selectedListener != null) {
                    // tab.getText() comes from the adapter's page title; a null title makes
                    // toString throw here.
                    selectedListener.onTabSelected(tab.getPosition(), tab.getText().toString(), isManual);
                    isManual = true;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                toggleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        tabs.addOnTabSelectedListener(tabListener);

        // OnScrollChangeListener exists only from API 23; on older devices the left shadow keeps
        // its initial alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.OnScrollChangeListener scrollListener = (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // Fades start only on transitions, leaving scrollX 0 while fully hidden or
                // returning to 0 while fully shown. Scrolling to 40 with alpha 0 starts the fade
                // in, and a further event at 80 while alpha is 0.5 does nothing.
                boolean shouldShowShadow = scrollX > 0 && shadowLeft.getAlpha() == 0 && !alphaShowAnimation.isRunning();
                boolean shouldHideShadow = scrollX == 0 && shadowLeft.getAlpha() == 1 && !alphaHideAnimation.isRunning();
                if (shouldShowShadow || shouldHideShadow) {
                    startShadowAlphaAnimation(shouldShowShadow);
                }
            };
            tabs.setOnScrollChangeListener(scrollListener);
        }
    }

    private void initViews() {
        tabsHolder = findViewById(R.id.tabs_holder);
        tabs = findViewById(R.id.tablayout);

        // The adapter is created and owned here; setupWithViewPager ties the strip to it, so the
        // strip's tabs follow the adapter's pages.
        pager = findViewById(R.id.pager);
        adapter = new KitAdapterViewPager();
        pager.setAdapter(adapter);

        tabs.setupWithViewPager(pager);

        shadowLeft = findViewById(R.id.shadow_left);
        shadowRight = findViewById(R.id.shadow_right);
    }

    /**
     * The opposite fade is cancelled so two animators never write the shadow's alpha at the same
     * time.
     */
    private void startShadowAlphaAnimation(boolean isAppearing) {
        if (isAppearing) {
            alphaHideAnimation.cancel();
            alphaShowAnimation.start();
        } else {
            alphaHideAnimation.start();
            alphaShowAnimation.cancel();
        }
    }

    private void startTextColorAnimation(TextView view, int sourceColor, int targetColor) {
        ObjectAnimator colorFade = ObjectAnimator.ofInt(view, ANIMATION_TEXT_PROPERTY_VALUE, sourceColor, targetColor);
        // ArgbEvaluator interpolates each color channel separately; plain integer interpolation of
        // packed colors would pass through unrelated hues.
        colorFade.setEvaluator(new ArgbEvaluator());
        colorFade.setDuration(ANIMATION_DURATION);
        colorFade.start();
    }

    private void toggleTab(TabLayout.Tab tab, boolean selected) {
        View customView = tab.getCustomView();
        // Tabs not yet given a custom view by addTab are skipped and get no fade.
        if (customView != null) {
            TextView textView = customView.findViewById(R.id.text);

            // The fade starts from the opposite state's color, not from the text's current color.
            int sourceColor = selected? TAB_UNSELECTED_TEXT_COLOR : TAB_SELECTED_TEXT_COLOR;
            int targetColor = selected? TAB_SELECTED_TEXT_COLOR : TAB_UNSELECTED_TEXT_COLOR;

            startTextColorAnimation(textView, getResColor(sourceColor), getResColor(targetColor));
        }
    }

    // ================================================================================================================
    // public methods
    // ================================================================================================================

    public Tabs addTab(View sliderView, @StringRes int title) {
        return addTab(sliderView, title, null);
    }

    public Tabs addTab(View sliderView, @StringRes int title, Integer tabId) {
        // The resource title is resolved here, the caption is null, and tabId is passed on as
        // contentDescription, which becomes the custom view's id.
        return addTab(sliderView, getResources().getString(title), null, tabId);
    }

    public Tabs addTab(View sliderView, @StringRes int title, boolean setSelected) {
        addTab(sliderView, title, null);
        if (setSelected) {
            // The new page is the last one, at count - 1; if that position is already selected,
            // setSelectedTab does nothing.
            setSelectedTab(adapter.getCount() - 1);
        }
        return this;
    }

    public Tabs addTab(View sliderView, String title) {
        return addTab(sliderView, title, null, null);
    }

    public Tabs addTab(View sliderView, String title, Integer caption, Integer contentDescription) {
        adapter.addPage(sliderView, title, caption);

        // From the fourth page on, the strip switches to scrollable mode; it never switches back,
        // even after clear.
        if (adapter.getCount() > 3) {
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Every tab still lacking a custom view is decorated, not only the newest one.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null && tab.getCustomView() == null) {
                View customView = LayoutInflater.from(getContext()).inflate(TAB_CUSTOM_LAYOUT, tabs, false);
                TextView textView = customView.findViewById(R.id.text);
                textView.setText(tab.getText());
                // The initial color is set directly, without a fade, to match the tab's current
                // selection state.
                textView.setTextColor(getResColor(tab.isSelected()? TAB_SELECTED_TEXT_COLOR : TAB_UNSELECTED_TEXT_COLOR));
                // The same id is applied to every tab decorated in this pass.
                if (contentDescription != null) {
                    customView.setId(contentDescription);
                }
                tab.setCustomView(customView);
            }
        }

        checkTabsClipped();

        return this;
    }

    /**
     * After this, selection changes neither recolor tabs nor notify the listener. Pages stay in
     * the adapter unless isAdapterClearable is true.
     */
    public Tabs clear(boolean isAdapterClearable) {
        tabs.removeAllTabs();
        if (tabListener != null) {
            tabs.removeOnTabSelectedListener(tabListener);
        }
        if (isAdapterClearable && adapter != null) {
            adapter.clear();
        }
        return this;
    }

    public int getPagesCount() {
        // Counts adapter pages, so pages kept by clear(false) are still counted.
        return adapter.getCount();
    }

    public Tabs hidePager() {
        pager.setVisibility(GONE);
        return this;
    }

    public Tabs setLocators(LocatorsInjector injector) {
        injector.inject(this);
        return this;
    }

    public Tabs setNoSwipable() {
        setSwipable(false);
        return this;
    }

    public Tabs setPagerDynamicHeight(boolean isDynamicHeight) {
        isPagerDynamicHeight = isDynamicHeight;
        // The flag is stored and then forwarded to the pager, which is set after construction.
        if (pager != null) {
            pager.setDynamicHeight(this.isPagerDynamicHeight);
        }
        return this;
    }

    public Tabs setPagerHeightToMaxChild(boolean isExpandedToMaxChild) {
        isPagerHeightToMaxChild = isExpandedToMaxChild;
        if (pager != null) {
            pager.setExpandToMaxChildHeight(this.isPagerHeightToMaxChild);
        }
        return this;
    }

    public Tabs setScrollableHeader(View view) {
        return setScrollableHeader(view, null);
    }

    public Tabs setScrollableHeader(View view, Integer leftMargin) {
        if (isSticky) {
            // Only the sticky layout has this container; the value named leftMargin is applied as
            // the holder's top margin. Any previous header is removed first.
            KitViewHelper.setTopMargin(tabsHolder, leftMargin);
            FrameLayout container = findViewById(R.id.scrollable_header_container);
            container.removeAllViews();
            container.addView(view);
        }
        return this;
    }

    public Tabs setSelectedListener(ITabSelectedListener listener) {
        this.selectedListener = listener;
        return this;
    }

    public Tabs setSelectedTab(int pos) {
        // Selecting the position that is already selected is a no-op, and isManual stays
        // unchanged.
        if (tabs.getSelectedTabPosition() != pos) {
            if (tabListener != null) {
                // tab.select() notifies the tab listener synchronously, so that listener reports
                // this selection as not manual and then resets the flag.
                isManual = false;
            }
            TabLayout.Tab tab = tabs.getTabAt(pos);
            if (tab != null) {
                tab.select();
            }
        }

        return this;
    }

    public Tabs setSelectedTab(int pos, boolean animatedScroll) {
        // The pager's animation setting is applied before selecting, so this page switch uses it.
        pager.enableAnimation(animatedScroll);
        return setSelectedTab(pos);
    }

    public Tabs setSwipable(boolean isSwipable) {
        pager.setSwipeEnabled(isSwipable);
        return this;
    }

    public Tabs showTabs(boolean isVisible) {
        // Hides the whole holder, shadows included; the pager stays visible.
        tabsHolder.setVisibility(isVisible? VISIBLE : GONE);

        return this;
    }
}
