package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacQryAuditStepIdByObjIdAtomReqBO;
import com.zenronix.uac.atom.bo.UacQryAuditStepIdByObjIdAtomRspBO;

/**
 * 根据objId查询审计单信息原服务接口
 * 
 */
public interface UacQryAuditStepIdByObjIdAtomService {
	/**
	 * 根据objId查询审计单信息
	 * @param reqBO
	 * @return UacQryAuditStepIdByObjIdAtomRspBO
	 */
	UacQryAuditStepIdByObjIdAtomRspBO qryStepIdByObjId(UacQryAuditStepIdByObjIdAtomReqBO reqBO);
}
