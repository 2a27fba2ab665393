package com.quarinex.router.enums;

/**
 * Value kinds an extra can be put in the postcard as; LogisticsCenter compares ordinals.
 */
public enum TypeKind {
    BOOLEAN,
    BYTE,
    SHORT,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    STRING,
    PARCELABLE,
    OBJECT
}
