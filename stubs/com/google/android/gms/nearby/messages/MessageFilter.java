// Stand-in for Google's Nearby Messages service (see com.google.android.gms.nearby.Nearby): the beacon ids
// a subscription asks for.
package com.google.android.gms.nearby.messages;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * includeIBeaconIds drops major and minor, which the library also filters on.
 */
public final class MessageFilter {
    private final List<UUID> beaconIds;

    private MessageFilter(List<UUID> beaconIds) {
        this.beaconIds = beaconIds;
    }

    public List<UUID> getBeaconIds() {
        return beaconIds;
    }

    public static final class Builder {
        private final List<UUID> beaconIds = new ArrayList<>();

        public Builder includeIBeaconIds(UUID proximityUuid, Short major, Short minor) {
            beaconIds.add(proximityUuid);
            return this;
        }

        public MessageFilter build() {
            return new MessageFilter(new ArrayList<>(beaconIds));
        }
    }
}
