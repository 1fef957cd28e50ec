/*
 * Search modal with a search field above a list of results; the results themselves come from the
 * caller. Each text change empties the list and passes the text to the search listener, either at
 * once or after a debounce posted on the field. The caller answers with setItems, which hides the
 * loader and fills the list or shows the empty stub. ViewHolder binds each row through the binder:
 * the selected value is bold as a whole, and other rows bold every case-insensitive hit of the
 * last search text, caching the result on the entity. Tapping a row records it, notifies the
 * select and result listeners, then either hides the modal or copies the text into the field.
 */
package ru.zenbeno.uikit_2_0.modal;

import android.app.Activity;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;
import ru.zenbeno.uikit_2_0.fields.FieldPopup;
import ru.zenbeno.uikit_2_0.fields.FieldSearch;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.modal.base.ModalBase;
import ru.zenbeno.uikit_2_0.modal.helpers.EntityModalSearch;
import ru.zenbeno.uikit_2_0.modal.helpers.IModalBinder;

public final class ModalSearch<T> extends ModalBase implements FieldPopup {

    private final static int SEARCH_DELAY_MS_DEFAULT = 500;
    /**
     * Combined length of OPENING_BOLD and CLOSING_BOLD (3 + 4), which is how far each inserted
     * pair moves the later match positions.
     */
    private static final int BOLD_SYMBOLS_LENGTH = 7;
    private static final String OPENING_BOLD = "<b>";
    private static final String CLOSING_BOLD = "</b>";

    private IModalBinder<EntityModalSearch<T>> binder;
    private KitValueListener<String> textListener;
    private KitValueListener<String> searchListener;
    private KitValueListener<T> selectListener;
    private EntityModalSearch<T> selectedValue;
    private FieldSearch fieldSearch;
    private ListKit recycler;
    private ViewGroup emptyContainer;
    /**
     * When true, a tap hides the modal and destroy clears the search field. When false, the tapped
     * text is written into the field instead.
     */
    private boolean hideOnSelect = true;
    private boolean showSelectIcon = true;
    private KitFormatterHtml formatterHtml;
    /**
     * Last text sent to the search listener, used by rows to pick the parts to bold. It is updated
     * only while a search listener is set.
     */
    private String searchText;
    /**
     * Pending debounced search, kept so that the next keystroke or destroy can cancel it.
     */
    private Runnable searchRunnable;
    private int searchDelayMs = SEARCH_DELAY_MS_DEFAULT;
    private boolean enableSearchDelay;

    public ModalSearch(final Activity activity) {
        super(activity);
        initViews();
    }

    /**
     * Wraps each case-insensitive occurrence of search in bold tags, formats the result as HTML
     * and caches it on the entity so rebinding reuses it. Matches are found in a lowercase copy
     * that stays unchanged and are then mapped into the growing text. Example: text "Abcabc" with
     * search "bc" has its first hit at 1, giving "A<b>bc</b>abc". The next hit, at 4, is moved by
     * one pair to 11, which again points at "bc". The caller passes only a non-empty search.
     */
    private Spannable createSpannable(final EntityModalSearch<T> entity, String text, final String search) {
        if (formatterHtml == null) {
            formatterHtml = new KitFormatterHtml();
        }
        String subString = text.toLowerCase();
        int index = subString.indexOf(search.toLowerCase());
        int idx = 0;
        while (index >= 0) {
            // every inserted <b></b> pair shifts the following matches by BOLD_SYMBOLS_LENGTH
            final int currentIndex = index + idx * BOLD_SYMBOLS_LENGTH;
            final int endIdx = currentIndex + search.length();
            text = text.substring(0, currentIndex).concat(OPENING_BOLD).concat(text.substring(currentIndex, endIdx)).concat(CLOSING_BOLD).concat(text.substring(endIdx));
            idx += 1;
            // The next search starts after the end of the previous match, so overlapping hits are
            // not bolded twice.
            index = subString.indexOf(search.toLowerCase(), index + search.length());
        }
        final Spannable spannable = formatterHtml.format(text);
        entity.setSpannable(spannable);
        return spannable;
    }

    private void initRecycler() {
        recycler = findViewById(R.id.recycler);
        recycler.setNestedScrollingEnabled(false);
    }

    private void initViews() {
        initRecycler();
        emptyContainer = findViewById(R.id.empty_content);
        fieldSearch = findViewById(R.id.search);
        // Every text change first empties the list, so old results are gone while the new query
        // runs.
        fieldSearch.setListener((searchText) -> {
            clear();
            if (enableSearchDelay) {
                // Cancels the previous pending search, so only the last text within the delay
                // reaches the listener. For example, with 500 ms, typing three letters 200 ms
                // apart sends one search, 500 ms after the third letter.
                fieldSearch.removeCallbacks(searchRunnable);
                searchRunnable = () -> {
                    if (searchListener != null) {
                        this.searchText = searchText;
                        searchListener.value(searchText);
                    }
                };
                fieldSearch.postDelayed(searchRunnable, searchDelayMs);
            } else {
                if (searchListener != null) {
                    this.searchText = searchText;
                    searchListener.value(searchText);
                }
            }
        });
        // The root is sized to the screen height minus the top content margin; a 2000 px screen
        // with a 100 px margin gives 1900 px.
        final int divHeight = KitUtilDisplay.getDisplayHeight(getContext());
        final int topMargin = getResDimenPixels(R.dimen.uikit_modal_search_content_margin_top);
        final int height = divHeight - topMargin;
        KitViewHelper.setLpMatchWidth(findViewById(R.id.root), height);
    }

