/*
 * Contract with one method, qryTacheIntf, mapping a UacQryTacheIntfReqBO to a UacQryTacheIntfRspBO
 * response.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacQryTacheIntfReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTacheIntfRspBO;

/**
 * @Description : 订单查询待办任务实例信息原子服务
 */
public interface UacQryTacheIntfAtomService {

    UacQryTacheIntfRspBO qryTacheIntf(UacQryTacheIntfReqBO reqBO);
}
