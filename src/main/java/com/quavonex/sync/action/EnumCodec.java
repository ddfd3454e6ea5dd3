/*
 * Encodes any enum constant in key "value" and decodes it by indexing the enum class's constants.
 */
package com.quavonex.sync.action;

import com.google.android.gms.wearable.DataMap;

public class EnumCodec<X extends Enum<X>>
implements Codec<X> {
	private final Class<X> enumClass; 
	public EnumCodec(Class<X> enumClass)
	{
		this.enumClass = enumClass;
	}

	// enum values travel as their ordinal
	public DataMap toDataItem(X data) {
		DataMap dataMap = new DataMap();
		dataMap.putInt("value", data.ordinal());
		return dataMap;
	}

	public X fromDataItem(DataMap dataMapItem) {
		// An out-of-range number throws ArrayIndexOutOfBoundsException, and if the enum order
		// differs between sender and receiver, a different constant decodes.
		return enumClass.getEnumConstants()[dataMapItem.getInt("value")];
	}
}
