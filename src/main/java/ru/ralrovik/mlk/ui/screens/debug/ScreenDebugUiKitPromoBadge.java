/*
 * Builds a debug screen for trying out the BadgePromo widget. After init() sets up the nav bar,
 * initOptions() looks up the views and attaches all listeners. One badge shows the predefined type
 * picked in a radio group, with its label taken from getTypeText(). A second badge takes free text
 * and either a single color or a two-color gradient typed into edit fields. The gradient
 * orientation chosen in a spinner is kept in the orientation field and read only when the gradient
 * button is pressed.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.badge_promo.BadgePromo;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugUiKitPromoBadge extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    /**
     * Holds TL_BR until the spinner reports a selection. The gradient button reads it at press
     * time, so a new spinner choice takes effect on the next press.
     */
    private GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;


    // Badge type ids as passed to BadgePromo.setType()
    private String getTypeText(int type) {
        // Type 3 has no case and falls to default, as does any other unlisted id. The radio
        // handler produces 3 when no listed button id matches. Case order does not matter because
        // every case returns.
        switch (type){
            case 0:
                return "Хит сезона";
            case 1:
                return "Популярное";
            case 2:
                return "Новое";
            case 5:
                return "МегаСюрприз";
            case 4:
                return  "Хит";
            default:
                return "Выбор пользователей";
        }
    }

    /**
     * List holder that shows an entry's value in the R.id.name text view and passes the whole
     * entry to popupListener when the row is clicked.
     */
    private class PopupFieldHolder extends AdapterList.BaseHolder<Map.Entry<Integer, String>> {
        private final TextView textView;
        private final IValueListener<Map.Entry<Integer, String>> popupListener;

        public PopupFieldHolder(View view, IValueListener<Map.Entry<Integer, String>> popupListener) {
            super(view);

            textView = view.findViewById(R.id.name);
            this.popupListener = popupListener;
        }

        @Override
        public void init(Map.Entry<Integer, String> item) {
            textView.setText(item.getValue());
            // Rebinding the holder replaces the earlier click listener, so a click always reports
            // the entry bound last.
            view.setOnClickListener(view -> popupListener.value(item));
        }
    }

    /**
     * Position 0 is a header prompt, not an orientation. The other labels must match the switch
     * cases in onItemSelected exactly, because selection is resolved by string.
     */
    private List<String> gradientOrientations() {
        List<String> result = new ArrayList<>();
        result.add(0, "Ориентация градиента..."); // Заголовок будет отображаться в Spinner
        result.add("TOP_BOTTOM");
        result.add("TR_BL");
        result.add("RIGHT_LEFT");
        result.add("BR_TL");
        result.add("BOTTOM_TOP");
        result.add("BL_TR");
        result.add("LEFT_RIGHT");
        result.add("TL_BR");
        return result;
    }

    private void initOptions() {
        BadgePromo badgeType = findView(R.id.badge_type);
        BadgePromo badgeText = findView(R.id.badge_text);
        EditText editTextBadgeText = findView(R.id.edit_text);
        EditText editTextOneColor = findView(R.id.edit_text_one_color);
        EditText editTextStartGradientColor = findView(R.id.edit_text_start_color);
        EditText editTextEndGradientColor = findView(R.id.edit_text_end_color);
        LinearLayout oneColorField = findView(R.id.one_color_field);
        LinearLayout gradientColorField = findView(R.id.gradient_color_field);

        Spinner spinnerOrientation = findView(R.id.spinner_orientation_gradient);

        // Each label string is shown as-is in both the closed spinner and its dropdown rows.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                getContext(),
                android.R.layout.simple_list_item_1,
                gradientOrientations()
        );
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOrientation.setAdapter(adapter);

        spinnerOrientation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) parent.getItemAtPosition(position);
                // Matches by label text. Both the header at position 0 and "TL_BR" at position 8
                // fall to default and give TL_BR. For example, picking position 7 ("LEFT_RIGHT")
                // sets LEFT_RIGHT.
                switch (selectedItem) {
                    case "TOP_BOTTOM": orientation = GradientDrawable.Orientation.TOP_BOTTOM; break;
                    case "TR_BL": orientation = GradientDrawable.Orientation.TR_BL; break;
                    case "RIGHT_LEFT": orientation = GradientDrawable.Orientation.RIGHT_LEFT; break;
                    case "BR_TL": orientation = GradientDrawable.Orientation.BR_TL; break;
                    case "BOTTOM_TOP": orientation = GradientDrawable.Orientation.BOTTOM_TOP; break;
                    case "BL_TR": orientation = GradientDrawable.Orientation.BL_TR; break;
                    case "LEFT_RIGHT": orientation = GradientDrawable.Orientation.LEFT_RIGHT; break;
                    default: orientation = GradientDrawable.Orientation.TL_BR; break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        findView(R.id.button_text).setOnClickListener(v ->
                badgeText.setText(editTextBadgeText.getText().toString())
        );

        // Passes the raw typed string. Parsing and handling of bad input are left to
        // BadgePromo.setBgColor.
        findView(R.id.button_one_color).setOnClickListener(v ->
                badgeText.setBgColor(editTextOneColor.getText().toString())
        );

        // Reads both color strings and the current orientation at press time, so edits to any of
        // the three count only on the next press.
        findView(R.id.button_gradient).setOnClickListener(v -> {
                    String startColor = editTextStartGradientColor.getText().toString();
                    String endColor = editTextEndGradientColor.getText().toString();
                    badgeText.setBgColor(startColor, endColor, orientation);
                }
        );

        RadioGroup group = findView(R.id.group);
        // Maps each radio id to a type code. Any other id, including -1 when the group is cleared,
        // yields 3, which getTypeText labels through its default.
        group.setOnCheckedChangeListener((radioGroup, id) -> {
            int type;
            if (id == R.id.rb_color_137_c) {
                type = 1;
            } else if (id == R.id.rb_system_blue) {
                type = 2;
            } else if (id == R.id.rb_purple) {
                type = 4;
            } else if (id == R.id.rb_custom) {
                type = 5;
            } else if (id == R.id.rb_warm_red) {
                type = 0;
            } else {
                type = 3;
            }

            // Type and text are set separately. The text comes from getTypeText, so the label
            // follows the same code that was passed to setType.
            badgeType.setType(type);
            badgeType.setText(getTypeText(type));
        });

        RadioGroup radioGroupCustom = findView(R.id.group_custom);
        // Keeps only one color input row visible at a time. The gradient radio shows the start/end
        // fields, and every other id, including a cleared group, shows the single-color field.
        radioGroupCustom.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.gradient) {
                oneColorField.setVisibility(View.GONE);
                gradientColorField.setVisibility(View.VISIBLE);
            } else {
                oneColorField.setVisibility(View.VISIBLE);
                gradientColorField.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_ui_kit_promo_badge;
    }

    @Override
    protected void init() {

        initNavBar(
                findView(R.id.navbar),
                R.string.screen_title_debug_ui_kit_promo_badge
        );

        // Listeners are attached here once per init() call. The orientation field keeps its last
        // value for as long as this screen instance lives.
        initOptions();
    }
}
