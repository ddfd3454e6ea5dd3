/*
 * Converts a value of type T to and from a Wearable DataMap.
 */
package com.quavonex.sync.action;

import com.google.android.gms.wearable.DataMap;

public interface Codec<T>
{
	DataMap toDataItem(T data);
	T fromDataItem(DataMap dataMapItem);
}
