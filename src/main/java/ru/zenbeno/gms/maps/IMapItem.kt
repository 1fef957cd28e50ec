/*
 * Data a map marker needs: a required position plus optional title and snippet.
 */
package ru.zenbeno.gms.maps

import ru.zenbeno.gms.location.Position

interface IMapItem {
    val position: Position
    val title: String?
    val snippet: String?
}
