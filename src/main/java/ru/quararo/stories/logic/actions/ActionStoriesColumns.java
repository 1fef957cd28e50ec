/*
 * Works out how many fixed-width cells fit across a display and the border left around them. The
 * chained setters must supply display width, cell width and minimum border before run, which
 * reports both values as an EntityStoriesColumns.
 */
package ru.quararo.stories.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.quararo.stories.logic.entities.EntityStoriesColumns;
import ru.zenbeno.async.interfaces.ITaskResult;

public class ActionStoriesColumns extends Action<EntityStoriesColumns> {

    private int displayWidth;
    private int minBorder;
    private int cellWidth;
    private int realBorder;
    private int columns;

    /**
     * Drops one column at a time until the border reaches minBorder or only one column is left.
     * For example, width 1000, cell 300 and min 20 give 3 columns with border 100/8=12, then 2
     * columns with border 400/6=66.
     */
    private void validateColumns() {
        realBorder = (displayWidth - cellWidth * columns) / (columns * 2 + 2);

        if (realBorder < minBorder && columns > 1) {
            columns = columns - 1;
            validateColumns();
        }
    }

    @Override protected void run(ITaskResult<EntityStoriesColumns> result) {
        columns = displayWidth / cellWidth;

        validateColumns();

        EntityStoriesColumns entity = new EntityStoriesColumns();
        entity.setColumns(columns);
        entity.setRealBorder(realBorder);

        result.result(entity);
    }

    public ActionStoriesColumns setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;

        return this;
    }

    public ActionStoriesColumns setMinBorder(int minBorder) {
        this.minBorder = minBorder;
        return this;
    }

    public ActionStoriesColumns setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
        return this;
    }
}
