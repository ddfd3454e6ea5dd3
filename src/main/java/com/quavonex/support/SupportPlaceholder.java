/*
 * Declares an empty final class with no fields or methods.
 */
package com.quavonex.support;

public final class SupportPlaceholder {
}
