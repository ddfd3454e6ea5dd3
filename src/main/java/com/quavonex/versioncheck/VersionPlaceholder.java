/*
 * Declares an empty final class with no fields or methods.
 */
package com.quavonex.versioncheck;

public final class VersionPlaceholder {
}
