// Stand-in for ActiveAndroid (not served by the registry): one SQLite database for all Model
// tables, opened on first use (name from manifest meta-data "AA_DB_NAME", else "Application.db"),
// tables created from @Table/@Column when missing, transactions on that database.
package com.activeandroid;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ActiveAndroid {
    private static Context context;
    private static SQLiteDatabase database;
    private static Map<Class<?>, TypeSerializer> serializers;

    private ActiveAndroid() {
    }

    public static synchronized void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static synchronized void dispose() {
        if (database != null) database.close();
        database = null;
        serializers = null;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            Context ctx = context != null ? context : currentApplication();
            String name = "Application.db";
            Bundle meta = metaData(ctx);
            if (meta != null && meta.getString("AA_DB_NAME") != null) name = meta.getString("AA_DB_NAME");
            database = ctx.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }

    public static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Column.class) && !Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    fields.add(f);
                }
            }
        }
        return fields;
    }

    public static synchronized SQLiteDatabase open(Class<?> type) {
        SQLiteDatabase db = getDatabase();
        // Every use (re)creates the table if missing: a creation inside a transaction that was
        // rolled back leaves no table behind.
        {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                    .append(" (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(type)) {
                sql.append(", ").append(f.getAnnotation(Column.class).name()).append(' ').append(sqlType(storedType(f.getType())));
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    static Class<?> storedType(Class<?> type) {
        TypeSerializer serializer = serializer(type);
        return serializer != null ? serializer.getSerializedType() : type;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class || t.isEnum() || t == char.class || t == Character.class) return "TEXT";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        if (t == byte[].class) return "BLOB";
        return "INTEGER";
    }

    static synchronized TypeSerializer serializer(Class<?> type) {
        if (serializers == null) {
            serializers = new HashMap<>();
            Bundle meta = metaData(context != null ? context : currentApplication());
            String names = meta != null ? meta.getString("AA_SERIALIZERS") : null;
            if (names != null) {
                for (String name : names.split(",")) {
                    try {
                        TypeSerializer s = (TypeSerializer) Class.forName(name.trim()).newInstance();
                        serializers.put(s.getDeserializedType(), s);
                    } catch (Exception e) {
                        throw new IllegalStateException("serializer " + name, e);
                    }
                }
            }
        }
        return serializers.get(type);
    }

    private static Bundle metaData(Context ctx) {
        try {
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (Exception e) {
            return null;
        }
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("ActiveAndroid has no Context", e);
        }
    }
}
