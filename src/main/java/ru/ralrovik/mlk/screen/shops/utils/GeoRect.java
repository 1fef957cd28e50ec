/*
 * Mutable holder for a latitude/longitude box with left and right longitudes and top and bottom
 * latitudes, filled once and then overwritten through set or direct field writes.
 */
package ru.ralrovik.mlk.screen.shops.utils;

public class GeoRect
{
    public double leftLon;
    public double topLat;
    public double rightLon;
    public double bottomLat;

    public GeoRect() {}
    /**
     * Arguments go in left, top, right, bottom order, which differs from the order toString
     * prints.
     */
    public GeoRect(double l, double t, double r, double b) {
        leftLon = l; topLat = t; rightLon = r; bottomLat = b;
    }
    public void set(double l, double t, double r, double b) {
        leftLon = l; topLat = t; rightLon = r; bottomLat = b;
    }
    public String toString() {
        return "GeoRect{" +
                "leftLon=" + leftLon +
                ", rightLon=" + rightLon +
                ", topLat=" + topLat +
                ", bottomLat=" + bottomLat +
                '}';
    }
}
