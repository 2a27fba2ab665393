package com.quarinex.common.model;

/**
 * One page of a paged list answer, checked like {@link BaseDataEntity3}.
 */
public class BasePageEntity<T> extends BaseDataEntity3<T> {
}
