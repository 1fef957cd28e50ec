package com.github.gallera.storieslib.backlib.backend.models;

/**
 * The link a tapped slide element carries, as JSON: {"link": {"type": ..., "target": ...}}.
 */
public class NarrativeLinkObject {
    private Link link;

    public Link getLink() {
        return link;
    }

    public static class Link {
        private String type;
        private String target;

        public String getType() {
            return type;
        }

        public String getTarget() {
            return target;
        }
    }
}
