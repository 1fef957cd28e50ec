/*
 * Provides a bottom-sheet debug panel that lists items in a recycler, shows their count in the
 * header and can be expanded, collapsed, cleared and hidden. Subclasses supply the adapter, title,
 * clear message, data clearing and data listeners, and they report new data through
 * updateViewOnDataChange. The base class wires the views, sheet behavior, insets and buttons. It
 * also tells an optional listener each time the panel's wanted visibility changes.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.quararo.components.ui.popups.Popup;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit.customviews.bottomsheet.CustomBottomSheetBehavior;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.features.locators.common.DialogMessageLocatorsProviderImpl;

public abstract class PopupDebugPanel<T> extends Popup {

    private static final int ROOT_VIEW_ID = R.id.popup_debug_panel;
    /**
     * Text written to the count view on reset, and the durations in milliseconds for the detail
     * expand animation and for delayed collapse and header flashes.
     */
    private static final String CLEAR_COUNT = "0";
    private static final int DURATION_COLLAPSE = 150;
    private static final int DURATION_POST = 500;
    private TextView tvCount;
    protected TextView title;
    protected AdapterRecycler<T> adapter;
    protected View header;

    private View view;
    private ImageView btnClose;
    private IValueListener<Boolean> listener;
    private CustomBottomSheetBehavior behavior;

    /**
     * The root view must be resolved before init, because every findView call searches it. The
     * abstract init hooks run during construction, before any subclass field initializers.
     */
    PopupDebugPanel(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, group, trackerApi);
        findRootView(view);
        init();
    }

    public PopupDebugPanel<T> setVisibilityListener(IValueListener<Boolean> listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // The collapse is posted with a 500 ms delay, so the panel ends collapsed after the
        // activity pauses.
        view.postDelayed(this::collapse, DURATION_POST);
    }

    @Override
    public boolean onActivityBackPressed() {
        // 4 - collapsed state
        if (behavior.getState() != 4) {
            // Back is consumed by collapsing the sheet, so back reaches the popup's default
            // handling only when the sheet is already collapsed.
            collapse();
            return true;
        }
        return super.onActivityBackPressed();
    }

    private void init() {
        header = findView(R.id.header);
        tvCount = findView(R.id.count);
        title = findView(R.id.title);
        title.setText(getTitle());
        initList();
        // initBehavior must run before applyInsets, because the insets listener sets the peek
        // height on the behavior.
        initButtons();
        initBehavior();
        initListeners();
        applyInsets();
    }

    private void applyInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // When the bottom system inset differs from the current bottom padding, the peek
            // height grows by the inset, the view is padded by it, and the view is stretched to
            // the full display height. For example, a 48 px inset with a 56 px panel height gives
            // a 104 px peek. The insets are returned unconsumed.
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                int paddingBottom = insets.getSystemWindowInsetBottom();
                if (v.getPaddingBottom() != paddingBottom) {
                    int heightPeek = getResDimenPixels(R.dimen.debug_panel_height);
                    behavior.setPeekHeight(heightPeek + paddingBottom);
                    KitViewHelper.setPaddingBottom(v, paddingBottom);
                    KitViewHelper.setLpHeight(v, KitUtilDisplay.getDisplayFullHeight(activity));
                }
                return insets;
            });
            // Requests a first insets pass so the listener runs without waiting for a later layout
            // change.
            view.requestApplyInsets();
        }
    }

    private void initList() {
        initAdapter();
        RecyclerView view = findView(R.id.recycler);
        // Item animations are turned off, so items added at the top show up without an animation.
        view.setItemAnimator(null);
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);
    }

    private void initButtons() {
        btnClose = findView(R.id.close);
        btnClose.setBackgroundResource(R.drawable.ic_popup_debug_panel_expand);
        // Toggle between expanded (3) and collapsed (4) states
        view.setOnClickListener(v -> {
            behavior.setState(behavior.getState() == 3 ? 4 : 3);
        });
        // Clearing asks for confirmation first, and only the OK button runs clear.
        findView(R.id.clear).setOnClickListener(v -> new DialogMessage(activity, getGroup(), new DialogMessageLocatorsProviderImpl())
                .setTitle(getClearMessage())
                .setButtonLeft(R.string.button_cancellation)
                .setButtonOk(this::clear)
                .closeByBack()
                .show());
    }

    private void initBehavior() {
        behavior = CustomBottomSheetBehavior.from(view);
        behavior.setBottomSheetCallback(new CustomBottomSheetBehavior.CustomBottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // The button icon tracks the final state: the expand icon when collapsed and the
                // close icon when expanded. Intermediate states leave it unchanged.
                if (newState == 4) {
                    btnClose.setBackgroundResource(R.drawable.ic_popup_debug_panel_expand);
                } else if (newState == 3) {
                    btnClose.setBackgroundResource(R.drawable.ic_errors_close);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (KitStatusBarHelper.isSupportChanges()) {
                    int statusBarHeight = KitStatusBarHelper.getHeight(activity);
                    // The top padding grows with the slide, making room for the status bar. For
                    // example, a 24 px status bar at offset 0.5 gives 12 px of padding.
                    KitViewHelper.setPaddingTop(bottomSheet, (int) (statusBarHeight * slideOffset));
                }
            }
        });
    }

    protected abstract void clearData();

    protected abstract int getClearMessage();

    protected abstract int getTitle();

    protected abstract void initListeners();

    protected abstract void initAdapter();

    protected <V extends View> V findView(int id) {
        return view.findViewById(id);
    }

    private void findRootView(View view) {
        // The given view is used if it is itself the panel root, and otherwise its descendants are
        // searched. If no root is found, it falls back to the given view.
        if (view != null) {
            this.view = view.getId() == ROOT_VIEW_ID ? view : view.findViewById(R.id.popup_debug_panel);
        }
        if (this.view == null) {
            this.view = view;
        }
    }

    /**
     * Clears the source data, resets the count to "0", empties the adapter if it has items, and
     * collapses the sheet.
     */
    private void reset() {
        clearData();
        tvCount.setText(CLEAR_COUNT);
        if (!adapter.isEmpty()) {
            adapter.clearItems();
        }
        collapse();
    }

    public void clear() {
        // The listener hears false at once. The reset happens right away if the panel is hidden,
        // or after the fade-out finishes if it is shown.
        onVisibilityChange(false);
        if (!isVisible(view)) {
            reset();
        } else {
            KitAnimations.alphaHide(view, this::reset);
        }
    }

    /**
     * Runs clear first, so the listener's final notice is false, then drops the listener before
     * the popup leaves the group and is destroyed.
     */
    public void destroy(Group group) {
        clear();
        listener = null;
        removeFromGroup(group);
        super.destroy();
    }

    public void collapse() {
        behavior.setState(4);
    }

    void updateViewOnDataChange(int count) {
        // New data makes the panel fade in if it is hidden. If it is already shown, the header
        // flashes red for 500 ms before returning to warm red.
        onVisibilityChange(true);
        tvCount.setText(String.valueOf(count));
        if (!isVisible(view)) {
            KitAnimations.alphaShow(view);
        } else {
            header.setBackgroundColor(getResColor(R.color.red));
            header.postDelayed(() -> header.setBackgroundColor(getResColor(R.color.warmred)), DURATION_POST);
        }
    }

    public void changeVisibility(boolean visible) {
        onVisibilityChange(visible);
        // The listener gets the requested value, but the view is shown only when there are items.
        // For example, visible true with an empty adapter keeps it hidden.
        visible(view, visible && !adapter.isEmpty());
    }

    private void onVisibilityChange(boolean visible) {
        if (listener != null) {
            listener.value(visible);
        }
    }

    /**
     * Base row holder with title, text and a detail view. Subclasses fill it in and call
     * setClicks.
     */
    protected abstract class Holder extends AdapterRecyclerBase.RecyclerHolder<T> {

        protected TextView title;
        protected TextView text;
        protected TextView detail;

        Holder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            text = v.findViewById(R.id.text);
            detail = v.findViewById(R.id.detail);
        }

        void setClicks() {
            // Tapping the detail copies its text to the clipboard under the subclass's label,
            // collapses or expands it, and shows the subclass's toast.
            detail.setOnClickListener(v -> {
                UtilClipboard.saveText(PopupDebugPanel.this.activity, PopupDebugPanel.this.getResString(getClipTitle()), detail.getText().toString());
                detailShowHide();
                PopupDebugPanel.this.toast(getClipToast());
            });
            // Tapping the title, the text or the view toggles the detail with a 150 ms animation.
            View.OnClickListener clickListener = v -> detailShowHide();
            title.setOnClickListener(clickListener);
            text.setOnClickListener(clickListener);
            view.setOnClickListener(clickListener);
        }

        private void detailShowHide() {
            KitAnimations.expandCollapse(detail, DURATION_COLLAPSE);
        }

        protected abstract int getClipTitle();

        protected abstract int getClipToast();
    }
}
