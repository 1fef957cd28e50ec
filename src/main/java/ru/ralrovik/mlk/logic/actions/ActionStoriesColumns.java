/*
 * Works out how many fixed-width story cells fit across the display and how wide the equal gaps
 * around them are. run starts from the count of whole cells that fit, then validateColumns removes
 * columns until the gap reaches minBorder or one column is left. cellWidth must be set to a
 * non-zero value before run, since run divides by it.
 */
package ru.ralrovik.mlk.logic.actions;

import ru.quararo.components.logic.actions.Action;
import ru.zenbeno.async.interfaces.ITaskResult;
import ru.ralrovik.mlk.logic.entities.stories.EntityStoriesColumns;

public class ActionStoriesColumns extends Action<EntityStoriesColumns> {

    private int minBorder;
    private int cellWidth;
    private int displayWidth;
    private int columns;
    private int realBorder;

    public ActionStoriesColumns setMinBorder(int minBorder) {
        this.minBorder = minBorder;
        return this;
    }

    public ActionStoriesColumns setCellWidth(int cellWidth) {
        this.cellWidth = cellWidth;
        return this;
    }

    public ActionStoriesColumns setDisplayWidth(int displayWidth) {
        this.displayWidth = displayWidth;
        return this;
    }

    @Override
    protected void run(ITaskResult<EntityStoriesColumns> result) {
        columns = displayWidth / cellWidth;
        validateColumns();

        EntityStoriesColumns entityColumns = new EntityStoriesColumns();
        entityColumns.setColumns(columns);
        entityColumns.setRealBorder(realBorder);
        result.result(entityColumns);
    }

    // Drops one column at a time until the side borders are at least minBorder wide
    private void validateColumns() {
        // Leftover width is split into columns*2+2 equal gaps. Example: display 1000, cell 200
        // gives 5 columns and border (1000-1000)/12=0. With minBorder 10 that retries at 4
        // columns: (1000-800)/10=20.
        realBorder = (displayWidth - cellWidth * columns) / (columns * 2 + 2);
        // The columns > 1 check ends the recursion, so one column is kept even if its border is
        // below minBorder. A display narrower than one cell starts at 0 columns and stays there.
        if (realBorder < minBorder && columns > 1) {
            columns = columns - 1;
            validateColumns();
        }
    }
}
