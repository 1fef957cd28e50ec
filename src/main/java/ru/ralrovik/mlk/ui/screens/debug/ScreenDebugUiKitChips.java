/*
 * Sets up a debug screen that shows six Chips rows built from one fixed list of ten name/value
 * entities. Each row gets a different ItemBinder mix of counter, icon and shimmer. init fills the
 * list, binds the views, then calls changeTheme, which re-initialises every row and applies the
 * theme chosen by the radio button; the theme button runs the same method again. A separate button
 * replaces the single chip in the custom-text row with one built from the user's text, counter,
 * icon and shimmer choices.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.quararo.components.logic.entities.EntityNameValue;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit_2_0.chips.Chips;
import ru.zenbeno.uikit_2_0.chips.helpers.ItemBinder;
import ru.zenbeno.uikit_2_0.selector.Selector;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitChips extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Shared by every row except the custom-text one, and filled once by initData before any row
     * is initialised.
     */
    private final List<EntityNameValue> entities = new ArrayList<>();
    /**
     * First entity of the list, kept so the custom-text row starts with that single item.
     */
    private EntityNameValue entity;
    private Chips<EntityNameValue> chips;
    private Chips<EntityNameValue> chipsCounter;
    private Chips<EntityNameValue> chipsCustomText;
    private Chips<EntityNameValue> chipsIcon;
    private Chips<EntityNameValue> chipsIconAndCounter;
    private Chips<EntityNameValue> chipsShimmers;
    private RadioButton defaultTheme;
    private Button buttonChangeTheme;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_chips;
    }

    @Override
    protected void init() {
        initNavBar(findView(R.id.navbar), R.string.screen_title_debug_ui_kit_chips);
        initData();
        initViews();
        changeTheme();
    }

    private void changeTheme() {
        // The theme index is 0 when the default radio button is checked and 1 otherwise, and all
        // six rows receive the same value.
        int theme = defaultTheme.isChecked() ? 0 : 1;

        // Every row is re-inited from scratch on each call. Pressing the theme button therefore
        // resets selections to item 0 and puts the custom-text row back to the stored first
        // entity, dropping any chip built from the edit fields.
        chipsCounter.setCenterSelectedItem(true);
        chipsCounter.init(entities, getDefaultItemBinder(true, null, false));
        chipsCounter.selectItemAt(0, false);
        chipsCounter.setTheme(theme);

        chips.showDemoAnimation();
        chips.init(entities, getDefaultItemBinder(false, null, false));
        chips.selectItemAt(0, false);
        chips.setTheme(theme);

        chipsCustomText.init(Collections.singletonList(entity), getDefaultItemBinder(true, null, false));
        chipsCustomText.setTheme(theme);

        chipsIcon.init(entities, getDefaultItemBinder(false, R.drawable.uikit_ic_like_32, false));
        chipsIcon.selectItemAt(0, false);
        chipsIcon.setTheme(theme);

        chipsIconAndCounter.init(entities, getDefaultItemBinder(true, R.drawable.uikit_ic_like_32, false));
        chipsIconAndCounter.selectItemAt(0, false);
        chipsIconAndCounter.setTheme(theme);

        // Uses the same binder settings as the icon-and-counter row, but with shimmer set and no
        // item selected.
        chipsShimmers.init(entities, getDefaultItemBinder(true, R.drawable.uikit_ic_like_32, true));
        chipsShimmers.setTheme(theme);
    }

    /**
     * Builds a binder whose icon and shimmer flag are the same for every item; only the text and,
     * when showCount is set, the count vary per item. For the second entity with showCount true,
     * the text is its name and the count is "2"; with showCount false the count is null. A null
     * icon yields null for every item.
     */
    private ItemBinder<EntityNameValue> getDefaultItemBinder(boolean showCount, Integer icon, boolean isShimmer) {
        return new ItemBinder<EntityNameValue>() {
            @Override
            public String getCount(EntityNameValue item) {
                return showCount ? item.getValue() : null;
            }

            @Override
            public Integer getIcon(EntityNameValue item) {
                return icon;
            }

            @Override
            public String getText(EntityNameValue item) {
                return item.getName();
            }

            @Override
            public boolean isShimmer(EntityNameValue item) {
                return isShimmer;
            }
        };
    }

    private void initData() {
        // Assigns the first entity to the field as it is added, so entity and entities.get(0) are
        // the same object.
        entities.add(entity = new EntityNameValue("Интересное", "1"));
        entities.add(new EntityNameValue("Интернет", "2"));
        entities.add(new EntityNameValue("Звонки", "3"));
        entities.add(new EntityNameValue("Сообщения", "4"));
        entities.add(new EntityNameValue("Роуминг", "5"));
        entities.add(new EntityNameValue("Путешествия", "6"));
        entities.add(new EntityNameValue("Управление", "7"));
        entities.add(new EntityNameValue("Безопасность", "8"));
        entities.add(new EntityNameValue("Сервисы", "9"));
        entities.add(new EntityNameValue("Баланс", "10"));
    }

    private void initViews() {
        EditText editText = findView(R.id.edit_text);
        EditText editCounter = findView(R.id.edit_counter);
        Selector selectorIcon = findView(R.id.selector_icon);
        Selector selectorShimmer = findView(R.id.selector_shimmer);
        chips = findView(R.id.chips);
        chipsCounter = findView(R.id.chips_counter);
        chipsCustomText = findView(R.id.chips_custom_text);
        chipsIcon = findView(R.id.chips_icon);
        chipsIconAndCounter = findView(R.id.chips_icon_and_counter);
        defaultTheme = findView(R.id.default_theme);
        buttonChangeTheme = findView(R.id.button_theme);
        chipsShimmers = findView(R.id.chips_shimmers);

        buttonChangeTheme.setOnClickListener(view -> changeTheme());

        // The text must be non-empty, but the counter field is not checked, so an empty counter
        // becomes an empty count string, since showCount is always true here. The icon is the like
        // drawable only while selectorIcon is checked.
        findView(R.id.button_text).setOnClickListener(view -> {
            if (TextUtils.isEmpty(editText.getText())) {
                toast(R.string.debug_design_chips_text_empty_toast);
            } else {
                EntityNameValue entity = new EntityNameValue(editText.getText().toString(), editCounter.getText().toString());
                chipsCustomText.init(Collections.singletonList(entity), getDefaultItemBinder(true, selectorIcon.isChecked() ? R.drawable.uikit_ic_like_32 : null, selectorShimmer.isChecked()));
            }
        });
    }
}
