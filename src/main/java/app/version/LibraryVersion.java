/*
 * Immutable pair of a library name and a version string with value equality, built by
 * PlatformInfoComponent from a name and a platform fact.
 */
package app.version;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Both values must be non-null. The name is checked and stored before the version is checked,
     * and a null argument throws NullPointerException naming its field.
     */
    public LibraryVersion(String str, String str2) {
        if (str == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = str;
        if (str2 == null) {
            throw new NullPointerException("Null version");
        }
        this.version = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
                equals = false;
            } else {
                equals = true;
            }
            return equals;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both string hashes with the multiplier 1000003. The int product may overflow and
        // wrap, which is harmless here, and objects that are equal give equal hashes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return sb.append(this.version).append("}").toString();
    }
}
