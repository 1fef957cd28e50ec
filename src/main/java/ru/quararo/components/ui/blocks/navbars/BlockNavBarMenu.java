/*
 * Adds a popup menu to the nav bar. Tapping the menu icon shows a list of the given strings
 * anchored to that icon. Tapping a row passes its string to the menu listener and closes the
 * popup. The constructor runs init with the items, so the list is fixed when the block is created.
 */
package ru.quararo.components.ui.blocks.navbars;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.R;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;

public class BlockNavBarMenu extends BlockNavBar {

    private PopupList<String> popupMenu;
    private IValueListener<String> menuListener;

    public BlockNavBarMenu(Activity activity, View mainView, Group group, List<String> menuItems) {
        super(activity, mainView, group);

        init(menuItems);
    }

    private void init(List<String> menuItems) {
        super.init();

        ImageView menu = findView(R.id.navbar_menu_icon);
        // The menu icon is always tinted black.
        menu.setColorFilter(Color.BLACK);

        popupMenu = new PopupList<>(activity, menu);
        // Rows are built with PopupMenuHolder, and the popup is given 0.6 as its screen-width
        // part.
        popupMenu.init(R.layout.components_item_popup_webview_menu, PopupMenuHolder::new)
                .setWidthScreenPart(0.6f)
                .setItems(menuItems)
        ;
        menu.setOnClickListener((v) -> popupMenu.show());
    }

    @Override
    public BlockNavBarMenu setBackHandler(IClickListener listener) {
        super.setBackHandler(listener);
        return this;
    }

    public BlockNavBarMenu setMenuListener(IValueListener<String> listener) {
        this.menuListener = listener;
        return this;
    }

    @Override
    public BlockNavBarMenu setTitle(int resId) {
        super.setTitle(resId);
        return this;
    }

    /**
     * Inner rather than static, so each row can reach this block's menu listener and popup.
     */
    public class PopupMenuHolder extends AdapterList.BaseHolder<String> {

        private TextView name;

        PopupMenuHolder(View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);

            // Fills the base holder's bottom separator with this row's separator view.
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        @Override
        public void init(String item) {
            name.setText(item);
            // Expects setMenuListener to have been called before a row is tapped, because the
            // listener is called directly.
            view.setOnClickListener(v -> {
                menuListener.value(item);
                popupMenu.close();
            });
        }
    }
}
