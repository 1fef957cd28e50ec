/*
 * Adds no behaviour; a separate provider class listed in ReceiverWidget's receivers array.
 */
package ru.ralrovik.mlk.application.receivers;

public class ReceiverWidget1 extends ReceiverWidget {
}