    /**
     * Switches between the result list and the empty placeholder, so that exactly one of the two
     * is visible.
     */
    private void showEmptyStub(boolean needShow) {
        recycler.setVisibility(needShow ? View.GONE : View.VISIBLE);
        emptyContainer.setVisibility(needShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties the list only when it holds items, and in every case brings the list back in place
     * of the empty stub, ready for the next setItems.
     */
    public void clear() {
        if (!recycler.isEmpty()) {
            recycler.clearItems();
        }
        showEmptyStub(false);
    }

    @Override
    protected void destroy() {
        if (fieldSearch != null) {
            // Drops a pending debounced search so it cannot reach the listener after the modal is
            // torn down.
            fieldSearch.removeCallbacks(searchRunnable);
            if (hideOnSelect) {
                fieldSearch.clear();
            }
        }
        super.destroy();
    }

    public ModalSearch<T> enableSearchDelay() {
        this.enableSearchDelay = true;
        return this;
    }

    /**
     * Sets the debounce delay in milliseconds, then turns debouncing on.
     */
    public ModalSearch<T> enableSearchDelay(int delay) {
        this.searchDelayMs = delay;
        return enableSearchDelay();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.uikit_popup_modal_search;
    }

    public ModalSearch<T> hideOnSelect(boolean hideOnSelect) {
        this.hideOnSelect = hideOnSelect;
        return this;
    }

    @Override
    public void open() {
        show();
    }

    public ModalSearch<T> removeEditorActionDoneListener() {
        fieldSearch.removeEditorActionDoneListener();
        return this;
    }

    public ModalSearch<T> removeSelectedValue() {
        selectedValue = null;
        return this;
    }

    public ModalSearch<T> setEditorActionDoneListener(final KitEventListener listener) {
        fieldSearch.setEditorActionDoneListener(listener);
        return this;
    }

    public ModalSearch<T> setItemBinder(final IModalBinder<EntityModalSearch<T>> binder) {
        this.binder = binder;
        return this;
    }

    /**
     * Called as the answer to a search callback: it hides the field's loader, and an empty list
     * switches to the empty stub. Rows are bound by ViewHolder, which needs the binder to be set
     * beforehand.
     */
    public void setItems(final List<EntityModalSearch<T>> itemsList) {
        fieldSearch.hideLoader();
        final boolean isEmpty = itemsList.isEmpty();
        showEmptyStub(isEmpty);
        recycler.setItems(
            R.layout.uikit_item_popup_modal,
            (item) -> new ViewHolder(item),
            itemsList
        );
    }

    @Override
    public void setResultListener(KitValueListener<String> listener) {
        this.textListener = listener;
    }

    public ModalSearch<T> setSearchListener(final KitValueListener<String> listener) {
        this.searchListener = listener;
        return this;
    }

    public ModalSearch<T> setSelectListener(final KitValueListener<T> listener) {
        this.selectListener = listener;
        return this;
    }

    /**
     * Wraps the raw value in a new entity. Rows compare it by the binder's text rather than by
     * identity.
     */
    public ModalSearch<T> setSelectedValue(final T selectedValue) {
        this.selectedValue = new EntityModalSearch<>(selectedValue);
        return this;
    }

    public ModalSearch<T> showSelectIcon(boolean showSelectIcon) {
        this.showSelectIcon = showSelectIcon;
        return this;
    }

    /**
     * Binds one result row (icon, selection mark, highlighted text and tap handling) by reading
     * the modal's shared state: binder, selectedValue, searchText and the listeners.
     */
    private class ViewHolder extends KitAdapterRecycler.RecyclerHolder<EntityModalSearch<T>> {

        private final ImageView iconView;
        private final ImageView selectView;
        private final Label textView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            selectView = itemView.findViewById(R.id.select);
            textView = itemView.findViewById(R.id.text);
        }

        @Override
        public void init(final EntityModalSearch<T> item) {
            final String text = binder.getText(item);
            // A resource id from the binder takes precedence. Otherwise the binder may load the
            // icon itself and returns whether it did, which decides the icon's visibility.
            final Integer iconResId = binder.getIcon(item);
            boolean isShowIconView = false;
            if (iconResId != null) {
                iconView.setImageResource(iconResId);
                isShowIconView = true;
            } else {
                isShowIconView = binder.setIcon(item, iconView);
            }
            iconView.setVisibility(isShowIconView ? View.VISIBLE : View.GONE);
            // Selection is matched by text, so every item whose text equals the selected value's
            // text looks selected.
            final boolean isSelected = selectedValue != null && text.equals(binder.getText(selectedValue));
            selectView.setVisibility(isSelected && showSelectIcon ? View.VISIBLE : View.GONE);
            // The selected row is bold as a whole and skips search highlighting.
            if (isSelected) {
                if (formatterHtml == null) {
                    formatterHtml = new KitFormatterHtml();
                }
                textView.setTextWithHtml(formatterHtml.format(OPENING_BOLD + text + CLOSING_BOLD));
            } else {
                if (!TextUtils.isEmpty(searchText)) {
                    // Reuses the spannable cached on the entity by createSpannable and builds one
                    // only for entities that have none.
                    final Spannable searchSpannable = item.getSpannable() != null ? item.getSpannable() : createSpannable(item, text, searchText);
                    textView.setTextWithHtml(searchSpannable);
                } else {
                    textView.setText(text);
                }
            }
            textView.setOnClickListener((v) -> {
                // The tapped entity becomes the selected value, so rows bound later mark it.
                selectedValue = item;
                if (selectListener != null) {
                    selectListener.value(item.getItem());
                }
                if (textListener != null) {
                    textListener.value(binder.getText(item));
                }
                if (hideOnSelect) {
                    hide();
                } else {
                    fieldSearch.setText(text, false);
                }
            });
        }
    }
}
