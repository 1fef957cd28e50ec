package com.bralatro.mcc.api.scriptprocessor.parser;

/**
 * A call placed through the custom dialler rather than the system one.
 */
public class CustomDiallerCallTest extends CallTest
{
}
