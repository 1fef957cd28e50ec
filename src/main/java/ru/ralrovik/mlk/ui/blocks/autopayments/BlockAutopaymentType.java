/*
 * Block inside layout R.id.block_autopayment_type that shows a title, a description and a button,
 * and lets its owner set their texts, the button's click listener and its id. The views are found
 * once in the constructor, so the setters work right after construction.
 */
package ru.ralrovik.mlk.ui.blocks.autopayments;

import android.app.Activity;
import android.view.View;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.label.Label;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.blocks.Block;

public class BlockAutopaymentType extends Block {

    private Button button;
    private Label description;
    private Label title;

    public BlockAutopaymentType(Activity activity, View view, Group group, TrackerApi tracker) {
        super(activity, view, group, tracker);
        initViews();
    }

    private void initViews() {
        // All three lookups search under this block's root view and are done once.
        title = findView(R.id.title);
        description = findView(R.id.description);
        button = findView(R.id.button);
    }

    @Override
    protected int getRootViewId() {
        return R.id.block_autopayment_type;
    }

    public String getTitleText() {
        return title.getText().toString();
    }

    public void setButtonClick(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setButtonId(int id) {
        // After the id changes, a later lookup by R.id.button no longer finds this button.
        button.setId(id);
    }

    public void setDescriptionText(String descriptionText) {
        description.setText(descriptionText);
    }

    public void setTitleText(String titleText) {
        title.setText(titleText);
    }
}
