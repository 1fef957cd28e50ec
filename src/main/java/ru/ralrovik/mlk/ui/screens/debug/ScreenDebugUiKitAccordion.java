/*
 * Shows accordion widgets in several setups. It fills fixed examples from string resources, lets
 * an accordion be rebuilt from four text fields and a shimmer checkbox, and adds items to an
 * AccordionGroup from those same fields. initOptions must run first in init because it assigns the
 * EditText fields that the click handlers read later. Custom content views are shown in two ways:
 * attached straight to an Accordion, and wrapped in AccordionGroupItem instances that are added to
 * a group.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.accordion.Accordion;
import ru.zenbeno.uikit_2_0.accordion.AccordionGroup;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupItem;
import ru.zenbeno.uikit_2_0.accordion.helpers.AccordionGroupSubItem;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitAccordion extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * These are string resource ids, resolved through getString each time they are used, which
     * fill the static demo accordions and the custom-content examples.
     */
    private static final int TITLE = R.string.debug_design_accordion_title;
    private static final int DESCRIPTION = R.string.debug_design_accordion_description;
    private static final int ITEM_TITLE = R.string.debug_design_accordion_item_title;
    private static final int BUTTON = R.string.debug_design_accordion_button;

    /**
     * These fields are assigned inside initOptions and read only from click handlers, so they are
     * always set before any read.
     */
    private EditText editTitle;
    private EditText editDescription;
    private EditText editItemText;
    private EditText editItemButton;

    private AccordionGroup accordionGroup;
    private AccordionGroup accordionGroupAddView;
    private CheckBox cbIsShimmer;

    private Accordion accordionAddView;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_accordion;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_accordion);

        // This call must come before the click listeners because it assigns editTitle and the
        // other input fields.
        initOptions();

        findView(R.id.addAccordion).setOnClickListener(v -> addAccordion());

        accordionGroup = findView(R.id.itemGroup);
        findView(R.id.expand).setOnClickListener(v -> accordionGroup.expandCollapse());

        // cbIsShimmer is assigned after initOptions registers its button listener, which still
        // works because that lambda reads the field at click time and not when it is created.
        cbIsShimmer = findView(R.id.cbIsShimmer);

        accordionAddView = findView(R.id.accordion_add_view);

        accordionGroupAddView = findView(R.id.accordion_group_item_add_view);

        addContentViewDemo();
    }

    /**
     * Builds one group item from the current inputs: empty title or description fields become
     * null, and the sub-item list is null when the item text is empty.
     */
    private void addAccordion() {
        // expand is called both before and after addItem, so the group is in its expanded state
        // when the item is inserted and again after its content has grown.
        accordionGroup.expand(false);
        accordionGroup.addItem(
                AccordionGroupItem.Builder.anAccordionGroupItem(getTextOrNull(editTitle))
                        .description(getTextOrNull(editDescription), false)
                        .rows(getAccordionSubItems())
                        .shimmer(cbIsShimmer.isChecked())
                        .build()
        );
        accordionGroup.expand(false);
    }

    /**
     * Inflates the same demo layout four times and shows either its image or its text in each
     * copy. Separate inflations are needed because an Android View can have only one parent, so no
     * copy can go into both accordions.
     */
    private void addContentViewDemo() {

        accordionAddView.setTitle(getString(TITLE));

        // Passing a null root means the inflated view gets no layout params from a parent until
        // the accordion attaches it.
        final View imageAccordionItem = View.inflate(requireContext(), R.layout.accordion_group_demo_item_view,
                null);
        View itemImage = imageAccordionItem.findViewById(R.id.image_var);
        itemImage.setVisibility(View.VISIBLE);

        final View textAccordionItem = View.inflate(requireContext(), R.layout.accordion_group_demo_item_view,
                null);
        View itemText = textAccordionItem.findViewById(R.id.text_var);
        itemText.setVisibility(View.VISIBLE);

        accordionAddView.addItem(imageAccordionItem);
        accordionAddView.addItem(textAccordionItem);

        final View secondImageAccordionItem = View.inflate(requireContext(), R.layout.accordion_group_demo_item_view,
                null);
        View itemSecondImage = secondImageAccordionItem.findViewById(R.id.image_var);
        itemSecondImage.setVisibility(View.VISIBLE);

        final View secondTextAccordionItem = View.inflate(requireContext(), R.layout.accordion_group_demo_item_view,
                null);
        View itemSecondText = secondTextAccordionItem.findViewById(R.id.text_var);
        itemSecondText.setVisibility(View.VISIBLE);

        // Both group items share the TITLE text and differ only in their content view.
        AccordionGroupItem imageItem = AccordionGroupItem.Builder.anAccordionGroupItem(getString(TITLE))
                .contentView(secondImageAccordionItem)
                .build();
        AccordionGroupItem textItem = AccordionGroupItem.Builder.anAccordionGroupItem(getString(TITLE))
                .contentView(secondTextAccordionItem)
                .build();

        accordionGroupAddView.addItem(imageItem);
        accordionGroupAddView.addItem(textItem);

    }

    /**
     * Returns null rather than an empty list when no item text is entered, so the builder gets no
     * rows at all.
     */
    private List<AccordionGroupSubItem> getAccordionSubItems() {
        if (TextUtils.isEmpty(editItemText.getText()))
            return null;

        List<AccordionGroupSubItem> items = new ArrayList<>();
        // Adds three identical sub-items. Each uses the same text and a button text that may be
        // null, and each shows a "Click" toast when tapped.
        for (int i = 0; i < 3; i++)
            items.add(new AccordionGroupSubItem(getTextOrNull(editItemText), getTextOrNull(editItemButton), v -> toast("Click")));

        return items;
    }

    /**
     * TextUtils.isEmpty treats both null and zero length as empty, so blank input becomes null
     * instead of "".
     */
    private String getTextOrNull(EditText editText) {
        return !TextUtils.isEmpty(editText.getText()) ? editText.getText().toString() : null;
    }

    private void initOptions() {
        ((Accordion) findView(R.id.accordion))
                .setTitle(getString(TITLE));

        ((Accordion) findView(R.id.accordion_description))
                .setTitle(getString(TITLE))
                .setDescription(getString(DESCRIPTION));

        ((Accordion) findView(R.id.accordion_items))
                .setTitle(getString(TITLE))
                .addItem(getString(ITEM_TITLE), getString(BUTTON))
                .addItem(getString(ITEM_TITLE), getString(BUTTON))
                .addItem(getString(ITEM_TITLE), getString(BUTTON));

        ((Accordion) findView(R.id.accordion_items_description))
                .setTitle(getString(TITLE))
                .setDescription(getString(DESCRIPTION))
                .addItem(getString(ITEM_TITLE), getString(BUTTON))
                .addItem(getString(ITEM_TITLE), getString(BUTTON))
                .addItem(getString(ITEM_TITLE), getString(BUTTON));

        ((Accordion) findView(R.id.accordion_with_shimmer))
                .setTitle(getString(TITLE))
                .showShimmer(true);

        Accordion accordion = findView(R.id.accordion_dynamic);

        editTitle = findView(R.id.edit_title);
        editDescription = findView(R.id.edit_description);
        editItemText = findView(R.id.edit_item_text);
        editItemButton = findView(R.id.edit_item_button);

        // Each tap toggles the expanded state first and then applies only the fields that are
        // filled in, so an empty field leaves the current title or description as it is.
        findView(R.id.button_change).setOnClickListener(v -> {

            accordion.expandCollapse();

            if (!TextUtils.isEmpty(editTitle.getText())) {
                accordion.setTitle(editTitle.getText().toString());
            }

            if (!TextUtils.isEmpty(editDescription.getText())) {
                accordion.setDescription(editDescription.getText().toString());
            }

            if (!TextUtils.isEmpty(editItemText.getText())) {
                // Each tap appends another item rather than replacing the old ones, and the button
                // text here is passed as "" when the field is empty, unlike the null that
                // getTextOrNull gives.
                accordion.addItem(editItemText.getText().toString(), editItemButton.getText().toString());
            }

            accordion.showShimmer(cbIsShimmer.isChecked());
        });
    }
}
