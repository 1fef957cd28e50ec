/*
 * Base for a bottom-sheet panel that lists entries newest first, shows their count and can be
 * cleared after a confirmation dialog. Subclasses supply the adapter, the data-source listeners,
 * the titles and the data-clearing call. A subclass listener that adds an entry calls
 * updateViewOnDataChange, which fades the panel in or flashes its header. clear fades the panel
 * out and then resets the count, the list and the sheet state. An optional visibility listener is
 * notified on every data change, every visibility request and every clear.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.adapters.AdapterRecycler;
import ru.zenbeno.ui.adapters.AdapterRecyclerBase;
import ru.zenbeno.ui.animations.Animations;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.zenbeno.ui.tools.StatusBarHelper;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.utils.clipboard.UtilClipboard;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.dialogs.DialogMessage;

public abstract class PopupPanel<T> extends Popup {

    private static final int ROOT_VIEW_ID = R.id.popup_panel;
    private static final int DURATION_POST = 500;
    private static final int DURATION_COLLAPSE = 150;
    private static final String CLEAR_COUNT = "0";

    protected View header;
    private View view;
    private ImageView btnClose;
    private TextView tvCount;
    protected TextView title;
    private BottomSheetBehavior behavior;
    protected AdapterRecycler<T> adapter;
    private IValueListener<Boolean> listener;

    /**
     * init calls the abstract initAdapter and initListeners from the constructor, so those
     * overrides run before any subclass field is initialized.
     */
    PopupPanel(Activity activity, View root, Group group) {
        super(activity, group);
        findRootView(root);
        init();
    }

    /**
     * Uses root when it already is the panel and otherwise searches its children for the panel id.
     * It falls back to root itself when nothing is found, so a null root leaves view null.
     */
    private void findRootView(View root) {
        if (root != null) {
            view = root.getId() == ROOT_VIEW_ID ? root : root.findViewById(ROOT_VIEW_ID);
        }
        if (view == null) {
            view = root;
        }
    }

    private void init() {
        header = findView(R.id.header);
        tvCount = findView(R.id.count);
        title = findView(R.id.title);
        title.setText(getTitle());

        // initList must run before initListeners because subclass listeners add items to the
        // adapter that initAdapter creates, and initBehavior must precede applyInsets, whose
        // listener sets the peek height on behavior.
        initList();
        initButtons();
        initBehavior();
        initListeners();
        applyInsets();
    }

    private void initList() {
        initAdapter();
        RecyclerView recycler = findView(R.id.recycler);
        recycler.setItemAnimator(null);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
    }

    private void initButtons() {
        btnClose = findView(R.id.close);
        btnClose.setBackgroundResource(R.drawable.ic_popup_panel_expand);
        // A tap on the panel toggles between expanded and collapsed; any state other than
        // expanded, such as dragging, leads to expanded.
        view.setOnClickListener(v -> behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_EXPANDED ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED));

        View btnClear = findView(R.id.clear);
        btnClear.setOnClickListener(v -> new DialogMessage(activity, getGroup())
                .setTitle(getClearMessage())
                .setButtonLeft(R.string.button_cancellation)
                .setButtonOk(this::clear)
                .closeByBack()
                .show()
        );
    }

    private void initBehavior() {
        behavior = BottomSheetBehavior.from(view);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    btnClose.setBackgroundResource(R.drawable.ic_popup_panel_expand);
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    btnClose.setBackgroundResource(R.drawable.ic_errors_close);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Top padding grows with the slide offset so the expanded sheet clears the status
                // bar; for example, a 24 px bar at offset 0.5 gives 12 px.
                if (StatusBarHelper.isSupportChanges()) {
                    ViewHelper.setPaddingTop(bottomSheet, (int) (StatusBarHelper.getHeight(activity) * slideOffset));
                }
            }
        });

    }

    protected <V extends View> V findView(int id) {
        return view.findViewById(id);
    }

    private void applyInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setOnApplyWindowInsetsListener((v, insets) -> {
                int navigationBarHeight = insets.getSystemWindowInsetBottom();
                // Work happens only when the bottom padding differs from the inset, so a repeated
                // dispatch with the same value changes nothing. The peek height is the panel
                // dimension plus the inset, so 48 px plus 126 px gives 174 px.
                if (v.getPaddingBottom() != navigationBarHeight) {
                    behavior.setPeekHeight(getResDimenPixels(R.dimen.error_pool_panel) + navigationBarHeight);
                    ViewHelper.setPaddingBottom(v, navigationBarHeight);
                    ViewHelper.setLpHeight(v, UtilDisplay.getDisplayFullHeight(activity));
                }
                return insets;
            });
            view.requestApplyInsets();
        }
    }

    private void onVisibilityChange(boolean visible) {
        if (listener != null) {
            listener.value(visible);
        }
    }

    public PopupPanel<T> setVisibilityListener(IValueListener<Boolean> listener) {
        this.listener = listener;
        return this;
    }

    void updateViewOnDataChange(int count) {
        onVisibilityChange(true);

        tvCount.setText(String.valueOf(count));

        // A hidden panel fades in on a new entry, while a visible one flashes its header red and
        // returns to warm red after DURATION_POST milliseconds.
        if (!isVisible(view)) {
            Animations.alphaShow(view);
        } else {
            // Briefly highlight the header to signal a new entry
            header.setBackgroundColor(getResColor(R.color.red));
            header.postDelayed(
                    () -> header.setBackgroundColor(getResColor(R.color.warmred)),
                    DURATION_POST
            );
        }
    }

    public void changeVisibility(boolean visible) {
        onVisibilityChange(visible);
        // The listener receives the requested state, but the panel is shown only when the adapter
        // has items, so a listener can hear true while the view stays hidden.
        visible(view, visible && !adapter.isEmpty());
    }

    public void clear() {
        onVisibilityChange(false);

        // A hidden panel resets at once; a visible one resets only after its fade-out finishes.
        if (!isVisible(view)) {
            reset();
            return;
        }

        Animations.alphaHide(view, this::reset);
    }

    /**
     * Clears the subclass data source, the counter and the list, then collapses the sheet so the
     * next appearance starts collapsed.
     */
    private void reset() {
        clearData();
        tvCount.setText(CLEAR_COUNT);
        if (!adapter.isEmpty()) {
            adapter.clearItems();
        }
        collapse();
    }

    public void collapse() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void destroy(Group group) {
        clear();
        listener = null;
        removeFromGroup(group);
        super.destroy();
    }

    @Override
    public void onActivityPause() {
        super.onActivityPause();
        view.postDelayed(this::collapse, DURATION_POST);
    }

    @Override
    public boolean onActivityBackPressed() {
        // Back is consumed to collapse the sheet whenever it is not collapsed; only a collapsed
        // panel passes Back on to the base popup.
        if (behavior.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
            collapse();
            return true;
        }
        return super.onActivityBackPressed();
    }

    protected abstract @StringRes
    int getClearMessage();

    protected abstract @StringRes
    int getTitle();

    protected abstract void initAdapter();

    protected abstract void initListeners();

    protected abstract void clearData();

    protected abstract class Holder extends AdapterRecyclerBase.RecyclerHolder<T> {

        protected TextView title;
        protected TextView text;
        protected TextView detail;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);
            detail = itemView.findViewById(R.id.detail);
        }

        protected abstract @StringRes
        int getClipTitle();

        protected abstract @StringRes
        int getClipToast();

        private void detailShowHide() {
            Animations.expandCollapse(detail, DURATION_COLLAPSE);
        }

        void setClicks() {
            // Tapping the detail copies its text to the clipboard under the subclass label,
            // toggles the detail and shows the subclass toast, while taps elsewhere in the row
            // only toggle the detail.
            detail.setOnClickListener(v -> {
                UtilClipboard.saveText(activity, getResString(getClipTitle()), detail.getText().toString());
                detailShowHide();
                toast(getClipToast());
            });
            View.OnClickListener listener = v -> detailShowHide();
            title.setOnClickListener(listener);
            text.setOnClickListener(listener);
            view.setOnClickListener(listener);
        }

    }

}
