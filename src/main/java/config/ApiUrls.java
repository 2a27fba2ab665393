package config;

import com.quarinex.common.net.host.HostUrls;

/**
 * Endpoints of the feedback and decoration department-role services.
 */
public class ApiUrls {

    /**
     * 意见反馈提交
     */
    public static final String FEEDBACK_URL = HostUrls.BaseHosts.commentBoxHost + "feedback/submit.do";

    /**
     * 装修部门角色
     */
    public static final String DECORATION_DEPT_ROLE = HostUrls.BaseHosts.decorationCmsHost + "decoration/deptRole.do";
}
