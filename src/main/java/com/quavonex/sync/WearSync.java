/*
 * Sends settings and readings to the Wearable Data API under fixed paths, and turns received data
 * items back into typed values, passing on only the ones that changed. Each setter calls putValue,
 * which encodes the value with that path's codec into a PutDataMapRequest and logs the result
 * through one shared DataSentCallback. processEvents decodes every item of a successful buffer by
 * its URI path through codecsByPath. It skips unknown paths and repeated values and merges the
 * resolvers' UpdateActions with combine. Because lastValues is kept per instance, a new WearSync
 * reports every known path the first time it sees it.
 */
package com.quavonex.sync;

import android.graphics.PorterDuff;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;
import com.quavonex.shared.data.model.DisconnectedVibrationsConfig;
import com.quavonex.shared.data.model.Location2;
import com.quavonex.shared.data.model.UserConfig;
import com.quavonex.shared.data.model.WearVibrationConfig;
import com.quavonex.shared.data.model.Weather;
import com.quavonex.sync.action.ActionResolver;
import com.quavonex.sync.action.Codec;
import com.quavonex.sync.action.EnumCodec;
import com.quavonex.sync.action.UpdateAction;

import timber.log.Timber;

import java.util.HashMap;

public class WearSync {
	/**
	 * None of these codecs has any state except EnumCodec's enum class, so one static instance per
	 * type serves every call.
	 */
	public final static Codec<Location2> locationCodec = new LocationCodec();
	public final static Codec<Float> batteryCodec = new FloatCodec();
	public final static Codec<Integer> overlayColorCodec = new IntegerCodec();
	public final static Codec<HashMap<String, String>> userOverridesCodec = new StringMapCodec();
	public final static Codec<String> flavorCodec = new StringCodec();
	public final static EnumCodec<PorterDuff.Mode> overlayPorterDuffCodec = new EnumCodec<PorterDuff.Mode>(PorterDuff.Mode.class);
	public final static Codec<DisconnectedVibrationsConfig> disconnectedVibrationsCodec = new EnumCodec<DisconnectedVibrationsConfig>(DisconnectedVibrationsConfig.class);
	public final static EnumCodec<WearVibrationConfig> wearVibrationCodec = new EnumCodec<WearVibrationConfig>(WearVibrationConfig.class);
	public final static Codec<UserConfig> userConfigCodec = new UserConfigCodec();
	public final static Codec<Weather> weatherCodec = new WeatherCodec();
	
	/**
	 * Holding raw Codecs lets one map store codecs for different value types; decodeValue casts
	 * the result back. Keys are data-item URI paths, leading slash included.
	 */
	public final static HashMap<String, Codec> codecsByPath = new HashMap<String, Codec>();
	
	static
	{
		codecsByPath.put("/userConfig", userConfigCodec);
		codecsByPath.put("/weather", weatherCodec);
		codecsByPath.put("/phoneBattery", batteryCodec);
		codecsByPath.put("/location", locationCodec);
		codecsByPath.put("/wearVibrationConfig", wearVibrationCodec);
		codecsByPath.put("/overlayPorterDuff", overlayPorterDuffCodec);
		codecsByPath.put("/overlayColor", overlayColorCodec);
		codecsByPath.put("/userOverrides", userOverridesCodec);
		codecsByPath.put("/flavor", flavorCodec);
		codecsByPath.put("/phoneDisconnectedVibrationsConfig", disconnectedVibrationsCodec);
	}
	
	/**
	 * Each setter uses a fixed path together with the codec registered for that path in
	 * codecsByPath, so the receiver decodes with the same codec.
	 */
	public static void setPhoneBattery(GoogleApiClient client, float batteryLevel)
	{
		putValue(client, "/phoneBattery", batteryCodec, batteryLevel);
	}
	public static void setOverlayColor(GoogleApiClient client, int color)
	{
		putValue(client, "/overlayColor", overlayColorCodec, color);
	}
	public static void setOverlayPorterDuff(GoogleApiClient client, PorterDuff.Mode overlayPorterDuff)
	{
		putValue(client, "/overlayPorterDuff", overlayPorterDuffCodec, overlayPorterDuff);
	}
	
