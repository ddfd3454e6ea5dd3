// Stand-in for Google Play services' wearable data layer (not the real library).
package com.google.android.gms.wearable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Typed key/value map; a getter of an absent key or of another type gives 0 or null. */
public class DataMap {
    /**
     * Only float, int, long, double and String values (and null) are held here, whereas the real
     * DataMap also takes booleans, arrays, assets and nested maps.
     */
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void putFloat(String key, float value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }

    public float getFloat(String key) { Object v = values.get(key); return v instanceof Float ? (Float) v : 0f; }
    public int getInt(String key) { Object v = values.get(key); return v instanceof Integer ? (Integer) v : 0; }
    public long getLong(String key) { Object v = values.get(key); return v instanceof Long ? (Long) v : 0L; }
    public double getDouble(String key) { Object v = values.get(key); return v instanceof Double ? (Double) v : 0d; }
    public String getString(String key) { Object v = values.get(key); return v instanceof String ? (String) v : null; }

    public void putAll(DataMap other) {
        values.putAll(other.values);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    /** Each entry is written as key, type tag, value. */
    public byte[] toByteArray() {
        // The bytes use this stub's own layout: an entry count, then for each entry a writeUTF
        // key, one tag byte and the value. The real library's serialized form differs, so bytes
        // from one cannot be read by the other.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeInt(values.size());
            for (Map.Entry<String, Object> e : values.entrySet()) {
                out.writeUTF(e.getKey());
                Object v = e.getValue();
                if (v instanceof Float) { out.writeByte('F'); out.writeFloat((Float) v); }
                else if (v instanceof Integer) { out.writeByte('I'); out.writeInt((Integer) v); }
                else if (v instanceof Long) { out.writeByte('J'); out.writeLong((Long) v); }
                else if (v instanceof Double) { out.writeByte('D'); out.writeDouble((Double) v); }
                else if (v instanceof String) { out.writeByte('S'); out.writeUTF((String) v); }
                else { out.writeByte('N'); }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public static DataMap fromByteArray(byte[] data) {
        DataMap map = new DataMap();
        try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
            for (int n = in.readInt(); n > 0; n--) {
                String key = in.readUTF();
                int tag = in.readByte();
                switch (tag) {
                    case 'F': map.values.put(key, in.readFloat()); break;
                    case 'I': map.values.put(key, in.readInt()); break;
                    case 'J': map.values.put(key, in.readLong()); break;
                    case 'D': map.values.put(key, in.readDouble()); break;
                    case 'S': map.values.put(key, in.readUTF()); break;
                    case 'N': map.values.put(key, null); break;
                    default: throw new IllegalArgumentException("Unknown type tag " + tag);
                }
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("Not a DataMap", e);
        }
        return map;
    }
}
