/*
 * A debug screen for trying out the list kit: two spinners choose a header type and an item type,
 * and edit texts and checkboxes set the content and styling. Pressing the show button hides the
 * settings panel and builds the list into ListKit, items first and then the header. The spinner
 * listeners record the choices in listHeader and listItem and show only the settings that fit the
 * chosen type. initItems fills the shared items list, which the view holders bind from and which
 * the drag and delete handlers change in place. The holders read the checkbox states each time
 * they bind an item.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.data.core.BaseEntity;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilResources;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemBase;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemButton;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemControl;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemDelete;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemDrag;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSelector;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSimple;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemText;
import ru.zenbeno.uikit_2_0.lists.expandable.headers.ListHeaderButton;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;
import ru.zenbeno.uikit_2_0.lists.linear.headers.ListHeaderSimple;
import ru.zenbeno.uikit_2_0.lists.linear.headers.ListHeaderValue;
import ru.zenbeno.uikit_2_0.modal.ModalSelect;
import ru.zenbeno.uikit_2_0.navbar.NavBar;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.storage.images.gateways.Images;
import ru.ralrovik.mlk.ui.screens.Screen;

/**
 * Keeps the selections and the settings views in fields so that the spinner listeners, the view
 * holders and the show-button handler all see the same state.
 */
