package com.quarinex.common.model;

/**
 * Same response shape and checks as {@link BaseDataEntity8}.
 */
public class BaseDataEntity<T> extends BaseDataEntity8<T> {
}
