// Stand-in for Realm 4.x (not served by the registry; its 10.x needs a native core): an in-memory
// store per configuration name, kept for the life of the process. Objects are held as detached
// deep copies; an object with a @PrimaryKey replaces the stored one with the same key, and linked
// objects that have a primary key are stored in their own class too.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Map<String, Store> stores = new HashMap<>();

    private final Store store;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    static final class Store {
        long version;
        final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
    }

    private Realm(Store store) {
        this.store = store;
    }

    /**
     * Does nothing here; Realm's init must run first and loads its library.
     */
    public static void init(Context context) {
    }

    /**
     * A version lower than the stored one is accepted silently here, where Realm throws
     * IllegalArgumentException.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (stores) {
            Store store = stores.get(configuration.getRealmFileName());
            if (store == null) {
                store = new Store();
                store.version = configuration.getSchemaVersion();
                stores.put(configuration.getRealmFileName(), store);
            } else if (store.version < configuration.getSchemaVersion() && configuration.getMigration() != null) {
                // Without a migration the version stays and nothing fails, where Realm throws
                // RealmMigrationNeededException; the migration also sees an empty schema.
                configuration.getMigration().migrate(new DynamicRealm(new RealmSchema()), store.version, configuration.getSchemaVersion());
                store.version = configuration.getSchemaVersion();
            }
            return new Realm(store);
        }
    }

    /**
     * No rollback: a throwing transaction keeps what it stored, where Realm cancels it.
     */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (store) {
            transaction.execute(this);
        }
    }

    /**
     * Overwrites an object with the same primary key, where Realm's copyToRealm throws.
     */
    public <E extends RealmObject> E copyToRealm(E object) {
        return copyToRealmOrUpdate(object);
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        checkOpen();
        E copy = copy(object);
        put(copy);
        return copy;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyToRealmOrUpdate(object));
        return copies;
    }

    /**
     * Queries a snapshot taken now; Realm's results stay live.
     */
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        List<E> all = new ArrayList<>();
        synchronized (store) {
            LinkedHashMap<Object, Object> table = store.tables.get(clazz);
            if (table != null) for (Object o : table.values()) all.add(clazz.cast(o));
        }
        return new RealmQuery<>(all);
    }

    /** Removes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkOpen();
        synchronized (store) {
            store.tables.remove(clazz);
        }
    }

    public <E extends RealmObject> E copyFromRealm(E object) {
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copy(object));
        return copies;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Checks only for closing; Realm also throws IllegalStateException for writes outside a write
     * transaction.
     */
    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
    }

    private void put(Object object) {
        Field key = primaryKey(object.getClass());
        synchronized (store) {
            LinkedHashMap<Object, Object> table = store.tables.get(object.getClass());
            if (table == null) {
                table = new LinkedHashMap<>();
                store.tables.put(object.getClass(), table);
            }
            try {
                table.put(key != null ? key.get(object) : new Object(), object);
                for (Field f : fields(object.getClass())) {
                    Object value = f.get(object);
                    if (value instanceof RealmObject && primaryKey(value.getClass()) != null) put(value);
                    if (value instanceof RealmList) {
                        for (Object item : (RealmList<?>) value) {
                            if (item instanceof RealmObject && primaryKey(item.getClass()) != null) put(item);
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isTransient(f.getModifiers())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <T> T copy(T value) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (Collection<?>) value) list.add(copy(item));
            return (T) list;
        }
        if (!(value instanceof RealmObject)) return value;
        try {
            java.lang.reflect.Constructor<?> constructor = value.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Field f : fields(value.getClass())) f.set(copy, copy(f.get(value)));
            return (T) copy;
        } catch (Exception e) {
            throw new IllegalStateException("cannot copy " + value.getClass(), e);
        }
    }
}
