/*
 * Binds the SelectedContract model to the Realm table named "ContractSelected". That table's only
 * column, instrumentID, is a nullable string primary key. The nested column-info class records
 * where that column sits in the live schema. Static helpers build the expected schema, parse JSON,
 * copy unmanaged objects in, insert rows by key and make detached copies. A managed proxy is only
 * built after BaseRealm.objectContext has been set for the current thread;
 * realm$injectObjectContext reads that context, and the getter then reads the key straight from
 * the row. The insert and update paths look a row up by its key before creating one, and a null
 * key is matched with findFirstNull.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.quarinex.Contract.model.SelectedContract;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContractSelectedRealmProxy extends SelectedContract
        implements RealmObjectProxy, ContractSelectedRealmProxyInterface {

    /**
     * Holds the column index of instrumentID in the "ContractSelected" table. The index is
     * resolved from the live schema, so the helpers never hard-code a column position.
     */
    static final class ContractSelectedColumnInfo extends ColumnInfo {

        long instrumentIDIndex;

        /**
         * Looks the column up by name in the schema's "ContractSelected" object. super(1) sizes
         * the base class for exactly this one column.
         */
        ContractSelectedColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ContractSelected");
            this.instrumentIDIndex = addColumnDetails("instrumentID", objectSchemaInfo);
        }

        /**
         * The source must be a ContractSelectedColumnInfo, or the cast in copy(src, dst) fails.
         * The mutable flag is passed on to the base class.
         */
        ContractSelectedColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ContractSelectedColumnInfo(this, mutable);
        }

        /**
         * Only instrumentIDIndex needs carrying over, because it is the sole column this class
         * tracks.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ContractSelectedColumnInfo src = (ContractSelectedColumnInfo) rawSrc;
            final ContractSelectedColumnInfo dst = (ContractSelectedColumnInfo) rawDst;
            dst.instrumentIDIndex = src.instrumentIDIndex;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Filled by realm$injectObjectContext from the per-thread object context. The getter, setter,
     * hashCode and equals all read through these fields.
     */
    private ContractSelectedColumnInfo columnInfo;
    private ProxyState<SelectedContract> proxyState;
    /**
     * Wrapped as unmodifiable, so callers of getFieldNames cannot change the list of persisted
     * names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("instrumentID");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState must already be set when this body runs; realm$injectObjectContext fills it from
     * the context that callers such as copyOrUpdate set just before calling new. Marking
     * construction finished turns realmSet$instrumentID from a silent no-op into a setter that
     * always throws.
     */
    ContractSelectedRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns early once injected, so a second call keeps the first realm and row. Otherwise it
     * takes the realm, row, column info and flags from the per-thread context. That context only
     * holds this object's data between objectContext.set and objectContext.clear.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ContractSelectedColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SelectedContract>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$instrumentID() {
        // The validity check runs first, so an unusable realm fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.instrumentIDIndex);
    }

    /**
     * Ignored while the proxy is being built. After that, every call throws, even one passing the
     * current value, because the key is fixed once the row exists.
     */
    public void realmSet$instrumentID(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'instrumentID' cannot be changed after object was created.");
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares one persisted property and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ContractSelected", 1, 0);
        // The flags mark instrumentID as the primary key, indexed and not required. That is why
        // null is an allowed key, and why the lookups elsewhere use findFirstNull for it.
        builder.addPersistedProperty("instrumentID", RealmFieldType.STRING, true, true, false);
        return builder.build();
    }

    public static ContractSelectedColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ContractSelectedColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ContractSelected";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static SelectedContract createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        SelectedContract obj = null;
        // With update true, a row that already holds this key is reused. isNull is also true when
        // the key is absent, so a JSON object without instrumentID first searches for the null-key
        // row and only then reaches the missing-key error below.
        if (update) {
            Table table = realm.getTable(SelectedContract.class);
            ContractSelectedColumnInfo columnInfo = (ContractSelectedColumnInfo) realm.getSchema().getColumnInfo(SelectedContract.class);
            long pkColumnIndex = columnInfo.instrumentIDIndex;
            long rowIndex;
            if (json.isNull("instrumentID")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("instrumentID"));
            }
            if (rowIndex != -1L) {
                // The context is set only around the constructor call, so
                // realm$injectObjectContext picks up this row. Clearing it in finally means a
                // thrown exception cannot leave stale state for the next proxy built on this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SelectedContract.class), false, Collections.<String> emptyList());
                    obj = new io.realm.ContractSelectedRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The key field must exist, but its value
        // may be JSON null, which creates the row with a null key.
        if (obj == null) {
            if (!json.has("instrumentID")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'instrumentID'.");
            }
            obj = json.isNull("instrumentID") ? realm.createObjectInternal(SelectedContract.class, null, true, excludeFields) : realm.createObjectInternal(SelectedContract.class, json.getString("instrumentID"), true, excludeFields);
        }

        final ContractSelectedRealmProxyInterface objProxy = (ContractSelectedRealmProxyInterface) obj;

        return obj;
    }

    @SuppressWarnings("cast")
    public static SelectedContract createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fields are gathered into an unmanaged object and written to the realm only by
        // copyToRealm at the end. If parsing throws part way, this method has stored nothing.
        final SelectedContract obj = new SelectedContract();
        final ContractSelectedRealmProxyInterface objProxy = (ContractSelectedRealmProxyInterface) obj;
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("instrumentID")) {
                // A JSON null still counts as the key being present. skipValue consumes the null
                // token so the reader stays aligned for the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$instrumentID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$instrumentID(null);
                }
                jsonHasPrimaryKey = true;
            } else {
                // Unknown names are skipped, so extra fields in the stream do not cause an error.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'instrumentID'.");
        }
        return realm.copyToRealm(obj);
    }

    public static SelectedContract copyOrUpdate(Realm realm, SelectedContract object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a realm on another thread is refused. One managed by a
        // realm at the same path is already stored and is returned unchanged. A managed object
        // from a realm at a different path on this thread falls through and is copied.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one copy operation, so an
        // object met twice is only copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectedContract) cachedRealmObject;
        } else {
            SelectedContract realmObject = null;
            boolean canUpdate = update;
            // Update only applies when a row with the same key exists. If the lookup misses,
            // canUpdate drops to false and the object is created fresh by copy.
            if (canUpdate) {
                Table table = realm.getTable(SelectedContract.class);
                ContractSelectedColumnInfo columnInfo = (ContractSelectedColumnInfo) realm.getSchema().getColumnInfo(SelectedContract.class);
                long pkColumnIndex = columnInfo.instrumentIDIndex;
                String value = ((ContractSelectedRealmProxyInterface) object).realmGet$instrumentID();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                if (rowIndex != -1L) {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SelectedContract.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.ContractSelectedRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                } else {
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates the row with the source's key directly, without looking for an existing row. The new
     * proxy is cached before it is returned.
     */
    public static SelectedContract copy(Realm realm, SelectedContract newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SelectedContract) cachedRealmObject;
        } else {
            SelectedContract realmObject = realm.createObjectInternal(SelectedContract.class, ((ContractSelectedRealmProxyInterface) newObject).realmGet$instrumentID(), false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ContractSelectedRealmProxyInterface realmObjectCopy = (ContractSelectedRealmProxyInterface) realmObject;

            return realmObject;
        }
    }

    /**
     * For an object already managed in this realm, returns its existing row index. Otherwise a key
     * match is a clash: if row 3 holds key "A", inserting another "A" reaches
     * throwDuplicatePrimaryKeyException instead of creating a row.
     */
    public static long insert(Realm realm, SelectedContract object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SelectedContract.class);
        long tableNativePtr = table.getNativePtr();
        ContractSelectedColumnInfo columnInfo = (ContractSelectedColumnInfo) realm.getSchema().getColumnInfo(SelectedContract.class);
        long pkColumnIndex = columnInfo.instrumentIDIndex;
        String primaryKeyValue = ((ContractSelectedRealmProxyInterface) object).realmGet$instrumentID();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index against the object, so a later call that shares this cache can
        // resolve it without another lookup.
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Resolves the table, native pointer and key column once for the whole batch, then handles
     * each object as the single insert does. Objects already in the cache are skipped, so a
     * repeated object is inserted once. Every element must be a SelectedContract, or the cast
     * throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelectedContract.class);
        long tableNativePtr = table.getNativePtr();
        ContractSelectedColumnInfo columnInfo = (ContractSelectedColumnInfo) realm.getSchema().getColumnInfo(SelectedContract.class);
        long pkColumnIndex = columnInfo.instrumentIDIndex;
        SelectedContract object = null;
        while (objects.hasNext()) {
            object = (SelectedContract) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((ContractSelectedRealmProxyInterface) object).realmGet$instrumentID();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Uses the same lookup as insert, but a matching key is not an error. If row 3 holds "A", an
     * unmanaged object keyed "A" simply yields 3 and nothing is written.
     */
    public static long insertOrUpdate(Realm realm, SelectedContract object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SelectedContract.class);
        long tableNativePtr = table.getNativePtr();
        ContractSelectedColumnInfo columnInfo = (ContractSelectedColumnInfo) realm.getSchema().getColumnInfo(SelectedContract.class);
        long pkColumnIndex = columnInfo.instrumentIDIndex;
        String primaryKeyValue = ((ContractSelectedRealmProxyInterface) object).realmGet$instrumentID();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Lookups reuse one native table pointer and cached objects are
     * skipped. For objects already managed in this realm, only their existing row index is
     * recorded.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelectedContract.class);
        long tableNativePtr = table.getNativePtr();
        ContractSelectedColumnInfo columnInfo = (ContractSelectedColumnInfo) realm.getSchema().getColumnInfo(SelectedContract.class);
        long pkColumnIndex = columnInfo.instrumentIDIndex;
        SelectedContract object = null;
        while (objects.hasNext()) {
            object = (SelectedContract) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((ContractSelectedRealmProxyInterface) object).realmGet$instrumentID();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
            }
        }
    }

    /**
     * Returns null for a null source or past maxDepth; for example, currentDepth 2 with maxDepth 1
     * gives null. When a cached copy was made at a deeper level, the same copy object is refilled
     * and its minDepth is lowered to the current depth.
     */
    public static SelectedContract createDetachedCopy(SelectedContract realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelectedContract unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SelectedContract)cachedObject.object;
            }
            unmanagedObject = (SelectedContract)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SelectedContract();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ContractSelectedRealmProxyInterface unmanagedCopy = (ContractSelectedRealmProxyInterface) unmanagedObject;
        ContractSelectedRealmProxyInterface realmSource = (ContractSelectedRealmProxyInterface) realmObject;
        // Copying the key is all a detached copy needs, since instrumentID is the only persisted
        // field.
        unmanagedCopy.realmSet$instrumentID(realmSource.realmGet$instrumentID());
        return unmanagedObject;
    }

    /**
     * Returns realmObject, the proxy for the existing row that copyOrUpdate found by key.
     * instrumentID is that row's key and realmSet$instrumentID refuses changes after construction,
     * so there is no other field to carry over.
     */
    static SelectedContract update(Realm realm, SelectedContract realmObject, SelectedContract newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ContractSelectedRealmProxyInterface realmObjectTarget = (ContractSelectedRealmProxyInterface) realmObject;
        ContractSelectedRealmProxyInterface realmObjectSource = (ContractSelectedRealmProxyInterface) newObject;
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy prints "Invalid object" instead of reading its row. For a key "X1", the
        // result is "ContractSelected = proxy[{instrumentID:X1}]"; a null key prints the word
        // null.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ContractSelected = proxy[");
        stringBuilder.append("{instrumentID:");
stringBuilder.append(realmGet$instrumentID() != null ? realmGet$instrumentID() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and row index, so it agrees with equals. Example: with
     * both names null and row 5, the row part is 5 and the steps give 527, then 16337, then
     * 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        final String realmName = proxyState.getRealm$realm().getPath();
        final String tableName = proxyState.getRow$realm().getTable().getName();
        final long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half
        // before the cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table, in the realm
     * at the same path, even if they are distinct Java objects.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because classes are compared with getClass, a plain SelectedContract never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ContractSelectedRealmProxy aContractSelected = (ContractSelectedRealmProxy)o;

        final String path = proxyState.getRealm$realm().getPath();
        final String otherPath = aContractSelected.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.getRow$realm().getTable().getName();
        final String otherTableName = aContractSelected.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aContractSelected.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
