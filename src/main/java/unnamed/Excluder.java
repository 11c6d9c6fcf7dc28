/*
 * Decides which classes and fields are left out of JSON conversion, and wraps excluded types in an
 * adapter that skips them. create asks excludeClass once for each direction and returns an adapter
 * only when at least one direction is excluded; that adapter bypasses the excluded direction and
 * hands the other to a delegate resolved lazily from gson. excludeField applies modifier, version,
 * synthetic, @Expose and class-kind checks in turn. Both exclude methods read the same settings
 * fields.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements ViewModelCreator, Cloneable {
    private double version = -1.0;
    /**
     * Bit mask of Modifier flags; a field sharing any bit with it is excluded, so by default
     * static and transient fields are dropped.
     */
    private int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
    /**
     * When false, classes and field types that are non-static member classes are excluded.
     */
    private boolean serializeInnerClasses = true;
    private boolean requireExpose;
    private List serializationStrategies = Collections.emptyList();
    /**
     * Initialized from the field above, so both directions start with the same empty list.
     */
    private List deserializationStrategies = serializationStrategies;

    public static final Excluder DEFAULT = new Excluder();

    /**
     * Enums are exempted because an enum constant with its own body is an anonymous class, and it
     * would otherwise be excluded along with real anonymous and local classes.
     */
    private boolean isAnonymousOrLocal(Class<?> clazz) {
        return !Enum.class.isAssignableFrom(clazz)
                && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }

    private boolean isInnerClassNonStatic(Class<?> clazz) {
        return clazz.isMemberClass() && !isStaticClass(clazz);
    }

    private boolean isStaticClass(Class<?> clazz) {
        return (clazz.getModifiers() & Modifier.STATIC) != 0;
    }

    private boolean isValidSince(Since annotation) {
        return annotation == null || !(annotation.value() > version);
    }

    private boolean isValidUntil(Until annotation) {
        return annotation == null || !(annotation.value() <= version);
    }

    private boolean isValidVersion(Since since, Until until) {
        return isValidSince(since) && isValidUntil(until);
    }

    @Override
    public TypeAdapter create(final Gson gson, final TypeToken type) {
        Class rawType = type.getRawType();

        // Both flags are fixed when the adapter is created; the returned adapter never re-checks
        // the class on later reads or writes.
        final boolean serializeExcluded = excludeClass(rawType, true);
        final boolean deserializeExcluded = excludeClass(rawType, false);

        if (!serializeExcluded && !deserializeExcluded) {
            return null;
        }

        return new TypeAdapter() {
            private TypeAdapter delegate;

            @Override
            public Object read(JsonReader in) throws IOException {
                // An excluded read passes the reader to in.f1() and yields null without ever
                // creating the delegate.
                if (deserializeExcluded) {
                    in.f1();
                    return null;
                }
                return getDelegate().read(in);
            }

            @Override
            public void write(JsonWriter out, Object value) {
                // An excluded write hands the writer to out.b0() and emits nothing from value.
                if (serializeExcluded) {
                    out.b0();
                    return;
                }
                getDelegate().write(out, value);
            }

            // Resolved on first use through gson.n with this Excluder as the first argument, then
            // kept in delegate so later calls reuse it; an adapter excluded in both directions
            // never resolves one.
            private TypeAdapter getDelegate() {
                TypeAdapter d = delegate;
                return d != null ? d : (delegate = gson.n(Excluder.this, type));
            }
        };
    }

    /**
     * Shallow copy, so the strategy lists are shared with the original. Object.clone cannot throw
     * here because the class implements Cloneable; the catch only converts the checked exception.
     */
    @Override
    protected Excluder clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Checks run in order: version annotations when a version is set, non-static member classes
     * when inner classes are disallowed, anonymous or local non-enum classes, then the strategy
     * list for the requested direction.
     */
    public boolean excludeClass(Class<?> clazz, boolean serialize) {
        if (version != -1.0 && !isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
            return true;
        }

        if (!serializeInnerClasses && isInnerClassNonStatic(clazz)) {
            return true;
        }

        if (isAnonymousOrLocal(clazz)) {
            return true;
        }

        // No exclusion strategies are ever registered; reaching one fails
        Iterator iterator = (serialize ? serializationStrategies : deserializationStrategies).iterator();
        if (iterator.hasNext()) {
            Checks2.check(iterator.next());
            throw null;
        }

        return false;
    }

    public boolean excludeField(Field field, boolean serialize) {
        // Any overlap with the modifier mask excludes the field; with the default mask a private
        // static field is excluded while a private final one is kept.
        if ((modifiers & field.getModifiers()) != 0) {
            return true;
        }

        if (version != -1.0
                && !isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
            return true;
        }

        if (field.isSynthetic()) {
            return true;
        }

        // A missing @Expose excludes the field; otherwise the serialize or deserialize flag for
        // the requested direction must be true.
        if (requireExpose) {
            Expose annotation = field.getAnnotation(Expose.class);
            if (annotation == null || (serialize ? !annotation.serialize() : !annotation.deserialize())) {
                return true;
            }
        }

        // These two checks look at the field's declared type, not at the class that declares the
        // field.
        if (!serializeInnerClasses && isInnerClassNonStatic(field.getType())) {
            return true;
        }

        if (isAnonymousOrLocal(field.getType())) {
            return true;
        }

        List list = serialize ? serializationStrategies : deserializationStrategies;
        if (!list.isEmpty()) {
            new FieldWrapper(field);
            // No exclusion strategies are ever registered; reaching one fails
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                Checks2.check(iterator.next());
                throw null;
            }
        }

        return false;
    }
}
