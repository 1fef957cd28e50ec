/*
 * Adapts an IMapItem to the clustering library's ClusterItem. Each call to getPosition builds a
 * new LatLng from the wrapped Position, and title and snippet are forwarded unchanged. Equality
 * and hashing depend on title, snippet and coordinates, not on which IMapItem is wrapped. Two
 * wrappers of different items with the same text at the same spot therefore compare equal.
 */
package ru.zenbeno.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

import java.util.Objects

class MapItem(val item: IMapItem) : ClusterItem {
    override fun getPosition(): LatLng {
        return LatLng(item.position.latitude, item.position.longitude)
    }

    override fun getTitle(): String? {
        return item.title
    }

    override fun getSnippet(): String?{
        return item.snippet
    }

    override fun equals(other: Any?): Boolean {
        if (other == null){
            return false
        }
        if (other === this){
            return true
        }
        if (other !is MapItem){
            return false
        }
        // position resolves to getPosition, so this compares two freshly built LatLng values by
        // value.
        return !(title != other.title
                ||  snippet != other.snippet
                || position != other.position)
    }

    override fun hashCode(): Int {
        return Objects.hash(title, snippet, item.position.latitude, item.position.longitude)
    }
}
