/*
 * Turns a slash-separated pointer string into a list of named segments and, given a second pattern
 * with index placeholders, reports the array index at the pattern's last segment. The constructor
 * parses the pointer once into segments. getArrayPosition parses the pattern with
 * parseRegExpPointer, which copies indexes out of segments at matching depths, and then walks both
 * lists side by side. Both parsers start with a root "/" entry and fold a numeric token into the
 * entry before it rather than adding a new one, so the two lists line up by depth. Mismatches are
 * reported to Crashlytics as non-fatal exceptions and give -1.
 */
package ru.velbefen.buses.api;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class RFC6091Pointer {

    public static final Companion Companion = new Companion(null);

    /**
     * Raw pointer text exactly as given; it is also quoted in every Crashlytics message.
     */
    private final String pointerValue;
    /**
     * Parsed form of pointerValue, built once in the constructor; parseRegExpPointer reads indexes
     * from it, so it must be filled before any pattern is parsed.
     */
    private ArrayList segments;

    public RFC6091Pointer(String mPointerValue) {
        Intrinsics.checkNotNullParameter(mPointerValue, "mPointerValue");
        this.pointerValue = mPointerValue;
        this.segments = parsePointer();
    }

    /**
     * Example: "/routes/2/stops" gives [("/", OBJECT, -1), ("routes", ARRAY, 2), ("stops", OBJECT,
     * -1)]. The empty token before the leading slash is dropped by the length check, and a number
     * right after the root turns the root entry itself into an ARRAY.
     */
    private final ArrayList parsePointer() {
        ArrayList arrayList = new ArrayList();
        String pointerValue = this.pointerValue;
        // Splitting happens before unescaping, so an escaped "~1" inside a name stays within one
        // token and only becomes "/" afterwards.
        Object[] array = new Regex("/").split(pointerValue, 0).toArray(new String[0]);
        String[] strArr = (String[]) array;
        // Root entry, so the list is never empty and get(size() - 1) below always has an element,
        // even for an empty pointer.
        arrayList.add(new PointerNameType("/", PointerType.OBJECT, 0, 4, null));
        int length = strArr.length;
        if (!(length == 0) && StringsKt.trim(strArr[0]).toString().length() == 0) {
            ArraysKt.getOrNull(strArr, 0);
        }
        for (String str : strArr) {
            String token = StringsKt.trim(unescapePointerToken(str)).toString();
            if (token.length() > 0) {
                // Only a token that parses fully as an int counts as an index; "2a" stays a name.
                Integer position = StringsKt.toIntOrNull(token);
                // An index adds no segment: it marks the previous entry as ARRAY and stores the
                // number there. Two numbers in a row, as in "/a/1/2", leave only the last one, 2,
                // on "a".
                if (position == null) {
                    arrayList.add(new PointerNameType(token, PointerType.OBJECT, 0, 4, null));
                } else {
                    ((PointerNameType) arrayList.get(arrayList.size() - 1)).setPosition(position.intValue());
                    ((PointerNameType) arrayList.get(arrayList.size() - 1)).setType(PointerType.ARRAY);
                }
            }
        }
        return arrayList;
    }

    /**
     * Parses a pattern in the same shape as the pointer. Names become OBJECT entries and are
     * compared literally, and only the exact token "(\d+)" is treated as an index, taking its
     * number from the pointer's segment at the same depth. A literal number such as "2" here
     * becomes an OBJECT named "2" and will not match the pointer's ARRAY entry.
     */
    private final ArrayList parseRegExpPointer(String str) {
        ArrayList arrayList = new ArrayList();
        // replace with ignoreCase false removes every "^" anywhere in the pattern; other regex
        // syntax such as "$" is kept as part of a name.
        Object[] array = new Regex("/").split(StringsKt.replace(str, "^", "", false), 0).toArray(new String[0]);
        String[] strArr = (String[]) array;
        arrayList.add(new PointerNameType("/", PointerType.OBJECT, 0, 4, null));
        int length = strArr.length;
        if (!(length == 0) && StringsKt.trim(strArr[0]).toString().length() == 0) {
            ArraysKt.getOrNull(strArr, 0);
        }
        for (String part : strArr) {
            String token = StringsKt.trim(unescapePointerToken(part)).toString();
            if (token.length() > 0) {
                if (Intrinsics.areEqual(token, "(\\d+)")) {
                    // An index placeholder takes the position of the same segment in the parsed pointer
                    PointerNameType pointerNameType = (PointerNameType) arrayList.get(arrayList.size() - 1);
                    int position = 0;
                    // arrayList.size() - 1 is the depth of the entry being marked, and the index
                    // falls back to 0 when the pointer is shallower. getArrayPosition rejects any
                    // pattern longer than the pointer, so that fallback never reaches its result.
                    if (this.segments.size() > arrayList.size() - 1) {
                        position = ((PointerNameType) this.segments.get(arrayList.size() - 1)).getPosition();
                    }
                    pointerNameType.setPosition(position);
                    ((PointerNameType) arrayList.get(arrayList.size() - 1)).setType(PointerType.ARRAY);
                } else {
                    arrayList.add(new PointerNameType(token, PointerType.OBJECT, 0, 4, null));
                }
            }
        }
        return arrayList;
    }

    /**
     * Records a non-fatal exception naming both the pattern and the pointer; it does not throw, so
     * the caller carries on and returns normally.
     */
    private final void logError(String str) {
        FirebaseCrashlytics.getInstance().recordException(new Exception("Non fatal error. RFC6091Pointer getArrayPosition error. Pointer " + str + " not matches to " + this.pointerValue));
    }

    // Unescapes "~1" to "/" and then "~0" to "~"
    private final String unescapePointerToken(String str) {
        // This order makes "~01" end as "~1"; doing "~0" first would turn it into "~1" and then
        // into "/".
        String unescaped = new Regex("~1").replace(str, "/");
        return new Regex("~0").replace(unescaped, "~");
    }

    /**
     * Returns the index at the pattern's last segment when the pattern matches the pointer depth
     * by depth as a prefix. Example: pointer "/routes/2/stops/5/name" with pattern
     * "^/routes/(\d+)/stops/(\d+)" compares three entries ("/", routes ARRAY, stops ARRAY), all
     * equal in name and type, and returns 5. If the last pattern entry is an OBJECT, the result is
     * -1 and nothing is reported.
     */
    public final int getArrayPosition(String regExpPointerValue) {
        Intrinsics.checkNotNullParameter(regExpPointerValue, "regExpPointerValue");
        ArrayList parseRegExpPointer = parseRegExpPointer(regExpPointerValue);
        // A pattern with more segments than the pointer cannot match at every depth.
        if (!(parseRegExpPointer.size() <= this.segments.size())) {
            logError(regExpPointerValue);
            return -1;
        }
        int size = parseRegExpPointer.size();
        int position = -1;
        for (int index = 0; index < size; index++) {
            // Only name and type are compared, not position; the pattern's positions were copied
            // from segments in any case.
            if (!(((PointerNameType) parseRegExpPointer.get(index)).getType() == ((PointerNameType) this.segments.get(index)).getType()) ||
                !Intrinsics.areEqual(((PointerNameType) parseRegExpPointer.get(index)).getName(), ((PointerNameType) this.segments.get(index)).getName())) {
                logError(regExpPointerValue);
                // Breaking leaves position at -1, because it is assigned only at the last index,
                // and only after that index has passed this check.
                break;
            }
            if (index == parseRegExpPointer.size() - 1 && ((PointerNameType) parseRegExpPointer.get(index)).getType() == PointerType.ARRAY) {
                position = ((PointerNameType) parseRegExpPointer.get(index)).getPosition();
                // The type check has passed, so the pointer's entry is an ARRAY, and -1 can only
                // come from a literal "-1" index in the pointer; it is reported and still
                // returned.
                if (position == -1) {
                    logError(regExpPointerValue);
                }
            }
        }
        return position;
    }

    /**
     * Holds no members; the constructor taking a DefaultConstructorMarker only forwards to the
     * private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
    /**
     * One segment: a name, whether it is an object key or an array, and the array index (-1 when
     * there is none). The parsers change instances in place, and equals and hashCode cover all
     * three fields, so the hash changes after setPosition or setType.
     */
    public static final class PointerNameType {

        private String name;

        private int position;

        private PointerType type;

        public PointerNameType(String name, PointerType type, int position) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(type, "type");
            this.name = name;
            this.type = type;
            this.position = position;
        }

        public final String getName() {
            return this.name;
        }

        public final int getPosition() {
            return this.position;
        }

        public final PointerType getType() {
            return this.type;
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        public final void setType(PointerType pointerType) {
            Intrinsics.checkNotNullParameter(pointerType, "<set-?>");
            this.type = pointerType;
        }

        /**
         * Bit 4 of mask replaces the position argument with -1. Every call in this file passes 0
         * with mask 4, so each new entry starts at -1.
         */
        public PointerNameType(String str, PointerType pointerType, int position, int mask, DefaultConstructorMarker marker) {
            this(str, pointerType, (mask & 4) != 0 ? -1 : position);
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PointerNameType)) {
                return false;
            }
            PointerNameType pointerNameType = (PointerNameType) obj;
            if (!Intrinsics.areEqual(this.name, pointerNameType.name)) {
                return false;
            }
            if (this.type != pointerNameType.type) {
                return false;
            }
            return this.position == pointerNameType.position;
        }

        @Override // java.lang.Object
        public int hashCode() {
            return (((this.name.hashCode() * 31) + this.type.hashCode()) * 31) + Integer.hashCode(this.position);
        }

        @Override // java.lang.Object
        public String toString() {
            String str = this.name;
            PointerType pointerType = this.type;
            int position = this.position;
            return "PointerNameType(name=" + str + ", type=" + pointerType + ", position=" + position + ")";
        }
    }


    /**
     * OBJECT marks a named key; an entry becomes ARRAY once a numeric token follows it.
     */
    public enum PointerType {
        OBJECT,
        ARRAY;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }


}
