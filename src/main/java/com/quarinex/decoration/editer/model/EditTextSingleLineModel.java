/*
 * Adds nothing to EditTextAreaModel; only the type differs, and maxLine still starts at 1.
 */
package com.quarinex.decoration.editer.model;

import base.BaseModel;

public class EditTextSingleLineModel extends EditTextAreaModel implements BaseModel {
}
