/*
 * Endpoint URL constants for employee, organisation and message services, each built once at class
 * initialisation by appending a fixed path to a base host from HostUrls.
 */
package app.employee;

import com.quarinex.common.net.host.HostUrls;

public class EmployeeUrls {

    public static final String employeeDetailUrl = HostUrls.BaseHosts.appHost + "retailApp-web/dept/getempdetail.do";
    public static final String employeeListUrl = HostUrls.BaseHosts.appHost + "retailApp-web/dept/getemplist.do";
    public static final String orgListUrl = HostUrls.BaseHosts.appHost + "retailApp-web/dept/getorglist.do";
    public static final String employeeListByNameUrl = HostUrls.BaseHosts.appHost + "retailApp-web/dept/getemplistbyname.do";

    /**
     * Message endpoints use the bapi host base rather than the app host base, while the address
     * book entry below points at a static JSON document.
     */
    public static final String msgListUrl   = HostUrls.BaseHosts.bapiHost + "czyl-msg-api/msgAuthorBapi/queryMsgList.do";
    public static final String addressBookUrl = HostUrls.BaseHosts.appHost + "cms/publish/999/show_addressbook.json";
    public static final String msgListByTypeUrl   = HostUrls.BaseHosts.bapiHost + "czyl-msg-api/msgAuthorBapi/queryMsgByType.do";
    public static final String msgReadUrl = HostUrls.BaseHosts.bapiHost + "czyl-msg-api/msgAuthorBapi/updateMsgRead.do";

}
