/*
 * Generic wrapper exposing one public result value of any type T.
 */
package com.quarinex.material.model;

import model.BaseModel;

public class MaterialResult<T> implements BaseModel {

    public T result;

}
