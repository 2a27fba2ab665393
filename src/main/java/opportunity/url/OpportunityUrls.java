/*
 * Static URL constants formed by appending fixed paths to HostUrls host values, computed once when
 * the class initializes.
 */
package opportunity.url;

import com.quarinex.common.net.host.HostUrls;

public class OpportunityUrls {

    public static final String SEARCH_URL = HostUrls.BaseHosts.appHost+"m/module/member-tool-v/memberSearch";

    public static final String OPPORTUNITY_LIST_URL = HostUrls.BaseHosts.appHost+"opportunity-web/app/opportunityExp/queryOpportunityListByEmpCode.do";

    public static final String MEMBER_OPS_URL = HostUrls.BaseHosts.miniApiCmsHost +"publish/998/memberOps.json";

    /**
     * Both %s placeholders must be filled with String.format, code first and name second, before
     * use.
     */
    public static final String OPPORTUNITY_MEMBER_URL = HostUrls.BaseHosts.appHost+"m/module/member-tool-v/opportunityMemberList?opportunityCode=%s&opportunityName=%s";

    /**
     * Already carries a query string, so further parameters need & rather than ?.
     */
    public static final String OPPORTUNITY_JSON_URL = HostUrls.BaseHosts.appHost+"cms/publish/998/opportunity.json?_platform_num=100100";

    public static final String TARGET_REPORT_URL = HostUrls.BaseHosts.appHost+"m/lsgc/targetReport/home?refresh=no";

}
