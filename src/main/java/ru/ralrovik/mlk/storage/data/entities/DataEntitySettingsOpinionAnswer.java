/*
 * Pairs one answer id with its score; both are set only through the constructor, and this class
 * reads neither.
 */
package ru.ralrovik.mlk.storage.data.entities;

import ru.zenbeno.data.core.BaseEntity;

public class DataEntitySettingsOpinionAnswer extends BaseEntity {

    private int id;
    private int score;

    public DataEntitySettingsOpinionAnswer(int id, int score) {
        this.id = id;
        this.score = score;
    }
}