public class ScreenDebugUiKitListLinear extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * One modal shared by every Control item; initModal creates it at the end of init, so it
     * exists before any Control holder binds.
     */
    private ModalSelect<String> modalSelect;
    private ListKit listKit;
    /**
     * Header type chosen in the header spinner; it holds one of the headersList strings that
     * addHeader switches on.
     */
    private String listHeader;
    private String listItem;
    /**
     * Backing list for the current list; each initItems call replaces it, and the drag and delete
     * handlers reorder it or remove from it.
     */
    private List<EntityItem> items;

    private static final int ITEMS_COUNT_DEFAULT = 3;

    /**
     * These strings must match the case labels in addHeader and in the header spinner listener
     * exactly, or the selection does nothing.
     */
    private final String[] headersList = new String[]{"Header Simple", "Header Value", "Header Button"};
    /**
     * Built from ItemType constants, so the spinner values match the case labels in addItemsToList
     * and in the item spinner listener.
     */
    private final String[] itemsList = new String[]{ItemType.SIMPLE, ItemType.BUTTON, ItemType.DRAG, ItemType.TEXT, ItemType.SELECTOR, ItemType.CONTROL, ItemType.DELETE};

    private EditText itemTitle;
    private EditText itemSubTitle;
    private EditText itemValueTitle;
    private EditText itemValueSubtitle;
    private EditText itemButtonText;

    private EditText editSumText;
    private EditText editSumValue;
    private EditText editHeaderTitle;
    private EditText editButtonText;

    private CheckBox checkBoxAvatar;
    private CheckBox checkBoxHideIcon;
    private CheckBox checkBoxBgColor;
    private CheckBox checkBoxTitleLink;
    private CheckBox checkBoxHideSelector;
    private CheckBox checkBoxColoredTitle;
    private CheckBox checkBoxColoredSubtitle;
    private CheckBox checkBoxColoredValueTitle;
    private CheckBox checkBoxColoredValueSubtitle;
    private CheckBox checkBoxButtonExpand;

    /**
     * Groups the item type names as compile-time String constants so they can be used as switch
     * case labels; SOURCE retention keeps the annotation out of the compiled class.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface ItemType {
        String SIMPLE = "Simple";
        String BUTTON = "Button";
        String DRAG = "Drag";
        String TEXT = "Text";
        String SELECTOR = "Selector";
        String CONTROL = "Control";
        String DELETE = "Delete";
    }

    /**
     * Demo row data; the icon and enabled flag come from initItems, and the text comes from the
     * settings fields at the time the list is built.
     */
    private class EntityItem extends BaseEntity {
        int id;
        String textTitle;
        String textSubtitle;
        String valueTitle;
        String valueSubtitle;
        Drawable icon;
        boolean enabled;

        public EntityItem(int id, String textTitle, String textSubtitle, String valueTitle, String valueSubtitle, Drawable icon, boolean enabled) {
            this.id = id;
            this.textTitle = textTitle;
            this.textSubtitle = textSubtitle;
            this.valueTitle = valueTitle;
            this.valueSubtitle = valueSubtitle;
            this.icon = icon;
            this.enabled = enabled;
        }

        /**
         * Equality uses only id, so items.indexOf in the delete handler finds an item by id no
         * matter what its text holds.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EntityItem item = (EntityItem) o;
            return id == item.id;
        }

        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }

    /**
     * listHeader must be set before this runs, because a switch on a null String throws
     * NullPointerException; no header is added if the value matches no case.
     */
    private void addHeader() {
        switch (listHeader) {
            case "Header Simple":
                View headerSimpleView = inflate(R.layout.uikit_list_header_simple, listKit);
                ListHeaderSimple headerSimple = new ListHeaderSimple(headerSimpleView);
                listKit.setHeader(headerSimpleView);
                headerSimple.setText(editHeaderTitle.getText().toString());
                break;
            case "Header Button":
                View headerButtonView = inflate(R.layout.uikit_list_header_button, listKit);
                ListHeaderButton headerButton = new ListHeaderButton(headerButtonView);
                listKit.setHeader(headerButtonView);
                headerButton.setText(editHeaderTitle.getText().toString());
                // With the expand box checked the header gets setTypeExpand(4) and no click
                // listener; otherwise it becomes a link titled from editButtonText that opens a
                // URL with an ACTION_VIEW intent.
                if (checkBoxButtonExpand.isChecked()) {
                    headerButton.setTypeExpand(4);
                    headerButton.setButtonClickListener(null);
                } else {
                    headerButton.setTypeLink(editButtonText.getText().toString());
                    headerButton.setButtonClickListener(() -> startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://operator.example"))));
                }
                break;
            case "Header Value":
                View headerValueView = inflate(R.layout.uikit_list_header_value, listKit);
                ListHeaderValue headerText = new ListHeaderValue(headerValueView);
                listKit.setHeader(headerValueView);
                headerText.setText(editHeaderTitle.getText().toString());
                headerText.setSumText(editSumText.getText().toString());
                headerText.setSumValue(editSumValue.getText().toString());
                break;
        }
    }

    /**
     * Chooses the row layout and the holder factory for listItem; each branch calls initItems,
     * which replaces items before ListKit receives it.
     */
    private void addItemsToList() {
        switch (listItem) {
            case ItemType.SIMPLE:
                listKit.setItems(R.layout.uikit_list_item_simple, view -> new ViewHolderMain(view), initItems());
                break;
            case ItemType.BUTTON:
                listKit.setItems(R.layout.uikit_list_item_button, view -> new ViewHolderButtonItem(view), initItems());
                break;
            case ItemType.CONTROL:
                listKit.setItems(R.layout.uikit_list_item_control, view -> new ViewHolderControl(view), initItems());
                break;
            case ItemType.DELETE:
                // Delete rows get ten items instead of the default three, so several can be
                // removed one by one.
                listKit.setItems(R.layout.uikit_list_item_delete, view -> new ViewHolderItemDelete(view), initItems(10));
                break;
            case ItemType.DRAG:
                listKit.setItems(R.layout.uikit_list_item_drag, view -> new ViewHolderDragItem(view), initItems());
                // Positions are offset by one for the list header
                listKit.setDragListener((fromPosition, toPosition) -> {
                    Collections.swap(items, fromPosition - 1, toPosition - 1);
                });
                break;
            case ItemType.TEXT:
                listKit.setItems(R.layout.uikit_list_item_text, view -> new ViewHolderTextItem(view), initItems());
                break;
            case ItemType.SELECTOR:
                listKit.setItems(R.layout.uikit_list_item_selector, view -> new ViewHolderItemSelector(view), initItems());
                break;
        }
    }

    /**
     * Builds ITEMS_COUNT_DEFAULT items, that is three.
     */
    private List<EntityItem> initItems() {
        return initItems(ITEMS_COUNT_DEFAULT);
    }

    /**
     * Ids run from 0 to itemsCount - 1 and only even positions are enabled; with 3 items, ids 0
     * and 2 are enabled and id 1 is disabled. A title of "Row" gives "Row/0", "Row/1" and "Row/2".
     */
    private List<EntityItem> initItems(int itemsCount) {
        items = new ArrayList<>();
        int id;
        for (int i = 0; i < itemsCount; i++) {
            id = i;
            EntityItem item = new EntityItem(id, itemTitle.getText().toString() + "/" + id, itemSubTitle.getText().toString(),
                    itemValueTitle.getText().toString(), itemValueSubtitle.getText().toString(),
                    KitUtilResources.getDrawable(R.drawable.uikit_ic_ralrovik_tv_24, getContext()), (i % 2 == 0));
            items.add(item);
        }
        return items;
    }

    /**
     * Sets up the modal that Control items open: two options, "1" and "2", with a toast showing
     * the picked value and a close button.
     */
    private void initModal() {
        List<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("2");

        modalSelect = new ModalSelect<>(activity);
        modalSelect
                .setSelectedItemListener(item -> toast(item))
                .showClose(true);

        // The mapper returns each string unchanged, so the option label is the value itself.
        modalSelect.init(strings, item -> item);
    }

    /**
     * Must run before the spinner listeners fire, because they call gone and visible on these
     * views, and before any holder binds, because the holders read them.
     */
    private void initSettingsViews() {
        itemTitle = findView(R.id.item_title);
        itemSubTitle = findView(R.id.item_subtitle);
        itemValueTitle = findView(R.id.item_value_title);
        itemValueSubtitle = findView(R.id.item_value_subtitle);
        itemButtonText = findView(R.id.item_button_text);

        checkBoxAvatar = findView(R.id.checkbox_avatar);
        checkBoxHideIcon = findView(R.id.checkbox_hide_icon);
        checkBoxBgColor = findView(R.id.checkbox_icon_bg_color);
        checkBoxTitleLink = findView(R.id.checkbox_title_link);
        checkBoxHideSelector = findView(R.id.checkbox_hide_selector);
        checkBoxColoredTitle = findView(R.id.checkbox_title_color);
        checkBoxColoredSubtitle = findView(R.id.checkbox_subtitle_color);
        checkBoxColoredValueTitle = findView(R.id.checkbox_value_title_color);
        checkBoxColoredValueSubtitle = findView(R.id.checkbox_value_subtitle_color);

        editSumText = findView(R.id.sum_text_header_edit_text);
        editSumValue = findView(R.id.sum_value_header_edit_text);
        editHeaderTitle = findView(R.id.title_header_edit_text);
        editButtonText = findView(R.id.button_header_edit_text);
        checkBoxButtonExpand = findView(R.id.checkbox_button_expand);
    }

    /**
     * The header listener hides all header-specific settings first and then shows only those for
     * the chosen type; Header Simple shows none of them.
     */
    private AdapterView.OnItemSelectedListener setItemSelectListenerToSpinnerHeader() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String itemTypeSelected = (String) parent.getItemAtPosition(position);
                listHeader = itemTypeSelected;
                gone(editSumText);
                gone(editSumValue);
                gone(editButtonText);
                gone(checkBoxButtonExpand);
                switch (itemTypeSelected) {
                    case "Header Value":
                        visible(editSumText);
                        visible(editSumValue);
                        break;
                    case "Header Button":
                        visible(editButtonText);
                        visible(checkBoxButtonExpand);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Like the header listener: it clears every item-specific setting and then shows the ones for
     * Text, Button or Selector; the other types need only the shared fields.
     */
    private AdapterView.OnItemSelectedListener setItemSelectListenerToSpinnerItem() {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String itemTypeSelected = (String) parent.getItemAtPosition(position);
                listItem = itemTypeSelected;
                gone(itemValueTitle);
                gone(itemValueSubtitle);
                gone(itemButtonText);
                gone(checkBoxHideSelector);
                gone(checkBoxColoredValueTitle);
                gone(checkBoxColoredValueSubtitle);
                switch (itemTypeSelected) {
                    case ItemType.TEXT:
                        visible(itemValueTitle);
                        visible(itemValueSubtitle);
                        visible(checkBoxColoredValueTitle);
                        visible(checkBoxColoredValueSubtitle);
                        break;
                    case ItemType.BUTTON:
                        visible(itemButtonText);
                        break;
                    case ItemType.SELECTOR:
                        visible(checkBoxHideSelector);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Text rows add value title and subtitle lines, colored only when their checkboxes are checked
     * at bind time.
     */
    private class ViewHolderTextItem extends KitAdapterRecycler.RecyclerHolder<EntityItem> {

        private final ListItemText listItemText;

        ViewHolderTextItem(View itemView) {
            super(itemView);
            listItemText = new ListItemText(itemView);
        }

        @Override
        public void init(EntityItem item) {
            setItemsAttributes(listItemText, item);
            listItemText.setValueTitle(item.valueTitle);
            listItemText.setValueSubtitle(item.valueSubtitle);
            if (checkBoxColoredValueTitle.isChecked()) {
                listItemText.setValueTitleColor(getResColor(R.color.uikit_fury));
            }
            if (checkBoxColoredValueSubtitle.isChecked()) {
                listItemText.setValueSubtitleColor(getResColor(R.color.uikit_green));
            }
        }

    }

    /**
     * Simple rows use only the shared attributes from setItemsAttributes.
     */
    private class ViewHolderMain extends KitAdapterRecycler.RecyclerHolder<EntityItem> {

        private ListItemSimple listItem;

        ViewHolderMain(View itemView) {
            super(itemView);
            listItem = new ListItemSimple(itemView);
        }

        @Override
        public void init(EntityItem item) {
            setItemsAttributes(listItem, item);
        }

    }

    /**
     * Selector rows hide or show the selector according to checkBoxHideSelector when each row
     * binds.
     */
    private class ViewHolderItemSelector extends KitAdapterRecycler.RecyclerHolder<EntityItem> {
        private final ListItemSelector listItemSelector;

        ViewHolderItemSelector(View itemView) {
            super(itemView);
            listItemSelector = new ListItemSelector(itemView);
        }

        @Override
        public void init(EntityItem item) {
            setItemsAttributes(listItemSelector, item);
            listItemSelector.hideSelector(checkBoxHideSelector.isChecked());
        }

    }

    /**
     * Each delete row removes its own entity from both the list view and items.
     */
    private class ViewHolderItemDelete extends KitAdapterRecycler.RecyclerHolder<EntityItem> {
        private final ListItemDelete listItem;

        ViewHolderItemDelete(View itemView) {
            super(itemView);
            listItem = new ListItemDelete(itemView);
        }

        @Override
        public void init(EntityItem item) {
            setItemsAttributes(listItem, item);
            listItem.setDeleteListener(() -> {
                // The index is looked up when the delete is clicked, not at bind time, because
                // earlier deletions shift positions. With ids 0 to 9, deleting id 3 removes index
                // 3, and deleting id 5 after that finds it at index 4.
                int removeItemPos = items.indexOf(item);
                listKit.removeItemAt(removeItemPos);
                items.remove(removeItemPos);
            });
        }

    }

    /**
     * Drag rows turn on dragging for the whole ListKit while a row reports it is ready and turn it
     * off when it is not; the reorder itself is handled by the drag listener in addItemsToList.
     */
    private class ViewHolderDragItem extends KitAdapterRecycler.RecyclerHolder<EntityItem> {
        private final ListItemDrag listItemDrag;

        ViewHolderDragItem(View itemView) {
            super(itemView);
            listItemDrag = new ListItemDrag(itemView);
        }

        @Override
        public void init(EntityItem item) {
            setItemsAttributes(listItemDrag, item);
            listItemDrag.setReadyForDragListener(enabled -> listKit.setDragEnabled(enabled));
        }

    }

    /**
     * Control rows open the shared modalSelect created in initModal.
     */
    private class ViewHolderControl extends KitAdapterRecycler.RecyclerHolder<EntityItem> {
        private final ListItemControl listItemControl;

        ViewHolderControl(View itemView) {
            super(itemView);
            listItemControl = new ListItemControl(itemView);
        }

        @Override
        public void init(EntityItem item) {
            setItemsAttributes(listItemControl, item);
            listItemControl.setModalSelect(modalSelect);
        }

    }

    /**
     * Button rows take their label from itemButtonText as it reads at bind time, and each click
     * shows a "Click" toast.
     */
    private class ViewHolderButtonItem extends KitAdapterRecycler.RecyclerHolder<EntityItem> {
        private final ListItemButton listItemButton;

        ViewHolderButtonItem(View itemView) {
            super(itemView);
            listItemButton = new ListItemButton(itemView);
        }

        @Override
        public void init(EntityItem item) {
            setItemsAttributes(listItemButton, item);
            listItemButton.setButtonText(itemButtonText.getText().toString());
            listItemButton.setButtonClick((view) -> Toast.makeText(view.getContext(), "Click", Toast.LENGTH_SHORT).show());
        }

    }

    /**
     * Applies the settings shared by every item type. The icon color is set to the default first
     * so the background-color option can override it, and showIcon runs last so the hide-icon box
     * applies whatever options came before. Title and subtitle colors, the title link and the
     * avatar are applied only when their boxes are checked.
     */
    private void setItemsAttributes(ListItemBase item, EntityItem entityItemDemo) {
        item.setTitleText(entityItemDemo.textTitle);
        item.setSubtitleText(entityItemDemo.textSubtitle);
        item.setDrawable(entityItemDemo.icon);
        item.setIconColor(getContext(), R.color.uikit_content);
        item.setItemEnabled(entityItemDemo.enabled);
        if (checkBoxColoredTitle.isChecked()) {
            item.setTitleTextColor(KitUtilResources.getColor(R.color.uikit_fury, getContext()));
        }
        if (checkBoxColoredSubtitle.isChecked()) {
            item.setSubtitleTextColor(KitUtilResources.getColor(R.color.uikit_green, getContext()));
        }
        if (checkBoxTitleLink.isChecked()) {
            item.setTitleOnClickListener(view -> Toast.makeText(view.getContext(), "Click", Toast.LENGTH_SHORT).show());
        }
        if (checkBoxBgColor.isChecked()) {
            item.setIconColor(getContext(), R.color.uikit_old_green);
            item.showIconBackground(getContext(), R.color.uikit_old_green);
        }
        if (checkBoxAvatar.isChecked()) {
            item.showAvatar().setBackground((view, errorListener) -> Images.drawable(view, R.drawable.additional_number_onboarding_slide_sim));
        }
        item.showIcon(!checkBoxHideIcon.isChecked());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_list;
    }

    /**
     * Wires the settings panel: the settings views are looked up first, then the two spinners get
     * their adapters and listeners, then the show button is set up, and the modal is created last.
     */
    @Override
    protected void init() {
        initNavBar((NavBar) findView(R.id.navbar), R.string.screen_title_debug_ui_kit_list);

        initSettingsViews();

        Spinner spinnerHeaders = findView(R.id.spinner_header);
        ArrayAdapter<String> adapterHeader = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, headersList);
        adapterHeader.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerHeaders.setAdapter(adapterHeader);
        spinnerHeaders.setOnItemSelectedListener(setItemSelectListenerToSpinnerHeader());

        Spinner spinnerItems = findView(R.id.spinner_items);
        ArrayAdapter<String> adapterItem = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, itemsList);
        adapterItem.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerItems.setAdapter(adapterItem);
        spinnerItems.setOnItemSelectedListener(setItemSelectListenerToSpinnerItem());

        Button showListButton = findView(R.id.show_list);
        showListButton.setOnClickListener(v -> {
            // ListKit is looked up only when the button is pressed, so addItemsToList and
            // addHeader must run inside this handler, after this lookup.
            listKit = findView(R.id.listKit);
            findView(R.id.list_settings).setVisibility(View.GONE);
            // Items are set before the header. The drag listener subtracts one from each position
            // to allow for the header row.
            addItemsToList();
            addHeader();
            listKit.setVisibility(View.VISIBLE);
            findView(R.id.list_shimmer).setVisibility(View.VISIBLE);
        });
        // Created after the click handler is set up but before any click, so Control holders
        // always find a modal when the list is built.
        initModal();
    }
}
