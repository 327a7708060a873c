// Stand-in for the xm.ark SDK's reflection helper (an outside SDK that no registry serves): reads a
// field, private or not, that the class declares.
package com.xm.ark.utils;

import java.lang.reflect.Field;

public class FieldHelp {

    public static Object getField(Object target, Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
