/*
 * One bar segment: color, legend name and value, plus x and width that Progress fills in for
 * drawing.
 */
package ru.zenbeno.uikit_2_0.packagebar.entities;

public class PackageBarEntityValue {
    public int color;
    public String name;
    public float value;

    public float x;
    public float width;

    public PackageBarEntityValue(float value, int color, String name) {
        this.color = color;
        this.value = value;
        this.name = name;
    }
}
