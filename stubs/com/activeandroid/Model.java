// Stand-in for ActiveAndroid (not served by the registry): a row of the table named by @Table,
// with an auto-increment Id; save() inserts or updates, delete() removes, fields of Model type are
// stored as the referenced row's Id.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Field;
import java.util.List;

public abstract class Model {
    private Long mId = null;

    public final Long getId() {
        return mId;
    }

    public final Long save() {
        SQLiteDatabase db = ActiveAndroid.open(getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field f : ActiveAndroid.columns(getClass())) {
                put(values, f.getAnnotation(Column.class).name(), f.getType(), f.get(this));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = ActiveAndroid.tableName(getClass());
        if (mId == null) {
            mId = db.insert(table, null, values);
        } else {
            db.update(table, values, "Id=?", new String[]{String.valueOf(mId)});
        }
        return mId;
    }

    public final void delete() {
        // An unsaved model is skipped here, and the id is cleared after the row is deleted, so a
        // later save() inserts a new row; ActiveAndroid's own delete() calls getId() without this
        // guard and does not reset the id.
        if (mId == null) return;
        ActiveAndroid.open(getClass()).delete(ActiveAndroid.tableName(getClass()), "Id=?", new String[]{String.valueOf(mId)});
        mId = null;
    }

    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type).where(foreignKey + "=?", getId()).execute();
    }

    @SuppressWarnings("unchecked")
    private static void put(ContentValues values, String name, Class<?> type, Object value) {
        TypeSerializer serializer = ActiveAndroid.serializer(type);
        if (serializer != null) {
            value = serializer.serialize(value);
            type = serializer.getSerializedType();
        }
        if (value == null) {
            values.putNull(name);
        } else if (value instanceof Model) {
            values.put(name, ((Model) value).getId());
        } else if (value instanceof Boolean) {
            values.put(name, (Boolean) value ? 1 : 0);
        } else if (value instanceof Enum) {
            values.put(name, ((Enum<?>) value).name());
        } else if (value instanceof byte[]) {
            values.put(name, (byte[]) value);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            values.put(name, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(name, ((Number) value).doubleValue());
        } else {
            values.put(name, value.toString());
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void loadFromCursor(Cursor cursor) {
        mId = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
        try {
            for (Field f : ActiveAndroid.columns(getClass())) {
                int index = cursor.getColumnIndex(f.getAnnotation(Column.class).name());
                if (index < 0) continue;
                Class<?> type = f.getType();
                TypeSerializer serializer = ActiveAndroid.serializer(type);
                Class<?> stored = serializer != null ? serializer.getSerializedType() : type;
                Object value;
                if (cursor.isNull(index)) {
                    value = null;
                } else if (Model.class.isAssignableFrom(stored)) {
                    // This stub has no entity cache and runs a fresh Select for each referenced
                    // row, so two loads of one row give two separate objects; ActiveAndroid looks
                    // the entity up in its Cache first.
                    value = new Select().from((Class<? extends Model>) stored).where("Id=?", cursor.getLong(index)).executeSingle();
                } else if (stored == boolean.class || stored == Boolean.class) {
                    value = cursor.getInt(index) != 0;
                } else if (stored == int.class || stored == Integer.class) {
                    value = cursor.getInt(index);
                } else if (stored == long.class || stored == Long.class) {
                    value = cursor.getLong(index);
                } else if (stored == short.class || stored == Short.class) {
                    value = cursor.getShort(index);
                } else if (stored == float.class || stored == Float.class) {
                    value = cursor.getFloat(index);
                } else if (stored == double.class || stored == Double.class) {
                    value = cursor.getDouble(index);
                } else if (stored == byte[].class) {
                    value = cursor.getBlob(index);
                } else if (stored.isEnum()) {
                    value = Enum.valueOf((Class<Enum>) stored, cursor.getString(index));
                } else {
                    value = cursor.getString(index);
                }
                if (serializer != null) value = serializer.deserialize(value);
                if (value == null && type.isPrimitive()) continue;
                f.set(this, value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
