// In-memory stand-in for the Realm library (io.realm): the objects of one realm kept by class, copies
// into and out of it, deletes, and the snapshot that a write transaction commits against or rolls back
// to. Model classes are read by reflection: every instance field up to RealmObject is stored, except
// static, transient, synthetic and @Ignore fields.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmFileException;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.UnaryOperator;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, ClassInfo> SCHEMA = new ConcurrentHashMap<>();

    /**
     * Nothing here ties an instance or its rows to a thread. Realm throws IllegalStateException
     * when they are used on a thread other than the one that opened the instance.
     */
    final ReentrantLock writeLock = new ReentrantLock();
    /** What RealmObject.getRealm() gives: never closed, and it keeps no in-memory store alive. */
    final Realm handle = new Realm(this);
    private final RealmConfiguration configuration;
    private final Set<Realm> openRealms = new LinkedHashSet<>();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final Map<Object, Boolean> managed = new IdentityHashMap<>();
    /**
     * This is raised by copyIn, delete, rollback and a commit that changed something, but not by
     * assigning a field of a stored row. Results read inside a transaction therefore keep their
     * old rows and order after such an assignment until the commit. Realm's live results reflect
     * it at once.
     */
    private volatile long version;
    private Snapshot snapshot;

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Opens a realm on the store of its configuration; a file realm also gets its file. */
    static Realm open(RealmConfiguration configuration) {
        synchronized (STORES) {
            String path = configuration.path();
            RealmStore store = STORES.get(path);
            if (!configuration.inMemory) {
                File file = new File(configuration.directory, configuration.name);
                String header = header(configuration.encryptionKey);
                try {
                    if (file.exists()) {
                        if (!header.equals(Files.readString(file.toPath(), StandardCharsets.ISO_8859_1))) {
                            throw new RealmFileException("Unable to open a realm at path '" + file
                                    + "': not a Realm file, or encrypted with another key.");
                        }
                    } else {
                        // The file was deleted, and the data that it held went with it.
                        if (store != null && store.openRealms.isEmpty()) {
                            store = null;
                        }
                        Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
                        // Only this header goes into the file, and the rows live in STORES. A file
                        // realm reopened in a new process therefore starts empty, whereas Realm
                        // keeps its data in the file, encrypted when there is a key.
                        Files.writeString(file.toPath(), header, StandardCharsets.ISO_8859_1);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("Unable to open a realm at path '" + file + "'", e);
                }
            }
            if (store == null) {
                store = new RealmStore(configuration);
                STORES.put(path, store);
            }
            // Every call gets a new instance, and each close ends only that instance at once.
            // Realm gives a thread the same cached instance each time and counts references, so
            // there it stays open until every getInstance has been matched by a close.
            Realm realm = new Realm(store);
            store.openRealms.add(realm);
            return realm;
        }
    }

    /** An in-memory realm's data goes when its last instance is closed. */
    void closed(Realm realm) {
        synchronized (STORES) {
            openRealms.remove(realm);
            if (configuration.inMemory && openRealms.isEmpty()) {
                STORES.remove(configuration.path());
            }
        }
    }

    private static String header(byte[] key) {
        if (key == null) {
            return "realm\n";
        }
        try {
            return "realm\n" + HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(key));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    long version() {
        return version;
    }

    synchronized boolean isManaged(Object object) {
        return managed.containsKey(object);
    }

    @SuppressWarnings("unchecked")
    synchronized <E> List<E> rows(Class<E> clazz) {
        return new ArrayList<>((List<E>) tables.getOrDefault(clazz, List.of()));
    }

    // ---------- copies ----------------------------------------------------------------------------

    /** Stores a copy of the object and of what it links to; update replaces rows with the same key. */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyIn(E object, boolean update, Map<Object, Object> done) {
        if (managed.containsKey(object)) {
            return object;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return (E) copy;
        }
        ClassInfo info = info(object.getClass());
        if (info.primaryKey != null) {
            Object key = get(info.primaryKey, object);
            for (Object row : tables.getOrDefault(object.getClass(), List.of())) {
                if (Objects.equals(get(info.primaryKey, row), key)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + key);
                    }
                    copy = row;
                }
            }
        }
        if (copy == null) {
            copy = newInstance(object.getClass());
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(copy);
            // Rows are the model instances themselves, with no proxy. Assigning their fields
            // outside a write transaction, or after the realm is closed, throws nothing here,
            // where Realm throws IllegalStateException.
            managed.put(copy, true);
            if (copy instanceof RealmObject) {
                ((RealmObject) copy).realmStore = this;
            }
        }
        done.put(object, copy);
        for (Field field : info.fields) {
            set(field, copy, copyValue(get(field, object), link -> copyIn(link, update, done)));
        }
        version++;
        return (E) copy;
    }

    /** An unmanaged copy of a stored object and of what it links to; @Ignore fields keep their defaults. */
    @SuppressWarnings("unchecked")
    <E> E copyOut(E object, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy != null) {
            return (E) copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field field : info(object.getClass()).fields) {
            set(field, copy, copyValue(get(field, object), link -> copyOut(link, done)));
        }
        return (E) copy;
    }

    private static Object copyValue(Object value, UnaryOperator<Object> link) {
        if (value instanceof RealmModel) {
            return link.apply(value);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) {
                list.add(element instanceof RealmModel ? link.apply(element) : element);
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ---------- deletes ---------------------------------------------------------------------------

    /** Removes the object; links to it become null and lists drop it, as in Realm. */
    synchronized void delete(Object object) {
        if (managed.remove(object) == null) {
            return;
        }
        tables.get(object.getClass()).removeIf(row -> row == object);
        for (List<Object> table : tables.values()) {
            for (Object row : table) {
                for (Field field : info(row.getClass()).fields) {
                    Object value = get(field, row);
                    if (value == object) {
                        set(field, row, null);
                    } else if (value instanceof RealmList) {
                        ((RealmList<?>) value).removeIf(element -> element == object);
                    }
                }
            }
        }
        version++;
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object row : new ArrayList<>(tables.getOrDefault(clazz, List.of()))) {
            delete(row);
        }
    }

    // ---------- transactions ----------------------------------------------------------------------

    synchronized void begin() {
        snapshot = new Snapshot();
        tables.forEach((clazz, rows) -> {
            snapshot.tables.put(clazz, new ArrayList<>(rows));
            for (Object row : rows) {
                List<Field> fields = info(clazz).fields;
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length; i++) {
                    Object value = get(fields.get(i), row);
                    values[i] = value instanceof RealmList ? new ListState((RealmList<?>) value) : value;
                }
                snapshot.values.put(row, values);
            }
        });
    }

    /** Ends the transaction; gives the classes whose rows were added, deleted or changed. */
    synchronized Set<Class<?>> commit() {
        Set<Class<?>> changed = new HashSet<>();
        tables.forEach((clazz, rows) -> {
            List<Object> before = snapshot.tables.getOrDefault(clazz, List.of());
            if (rows.size() != before.size()) {
                changed.add(clazz);
            }
            for (Object row : rows) {
                Object[] values = snapshot.values.get(row);
                if (values == null || isChanged(row, values)) {
                    changed.add(clazz);
                }
            }
        });
        snapshot = null;
        if (!changed.isEmpty()) {
            version++;
        }
        return changed;
    }

    private static boolean isChanged(Object row, Object[] values) {
        List<Field> fields = info(row.getClass()).fields;
        for (int i = 0; i < values.length; i++) {
            Object now = get(fields.get(i), row);
            Object then = values[i];
            if (then instanceof ListState ? ((ListState) then).differs(now)
                    : now instanceof RealmModel ? now != then : !Objects.deepEquals(now, then)) {
                return true;
            }
        }
        return false;
    }

    /** Puts back the rows and the stored fields as they were when the transaction began. */
    synchronized void rollback() {
        managed.clear();
        tables.clear();
        snapshot.tables.forEach((clazz, rows) -> tables.put(clazz, new ArrayList<>(rows)));
        snapshot.values.forEach((row, values) -> {
            managed.put(row, true);
            List<Field> fields = info(row.getClass()).fields;
            for (int i = 0; i < values.length; i++) {
                set(fields.get(i), row, values[i] instanceof ListState ? ((ListState) values[i]).restore() : values[i]);
            }
        });
        snapshot = null;
        version++;
    }

    /** Calls the listeners of every results, on every open instance, that show a changed class. */
    void notifyChanged(Set<Class<?>> changed) {
        if (changed.isEmpty()) {
            return;
        }
        List<Realm> realms;
        synchronized (STORES) {
            realms = new ArrayList<>(openRealms);
        }
        // The listeners run synchronously inside commitTransaction, whatever thread owns each
        // instance. Realm instead posts each instance's notifications to the looper of its own
        // thread, to run after the commit.
        for (Realm realm : realms) {
            realm.notifyChanged(changed);
        }
    }

    private static final class Snapshot {
        final Map<Class<?>, List<Object>> tables = new HashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
    }

    private static final class ListState {
        final RealmList<Object> list;
        final List<Object> elements;

        @SuppressWarnings("unchecked")
        ListState(RealmList<?> list) {
            this.list = (RealmList<Object>) list;
            this.elements = new ArrayList<>(list);
        }

        boolean differs(Object now) {
            if (now != list || list.size() != elements.size()) {
                return true;
            }
            for (int i = 0; i < elements.size(); i++) {
                Object element = list.get(i);
                if (element instanceof RealmModel ? element != elements.get(i) : !Objects.equals(element, elements.get(i))) {
                    return true;
                }
            }
            return false;
        }

        RealmList<Object> restore() {
            list.clear();
            list.addAll(elements);
            return list;
        }
    }

    // ---------- schema ----------------------------------------------------------------------------

    static ClassInfo info(Class<?> clazz) {
        return SCHEMA.computeIfAbsent(clazz, ClassInfo::new);
    }

    static final class ClassInfo {
        final Class<?> type;
        final List<Field> fields = new ArrayList<>();
        final Map<String, Field> byName = new HashMap<>();
        final Field primaryKey;
        private Set<Class<?>> reachable;

        ClassInfo(Class<?> clazz) {
            type = clazz;
            Field key = null;
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || field.getName().contains("$") || field.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    if (!isStorable(field.getType())) {
                        throw new IllegalArgumentException("Field '" + field.getName() + "' of " + clazz.getName()
                                + " has a type that a realm cannot store: " + field.getType().getName());
                    }
                    field.setAccessible(true);
                    fields.add(field);
                    byName.putIfAbsent(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
            }
            primaryKey = key;
        }

        /** This class and every class that its links reach, directly or through other classes. */
        synchronized Set<Class<?>> reachable() {
            if (reachable == null) {
                reachable = new HashSet<>();
                collect(type, reachable);
            }
            return reachable;
        }

        private static void collect(Class<?> clazz, Set<Class<?>> into) {
            if (into.add(clazz)) {
                for (Field field : info(clazz).fields) {
                    Class<?> linked = linkedClass(field);
                    if (linked != null) {
                        collect(linked, into);
                    }
                }
            }
        }
    }

    private static boolean isStorable(Class<?> type) {
        return type.isPrimitive() || type == String.class || type == Boolean.class || type == Date.class
                || type == byte[].class || Number.class.isAssignableFrom(type)
                || RealmModel.class.isAssignableFrom(type) || type == RealmList.class;
    }

    /** The model class that a link or a list of links points to, else null. */
    static Class<?> linkedClass(Field field) {
        if (RealmModel.class.isAssignableFrom(field.getType())) {
            return field.getType();
        }
        if (field.getType() == RealmList.class && field.getGenericType() instanceof ParameterizedType) {
            Type element = ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            if (element instanceof Class && RealmModel.class.isAssignableFrom((Class<?>) element)) {
                return (Class<?>) element;
            }
        }
        return null;
    }

    /** The fields that a query path such as "fileUpload.id" walks through, checked against the schema. */
    static Field[] path(Class<?> clazz, String path) {
        String[] names = path.split("\\.");
        Field[] fields = new Field[names.length];
        Class<?> current = clazz;
        for (int i = 0; i < names.length; i++) {
            Field field = current == null ? null : info(current).byName.get(names[i]);
            if (field == null) {
                throw new IllegalArgumentException("Invalid query: field '" + path + "' not found in class '"
                        + clazz.getSimpleName() + "'.");
            }
            fields[i] = field;
            current = linkedClass(field);
        }
        return fields;
    }

    /** The values at the end of a path; a list of links on the way gives one value per element. */
    static List<Object> values(Object row, Field[] path) {
        List<Object> current = List.of(row);
        for (int i = 0; i < path.length; i++) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                Object value = object == null ? null : get(path[i], object);
                if (value instanceof RealmList && i < path.length - 1) {
                    next.addAll((RealmList<?>) value);
                } else {
                    next.add(value);
                }
            }
            current = next;
        }
        return current;
    }

    /** A query value must suit the field's type, as Realm checks when the condition is added. */
    static void checkValue(Field field, String path, Object value) {
        Class<?> type = MethodType.methodType(field.getType()).wrap().returnType();
        boolean suits = value == null ? !field.getType().isPrimitive()
                : Number.class.isAssignableFrom(type) ? value instanceof Number : type.isInstance(value);
        if (!suits) {
            throw new IllegalArgumentException("Invalid query: field '" + path + "' of type "
                    + type.getSimpleName() + " cannot be compared with " + value);
        }
    }

    static boolean same(Object a, Object b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        if (ignoreCase && a instanceof String && b instanceof String) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    /** Nulls come first; numbers compare by value whatever their boxed types. */
    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    // ---------- reflection ------------------------------------------------------------------------

    private static Object newInstance(Class<?> clazz) {
        try {
            var constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a constructor without arguments", e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
