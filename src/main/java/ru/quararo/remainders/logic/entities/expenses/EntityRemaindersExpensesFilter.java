package ru.quararo.remainders.logic.entities.expenses;

/**
 * One filter chip of the expenses: its label, the dimension it filters (ALL, CALL_TYPE, CHARGE)
 * and the value sent for that dimension (null for ALL).
 */
public class EntityRemaindersExpensesFilter {

    private final String name;
    private final String type;
    private final String value;

    public EntityRemaindersExpensesFilter(String name, String type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
