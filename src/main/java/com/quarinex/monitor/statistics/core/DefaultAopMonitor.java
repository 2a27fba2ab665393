/*
 * Turns v1 page and click callbacks into TrackModule records and passes them to the track client
 * from Internal. Nothing is sent when no track client is available, and page exit sends nothing at
 * all.
 */
package com.quarinex.monitor.statistics.core;

import com.quarinex.component.function.statistic.TrackModule;
import com.quarinex.component.internal.Internal;
import com.quarinex.monitor.statistics.IAopMonitor;

public class DefaultAopMonitor implements IAopMonitor {

	@Override
	public void onClickEvent(String className, String businessId, String pageparam, String pageId,
			String positionId, String positionParam,String hserecomKey,String referUrl) {
		if (Internal.getInstance().getTrackClient() != null) {
			// On click, the pageId argument goes in as the click ID and className becomes the
			// current page URL.
			TrackModule m = new TrackModule.TrackModuleBuilder().setBussinessType(businessId).setPageparam2(pageparam)
					.setClickId2(pageId).setPositionid2(positionId).setPositionparam2(positionParam).setCurpageurl2(className).setHserecomKey(hserecomKey).setReferurl2(referUrl).build();
			Internal.getInstance().getTrackClient()
					.reportModule(TrackModule.MaiDianType.CLICK, m);
		}
	}

	@Override
	public void onPageEnterEvent(String businessId, String pageparam,
			String pageId, String paramValue, String className,String referUrl) {

		if (Internal.getInstance().getTrackClient() != null) {
			// paramValue is not sent; only the business type, page parameter, page ID, class name
			// and referrer are used.
			TrackModule m = new TrackModule.TrackModuleBuilder().setBussinessType(businessId).setPageparam2(pageparam)
					.setPageId2(pageId)
					.setCurpageurl2(className).setReferurl2(referUrl).build();
			Internal.getInstance().getTrackClient()
					.reportModule(TrackModule.MaiDianType.PAGE, m);
		}

	}

	/**
	 * The body is empty, so exit events routed here produce no report.
	 */
	@Override
	public void onPageExitEvent(String businessId, String pageparam,
			String pageId, String paramValue, String className) {

	}

}
