/*
 * Contract with one method: pass a UacBusiOperRecordReqBO to createBusiOperRecord and receive a
 * UacBusiOperRecordRspBO.
 */
package com.zenronix.uac.atom.task;

import com.zenronix.uac.atom.bo.task.UacBusiOperRecordReqBO;
import com.zenronix.uac.atom.bo.task.UacBusiOperRecordRspBO;

/**
 * 业务操作记录原子服务
 */
public interface UacBusiOperRecordAtomService {

    UacBusiOperRecordRspBO createBusiOperRecord(UacBusiOperRecordReqBO uacBusiOperRecordReqBO);
}
