/*
 * Builds the personal-info screen: a header and an instruction text with clickable links, an FAQ
 * menu entry, and a list of numbered info items loaded by ActionPersonalIfo. Links, the menu tap
 * and item buttons all go through the Navigation callbacks, so opening screens and URLs is left to
 * the host that implements them, such as the navigation map.
 */
package ru.ralrovik.mlk.ui.screens.personalinfo;

import android.widget.TextView;

import java.util.List;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterLinear;
import ru.zenbeno.uikit.tools.TextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionPersonalIfo;
import ru.ralrovik.mlk.logic.entities.EntityPersonalInfoItem;
import ru.ralrovik.mlk.ui.blocks.menu.BlockMenu;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenPersonalInfo<T extends ScreenPersonalInfo.Navigation> extends Screen<T> {

    @Override
    protected int getLayoutId() {
        return R.layout.screen_personal_info;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_personal_info);

        setHtmlText(findView(R.id.text_header), R.string.personal_info, false);

        initMenuAdditionalInfo();

        // The info list is built only when the action hands its items to initInfo.
        new ActionPersonalIfo().execute(getDisposer(), this::initInfo);

        setHtmlText(findView(R.id.text_detail_instructions), R.string.personal_info_instruction, true);
    }

    private void initInfo(List<EntityPersonalInfoItem> items) {
        new AdapterLinear<EntityPersonalInfoItem>(activity, findView(R.id.info))
                .setSeparator(getResColor(R.color.separator_line))
                .setItemSpace(R.dimen.separator_line_2x)
                .init(items, R.layout.item_personal_info, (item, view) -> {
                    // The item's external flag also decides how links inside its title and
                    // description open, the same as its button.
                    setHtmlText(view.findViewById(R.id.title), item.getTitle(), item.isExternal());
                    setHtmlText(view.findViewById(R.id.description), item.getDescription(), item.isExternal());

                    TextView textNumber = view.findViewById(R.id.number);
                    // The number is passed to the format resource as text, so an item numbered 3
                    // fills the placeholder with "3".
                    textNumber.setText(getString(R.string.personal_info_number, String.valueOf(item.getNumber())));

                    // A button needs both a label and a URL. An item with only one of them shows
                    // no button and gets no click handler.
                    boolean showButton = item.hasButtonText() && item.hasUrl();
                    TextView button = view.findViewById(R.id.button);
                    if (showButton) {
                        button.setText(item.getButtonText());
                    }
                    visible(button, showButton);
                    if (showButton) {
                        button.setOnClickListener(v -> {
                            // The click is tracked before navigating, with one tracker string for
                            // every item's button.
                            trackClick(R.string.tracker_click_go_to_lk);

                            String url = item.getUrl();
                            navigation.openUrl(url, item.isExternal());
                        });
                    }
                });
    }

    private void initMenuAdditionalInfo() {
        new BlockMenu(activity, view, getGroup(), tracker)
                .addSpace()
                .addTitleItem(R.drawable.ic_menu_faq, R.string.personal_info_faq,
                        () -> {
                            navigation.faqFillingMethods();
                        });
    }

    /**
     * Renders the string resource as HTML and sends any tapped link to navigation.openUrl with the
     * given flag. The header passes false and the instructions pass true.
     */
    private void setHtmlText(TextView textView, int resString, boolean external) {
        TextViewHelper.setHtmlText(activity, textView, resString, true, url -> {
            navigation.openUrl(url, external);
        });
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {

        void faqFillingMethods();

        void openUrl(String url, boolean external);
    }
}
