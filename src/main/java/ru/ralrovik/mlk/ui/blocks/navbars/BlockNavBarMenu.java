/*
 * Navigation bar with an overflow menu. The constructor passes the item strings to init, which
 * tints the menu icon black and builds a popup list anchored to it at 0.6 of the screen width, one
 * row per string. Tapping the icon shows the popup, and tapping a row passes that row's string to
 * the menu listener and closes the popup. setMenuListener therefore has to be called before any
 * row can be tapped.
 */
package ru.ralrovik.mlk.ui.blocks.navbars;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.quararo.components.ui.blocks.navbars.BlockNavBar;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.interfaces.IClickListener;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.ralrovik.mlk.R;

public class BlockNavBarMenu extends BlockNavBar {

    private PopupList<String> popupMenu;
    private IValueListener<String> menuListener;

    public BlockNavBarMenu(Activity activity, View view, Group group, List<String> items) {
        super(activity, view, group);
        init(items);
    }

    @Override
    public BlockNavBarMenu setBackHandler(IClickListener backHandler) {
        super.setBackHandler(backHandler);
        return this;
    }

    public BlockNavBarMenu setMenuListener(IValueListener<String> menuListener) {
        this.menuListener = menuListener;
        return this;
    }

    @Override
    public BlockNavBarMenu setTitle(int title) {
        super.setTitle(title);
        return this;
    }

    /**
     * A private overload rather than an override of the no-argument init. It runs the base setup
     * first so findView can resolve the menu icon.
     */
    private void init(List<String> items) {
        super.init();

        ImageView menuIcon = findView(R.id.navbar_menu_icon);
        menuIcon.setColorFilter(Color.BLACK);
        popupMenu = new PopupList<>(activity, menuIcon);
        popupMenu
            .init(R.layout.item_popup_webview_menu, PopupMenuHolder::new)
            .setWidthScreenPart(0.6f)
            .setItems(items);

        menuIcon.setOnClickListener(v -> popupMenu.show());
    }

    /**
     * Declared as an inner class so each row can reach the enclosing block's menuListener and
     * popupMenu.
     */
    public class PopupMenuHolder extends AdapterList.BaseHolder<String> {

        private TextView name;

        PopupMenuHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            // Fills the base holder's separatorBottom field from this row layout.
            separatorBottom = itemView.findViewById(R.id.separator);
        }

        @Override
        public void init(String item) {
            name.setText(item);
            // The click handler is rebound on every init, so a reused row reports the item it
            // currently shows.
            view.setOnClickListener(view1 -> {
                menuListener.value(item);
                popupMenu.close();
            });
        }
    }
}
