/*
 * Setting block with a single text input for the assistant's name. It builds a BlockFieldText from
 * the setting's field data and reports every validation result to the shared interactor, together
 * with the current text and the setting's id.
 */
package ru.ralrovik.mlk.ui.blocks.eve;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.api.services.EntityServiceConfigEvaField;
import ru.quararo.components.features.internal.TrackerApi;
import ru.quararo.components.ui.blocks.fields.BlockFieldText;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.R;

public class BlockAgentEveConfigField extends BlockAgentEveConfigBase {

    private BlockFieldText field;

    public BlockAgentEveConfigField(Activity activity, View view, Group group, TrackerApi trackerApi) {
        super(activity, view, group, trackerApi);
    }

    @Override
    protected int getRootViewId() {
        return R.id.agent_eve_config_field;
    }

    @Override
    protected void init() {
        super.init();
        // This lambda is declared before the local variable field, so it refers to the member
        // field, which is assigned just below and read only when validation fires.
        IResultListener validateListener = isValid -> interactor.changeSettingValueField(setting.getSettingId(), field.getText(), isValid);

        EntityServiceConfigEvaField field = setting.getFieldSettings();
        this.field = new BlockFieldText(activity, findView(R.id.input_field), getGroup(), tracker)
                .setTitle(field.getName())
                .setHint(field.getHint())
                .setText(field.getValue())
                .debounceValidation()
                .validateByInput()
                .setTypeEvaName()
                .setCustomEmptyError(getResString(R.string.agent_eve_error_empty_name))
                .setValidationResultListener(validateListener);

        // A pre-filled value is validated once right away, so the interactor learns its state
        // without user input; an empty field waits for typing.
        if (field.hasValue()) {
            this.field.validate(validateListener);
        }
    }

    public static final class Builder extends BlockAgentEveConfigBase.Builder<BlockAgentEveConfigField> {

        public Builder(Activity activity, Group group, TrackerApi trackerApi) {
            // Fixes the layout; the base Builder inflates it and assigns the setting and
            // interactor before init runs.
            super(activity, R.layout.block_agent_eve_config_field, group, trackerApi);
        }

        @Override
        protected BlockAgentEveConfigField initSettingBlock() {
            return new BlockAgentEveConfigField(activity, view, group, tracker);
        }
    }
}
