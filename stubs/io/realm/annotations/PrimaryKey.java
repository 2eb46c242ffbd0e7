// Stand-in for Realm 4.x (not served by the registry; its 10.x needs a native core): marks the field
// whose value identifies a stored object; saving another object with the same value replaces it.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PrimaryKey {
}
