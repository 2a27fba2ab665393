/*
 * Registry contract for parse models: loadInto fills it, and getParseModel maps a module type to a
 * CmsModel class.
 */
package com.quarinex.template;

import com.quarinex.template.model.CmsModel;

public interface ICmsModelRoot {

    void loadInto();

    Class<? extends CmsModel> getParseModel(String moduleType);
}
