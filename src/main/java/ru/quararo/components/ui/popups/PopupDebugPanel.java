/*
 * A bottom-sheet debug panel that lists items of type T, with a header that shows a count and a
 * title. The constructor resolves the panel root and then wires up views, the subclass adapter,
 * the sheet behaviour, the subclass listeners and the window insets, in that order. Subclasses
 * fill the adapter and call updateViewOnDataChange. That call fades the panel in when it is
 * hidden, or briefly flashes the header when it is already shown. clear, reached directly or
 * through a confirmation dialog, fades the panel out and then resets the data, the count and the
 * list, and collapses the sheet. An optional listener is told each time the panel asks to be shown
 * or hidden.
 */
package ru.quararo.components.ui.popups;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.quararo.components.R;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.dialogs.DialogMessage;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterRecycler;
import ru.zenbeno.uikit.adapters.AdapterRecyclerBase;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitAnimations;
import ru.zenbeno.uikit_2_0.common.tools.KitStatusBarHelper;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.modal.base.CustomBottomSheetBehavior;
import ru.zenbeno.utils.clipboard.UtilClipboard;

public abstract class PopupDebugPanel<T> extends Popup {

    /**
     * Count text shown after a reset.
     */
    private static final String CLEAR_COUNT = "0";
    private static final int ROOT_VIEW_ID = R.id.popup_debug_panel;
    /**
     * Duration of the expand and collapse animation for a list item's detail text.
     */
    private static final int DURATION_COLLAPSE = 150;
    /**
     * Used both as the delay before collapsing after a pause and as the length of the header
     * flash.
     */
    private static final int DURATION_POST = 500;

    private View view;
    protected View header;
    protected TextView title;

    private TextView tvCount;
    private ImageView btnClose;

    private KitValueListener<Boolean> listener;
    protected AdapterRecycler<T> adapter;
    private CustomBottomSheetBehavior behavior;

    public PopupDebugPanel(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
        findRootView(view);
        init();
    }

    private void findRootView(View view) {
        // If the view given is the panel root, it is used as is; otherwise the root is looked up
        // among its descendants. When no root is found, the view given is used instead, so a null
        // argument leaves the panel without a root.
        if (view != null) {
            if (view.getId() == ROOT_VIEW_ID) {
                this.view = view;
            } else {
                this.view = view.findViewById(ROOT_VIEW_ID);
            }
        }
        if (this.view == null) {
            this.view = view;
        }
    }

    private void init() {
        // These lookups run inside the panel root through findView(int), not the base overload.
        header = findView(R.id.header);
        tvCount = findView(R.id.count);
        title = findView(R.id.title);

        // getTitle, initAdapter and initListeners are abstract and run from this constructor.
        // Because of that, subclass fields are not yet set when they run.
        title.setText(getTitle());

        // The order matters: initList needs the adapter, the behaviour callback and the click
        // toggle need btnClose and behavior, and the inset listener sets the behaviour's peek
        // height.
        initList();
        initButtons();
        initBehavior();
        initListeners();
        applyInsets();
    }

    private void initList() {
        // initAdapter must assign adapter before it is attached below.
        initAdapter();
        RecyclerView recycler = findView(R.id.recycler);
        // Removing the item animator turns off the default add, remove and change animations.
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
    }

