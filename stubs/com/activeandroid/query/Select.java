// Stand-in for ActiveAndroid (not served by the registry): starts a SELECT over a Model table.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {
    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
