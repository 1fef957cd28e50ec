/*
 * Selection modal that lists caller-supplied items in a scrollable linear container, with an
 * optional search field, an empty placeholder and a save button, in single- or multi-select mode.
 * The caller passes items and a binder through init(items, binder). The first call builds the
 * adapter and row binding, later calls refresh it, and a post after layout measures whether the
 * modal fills the screen and fixes the scroll height. Row taps change selectedItem or the
 * selectedItems list and redraw the rows. sendResult delivers the selection to the listeners and
 * hides the modal. Search text is only forwarded to the search listener, optionally debounced, so
 * the caller can answer with a new init.
 */
package ru.zenbeno.uikit_2_0.modal;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.button_layout.ButtonLayout;
import ru.zenbeno.uikit_2_0.common.adapters.KitAdapterLinear;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.content_view.ContentView;
import ru.zenbeno.uikit_2_0.fields.FieldPopup;
import ru.zenbeno.uikit_2_0.fields.FieldSearch;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSelector;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;
import ru.zenbeno.uikit_2_0.modal.helpers.IModalBinder;

public final class ModalSelect<T> extends ModalBase implements FieldPopup {

    private final static int SEARCH_DELAY_MS_DEFAULT = 500;

    private KitAdapterLinear<T> adapterLinear;
    /**
     * True when the modal reaches the screen height minus the offset; this changes how the save
     * button bar is shown in multi-select mode.
     */
    private boolean fullHeight;
    /**
     * Scroll view height captured once after the first layout; null means it has not been measured
     * yet.
     */
    private Integer scrollHeightAfterInit;
    private Integer modalOffset;
    private Integer modalHeight;
    private IModalBinder<T> binder;
    private ButtonLayout buttonLayout;
    private ContentView emptyContentView;
    private FieldSearch fieldSearch;
    private FrameLayout scrollFrame;
    private KitValueListener<String> textListener;
    private KitValueListener<String> searchListener;
    private KitValueListener<T> selectListener;
    private KitValueListener<List<T>> selectedItemsListener;
    private LinearLayout itemsContainer;
    private ScrollView scrollView;
    private Button buttonSave;
    private Runnable searchRunnable;
    private T selectedItem;
    private boolean isMultiSelect;
    private boolean showButtonSave;
    private int searchDelayMs = SEARCH_DELAY_MS_DEFAULT;
    /**
     * Multi-select state. Entries are matched by binder text, not by equals.
     */
    private List<T> selectedItems = new ArrayList<>();
    private List<T> items = new ArrayList<>();
    private boolean enableSearchDelay;

    /**
     * Non-cancelable and single-select.
     */
    public ModalSelect(final Activity activity) {
        super(activity, false);
        init();
    }

    public ModalSelect(final Activity activity, final boolean isMultiSelect) {
        super(activity, false);
        this.isMultiSelect = isMultiSelect;
        init();
    }

    /**
     * Uses the base class's default cancelable setting and, once the views are found, passes the
     * root view to the injector.
     */
    public ModalSelect(Activity activity, LocatorsInjector locatorsInjector) {
        super(activity);
        init();
        locatorsInjector.inject(getView());
    }

    /**
     * Save button rule for multi-select. Below full height, the bar stays visible and the button
     * is enabled only when something is selected. At full height, the bar overlaps the views above
     * it, so it is shown only when something is selected and is then always enabled.
     */
    private void checkButtonSaveState() {
        if (!fullHeight) {
            buttonSave.setEnabled(!selectedItems.isEmpty());
            buttonLayout.setVisibility(View.VISIBLE);
        } else {
            buttonLayout.setVisibility(selectedItems.isEmpty() ? View.GONE : View.VISIBLE);
            buttonSave.setEnabled(true);
        }
    }

