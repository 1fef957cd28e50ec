/*
 * Response holding a list of story tags. getTags returns the stored ArrayList itself, so a caller
 * that modifies it changes this object.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntityStoriesTags extends DataEntityApiResponse {

    private ArrayList<String> tags;

    public ArrayList<String> getTags() {
        return tags;
    }

    public boolean hasTags() {
        return hasListValue(tags);
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

}
