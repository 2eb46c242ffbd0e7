// Stand-in for Realm 4.x (not served by the registry; its 10.x needs a native core): filters the
// stored objects of one class; a field name may be a path through linked objects ("a.b").
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    private interface Test {
        boolean accept(Object value);
    }

    private RealmQuery<E> filter(String fieldName, Test test) {
        List<E> kept = new ArrayList<>();
        for (E object : objects) {
            if (test.accept(value(object, fieldName))) kept.add(object);
        }
        objects = kept;
        return this;
    }

    /**
     * A value of another type than the field never matches here, where Realm throws
     * IllegalArgumentException.
     */
    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return filter(fieldName, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> equalTo(String fieldName, final Integer value) {
        return filter(fieldName, v -> value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, final Long value) {
        return filter(fieldName, v -> value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, final Boolean value) {
        return filter(fieldName, v -> value == null ? v == null : value.equals(v));
    }

    public RealmQuery<E> in(String fieldName, final String[] values) {
        final List<String> list = Arrays.asList(values);
        return filter(fieldName, list::contains);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, final String value, final Case casing) {
        return filter(fieldName, v -> v instanceof String && (casing == Case.SENSITIVE
                ? ((String) v).contains(value)
                : ((String) v).toLowerCase().contains(value.toLowerCase())));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(objects);
    }

    public E findFirst() {
        return objects.isEmpty() ? null : objects.get(0);
    }

    public long count() {
        return objects.size();
    }

    private static Object value(Object object, String path) {
        for (String name : path.split("\\.")) {
            if (object == null) return null;
            Field field = null;
            for (Field f : Realm.fields(object.getClass())) {
                if (f.getName().equals(name)) field = f;
            }
            if (field == null) throw new IllegalArgumentException("Invalid field name: " + path);
            try {
                object = field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return object;
    }
}
