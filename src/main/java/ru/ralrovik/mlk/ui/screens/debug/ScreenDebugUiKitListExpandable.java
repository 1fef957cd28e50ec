/*
 * Debug screen showing an expandable list of ten groups, each with ten identical child rows, plus
 * a field that sets how many items stay expanded. init wires the save button, then finds the list
 * and fills it. The button lambda reads listExpandable only when clicked, so assigning the field
 * afterwards works. setListParams gives the list header and item layouts with their holder
 * constructors, then the items. GroupViewHolder shows a group's string in the header label, and
 * ChildViewHolder copies an EntityItem's fields into a ListItemSimple row.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.data.core.BaseEntity;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.zenbeno.uikit_2_0.lists.common.item.ListItemSimple;
import ru.zenbeno.uikit_2_0.lists.expandable.ListExpandable;
import ru.zenbeno.uikit_2_0.lists.expandable.adapters.KitAdapterRecyclerExpandable;
import ru.zenbeno.uikit_2_0.lists.expandable.holders.ChildHolder;
import ru.zenbeno.uikit_2_0.lists.expandable.holders.GroupHolder;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitListExpandable extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private ListExpandable<String, EntityItem> listExpandable;
    private List<KitAdapterRecyclerExpandable.Group<String, EntityItem>> groups;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_list_expandable;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_list_expandable);

        EditText countItems = findView(R.id.visible_item_count);

        View setVisibleItemsCount = findView(R.id.visible_item_count_button_save);
        setVisibleItemsCount.setOnClickListener(v -> {
            // Empty text is skipped; any text that parses as an int, including a negative one, is
            // passed on unchanged.
            if (!TextUtils.isEmpty(countItems.getText().toString())) {
                try {
                    listExpandable.setAlwaysExpandedItemsAmount(Integer.parseInt(countItems.getText().toString()));
                } catch (NumberFormatException ignored) {
                    // Input that is not a valid int is ignored like empty input.
                }
            }
        });

        listExpandable = findView(R.id.list_expandable);
        setListParams();
    }

    private void setListParams() {
        // init returns the list, which allows setItems to be chained directly.
        listExpandable
                .init(R.layout.uikit_list_header_button, GroupViewHolder::new, R.layout.uikit_list_item_simple, ChildViewHolder::new, null)
                .setItems(initItems());
    }

    private List<KitAdapterRecyclerExpandable.Group<String, EntityItem>> initItems() {
        // The groups field is rebuilt on each call and is the same list that is returned.
        groups = new ArrayList<>();

        // One drawable is tinted once and shared by every child row.
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.uikit_ic_ralrovik_tv_24);
        drawable.setTint(getResColor(R.color.uikit_content));

        // 10 groups of 10 children give 100 rows, all with the same header, title and subtitle
        // text.
        for (int i = 0; i < 10; i++) {
            List<EntityItem> items = new ArrayList<>();
            for (int j = 0; j < 10; j++) {
                items.add(new EntityItem("Акция 10 ГБ в месяц", "Пакет интернета для поездок в СНГ, Европу, а такуже Турцию", drawable));
            }

            groups.add(new KitAdapterRecyclerExpandable.Group<>("Заголовок", items));
        }

        return groups;
    }

    /**
     * Row data; the package-private fields are read directly by ChildViewHolder.bind.
     */
    private class EntityItem extends BaseEntity {

        String textTitle;
        String textSubtitle;
        Drawable icon;

        public EntityItem(String title, String body, Drawable icon) {
            this.textTitle = title;
            this.textSubtitle = body;
            this.icon = icon;
        }
    }

    /**
     * Header holder that finds its label once and sets the group string on each bind.
     */
    private static class GroupViewHolder extends GroupHolder<String> {

        private final Label title;

        GroupViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.list_header_title);
        }

        @Override
        public void bind(String group) {
            title.setText(group);
        }
    }

    private static class ChildViewHolder extends ChildHolder<EntityItem> {

        /**
         * Wraps the row view once, so bind only sets text and icon.
         */
        private ListItemSimple listItem;

        public ChildViewHolder(View itemView) {
            super(itemView);
            listItem = new ListItemSimple(itemView);
        }

        @Override
        public void bind(EntityItem item) {
            listItem.setTitleText(item.textTitle);
            listItem.setSubtitleText(item.textSubtitle);
            listItem.setDrawable(item.icon);
        }
    }
}
