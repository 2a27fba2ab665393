package com.jaltatia.clientservices.contact.fields;

import java.util.List;

/**
 * A contact field holding several values.
 *
 * @param <T> type of the values
 */
public interface BaseContactMultiValueField<T> extends BaseContactField {
    List<T> getValues();
}
