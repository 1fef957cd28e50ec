/*
 * Describes one TV option card: two description lines, a list of info rows and a link URL, each
 * with a has-method for presence.
 */
package ru.ralrovik.mlk.logic.entities;

import java.util.List;

public class EntityTvOption extends Entity {

    private String description1;
    private String description2;
    /**
     * For the free films option, LoaderTvInfo supplies one row per distinct films count, ordered
     * from the smallest count to the largest.
     */
    private List<EntityTvOptionInfo> infoList;
    private String url;

    public EntityTvOption() {

    }

    public String getDescription1() {
        return description1;
    }

    public String getDescription2() {
        return description2;
    }

    public List<EntityTvOptionInfo> getInfoList() {
        return infoList;
    }

    public String getUrl() {
        return url;
    }

    public boolean hasDescription1() {
        return hasStringValue(description1);
    }

    public boolean hasDescription2() {
        return hasStringValue(description2);
    }

    public boolean hasInfoList() {
        return hasListValue(infoList);
    }

    /**
     * Empty strings count as absent, as judged by the base class's hasStringValue check.
     */
    public boolean hasUrl() {
        return hasStringValue(url);
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public void setInfoList(List<EntityTvOptionInfo> infoList) {
        this.infoList = infoList;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
