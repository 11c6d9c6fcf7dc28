/*
 * Specializes MethodFinder to fields: it supplies a type's declared fields, and each member is
 * cast to Field and passed through adjustField, which subclasses may override and which here
 * returns the field unchanged.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

public class FieldCollector extends MethodFinder {

    @Override
    protected Object wrapMember(AccessibleObject object) {
        return adjustField((Field) object);
    }

    @Override
    protected Field[] getDeclaredFields(Class type) {
        return type.getDeclaredFields();
    }

    protected Field adjustField(Field object) {
        return object;
    }
}
