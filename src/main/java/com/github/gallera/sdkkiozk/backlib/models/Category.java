/*
 * Article category as parsed from JSON, with numeric id and display name.
 */
package com.github.gallera.sdkkiozk.backlib.models;

public class Category {

    public int id;
    public String name;

}
