/*
 * Debug screen that shows how KitFormatterHtml renders HTML typed into an edit box. The button
 * toggles between two modes: check formats the text, shows the result in the disabled box and
 * switches the labels to clear. Clear empties the box, re-enables it, refocuses it and restores
 * the hint labels.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.Spannable;
import android.widget.Button;
import android.widget.TextView;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.customviews.CustomEditText;
import ru.zenbeno.uikit_2_0.common.formatters.KitFormatterHtml;
import ru.zenbeno.uikit_2_0.common.tools.KitTextViewHelper;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugHtml<T extends BaseNavigationScreen.BaseScreenNavigation> extends Screen<T> {

    private final KitFormatterHtml formatterHtml = new KitFormatterHtml();

    private TextView text;
    private Button button;
    private CustomEditText edit;
    /**
     * Null while in input mode and non-null after a check; buttonClicked uses this field as the
     * mode flag.
     */
    private Spannable spannable;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_html;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_html);
        initViews();
    }

    private void initViews() {
        text = findView(R.id.text);

        button = findView(R.id.button);
        button.setOnClickListener(v -> buttonClicked());

        edit = findView(R.id.edit);
        edit.requestFocus();
        keyboardShow(edit);
    }

    private void buttonClicked() {
        if (edit.isEmpty()) {
            toast(R.string.debug_html_error_text_empty);
            return;
        }

        // With no result yet this formats the input; with a result present it sets the field to
        // null, which switches back to input mode. So the first press checks and the second
        // clears.
        spannable = spannable == null ? formatterHtml.format(edit.getValue()) : null;

        text.setText(spannable != null
                ? R.string.debug_html_text_result
                : R.string.debug_html_text_hint);

        button.setText(spannable != null
                ? R.string.debug_html_button_clear
                : R.string.debug_html_button_check);

        edit.setEnabled(spannable == null);
        if (spannable == null) {
            edit.clear();
            edit.requestFocus();
            keyboardShow(edit);
        } else {
            KitTextViewHelper.setHtmlText(edit, spannable);
        }
    }
}
