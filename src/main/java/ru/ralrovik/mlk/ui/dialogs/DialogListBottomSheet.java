/*
 * Builds a bottom-sheet dialog through chained calls. Titles and items go into one lazily created
 * menu panel, separated by thin gray lines, while buttons go into the dialog's root layout. On
 * first use the menu panel is inserted at index 0 of the root, ahead of anything already there,
 * including earlier buttons. Clicking an item runs its listener and then hides the sheet, while a
 * plain button only runs its listener.
 */
package ru.ralrovik.mlk.ui.dialogs;

import ru.quararo.components.features.internal.TrackerApi;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.ui.interfaces.IClickListener;
import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.utils.display.UtilDisplay;
import ru.ralrovik.mlk.R;

public class DialogListBottomSheet extends Dialog {

    /**
     * Root of the inflated layout, set in init; every helper here assumes init has already run.
     */
    private LinearLayout dialogLayout;
    private LinearLayout menuLayout;

    public DialogListBottomSheet(Activity activity, Group group, TrackerApi tracker) {
        super(activity, group, tracker);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bottom_sheet;
    }

    @Override
    protected void init() {
        dialogLayout = findView(R.id.root);
    }

    private void addButtonView(View buttonView) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        params.topMargin = getResDimenPixels(R.dimen.item_spacing_2x);
        dialogLayout.addView(buttonView, params);
    }

    /**
     * Puts a 1 dp gray separator before every entry except the first, so three entries get two
     * lines. menuLayout must already exist, which getMenuLayout guarantees when called first.
     */
    private void addMenuView(View item) {
        if (menuLayout.getChildCount() > 0) {
            View lineView = new View(activity);
            lineView.setBackgroundColor(getResColor(R.color.gray));
            menuLayout.addView(lineView, MATCH_PARENT, UtilDisplay.dpToPx(activity, 1));
        }
        menuLayout.addView(item, MATCH_PARENT, WRAP_CONTENT);
    }

    private LinearLayout getMenuLayout() {
        if (menuLayout == null) {
            menuLayout = ViewHelper.createLinearVrtMatchWidth(activity, R.drawable.dialog_bottom_sheet_menu);
            dialogLayout.addView(menuLayout, 0);
        }
        return menuLayout;
    }

    /**
     * The menu panel serves only as the inflation parent, and that call also creates the panel if
     * needed. The view is then added to the root, full width with a 2x top margin.
     */
    public DialogListBottomSheet button(String textButton, IClickListener clickListener) {
        View view = inflate(R.layout.dialog_bottom_sheet_button, getMenuLayout());

        TextView button = view.findViewById(R.id.button);
        button.setText(textButton);
        view.setOnClickListener(v -> clickListener.click());
        addButtonView(view);
        return this;
    }

    /**
     * The cancel button's listener is hide itself, so pressing it just closes the sheet.
     */
    public DialogListBottomSheet buttonCancel() {
        button(getResString(R.string.button_cancellation), this::hide);
        return this;
    }

    public DialogListBottomSheet item(String title, String description, IClickListener clickListener) {
        View view = inflate(R.layout.dialog_bottom_sheet_item, getMenuLayout());

        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);
        TextView descriptionView = view.findViewById(R.id.description);
        descriptionView.setText(description);

        // The caller's listener runs first, then the sheet is hidden.
        view.setOnClickListener(v -> {
            clickListener.click();
            hide();
        });
        addMenuView(view);
        return this;
    }

    public DialogListBottomSheet title(int title) {
        return title(getResString(title));
    }

    public DialogListBottomSheet title(String title) {
        // Titles share the menu panel with items, so a separator is also drawn between a title and
        // the entries beside it.
        View view = inflate(R.layout.dialog_bottom_sheet_title, getMenuLayout());
        TextView titleView = view.findViewById(R.id.title);
        titleView.setText(title);
        addMenuView(view);
        return this;
    }


}
