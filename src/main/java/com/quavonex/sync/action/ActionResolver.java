/*
 * Turns a changed sync path and its decoded value into an UpdateAction.
 */
package com.quavonex.sync.action;

public interface ActionResolver {

	UpdateAction resolve(String path, Object value);

}
