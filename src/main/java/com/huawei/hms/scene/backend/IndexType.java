package com.huawei.hms.scene.backend;

/**
 * <p>This enum lists the data types of index buffer.</p>
 */
public final class IndexType {
    /**
     * Indicates the enumerated name of index type with uint16. The value is zero.
     */
    public final static IndexType INDEX_UINT16 = new IndexType("INDEX_UINT16");

    /**
     * Indicates the enumerated name of index type with uint32. The value is one.
     */
    public final static IndexType INDEX_UINT32 = new IndexType("INDEX_UINT32");

    /**
     * Indicates the maximum enumerated name of index type. The value is two.
     */
    public final static IndexType INDEX_MAX = new IndexType("INDEX_MAX");

    private final int indexTypeValue;

    private final String indexTypeName;

    /**
     * Must follow the constants, or the array would hold nulls.
     */
    private static IndexType[] indexTypes = new IndexType[]{INDEX_UINT16, INDEX_UINT32, INDEX_MAX};

    /**
     * During construction this is still the default 0, giving 0, 1, 2. The later "= 0" only resets
     * it afterwards.
     */
    private static int indexTypeNext = 0;

    private IndexType(String value) {
        this.indexTypeName = value;
        // Post-increment: each constant takes the current count, then the counter advances by one.
        this.indexTypeValue = indexTypeNext++;
    }

    /**
     * Converts a number to an IndexType.
     *
     * @param number The number.
     * @return An enumerated IndexType value with the specified object value.
     */
    public static IndexType objectToEnum(int number) {
        // Index lookup only when the value equals its position. Otherwise scan all entries, and
        // throw for unknown values.
        if (number < indexTypes.length && number >= 0 && indexTypes[number].indexTypeValue == number) {
            return indexTypes[number];
        }
        for (IndexType indexType : indexTypes) {
            if (indexType.indexTypeValue == number)
                return indexType;
        }
        throw new IllegalArgumentException("No enum " + IndexType.class + " with value " + number);
    }

    /**
     * Gets the name of the index type.
     *
     * @return The index type name.
     */
    public String getIndexTypeName() {
        return indexTypeName;
    }

    /**
     * Gets the int value of the index type.
     *
     * @return The index type value.
     */
    public int getIndexTypeValue() {
        return indexTypeValue;
    }

}
