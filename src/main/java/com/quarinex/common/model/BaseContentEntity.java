package com.quarinex.common.model;

/**
 * Response whose payload is in content, checked like {@link BaseAppEntity}.
 */
public class BaseContentEntity<T> extends BaseAppEntity<T> {
}
