/*
 * Declares one operation that takes station ids and a system code and returns the matching
 * delegation user records.
 */
package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacApproveEntrustStationSelectAtomReqBO;
import com.zenronix.uac.atom.bo.UacApproveEntrustStationSelectAtomRspBO;

/**
 * 根据岗位ID查询代办类型为commissioned的用户信息
 */
public interface UacApproveEntrustStationSelectAtomService {

    UacApproveEntrustStationSelectAtomRspBO selectApproveEntrustStation(UacApproveEntrustStationSelectAtomReqBO reqBO);
}
