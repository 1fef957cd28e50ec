/*
 * Debug screen for opening app deeplinks. A popup lists the sorted links from resources. Choosing
 * one fills the read-only field, enables the button and rebuilds the form with one input per query
 * parameter. On the button, a link with parameters is validated and rebuilt by
 * ActionDeeplinkCreate from the field texts before navigation.openUrl. A link with none is opened
 * as is.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.quararo.components.ui.blocks.fields.BlockForm;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit_2_0.common.utils.url.KitUtilLinks;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionDeeplinkCreate;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugDeeplinks<T extends ScreenDebugDeeplinks.Navigation> extends Screen<T> {

    private BlockFieldText field;
    private PopupList<String> popup;
    private Button button;
    private BlockForm form;
    private ActionDeeplinkCreate action;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_deeplinks;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_deeplinks);
        initDeeplinks();
        initButton();
        initForm();
    }

    private void initDeeplinks() {
        field = new BlockFieldText(activity, getView(), getGroup(), tracker).setNoFocusable();

        // Arrays.asList is backed by the resource array, so it can be sorted in place but not
        // resized.
        List<String> deeplinks = Arrays.asList(getResources().getStringArray(R.array.deeplinks));
        Collections.sort(deeplinks);

        popup = field.<String>setPopupList()
                .init(R.layout.item_popup_debug, view -> new PopupLinkHolder(view))
                .setWidthAnchorPart(0.8f)
                .setItems(deeplinks);
    }

    private void initButton() {
        button = findView(R.id.btnSave);
        // The form is created after this listener in init; the lambda reads it only on click. For
        // example, a link with no parameters leaves the form empty and is opened unchanged.
        button.setOnClickListener(v -> {
            if (form.hasFields()) {
                form.validate(result -> {
                    if (result) {
                        createDeeplink(deeplink -> navigation.openUrl(deeplink));
                    }
                });
            } else {
                navigation.openUrl(field.getText());
            }
        });
    }

    private void initForm() {
        form = new BlockForm(getView(), activity, getGroup())
                .setNoHorizontalPaddings()
                .setNoFocusValidation()
                .setFieldsVerticalPadding(R.dimen.uikit_old_item_spacing_1x);
    }

    /**
     * Rebuilds the form from scratch for the chosen link, one text field per parameter name,
     * hinted with that name. msisdn and num share the phone-number type, shoppingCartId gets the
     * cart type, and password gets no type call. Example: a link with parameters msisdn and id
     * yields a phone field and a generic field.
     */
    private void updateForm(String deeplink) {
        form.clear();

        Map<String, String> params = KitUtilLinks.parseParams(deeplink);

        Set<String> keys = params.keySet();

        for (String key : keys) {
            BlockFieldText field = new BlockFieldText(activity, getGroup(), tracker).setHint(key);

            if (key.equals("msisdn")) {
                field.setTypeDeeplinkParamMsisdn();
            } else if (key.equals("shoppingCartId")) {
                field.setTypeDeeplinkParamCartId();
            } else if (key.equals("num")) {
                field.setTypeDeeplinkParamMsisdn();
            } else if (!key.equals("password")) {
                field.setTypeDeeplinkParam();
            }
            form.addField(field);
        }
        form.build();
    }

    /**
     * The action is created on first use and then reused. Each call gives it the selected link and
     * the current field texts, and the built link is passed to the listener.
     */
    private void createDeeplink(IValueListener<String> listener) {
        if (action == null) {
            action = new ActionDeeplinkCreate();
        }
        action.setDeeplink(field.getText()).setValues(form.getFieldsTexts())
                .execute(getDisposer(), val -> listener.value(val));
    }

    public interface Navigation extends BaseNavigationScreen.BaseScreenNavigation {
        void openUrl(String url);
    }

    public class PopupLinkHolder extends AdapterList.BaseHolder<String> {

        private TextView deeplink;

        PopupLinkHolder(View view) {
            super(view);
            deeplink = view.findViewById(R.id.name);
        }

        @Override
        public void init(String item) {
            deeplink.setText(item);

            // Rebuilds the form for the tapped link and enables the button, which stays enabled
            // for later picks.
            view.setOnClickListener(v -> {
                updateForm(item);
                popup.close();
                field.setText(item);
                button.setEnabled(true);
            });
        }
    }
}
