/*
 * Supplies a headed section whose header is the options_connect string, read through the
 * application context on each call. Its items are the OptionConnectItem list given to setItems,
 * returned as stored, so getItems gives null until setItems is called.
 */
package ru.ralrovik.mlk.model.option;

import eu.branebex.labs.android.robotools.content.Model;

import java.util.List;

import ru.ralrovik.mlk.App;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.adapter.HeadedLists;

public class OptionConnectModel extends Model implements HeadedLists.IHeadedItems {

    private List<OptionConnectItem> items;

    @Override
    public String getHead() {
        return App.getContext().getResources().getString(R.string.options_connect);
    }

    @Override
    public List<?> getItems() {
        return items;
    }

    public void setItems(List<OptionConnectItem> items) {
        this.items = items;
    }

}
