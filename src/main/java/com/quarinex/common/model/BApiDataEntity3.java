package com.quarinex.common.model;

/**
 * Same response shape and checks as {@link BApiDataEntity5}.
 */
public class BApiDataEntity3<T> extends BApiDataEntity5<T> {
}
