/*
 * Adapter that reports Long as its value class and returns incoming objects as long.
 */
package unnamed;

/**
 * 64位整型（Long）类型转换器
 */
public class LongTypeAdapter extends ValueAdapter implements ValueReader, ValueWriter, ValueTyped {
    public static final LongTypeAdapter INSTANCE = new LongTypeAdapter();


    @Override
    public Class<?> getValueClass() {
        return Long.class;
    }


    /**
     * Casting and unboxing means a non-Long value throws ClassCastException and null throws
     * NullPointerException.
     */
    @Override
    public long readValue(Object value, ReadContext readContext) {
        return ((Long) value);
    }

    @Override
    public long toLongValue(Object value) {
        return ((Long) value);
    }
}
