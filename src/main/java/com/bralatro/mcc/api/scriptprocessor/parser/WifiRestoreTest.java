/*
 * Adds no state to BaseTest; only its type tells this step apart.
 */
package com.bralatro.mcc.api.scriptprocessor.parser;

public class WifiRestoreTest extends BaseTest
{
}
