/*
 * Contract for reporting an event about a CMS model with a suffix.
 */
package com.quarinex.template.view;

import com.quarinex.template.model.CmsModel;

public interface CmsViewReport {

    void reportEvent(CmsModel page, String suffix);
}
