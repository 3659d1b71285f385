package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAddAuditUserRspBO;

/**
 * @Description 补偿流程处理
 */
public interface UacNoTaskAddAuditUserAbilityService {

    /**
     * 单据补偿接口
     */
    UacNoTaskAddAuditUserRspBO dealAudit(UacNoTaskAddAuditUserReqBO reqBo);

}
