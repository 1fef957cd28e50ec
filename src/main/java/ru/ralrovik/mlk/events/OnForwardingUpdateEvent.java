/*
 * Carries a list of Forward items behind an unmodifiable view, so receivers cannot change it; a
 * null list throws at construction.
 */
package ru.ralrovik.mlk.events;

import java.util.Collections;
import java.util.List;

import ru.ralrovik.mlk.model.forwarding.Forward;

public class OnForwardingUpdateEvent {

    private final List<Forward> forwards;

    public OnForwardingUpdateEvent(List<Forward> forwards) {
        this.forwards = Collections.unmodifiableList(forwards);
    }

    public List<Forward> getForwards() {
        return forwards;
    }
}
