/*
 * Answers user-name queries without any lookup, so the user name it returns is whatever a new
 * response object holds by default.
 */
package com.zenronix.uac.atom.impl;

import com.zenronix.uac.atom.UacQryUserNameAtomService;
import com.zenronix.uac.atom.bo.UacQryUserNameReqBO;
import com.zenronix.uac.atom.bo.UacQryUserNameRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 查询用户名称原子服务
 */
@Service("uacQryUserNameAtomService")
public class UacQryUserNameAtomServiceImpl implements UacQryUserNameAtomService {


    private static final Logger LOGGER = LoggerFactory.getLogger(UacQryUserNameAtomServiceImpl.class);

    @Override
    public UacQryUserNameRspBO qryUserName(UacQryUserNameReqBO reqBO) {
        // The request, including its userId, is not read; each call builds and returns a new
        // response.
        UacQryUserNameRspBO rspBO = new UacQryUserNameRspBO();
        // 暂不支持调用接口，返回空的用户名称
        return rspBO;
    }
}