	public static void setDisconnectedVibrationsConfig(GoogleApiClient client, DisconnectedVibrationsConfig disconnectedVibrationsConfig)
	{
		putValue(client, "/phoneDisconnectedVibrationsConfig", disconnectedVibrationsCodec, disconnectedVibrationsConfig);
	}
	
	public static void setUserConfig(GoogleApiClient client, UserConfig userConfig) {
		putValue(client, "/userConfig", userConfigCodec, userConfig);
	}
	public static void setWearVibrationConfig(GoogleApiClient client, WearVibrationConfig wearVibrationConfig) {
		putValue(client, "/wearVibrationConfig", wearVibrationCodec, wearVibrationConfig);
	}
	public static void setFlavor(GoogleApiClient googleApiClient, String flavor) {
		putValue(googleApiClient, "/flavor", flavorCodec, flavor);
	}

	/**
	 * The type parameter makes the codec and the value agree at compile time; nothing checks the
	 * path against codecsByPath.
	 */
	private static <T> void putValue(GoogleApiClient client, String path, Codec<T> codec, T value)
	{
		// The request's path becomes the data item's URI path, which the receiver later looks up
		// in codecsByPath.
		PutDataMapRequest dataMapRequest = PutDataMapRequest.create(path);
		// putAll copies the codec's entries into the request's own DataMap, because that map is
		// the one the request serializes.
		dataMapRequest.getDataMap().putAll(codec.toDataItem(value));
		PutDataRequest request = dataMapRequest.asPutDataRequest();
		// The put runs asynchronously, and the callback only logs, so callers learn nothing about
		// success or failure.
		Wearable.DataApi.putDataItem(client, request)
		   .setResultCallback(resultCallback);
	}
	
	private static ResultCallback<DataApi.DataItemResult> resultCallback = new DataSentCallback();

	/**
	 * Holds the last decoded value for each path and compares with equals. A value type without
	 * its own equals falls back to identity, so every decode would count as a change.
	 */
	private HashMap<String, Object> lastValues = new HashMap<String, Object>();
	
	/**
	 * Goes through the items in buffer order. The buffer is not released here, so the caller keeps
	 * ownership of it.
	 */
	public UpdateAction processEvents(DataItemBuffer dataEventBuffer, ActionResolver actionResolver)
	{
		// combine keeps the later-declared action: for example, TICK_REQUIRED, then
		// RESET_REQUIRED, then NO_ACTION gives RESET_REQUIRED.
		UpdateAction updateAction = UpdateAction.NO_ACTION;
		// A failed buffer status returns NO_ACTION and leaves lastValues untouched.
		if(dataEventBuffer.getStatus().isSuccess())
		{
			int count = dataEventBuffer.getCount();
			for (int i = 0; i < count; ++i) {
			    DataItem event = dataEventBuffer.get(i);
			    // Parses the bytes that PutDataMapRequest serialized back into a DataMap.
			    DataMap dataMapItem = DataMap.fromByteArray(event.getData());
			    String path = event.getUri().getPath();
			    // A null default makes an unknown path decode to null, and the check below skips
			    // it.
			    Object val = decodeValue(dataMapItem, path, null);
			    // only values that differ from the last one seen for this path are dispatched
			    if(val != null && (!lastValues.containsKey(path) || !lastValues.get(path).equals(val)))
			    {
			    	// The value is recorded before resolving, so it stays marked as seen even if
			    	// the resolver throws.
			    	lastValues.put(path, val);
			    	updateAction = updateAction.combine(actionResolver.resolve(path, val));
				}
			}
		}
		
		return updateAction;
	}

	/**
	 * The cast is unchecked, so a mismatched T fails at the caller. For example, decodeValue(map,
	 * "/phoneBattery", 0) returns a Float, and assigning it to an Integer throws
	 * ClassCastException there.
	 */
	@SuppressWarnings({  "unchecked" })
	public <T> T decodeValue(DataMap dataMapItem, String path, T defaultVal) {
		if(codecsByPath.containsKey(path))
		{
			// A registered path always replaces the default, even when the codec returns null.
			defaultVal = (T) codecsByPath.get(path).fromDataItem(dataMapItem);
		}
		else
		{
			Timber.w("Didn't find anything mayching path: %s", path);
		}
		// An unknown path returns the caller's default unchanged.
		return defaultVal;
	}
}
