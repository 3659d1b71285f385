/*
 * Service contract with a single query method that maps UacQryAuditObjReqBO to
 * UacQryAuditObjRspBO.
 */
package com.zenronix.uac.busi;

import com.zenronix.uac.ability.bo.UacQryAuditObjReqBO;
import com.zenronix.uac.ability.bo.UacQryAuditObjRspBO;

/**
 * 查询baseobj
 */
public interface UacQryAuditObjBusiService {

    UacQryAuditObjRspBO qryAuditObj(UacQryAuditObjReqBO reqBO);
}
