/*
 * Generic single-choice list popup. Callers set items with a title extractor and an optional
 * selection, then show() builds or refreshes a linear adapter over the list view. A row tap
 * records the choice and either delivers it at once and hides, or, after confirmByButton, redraws
 * the highlight and waits for the button. Tapping outside or on the close icon cancels through the
 * cancel listener.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.R;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;

public class DialogList<T> extends Dialog {

    private AdapterLinear<T> adapter;
    private View button;
    private View iconClose;
    private LinearLayout list;
    private IEventListener cancelListener;
    private IValueListener<T> valueListener;
    private List<T> items;
    private T selectedValue;
    private ITitleExtractor<T> titleExtractor;
    /**
     * These initializers run after the super constructor's init(), so init() must not be what sets
     * them; fields assigned in init() have no initializers for the same reason.
     */
    private boolean showBottomSeparator = false;
    private boolean confirmByButton = false;

    public DialogList(Activity activity, Group parent) {
        super(activity, parent);
    }

    private void cancel() {
        if (cancelListener != null) {
            cancelListener.event();
        }

        hide();
    }

    /**
     * showBottomSeparator is read only when the adapter is first built, so showNote and
     * confirmByButton must be called before the first show(); later shows just refresh with the
     * current items.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new AdapterLinear<T>(activity, list)
                    .setSeparator(getResColor(R.color.uikit_old_separator_line), false, showBottomSeparator)
                    .init(items, R.layout.components_item_dialog_list, (item, view) -> {
                        TextView name = view.findViewById(R.id.name);
                        name.setText(titleExtractor.getTitle(item));

                        // Selection matches by title text rather than identity: with items titled
                        // A, B and a second A, choosing either A highlights both.
                        boolean selected = selectedValue != null
                                && titleExtractor.getTitle(selectedValue).equals(titleExtractor.getTitle(item));
                        name.setTextColor(getResColor(selected ? R.color.uikit_old_green : R.color.uikit_old_text_black_light));
                        visible(view.findViewById(R.id.ivSelected), selected);

                        view.setOnClickListener(v -> {
                            selectedValue = item;

                            // In button mode the list is refreshed to move the highlight and the
                            // button is enabled; otherwise the dialog hides before the listener
                            // gets the value.
                            if (confirmByButton) {
                                adapter.refresh(items);
                                button.setEnabled(true);
                            } else {
                                hide();

                                if (valueListener != null) {
                                    valueListener.value(selectedValue);
                                }
                            }
                        });
                    });
        } else {
            adapter.refresh(items);
        }
    }

    /**
     * The button stays disabled until a row is tapped, even if setSelectedValue preset a value; it
     * then hands selectedValue to the listener before hiding.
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

    @Override
    protected int getLayoutId() {
        return R.layout.components_dialog_list;
    }

    @Override
    protected void init() {
        // Starts with an empty list, so showing before setItems builds an empty adapter without
        // ever calling the title extractor.
        items = new ArrayList<>();
        list                                           = findView(R.id.list);
        iconClose                                      = findView(R.id.icon_close);
        button                                         = findView(R.id.button);
        findView(R.id.container).setOnClickListener(v -> cancel());
        closeByBack();
    }

    public DialogList<T> setCancelListener(IEventListener listener) {
        cancelListener = listener;
        return this;
    }

    /**
     * Only stores the list and extractor; rows change on the next show().
     */
    public DialogList<T> setItems(List<T> items, ITitleExtractor<T> extractor) {
        this.items = items;
        this.titleExtractor = extractor;

        return this;
    }

    /**
     * Relies on init() having found the views; a null id leaves that view's layout id unchanged.
     */
    public DialogList<T> setLocators(Locators locators) {
        if (locators.idList != null) {
            list                                       .setId(locators.idList);
        }

        if (locators.idCloseBtn != null) {
            iconClose                                  .setId(locators.idCloseBtn);
        }

        if (locators.idBtn != null) {
            button                                     .setId(locators.idBtn);
        }

        return this;
    }

    /**
     * Affects only the highlighting of rows rendered after this call.
     */
    public DialogList<T> setSelectedValue(T value) {
        selectedValue = value;

        return this;
    }

    public DialogList<T> setTitle(String title) {
        KitTextViewHelper.setTextOrGone(findView(R.id.title), title);

        return this;
    }

    public DialogList<T> setValueListener(IValueListener<T> listener) {
        valueListener = listener;

        return this;
    }

    @Override
    public void show() {
        initAdapter();

        super.show();
    }

    public DialogList<T> showCloseButton() {
        iconClose                                      .setOnClickListener(v -> cancel());
        visible(iconClose);

        return this;
    }

    public DialogList<T> showNote(String note) {
        showBottomSeparator = true;
        KitTextViewHelper.setTextOrGone(findView(R.id.note), note);

        return this;
    }

    @FunctionalInterface
    public interface ITitleExtractor<T> {

        String getTitle(T value);

    }

    public static class Locators {

        final Integer idList;
        final Integer idCloseBtn;
        final Integer idBtn;

        /**
         * Leaves the button's id unchanged.
         */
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