    private void initBehavior() {
        behavior = CustomBottomSheetBehavior.from(view);
        behavior.setBottomSheetCallback(new CustomBottomSheetBehavior.CustomBottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The button icon follows only the collapsed and expanded states; intermediate
                // states keep the current icon.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    btnClose.setBackgroundResource(R.drawable.components_ic_popup_debug_panel_expand);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    btnClose.setBackgroundResource(R.drawable.components_ic_popup_debug_panel_close);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The top padding grows with the slide offset, so a fully expanded sheet clears
                // the status bar. For example, a 72 px bar at offset 0.5 gives 36 px.
                if (KitStatusBarHelper.isSupportChanges()) {
                    int statusBarHeight = KitStatusBarHelper.getHeight(activity);
                    int appBarHeight = (int) (statusBarHeight * slideOffset);
                    KitViewHelper.setPaddingTop(bottomSheet, appBarHeight);
                }
            }
        });
    }

    abstract protected void initAdapter();

    abstract protected void initListeners();

    private void initButtons() {
        btnClose = findView(R.id.close);
        // Starts with the icon that the state callback uses for the collapsed state.
        btnClose.setBackgroundResource(R.drawable.components_ic_popup_debug_panel_expand);
        // A tap anywhere on the panel root collapses an expanded sheet and expands it from any
        // other state.
        view.setOnClickListener(v -> {
            @BottomSheetBehavior.State int state = behavior.getState();
            behavior.setState(state == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED) ;
        });

        // The clear button opens a confirmation dialog whose OK runs clear. Cancel and back close
        // the dialog without clearing.
        findView(R.id.clear).setOnClickListener(v -> new DialogMessage(activity, getGroup())
                .setTitle(getClearMessage())
                .setButtonLeft(R.string.uikit_old_button_cancellation)
                .setButtonOk(this::clear)
                .closeByBack()
                .show());
    }

    abstract protected int getClearMessage();

    private void applyInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                // The bottom system inset is added to the peek height and the bottom padding, and
                // the panel gets the full display height. Comparing against the current padding
                // means repeated inset passes with the same value change nothing. For example, a
                // 150 px panel height with a 126 px inset gives a 276 px peek.
                int inset = insets.getSystemWindowInsetBottom();

                if (v.getPaddingBottom() != inset) {
                    behavior.setPeekHeight(getResDimenPixels(R.dimen.components_debug_panel_height) + inset);
                    KitViewHelper.setPaddingBottom(v, inset);
                    KitViewHelper.setLpHeight(v, KitUtilDisplay.getDisplayFullHeight(activity));
                }

                return insets;
            });

            // Asks for an inset pass right away, so the listener runs once without waiting for a
            // later layout.
            view.requestApplyInsets();
        }
    }

    @Override
    public boolean onActivityBackPressed() {
        // Back collapses any sheet that is not collapsed and consumes the event; the base class
        // handles back only when the sheet is already collapsed.
        if (behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            collapse();
            return true;
        }
        return super.onActivityBackPressed();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        // The collapse is posted DURATION_POST ms after the pause instead of running at once.
        view.postDelayed(this::collapse, DURATION_POST);
    }

    public void destroy(Group group) {
        // clear runs while the listener is still set, so the listener still gets the final false
        // before it is dropped.
        clear();
        listener = null;
        removeFromGroup(group);
        super.destroy();
    }

    abstract protected void clearData();

    public void collapse() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void clear() {
        // Listeners hear false at once. A panel that is already hidden resets immediately; a
        // visible one fades out and resets when the fade ends.
        onVisibilityChange(false);
        if (!isVisible(view)) {
            reset();
        } else {
            KitAnimations.alphaHide(view, this::reset);
        }
    }

    private void reset() {
        clearData();
        tvCount.setText(CLEAR_COUNT);
        // The list is emptied only when it has items.
        if (!adapter.isEmpty()) adapter.clearItems();
        collapse();
    }

    public void changeVisibility(boolean isShow) {
        onVisibilityChange(isShow);
        // The panel is shown only when asked to and when the list has items. The listener still
        // gets isShow even if an empty list keeps the panel hidden.
        visible(view, isShow && !adapter.isEmpty());
    }

    private void onVisibilityChange(boolean isShow) {
        if (listener != null) listener.value(isShow);
    }

    public PopupDebugPanel<T> setVisibilityListener(KitValueListener<Boolean> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Searches only inside the panel root, not the whole activity.
     */
    protected <V extends View> V findView(int resId) {
        return view.findViewById(resId);
    }

    abstract protected int getTitle();

    protected void updateViewOnDataChange(int count) {
        // The count comes from the caller and is not read from the adapter.
        onVisibilityChange(true);
        tvCount.setText(String.valueOf(count));

        if (!isVisible(view)) {
            KitAnimations.alphaShow(view);
        } else {
            // An already visible panel signals new data by turning the header red and switching it
            // to warm red DURATION_POST ms later.
            header.setBackgroundColor(getResColor(R.color.uikit_old_red));
            header.postDelayed(() -> header.setBackgroundColor(getResColor(R.color.uikit_old_warmred)), DURATION_POST);
        }
    }

    /**
     * Inner, not static, so holders use the enclosing popup's activity and helpers. No click
     * handlers exist until a subclass calls setClicks.
     */
    public abstract class Holder extends AdapterRecyclerBase.RecyclerHolder<T> {

        protected TextView title;
        protected TextView text;
        protected TextView detail;

        protected Holder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            text = view.findViewById(R.id.text);
            detail = view.findViewById(R.id.detail);
        }

        private void detailShowHide() {
            // Toggles the detail text between expanded and collapsed with an animation of
            // DURATION_COLLAPSE ms.
            KitAnimations.expandCollapse(detail, DURATION_COLLAPSE);
        }

        abstract protected int getClipTitle();

        abstract protected int getClipToast();

        protected void setClicks() {
            detail.setOnClickListener(v -> {
                // A tap on the detail copies its text to the clipboard, using the resolved
                // getClipTitle string as the label. It then toggles the detail and shows the
                // getClipToast resource as a toast.
                UtilClipboard.saveText(activity, getResString(getClipTitle()), detail.getText().toString());
                detailShowHide();
                toast(getClipToast());
            });
            // A tap on the title, the text or the whole item only toggles the detail.
            View.OnClickListener listener = v -> detailShowHide();
            title.setOnClickListener(listener);
            text.setOnClickListener(listener);
            view.setOnClickListener(listener);
        }
    }
}
