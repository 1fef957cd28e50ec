/*
 * List dialog for choosing a gender, confirmed with a button and closable by an icon.
 */
package ru.quararo.components.ui.dialogs;

import android.app.Activity;

import ru.quararo.components.R;
import ru.quararo.components.logic.actions.ActionGenders;
import ru.quararo.components.logic.entities.EntityGender;
import ru.zenbeno.architecture.ui.Group;

public class DialogGenderSelect extends DialogList<EntityGender> {

    private ActionGenders action;

    public DialogGenderSelect(Activity activity, Group parent) {
        super(activity, parent);

        setTitle(getResString(R.string.components_gender))
                .showCloseButton()
                .confirmByButton();
    }

    @Override
    public void show() {
        // The action is created once and reused; each show runs it again and displays the dialog
        // only when its result arrives, with each name resolved from its string resource.
        if (action == null) action = new ActionGenders();

        action.execute(getDisposer(), entity -> {

            setItems(entity, item -> getResString(item.getNameRes()));

            super.show();
        });
    }

}
