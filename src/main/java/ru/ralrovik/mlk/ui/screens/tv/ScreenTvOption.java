/*
 * Builds an information screen from values handed in through chained setters: a nav bar title, an
 * optional header, a list of title and description entries, an optional footer and an optional
 * link. The setters only store fields, and init reads them once when the screen's views are built,
 * so values set later do not update what is shown. Each part whose data is null or empty is
 * hidden. A tap on the link is passed to the host's Navigation, which decides how to open the URL.
 */
package ru.ralrovik.mlk.ui.screens.tv;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.EntityTvOptionInfo;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenTvOption<T extends ScreenTvOption.Navigation> extends Screen<T> {

    private List<EntityTvOptionInfo> infoList;
    private String headerText;
    private String footerText;
    private String title;
    private String url;
    private boolean isPdfUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_tv_option;
    }

    @Override
    protected void init() {
        // Each step binds one block of the layout, and each block is hidden when its data is
        // missing.
        initNavBar(title);
        initHeader();
        initList();
        initFooter();
    }

    private void initHeader() {

        TextView header = findView(R.id.header_text);

        if (!TextUtils.isEmpty(headerText)) {
            header.setText(headerText);
        } else {
            gone(header);
        }
    }

    private void initList() {

        LinearLayout listLayout = findView(R.id.list);
        // A null or empty list hides the whole list container and creates no adapter.
        if (infoList != null && !infoList.isEmpty()) {

            AdapterLinear<EntityTvOptionInfo> list = new AdapterLinear<>(activity, listLayout);
            list.setSeparator(getResColor(R.color.separator_line), true, true);

            // Each entry fills one row: the title goes through format, and the description is set
            // as given.
            list.init(infoList, R.layout.item_tv_option_info, (entity, view) -> {

                TextView headerTextView = view.findViewById(R.id.header);
                headerTextView.setText(format(entity.getTitle()));

                TextView contentTextView = view.findViewById(R.id.content);
                contentTextView.setText(entity.getDescription());
            });

        } else {
            gone(listLayout);
        }
    }

    private void initFooter() {

        TextView footer = findView(R.id.footer_text);

        if (!TextUtils.isEmpty(footerText)) {
            footer.setText(footerText);
        } else {
            gone(footer);
        }

        TextView link = findView(R.id.link);

        if (!TextUtils.isEmpty(url)) {
            // The lambda reads the url and isPdfUrl fields when tapped, not when the listener is
            // set.
            link.setOnClickListener(v -> navigation.openUrl(url, isPdfUrl));
        } else {
            gone(link);
        }
    }

    public ScreenTvOption<T> setInfoList(List<EntityTvOptionInfo> infoList) {
        this.infoList = infoList;
        return this;
    }

    public ScreenTvOption<T> setHeaderText(String headerText) {
        this.headerText = headerText;
        return this;
    }

    public ScreenTvOption<T> setFooterText(String footerText) {
        this.footerText = footerText;
        return this;
    }

    public ScreenTvOption<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * The URL and its PDF flag are set together; the flag is used only when the URL is non-empty.
     */
    public ScreenTvOption<T> setUrl(String url, boolean isPdfUrl) {
        this.url = url;
        this.isPdfUrl = isPdfUrl;
        return this;
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        /**
         * The pdf flag is passed through unchanged from setUrl.
         */
        void openUrl(String url, boolean pdf);
    }
}
