package com.sylatra.phototattooeditor;

/**
 * The base of DefaultStub; it declares no members.
 */
public class BaseStub {
}
