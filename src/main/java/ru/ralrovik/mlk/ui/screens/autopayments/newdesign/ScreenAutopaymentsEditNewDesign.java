/*
 * Behaves exactly as the create screen and adds no members of its own.
 */
package ru.ralrovik.mlk.ui.screens.autopayments.newdesign;

public class ScreenAutopaymentsEditNewDesign extends ScreenAutopaymentsCreateNewDesign {
}
