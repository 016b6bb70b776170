package com.sylatra.phototattooeditor;

/**
 * Final, empty subclass of BaseStub that adds no members of its own.
 */
public final class DefaultStub extends BaseStub {
}
