/*
 * Gender picker built on DialogList. Each show() loads genders with ActionGenders, converts them
 * to the app's EntityGender, and sets them as items titled by their name resource. Only then is
 * the dialog shown.
 */
package ru.ralrovik.mlk.ui.dialogs;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.features.internal.TrackerApi;
import ru.zenbeno.architecture.ui.Group;
import ru.ralrovik.mlk.R;
import ru.quararo.components.logic.actions.ActionGenders;
import ru.ralrovik.mlk.logic.entities.EntityGender;

public class DialogGenderSelect extends DialogList<EntityGender> {

    private ActionGenders action;

    public DialogGenderSelect(Activity activity, Group group, TrackerApi trackerApi) {
        super(activity, group, trackerApi);

        // Selection is confirmed with the button rather than by tapping a row, and a close icon is
        // shown.
        setTitle(getResString(R.string.profile_gender))
                .showCloseButton()
                .confirmByButton();
    }

    @Override
    public void show() {
        // The action object is created once and reused, but it runs again on every show().
        if (action == null) {
            action = new ActionGenders();
        }

        action.execute(getDisposer(), loaded -> {
            // The shared action gives the components' genders; this dialog hands back the app's.
            List<EntityGender> genders = new ArrayList<>();
            for (ru.quararo.components.logic.entities.EntityGender gender : loaded) {
                genders.add(new EntityGender(gender.getCode(), gender.getNameRes()));
            }
            setItems(genders, (item) -> getResString(item.getNameRes()));
            super.show();
        });
    }
}
