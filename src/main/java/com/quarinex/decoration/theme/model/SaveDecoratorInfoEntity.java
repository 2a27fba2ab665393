package com.quarinex.decoration.theme.model;

import com.quarinex.common.model.BaseDataEntity3;

/**
 * Answer to saving a template page's decorator info (success flag, message, no payload of use).
 */
public class SaveDecoratorInfoEntity extends BaseDataEntity3<Object> {
}
