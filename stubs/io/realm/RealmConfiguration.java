// In-memory stand-in for the Realm library (io.realm): what a Realm is opened with. Instances built
// with the same name (and directory, for file realms) share one store.
package io.realm;

import java.io.File;

public class RealmConfiguration {
    final File directory;
    final String name;
    final boolean inMemory;
    final byte[] encryptionKey;

    private RealmConfiguration(Builder builder) {
        directory = builder.directory;
        name = builder.name;
        inMemory = builder.inMemory;
        encryptionKey = builder.encryptionKey;
    }

    /** The store's identity: an in-memory realm by its name, a file realm by its path. */
    String path() {
        return inMemory ? "memory:" + name : new File(directory, name).getAbsolutePath();
    }

    public static class Builder {
        private File directory;
        private String name = "default.realm";
        private boolean inMemory;
        private byte[] encryptionKey;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            directory = Realm.applicationContext.getFilesDir();
        }

        public Builder name(String name) {
            if (name == null || name.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = name;
            return this;
        }

        public Builder directory(File directory) {
            if (directory == null) {
                throw new IllegalArgumentException("Non-null 'dir' required.");
            }
            this.directory = directory;
            return this;
        }

        public Builder inMemory() {
            inMemory = true;
            return this;
        }

        public Builder encryptionKey(byte[] key) {
            if (key == null || key.length != 64) {
                throw new IllegalArgumentException("The provided key must be 64 bytes long.");
            }
            encryptionKey = key.clone();
            return this;
        }

        /** Every model class belongs to the one in-memory schema, so modules select nothing. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            return this;
        }

        /** There are no schema versions here, so there is never a migration to skip. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        /** Writes are allowed on every thread here. */
        public Builder allowWritesOnUiThread(boolean allow) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
