/*
 * Holds the Realm configuration that getRealm uses. initRealm, or initDefaultRealm for the
 * "visitor" channel, must run first, because getRealm reads the static configuration. Each channel
 * gets its own file, named features_<channel>.realm, at schema version 1.
 */
package com.quarinex.Contract.data;

import android.content.Context;

import com.nortevio.logutil.LogUtil;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

public class RealmUtil {

    static RealmConfiguration realmConfiguration;

    public static io.realm.Realm getRealm() {
        return io.realm.Realm.getInstance(realmConfiguration);
    }

    public static void initDefaultRealm(Context context) {
        initRealm(context, "visitor");
    }

    public static void initRealm(Context context, String channel) {
        io.realm.Realm.init(context);
        realmConfiguration = new RealmConfiguration.Builder()
                .name("features_" + channel + ".realm")
                .schemaVersion(1)
                .migration(new ContractMigration())
                .build();
        LogUtil.debugWithTag("RealmUtil", "SchemaVersion:" + realmConfiguration.getSchemaVersion());

    }



    static class ContractMigration implements RealmMigration {

        @Override
        public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
            RealmSchema schema = realm.getSchema();

            // Upgrading from version 0 adds tradePriceUnit as a double to ContractStaticData if
            // the field is not already there.
            if (oldVersion == 0) {
                RealmObjectSchema realSchema = schema.get("ContractStaticData");
                if (!realSchema.hasField("tradePriceUnit")) {
                    realSchema.addField("tradePriceUnit", double.class);
                }
            }

        }

        @Override
        public boolean equals(Object obj) {
            // Treats every ContractMigration as equal, so configurations built with separate
            // migration instances still compare equal.
            return obj instanceof ContractMigration;
        }
    }
}
