/*
 * Describes one TV bundle: counts of channels and video-on-demand items, a weight, a free-traffic
 * flag, a name and an id. The primitive fields read as 0 or false when never set, so only id and
 * name have presence checks.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntityTvBundle extends BaseEntity {

    private int channelsCount;
    private boolean freeTraffic;
    /**
     * The id is boxed so that absence can be told apart from zero. getId unboxes it, so call it
     * only after hasId returns true, because a null id would throw NullPointerException.
     */
    private Integer id;
    private String name;
    private int vodCount;
    private int weight;

    public int getChannelsCount() {
        return channelsCount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getVodCount() {
        return vodCount;
    }

    public int getWeight() {
        return weight;
    }

    public boolean hasId() {
        return id != null;
    }

    public boolean hasName() {
        return hasStringValue(name);
    }

    public boolean isFreeTraffic() {
        return freeTraffic;
    }

    public void setChannelsCount(int channels_count) {
        this.channelsCount = channels_count;
    }

    public void setFreeTraffic(boolean free_traffic) {
        this.freeTraffic = free_traffic;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVodCount(int vod_count) {
        this.vodCount = vod_count;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

}
