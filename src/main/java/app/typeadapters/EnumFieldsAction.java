/*
 * Run as a PrivilegedAction, it gathers the enum constant fields that clazz itself declares, in
 * getDeclaredFields order. It makes all of them accessible and returns them as a Field[]; a class
 * with no constants yields an empty array.
 */
package app.typeadapters;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

public final class EnumFieldsAction implements PrivilegedAction {
    public final Class clazz;

    public EnumFieldsAction(Class clazz) {
        this.clazz = clazz;
    }

@Override public final Object run() {
        Class republishAm = this.clazz;
        final Field[] fields = republishAm.getDeclaredFields();
        final List<Field> list = new ArrayList<>(fields.length);
        for (final Field field : fields) {
            if (field.isEnumConstant()) {
                list.add(field);
            }
        }
        final Field[] array = list.toArray(new Field[0]);
        AccessibleObject.setAccessible(array, true);
        return array;
    }
}