    /**
     * Tests membership by binder text, so a different object with equal text counts as selected.
     * It relies on the binder field that is set during row binding.
     */
    private boolean containsInArray(final T item) {
        for (T selectedItem : selectedItems) {
            if (binder.getText(selectedItem).equals(binder.getText(item))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs from every constructor. isMultiSelect is already set by then and selectedItems is still
     * the empty list, so the button bar starts hidden.
     */
    private void init() {
        setOffsetHeight(R.dimen.uikit_modal_offset);
        modalOffset = getResDimenPixels(R.dimen.uikit_modal_offset);
        modalHeight = KitUtilDisplay.getDisplayHeight(getContext());
        scrollView = findViewById(R.id.scroll_view);
        buttonLayout = findViewById(R.id.button_layout);
        emptyContentView = findViewById(R.id.empty_content_view);
        scrollFrame = findViewById(R.id.scroll_frame);
        fieldSearch = findViewById(R.id.search);
        itemsContainer = findViewById(R.id.items);
        buttonSave = findViewById(R.id.button_save);
        buttonLayout.setVisibility(isMultiSelect && !selectedItems.isEmpty() ? View.VISIBLE : View.GONE);
        buttonSave.setOnClickListener((v) -> sendResult());
        // The list is left as it is while typing; the text is only forwarded, and when debouncing
        // the previous pending call is cancelled.
        fieldSearch.setListener((searchText) -> {
            if (enableSearchDelay) {
                fieldSearch.removeCallbacks(searchRunnable);
                searchRunnable = () -> {
                    if (searchListener != null) {
                        searchListener.value(searchText);
                    }
                };
                fieldSearch.postDelayed(searchRunnable, searchDelayMs);
            } else {
                if (searchListener != null) {
                    searchListener.value(searchText);
                }
            }
        });
    }

    /**
     * Builds the adapter on the first call only. Its row lambda keeps that first binder, and later
     * calls just refresh the rows from the current items list. A null binder leaves rows unbound
     * and the binder field unset.
     */
    private void init(final IModalBinder<T> binder) {
        fieldSearch.hideLoader();
        showEmptyStub(items.isEmpty());
        if (adapterLinear == null) {
            adapterLinear = new KitAdapterLinear<>(getContext(), itemsContainer);
            adapterLinear.init(items, R.layout.uikit_list_item_selector, (T item, View view) -> {
                if (binder != null) {
                    // The binder field used by containsInArray and sendResult is set here, while
                    // rows are being bound.
                    this.binder = binder;
                    final ListItemSelector listItemSelector = new ListItemSelector(view);
                    listItemSelector.setSelectorNotClickable();
                    // Avatar text takes precedence over icons. Otherwise a resource id is used,
                    // and failing that the binder loads the icon and returns whether one is shown.
                    if (binder.getAvatarText(item) != null) {
                        listItemSelector.showAvatar().setColorScheme(0)
                                .setText(binder.getAvatarText(item));
                    } else {
                        final Integer iconResId = binder.getIcon(item);
                        boolean isShowIconView = false;
                        if (iconResId != null) {
                            listItemSelector.setDrawable(iconResId);
                            isShowIconView = true;
                        } else {
                            isShowIconView = binder.setIcon(item, listItemSelector.getIconImageView());
                        }
                        listItemSelector.showIcon(isShowIconView);
                    }
                    boolean isSelected = false;
                    if (isMultiSelect) {
                        if (!selectedItems.isEmpty() && containsInArray(item)) {
                            isSelected = true;
                        }
                    } else {
                        // Single mode compares with equals; when there is no selection (null),
                        // nothing matches.
                        isSelected = item.equals(selectedItem);
                    }
                    if (!isMultiSelect) {
                        // In single mode, only the selected row shows its selector.
                        listItemSelector.hideSelector(!isSelected);
                    }
                    listItemSelector.setTitleText(binder.getText(item));
                    listItemSelector.setSubtitleText(binder.getSubtitle(item));
                    listItemSelector.setSelectorChecked(isSelected);
                    if (isMultiSelect) {
                        view.setOnClickListener((viewItem) -> {
                            // The row's current check state decides the toggle. An unchecked row
                            // adds the item; a checked row removes every entry with the same text,
                            // walking backwards so removals don't shift the indices still to
                            // visit.
                            if (!listItemSelector.isSelectorChecked()) {
                                selectedItems.add(item);
                            } else {
                                for (int i = selectedItems.size() - 1; i >= 0; i--) {
                                    if (binder.getText(selectedItems.get(i)).equals(binder.getText(item))) {
                                        selectedItems.remove(i);
                                    }
                                }
                            }
                            checkButtonSaveState();
                            // Redraws all rows so their check marks follow selectedItems.
                            adapterLinear.refresh(items);
                        });
                    } else {
                        view.setOnClickListener((viewItem) -> {
                            selectedItem = item;
                            // Without a save button, a tap selects and closes at once. With one,
                            // the bar appears and the user confirms with save.
                            if (!showButtonSave) {
                                sendResult();
                            }
                            buttonLayout.setVisibility(showButtonSave && selectedItem != null ? View.VISIBLE : View.GONE);
                            adapterLinear.refresh(items);
                        });
                    }
                }
            });
        } else {
            adapterLinear.refresh(items);
        }
        // Measurement is posted so it runs after layout, when heights are real. It is scheduled
        // only while no height has been captured.
        if (scrollHeightAfterInit == null) {
            getView().post(() -> {
                // Example: with a display height of 2000 px and an offset of 100 px, the modal
                // counts as full height once its view is 1900 px or taller.
                fullHeight = getView().getHeight() >= modalHeight - modalOffset;
                if (scrollHeightAfterInit == null) {
                    scrollHeightAfterInit = scrollView.getHeight();
                    if (fullHeight && isMultiSelect) {
                        // In multi-select at full height, the scroll area grows by the offset; for
                        // example, 1500 px becomes 1600 px.
                        scrollHeightAfterInit += modalOffset;
                    }
                    // Pins the scroll view to the measured height, so later refreshes with more or
                    // fewer items keep the same size.
                    KitViewHelper.setLpMatchWidth(scrollView, scrollHeightAfterInit);
                }
                if (isMultiSelect) {
                    buttonLayout.setOverlapViewsAbove(fullHeight);
                    checkButtonSaveState();
                }
            });
        }
    }

    /**
     * Multi mode hands the listener the internal selectedItems list itself. Single mode reports
     * only a non-null selectedItem, and its text through the binder. The modal hides in every
     * case, even when nothing is selected.
     */
    private void sendResult() {
        if (isMultiSelect) {
            if (selectedItems != null && selectedItemsListener != null) {
                selectedItemsListener.value(selectedItems);
            }
        } else {
            if (selectedItem != null) {
                if (selectListener != null) {
                    selectListener.value(selectedItem);
                }
                if (textListener != null) {
                    textListener.value(binder.getText(selectedItem));
                }
            }
        }
        hide();
    }

    /**
     * An empty list centers the placeholder in the scroll frame; otherwise the items are aligned
     * to the top.
     */
    private void showEmptyStub(boolean need) {
        if (need) {
            KitViewHelper.setGravityCenter(scrollFrame);
        } else {
            KitViewHelper.setGravityTop(scrollFrame);
        }
        itemsContainer.setVisibility(need ? View.GONE : View.VISIBLE);
        if (need) {
            emptyContentView.show();
        } else {
            emptyContentView.hide();
        }
    }

    @Override
    protected void destroy() {
        if (fieldSearch != null) {
            fieldSearch.removeCallbacks(searchRunnable);
            // Cancels any pending search and clears the search field on every teardown.
            fieldSearch.clear();
        }
        super.destroy();
    }

    @Override
    public void dismiss() {
        // After closing, the empty stub and the button bar are reset so the next open starts from
        // the plain list.
        super.dismiss();
        showEmptyStub(false);
        buttonLayout.setVisibility(View.GONE);
    }

    public ModalSelect<T> enableSearchDelay() {
        this.enableSearchDelay = true;
        return this;
    }

    /**
     * Sets the debounce delay in milliseconds, then turns debouncing on.
     */
    public ModalSelect<T> enableSearchDelay(int delay) {
        this.searchDelayMs = delay;
        return enableSearchDelay();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_popup_modal_select;
    }

    /**
     * Public entry point for items. The selection list is replaced by a copy of itself, so a list
     * handed out earlier by sendResult no longer changes with later taps. Items are kept by
     * reference, and the binder goes to the private init.
     */
    public void init(List<T> items, IModalBinder<T> binder) {
        setSelectedItem(selectedItem);
        setSelectedItems(selectedItems);
        this.items = items;
        init(binder);
    }

    @Override
    public void open() {
        show();
    }

    @Override
    public void setResultListener(KitValueListener<String> listener) {
        this.textListener = listener;
    }

    public ModalSelect<T> setSearchHint(final int hint) {
        fieldSearch.setHint(getResString(hint));
        return this;
    }

    public ModalSelect<T> setSearchListener(final KitValueListener<String> listener) {
        this.searchListener = listener;
        return this;
    }

    public ModalSelect<T> setSearchText(String text) {
        fieldSearch.setText(text, false);
        return this;
    }

    public ModalSelect<T> setSelectedItem(final T item) {
        this.selectedItem = item;
        return this;
    }

    public ModalSelect<T> setSelectedItemListener(final KitValueListener<T> listener) {
        this.selectListener = listener;
        return this;
    }

    public ModalSelect<T> setSelectedItems(final List<T> selectedItems) {
        // Copies the list, so later changes on either side stay separate. A null list makes the
        // ArrayList constructor throw.
        this.selectedItems = new ArrayList<>(selectedItems);
        return this;
    }

    public ModalSelect<T> setSelectedItemsListener(final KitValueListener<List<T>> listener) {
        this.selectedItemsListener = listener;
        return this;
    }

    public ModalSelect<T> showButtonSave(boolean show) {
        this.showButtonSave = show;
        // Visibility is based on the single-select selectedItem; a value chosen later updates the
        // bar on the next row tap.
        buttonLayout.setVisibility(show && selectedItem != null ? View.VISIBLE : View.GONE);
        return this;
    }

    public ModalSelect<T> showSearch(boolean show) {
        fieldSearch.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    @Override
    protected boolean showVerticalScroll() {
        return true;
    }
}
