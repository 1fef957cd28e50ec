/*
 * Single-choice list dialog over items of any type, with each row's text produced by an
 * ITitleExtractor. Rows are built through an AdapterLinear on the first show() and refreshed on
 * later shows. A row tap either closes at once and reports the value, or, in confirm-by-button
 * mode, only moves the highlight and enables a button that reports it. Tapping the outer container
 * or the close icon cancels: the cancel listener runs and the dialog hides.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;

public class DialogList<T> extends Dialog {

    private LinearLayout list;
    private View iconClose;
    private View button;
    private AdapterLinear<T> adapter;

    /**
     * Starts as an empty list from init(), so showing the dialog before setItems() draws no rows.
     */
    private List<T> items;
    /**
     * Preset by setSelectedValue() and overwritten by each row tap; the highlight compares titles,
     * not the values themselves.
     */
    private T selectedValue;
    private ITitleExtractor<T> titleExtractor;
    private IValueListener<T> valueListener;
    private IEventListener cancelListener;

    /**
     * showBottomSeparator is read only when the adapter is built on the first show(), so
     * showNote() or confirmByButton() must come before it to add the bottom separator.
     * confirmByButton is read at each row tap.
     */
    private boolean showBottomSeparator = false;
    private boolean confirmByButton = false;

    public DialogList(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group, trackerApi);
    }

    @Override
    protected void init() {
        items = new ArrayList<>();
        list = findView(R.id.list);
        iconClose = findView(R.id.icon_close);
        button = findView(R.id.button);

        findView(R.id.container).setOnClickListener(v -> cancel());

        closeByBack();
    }

    @Override
    public void show() {
        // Rows are bound or rebound before the dialog becomes visible.
        initAdapter();
        super.show();
    }

    public DialogList<T> setTitle(String title) {
        TextViewHelper.setTextOrGone(findView(R.id.title), title);
        return this;
    }

    public DialogList<T> setSelectedValue(T value) {
        selectedValue = value;
        return this;
    }

    /**
     * The extractor is used for every row and for the highlight check, so it must be set before
     * show() whenever items is non-empty.
     */
    public DialogList<T> setItems(List<T> items, ITitleExtractor<T> titleExtractor) {
        this.items = items;
        this.titleExtractor = titleExtractor;
        return this;
    }

    public DialogList<T> setValueListener(IValueListener<T> valueListener) {
        this.valueListener = valueListener;
        return this;
    }

    /**
     * Null ids keep the layout's ids.
     */
    public DialogList<T> setLocators(Locators locators) {

        if (locators.idList != null) {
            list.setId(locators.idList);
        }
        if (locators.idCloseBtn != null) {
            iconClose.setId(locators.idCloseBtn);
        }
        if (locators.idBtn != null) {
            button.setId(locators.idBtn);
        }

        return this;
    }

    public DialogList<T> showCloseButton() {
        iconClose.setOnClickListener(v -> cancel());
        visible(iconClose);
        return this;
    }

    public DialogList<T> showNote(String note) {
        showBottomSeparator = true;
        TextViewHelper.setTextOrGone(findView(R.id.note), note);
        return this;
    }

    /**
     * The button starts disabled and is enabled only by a row tap, so a preset selection alone
     * cannot be confirmed.
     */
    public DialogList<T> confirmByButton() {
        showBottomSeparator = true;
        confirmByButton = true;

        button.setEnabled(false);
        button.setOnClickListener(v -> {
            if (valueListener != null) {
                valueListener.value(selectedValue);
            }
            hide();
        });

        visible(button);
        return this;
    }

    public DialogList<T> setCancelListener(IEventListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    private void initAdapter() {

        if (adapter == null) {

            adapter = new AdapterLinear<T>(activity, list)
                    .setSeparator(getResColor(R.color.separator_line), false, showBottomSeparator)
                    .init(items, R.layout.item_dialog_list, (item, view) -> {

                        TextView tvName = view.findViewById(R.id.name);
                        tvName.setText(titleExtractor.getTitle(item));
                        // Items count as selected when their titles match. For example, with items
                        // titled "A" and "B" and a selected value titled "B", only the second row
                        // turns green and shows its check icon; two items with the same title
                        // would both be highlighted.
                        boolean isSelected = selectedValue != null && titleExtractor.getTitle(selectedValue).equals(titleExtractor.getTitle(item));
                        tvName.setTextColor(getResColor(isSelected ? R.color.green : R.color.text_black_light));
                        visible(view.findViewById(R.id.ivSelected), isSelected);

                        view.setOnClickListener(v -> {
                            selectedValue = item;
                            if (confirmByButton) {
                                // Redrawing all rows moves the highlight to the tapped item before
                                // the user confirms.
                                adapter.refresh(items);
                                button.setEnabled(true);
                            } else {
                                // Outside confirm mode the dialog hides first, and then the
                                // listener receives the tapped item.
                                hide();
                                if (valueListener != null) {
                                    valueListener.value(selectedValue);
                                }
                            }
                        });
                    });
        } else {
            // Later shows rebind rows from the current items, picking up a new list or selection.
            adapter.refresh(items);
        }
    }

    /**
     * Used by the container tap and the close icon; the cancel listener, when set, runs before
     * hiding.
     */
    private void cancel() {
        if (cancelListener != null) {
            cancelListener.event();
        }
        hide();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_list;
    }

    @FunctionalInterface
    public interface ITitleExtractor<T> {
        String getTitle(T value);
    }

    public static class Locators {

        final Integer idList;
        final Integer idCloseBtn;
        final Integer idBtn;

        public Locators(Integer idList, Integer idCloseBtn) {
            this(idList, idCloseBtn, null);
        }

        public Locators(Integer idList, Integer idCloseBtn, Integer idBtn) {
            this.idList = idList;
            this.idCloseBtn = idCloseBtn;
            this.idBtn = idBtn;
        }
    }
}
