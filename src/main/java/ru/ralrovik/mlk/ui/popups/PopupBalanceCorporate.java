/*
 * Bottom sheet showing corporate balance details: a text, an optional info note with a link
 * button, a list of balance items and one acknowledge button. setData fills everything from
 * EntityBalanceDetails and may be called repeatedly. The item list reuses one AdapterLinear, and
 * the acknowledge button is drawn either filled or outlined. Locators passed at construction give
 * test ids, and the target id is moved onto whichever button is visible on each setData.
 */
package ru.ralrovik.mlk.ui.popups;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.utils.collections.UtilCollections;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityBalanceDetails;
import ru.ralrovik.mlk.logic.entities.EntityBalanceItem;
import ru.ralrovik.mlk.ui.dialogs.DialogBottomSheet;

public class PopupBalanceCorporate extends DialogBottomSheet {

    /**
     * Kept because initButton reads idButtonTarget on every setData; both the constructor and
     * initButton use it without a null check.
     */
    private PopupBalanceCorporate.Locators locators;
    private TextView tvText;
    private View note;
    private TextView noteText;
    private Button noteButton;
    private Button buttonCommon;
    private Button buttonOutline;

    private AdapterLinear<EntityBalanceItem> adapterLinear;

    private IValueListener<String> listenerUrl;

    public PopupBalanceCorporate(Activity activity, Group group, TrackerApi tracker, PopupBalanceCorporate.Locators locators) {
        super(activity, group, tracker);

        this.locators = locators;
        initLocators(locators);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.popup_balance_corporate;
    }

    @Override
    protected void init() {
        setTitle(R.string.balance_corporate);
        tvText = findView(R.id.text);
        note = findView(R.id.note);
        noteText = note.findViewById(R.id.note_text);
        noteButton = note.findViewById(R.id.note_button);
        buttonCommon = findView(R.id.button);
        buttonOutline = findView(R.id.button_outline);

        // The sheet can be dismissed both by the back key and by touching outside.
        closeByBack();
        setCloseByTouchOutside(true);
    }

    public PopupBalanceCorporate setUrlListener(IValueListener<String> listener) {
        listenerUrl = listener;
        return this;
    }

    public PopupBalanceCorporate setData(EntityBalanceDetails details) {
        tvText.setText(details.getText());
        initPersonalAccountNote(details);
        initItems(details.getItems());
        initButton(details.isButtonFilled());
        return this;
    }

    /**
     * The note appears only when info text exists, and its button needs both button text and URL.
     * The click handler captures this call's details, so a later setData replaces it with the new
     * URL.
     */
    private void initPersonalAccountNote(EntityBalanceDetails details) {
        if (details.hasTextInfo()) {
            visible(note);
            noteText.setText(format(details.getTextInfo()));

            if (details.hasButtonText() && details.hasButtonUrl()) {
                visible(noteButton);
                noteButton.setText(format(details.getButtonText()));
                noteButton.setOnClickListener(v -> {
                    hide();
                    trackClick(noteButton);
                    // The sheet is hidden and the click tracked before the URL is handed on; with
                    // no URL listener the tap only closes the sheet.
                    if (listenerUrl != null) listenerUrl.value(details.getButtonUrl());
                });
            } else {
                gone(noteButton);
            }
        } else {
            gone(note);
        }
    }

    /**
     * The first call builds the adapter with a separator and a row binder for icon, title and
     * formatted value; later calls only refresh it with the new items. The container is visible
     * only while items are non-empty.
     */
    private void initItems(List<EntityBalanceItem> items) {
        LinearLayout layout = findView(R.id.items);
        visible(layout, !UtilCollections.isEmpty(items));
        if (adapterLinear == null) {
            adapterLinear = new AdapterLinear<>(activity, layout);
            adapterLinear
                    .setSeparator(getResColor(R.color.separator_line))
                    .init(items, R.layout.item_balance_b2b_details, (item, v) -> {
                        ImageView icon = v.findViewById(R.id.icon);
                        icon.setImageResource(item.getIcon());

                        TextView title = v.findViewById(R.id.title);
                        title.setText(item.getTitle());

                        TextView text = v.findViewById(R.id.text);
                        text.setText(format(item.getValue()));
                    });

        } else {
            adapterLinear.refresh(items);
        }
    }

    private void initButton(boolean isFilled) {
        // Example: isFilled true shows buttonCommon with the acknowledge text and target id, while
        // buttonOutline is hidden and loses its id; false swaps the roles.
        Button buttonTrue = isFilled ? buttonCommon : buttonOutline;
        Button buttonFalse = isFilled ? buttonOutline : buttonCommon;

        buttonTrue.setText(R.string.button_good);
        buttonTrue.setOnClickListener(v -> {
            trackClick(buttonTrue);
            hide();
        });
        // The hidden button's id is cleared first, so after a setData that switches style two
        // views never share the target id.
        buttonFalse.setId(View.NO_ID);
        buttonTrue.setId(locators.idButtonTarget);
        visible(buttonTrue);
        gone(buttonFalse);
    }

    /**
     * Adds the id given to the visible acknowledge button on top of the base sheet's view id.
     */
    public static class Locators extends DialogBottomSheet.Locators {
        final int idButtonTarget;

        public Locators(int viewId, int idButtonTarget) {
            super(viewId);

            this.idButtonTarget = idButtonTarget;
        }
    }
}
