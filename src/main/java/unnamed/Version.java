/*
 * Immutable major.minor.patch version. Each component must be 0 to 255, and the constructor packs
 * all three into one int. That packed int alone decides ordering, equality and hash code. An
 * out-of-range component makes the constructor throw IllegalArgumentException.
 */
package unnamed;

public final class Version implements Comparable {
    private final int encoded;
    private final int major;
    private final int minor;
    private final int patch;
    public static final Companion Companion = new Companion(null);
    public static final Version CURRENT = CurrentVersion.get();

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.encoded = encode(major, minor, patch);
    }

    // Packs the three components, each 0..255, into one comparable int.
    private final int encode(int major, int minor, int patch) {
        if (!new IntRange(0, 255).contains(major) || !new IntRange(0, 255).contains(minor) || !new IntRange(0, 255).contains(patch)) {
            throw new IllegalArgumentException(("Version components are out of range: " + major + "." + minor + "." + patch).toString());
        }
        // Example: 1.2.3 packs to 65536 + 512 + 3 = 66051. Eight bits per component keep the
        // fields from overlapping, so numeric order matches version order.
        return (major << 16) + (minor << 8) + patch;
    }

    public int compareVersions(Version version) {
        Intrinsics.checkNotNullParameter(version, "other");
        // Packed values stay below 2^24, so the subtraction cannot overflow, and its sign gives
        // the order. For example, comparing 1.2.3 with 1.3.0 gives 66051 - 66304 = -253.
        return this.encoded - version.encoded;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        // Casts the argument, so a non-Version throws ClassCastException.
        return compareVersions((Version) obj);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or non-Version argument gives false; versions are equal exactly when their packed
        // ints match.
        Version version = obj instanceof Version ? (Version) obj : null;
        if (version == null) {
            return false;
        }
        return this.encoded == version.encoded;
    }

    public int hashCode() {
        return this.encoded;
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
