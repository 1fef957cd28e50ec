package ru.quararo.profile.impl.storage.sp.entities;

/**
 * The profile status kept inside SpEntityProfile. id is boxed and may be null.
 */
public class SpEntityProfileStatus {

    private Integer id;
    private String text;

    public SpEntityProfileStatus(Integer id, String text) {
        this.id = id;
        this.text = text;
    }

    public Integer getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
