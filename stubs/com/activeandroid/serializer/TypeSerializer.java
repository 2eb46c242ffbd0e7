// Stand-in for ActiveAndroid (not served by the registry): converts a field type to a storable one.
// Serializers are named in the manifest meta-data "AA_SERIALIZERS" (comma-separated class names).
package com.activeandroid.serializer;

public abstract class TypeSerializer {
    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object data);
}
