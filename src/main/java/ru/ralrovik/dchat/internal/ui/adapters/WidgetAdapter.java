/*
 * Empty public class that declares no fields, constructors or methods.
 */
package ru.ralrovik.dchat.internal.ui.adapters;

public class WidgetAdapter {
}
