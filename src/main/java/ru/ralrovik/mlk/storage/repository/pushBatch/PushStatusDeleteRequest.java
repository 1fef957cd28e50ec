/*
 * Carries a list of string keys as a local delete request; the constructor stores the given
 * reference and getList returns that same list.
 */
package ru.ralrovik.mlk.storage.repository.pushBatch;

import java.util.List;

import ru.quararo.components.storage.repository.strategies.local.LocalDeleteRequest;

public class PushStatusDeleteRequest extends LocalDeleteRequest {

    private List<String> list;

    public PushStatusDeleteRequest(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
