/*
 * Declares one operation that turns a log-parameter request into its response object.
 */
package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacCreateLogParamReqBO;
import com.zenronix.uac.atom.bo.UacCreateLogParamRspBO;

/**
 * 构造日志模型原子服务接口
 */
public interface UacCreateLogParamAtomService {

    UacCreateLogParamRspBO buildLogParam(UacCreateLogParamReqBO reqBO);
}
