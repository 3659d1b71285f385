/*
 * Declares one operation that takes a user-name request and returns its response object.
 */
package com.zenronix.uac.atom;

import com.zenronix.uac.atom.bo.UacQryUserNameReqBO;
import com.zenronix.uac.atom.bo.UacQryUserNameRspBO;

/**
 * 根据operUser查询操作人用户名
 *
 */
public interface UacQryUserNameAtomService {

    UacQryUserNameRspBO qryUserName(UacQryUserNameReqBO reqBO);
}
