/*
 * Carries the list of available SIM numbers from an API response.
 */
package ru.ralrovik.mlk.storage.data.entities;

import java.util.ArrayList;
import java.util.List;

import ru.quararo.components.storage.data.entities.DataEntityApiResponse;

public class DataEntitySimNumbers extends DataEntityApiResponse {

    /**
     * Starts empty, and no setter replaces it, so getNumbers returns a non-null list unless the
     * field is filled from elsewhere.
     */
    private List<DataEntitySimNumber> numbers = new ArrayList<>();

    public List<DataEntitySimNumber> getNumbers() {
        return numbers;
    }

    public boolean hasNumbers() {
        return hasListValue(numbers);
    }
}
