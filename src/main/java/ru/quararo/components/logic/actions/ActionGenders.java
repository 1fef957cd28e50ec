/*
 * Needs no input: each run builds a fresh list with one EntityGender per code in GENDERS, pairing
 * each code with the name resource from SelectorGender.
 */
package ru.quararo.components.logic.actions;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.entities.EntityGender;
import ru.quararo.components.logic.selectors.SelectorGender;
import ru.zenbeno.async.interfaces.ITaskResult;

/**
 * The genders a user can pick, with the names SelectorGender gives them.
 */
public class ActionGenders extends Action<List<EntityGender>> {

    /**
     * The list keeps this order, MALE before FEMALE.
     */
    private static final String[] GENDERS = {"MALE", "FEMALE"};

    @Override
    protected void run(ITaskResult<List<EntityGender>> result) {
        List<EntityGender> genders = new ArrayList<>();
        for (String code : GENDERS) {
            genders.add(new EntityGender(code, SelectorGender.getNameRes(code)));
        }
        result.result(genders);
    }
}
