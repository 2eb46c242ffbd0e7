// Stand-in for ActiveAndroid (not served by the registry): the WHERE/ORDER BY part of a query,
// run against SQLite with the arguments bound as parameters (booleans as 1/0, Models as their Id).
package com.activeandroid.query;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> type;
    private final boolean delete;
    private final StringBuilder where = new StringBuilder();
    private final List<String> arguments = new ArrayList<>();
    private String orderBy;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String clause) {
        return where(clause, new Object[0]);
    }

    public From where(String clause, Object... args) {
        where.setLength(0);
        arguments.clear();
        return and(clause, args);
    }

    public From and(String clause) {
        return and(clause, new Object[0]);
    }

    public From and(String clause, Object... args) {
        if (where.length() > 0) where.append(" AND ");
        where.append('(').append(clause).append(')');
        for (Object arg : args) {
            if (arg instanceof Boolean) arg = (Boolean) arg ? 1 : 0;
            else if (arg instanceof Model) arg = ((Model) arg).getId();
            arguments.add(String.valueOf(arg));
        }
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    private String table() {
        return ActiveAndroid.tableName(type);
    }

    private SQLiteDatabase db() {
        return ActiveAndroid.open(type);
    }

    private String whereOrNull() {
        return where.length() > 0 ? where.toString() : null;
    }

    private String[] args() {
        return arguments.toArray(new String[0]);
    }

    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        SQLiteDatabase db = db();
        List<T> rows = new ArrayList<>();
        if (delete) {
            db.delete(table(), whereOrNull(), args());
            // A delete hands back an empty list here, while ActiveAndroid returns null after
            // running it.
            return rows;
        }
        Cursor cursor = db.query(table(), null, whereOrNull(), args(), null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                // Each row becomes a new instance here, whereas ActiveAndroid reuses the instance
                // its cache already holds for that Id.
                T row = (T) type.newInstance();
                row.loadFromCursor(cursor);
                rows.add(row);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    public <T extends Model> T executeSingle() {
        // All matching rows are loaded and the first is kept, while ActiveAndroid adds LIMIT 1 to
        // the query.
        List<T> rows = execute();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public boolean exists() {
        return count() > 0;
    }

    public int count() {
        Cursor cursor = db().rawQuery("SELECT COUNT(*) FROM " + table() + (where.length() > 0 ? " WHERE " + where : ""), args());
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
