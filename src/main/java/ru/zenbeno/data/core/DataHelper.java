/*
 * Runs the formatting hook on a parsed body that is either a BaseEntity or a list of them. Any
 * other body, and an empty list, is left alone. A failure is logged with the given class's simple
 * name and never rethrown.
 */
package ru.zenbeno.data.core;

import java.util.List;

import ru.zenbeno.utils.logs.Log;

class DataHelper {

    private static final String TAG = DataHelper.class.getSimpleName();

    @SuppressWarnings("unchecked")
    public static void formatting(Object body, Class dataEntityClass) {

        if (body instanceof BaseEntity) {

            try {

                BaseEntity entity = (BaseEntity) body;

                entity.formatting();
            } catch (Exception e) {

                Log.e(TAG, "Formatting data entity error " + dataEntityClass.getSimpleName(), e);
            }
        } else if (body instanceof List) {

            List list = (List) body;

            // Only the first element's type is checked.
            if (!list.isEmpty() && list.get(0) instanceof BaseEntity) {

                // One try wraps the whole loop, so a throw on any element stops formatting of the
                // rest and logs a single error.
                try {

                    List<BaseEntity> entities = (List<BaseEntity>) list;

                    for (BaseEntity entity : entities) {

                        entity.formatting();
                    }
                } catch (Exception e) {

                    Log.e(TAG, "Formatting list of data entities error " + dataEntityClass.getSimpleName(), e);
                }
            }
        }
    }
}
