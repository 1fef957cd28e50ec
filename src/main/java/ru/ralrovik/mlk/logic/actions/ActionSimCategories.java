/*
 * run walks the categories in order and, for each one, scans all numbers for those whose type
 * equals the category's type, so the cost grows with categories times numbers.
 */
package ru.ralrovik.mlk.logic.actions;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.EntitySimNumber;
import ru.ralrovik.mlk.logic.entities.EntitySimNumberCategoryInfo;

/**
 * Sorts the found numbers into the number categories (by the category type each number carries).
 * Gives the categories that hold at least one number, in the categories' order, each with its
 * numbers.
 */
public class ActionSimCategories extends Action<List<EntitySimNumberCategoryInfo>> {

    private List<EntitySimNumber> numbers;
    private List<EntitySimNumberCategoryInfo> categories;

    public ActionSimCategories setSimNumberList(List<EntitySimNumber> numbers) {
        this.numbers = numbers;
        return this;
    }

    public ActionSimCategories setSimNumberCategoryInfoList(List<EntitySimNumberCategoryInfo> categories) {
        this.categories = categories;
        return this;
    }

    @Override
    protected void run(ITaskResult<List<EntitySimNumberCategoryInfo>> result) {
        List<EntitySimNumberCategoryInfo> filled = new ArrayList<>();
        if (categories != null && numbers != null) {
            for (EntitySimNumberCategoryInfo category : categories) {
                // A category with a null type never matches, so it is left out.
                String type = category.getDataEntity().getType();
                List<EntitySimNumber> inCategory = new ArrayList<>();
                for (EntitySimNumber number : numbers) {
                    if (type != null && type.equals(number.getDataEntity().getType())) {
                        inCategory.add(number);
                    }
                }
                // Categories A, B, C and numbers of types B, A, B give [A with one number, B with
                // two]. C is dropped and its number list is left as it was, and numbers whose type
                // matches no category appear nowhere.
                if (!inCategory.isEmpty()) {
                    // The given category objects are changed in place, so the caller's own list
                    // sees the new number lists too.
                    category.setNumberList(inCategory);
                    filled.add(category);
                }
            }
        }
        result.result(filled);
    }
}
