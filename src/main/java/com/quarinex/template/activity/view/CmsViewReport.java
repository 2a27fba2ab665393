/*
 * Single-method callback for reporting an event id against a CMS model.
 */
package com.quarinex.template.activity.view;

import com.quarinex.template.model.CmsModel;

public interface CmsViewReport {
	void reportEvent(CmsModel model, String eventId);
}
