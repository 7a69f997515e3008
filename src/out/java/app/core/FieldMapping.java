package app.core;

import enums.EnumValues;

/**
 * Lookup tables from enum ordinals to case numbers, sized by the enum value counts.
 */
public abstract class FieldMapping {
    public static final int[] statusMap;
    public static final int[] typeMap = new int[EnumValues.values(5).length];

    static {
        // NoSuchFieldError is swallowed so an enum with fewer values leaves the slot unset instead
        // of failing class initialisation.
        try {
            typeMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            typeMap[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            typeMap[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            typeMap[4] = 4;
        } catch (NoSuchFieldError unused) {
        }
        statusMap = new int[EnumValues.values(7).length];
        try {
            statusMap[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[2] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[4] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[5] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statusMap[6] = 6;
        } catch (NoSuchFieldError unused) {
        }
    }
}
