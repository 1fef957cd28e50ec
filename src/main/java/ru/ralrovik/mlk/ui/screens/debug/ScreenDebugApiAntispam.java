/*
 * Debug screen that fires a burst of test requests to exercise the server's antispam handling. Two
 * loaders fill a read-only settings text and the list of request types; the first type is
 * preselected. The count and pause fields start at 12 and 300. Execute copies the chosen type,
 * count and pause into the shared action and locks the screen. The action's callback shows the
 * outcome and unlocks.
 */
package ru.ralrovik.mlk.ui.screens.debug;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ru.quararo.components.ui.blocks.fields.BlockFieldNumber;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.uikit.adapters.AdapterList;
import ru.zenbeno.uikit.common.PopupList;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.actions.ActionDebugAntispamTest;
import ru.ralrovik.mlk.logic.entities.EntityDebugAntispamTestRequest;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugAntispamSettings;
import ru.ralrovik.mlk.logic.loaders.LoaderDebugAntispamTestRequests;
import ru.ralrovik.mlk.ui.screens.Screen;

public class ScreenDebugApiAntispam extends Screen<BaseNavigationScreen.BaseScreenNavigation> {

    private static final String FIELD_COUNT_DEFAULT = "12";
    private static final String FIELD_PAUSE_DEFAULT = "300";

    /**
     * Max input lengths: a count of at most 2 characters (up to 99) and a pause of at most 4 (up
     * to 9999), which also keeps Integer.parseInt within int range.
     */
    private static final int FIELD_COUNT_LENGTH = 2;
    private static final int FIELD_PAUSE_LENGTH = 4;

    /**
     * Created once per screen; each execute reconfigures and reruns the same action instance.
     */
    private final LoaderDebugAntispamTestRequests loaderRequests = new LoaderDebugAntispamTestRequests();
    private final ActionDebugAntispamTest actionTest = new ActionDebugAntispamTest();

    private PopupList<EntityDebugAntispamTestRequest> popupRequestTypes;
    private BlockFieldText fieldRequestType;
    private BlockFieldNumber fieldRequestCount;
    private BlockFieldNumber fieldRequestPause;

    @Override
    protected int getLayoutId() {
        return R.layout.screen_debug_api_antispam;
    }

    @Override
    protected void init() {
        initNavBar(R.string.screen_title_debug_api_antispam);
        initSettings();
        initRequestTypes();
        initRequestCount();
        initRequestPause();
        initButtonExecute();
    }

    private void initSettings() {
        // A null settings result leaves the text view as laid out.
        new LoaderDebugAntispamSettings().start(getDisposer(), settings -> {
            TextView tv = findView(R.id.tvSettings);
            if (settings != null) {
                tv.setText(format(settings));
            }
        });
    }

    private void initRequestTypes() {
        fieldRequestType = new BlockFieldText(activity, findView(R.id.fieldRequestType), getGroup(), tracker).setTitle(R.string.field_debug_antispam_request_type).setNoFocusable();
        popupRequestTypes = fieldRequestType.<EntityDebugAntispamTestRequest>setPopupList()
                .setWidthAnchorPart(0.8f)
                .init(R.layout.item_popup_debug, view -> new PopupRequestHolder(view));

        // The first type in the loaded list is shown and stored as the field's value object, which
        // the execute button later reads back and casts.
        loaderRequests.start(getDisposer(), list -> {
            if (list != null) {
                EntityDebugAntispamTestRequest item = list.get(0);
                fieldRequestType.setText(item.getPath(), item);
                popupRequestTypes.setItems(list);
            }
        });
    }

    private void initRequestCount() {
        fieldRequestCount = new BlockFieldNumber(activity, findView(R.id.fieldRequestCount), getGroup(), tracker)
                .setTitle(R.string.field_debug_antispam_request_count)
                .allowOnlyDigits()
                .setMaxLength(FIELD_COUNT_LENGTH)
                .setText(FIELD_COUNT_DEFAULT);
    }

    private void initRequestPause() {
        fieldRequestPause = new BlockFieldNumber(activity, findView(R.id.fieldRequestPause), getGroup(), tracker)
                .setTitle(R.string.field_debug_antispam_request_pause)
                .allowOnlyDigits()
                .setMaxLength(FIELD_PAUSE_LENGTH)
                .setText(FIELD_PAUSE_DEFAULT);
    }

    private void initButtonExecute() {
        Button button = findView(R.id.btnExecute);
        // Does nothing until a type is chosen and both numeric fields have text. This keeps the
        // cast and parseInt below from getting null or empty input.
        button.setOnClickListener(v -> {
            if (fieldRequestType.getValue() == null || TextUtils.isEmpty(fieldRequestCount.getText())
                    || TextUtils.isEmpty(fieldRequestPause.getText())) {
                return;
            }
            lockScreenNoDelay();
            actionTest.setRequestType(((EntityDebugAntispamTestRequest) fieldRequestType.getValue()).getType())
                    .setRequestCount(Integer.parseInt(fieldRequestCount.getText()))
                    .setRequestPause(Integer.parseInt(fieldRequestPause.getText()))
                    .execute(getDisposer());
        });

        // The screen is unlocked even when the result is null; a toast appears only for true
        // (complete) or false (error).
        actionTest.setCallback(result -> {
            if (result != null) {
                toast(result ? R.string.debug_antispam_execution_complete : R.string.error_debug_antispam);
            }
            unlockScreen();
        });
    }

    /**
     * Popup row for a request type; picking one stores the entity as the field value alongside its
     * path text.
     */
    public class PopupRequestHolder extends AdapterList.BaseHolder<EntityDebugAntispamTestRequest> {

        private final TextView name;

        PopupRequestHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            separatorBottom = view.findViewById(R.id.separator);
        }

        @Override
        public void init(EntityDebugAntispamTestRequest item) {
            name.setText(item.getPath());
            view.setOnClickListener(v -> {
                fieldRequestType.setText(item.getPath(), item);
                popupRequestTypes.close();
            });
        }
    }
}
