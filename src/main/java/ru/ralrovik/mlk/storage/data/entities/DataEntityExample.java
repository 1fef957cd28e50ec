package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

/**
определяем структуру вашего ответа, если приходит не список

данный объект отреагирует на такой ответ и спаррсит корректно
{"items":["test item 1","test item 2"]}
 */
public class DataEntityExample extends DataEntityApiResponse {

    /**
     * Starts as an empty list, so getItems returns null only if the field is replaced with null.
     */
    private List<String> items = new ArrayList<>();

    public List<String> getItems() {
        return items;
    }

    public boolean hasItems() {
        return hasListValue(items);
    }
}
