/*
 * Asks a remote HTTP endpoint whether approval entrustment exists for given stations. The request
 * is stamped with the configured system code, sent as a JSON POST, and the reply's code field
 * picks the outcome. Code "0" binds the reply's data object into the response, and any other code
 * binds the whole reply. A null reply, or any exception while posting or parsing, gives the error
 * code with a description. The preset success code is never returned, because every path either
 * returns another object or overwrites it.
 */
package com.zenronix.uac.atom.impl;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.uac.atom.UacApproveEntrustStationSelectAtomService;
import com.zenronix.uac.atom.bo.UacApproveEntrustStationSelectAtomReqBO;
import com.zenronix.uac.atom.bo.UacApproveEntrustStationSelectAtomRspBO;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.util.HttpUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 根据岗位查询是否有审批委托
 */
@Service
public class UacApproveEntrustStationSelectAtomServiceImpl implements UacApproveEntrustStationSelectAtomService {

    private static final Logger log = LoggerFactory.getLogger(UacApproveEntrustStationSelectAtomServiceImpl.class);
    /**
     * Falls back to the literal text of its own key when the property is absent, whereas
     * CALL_PRC_SYS_CODE below has no default.
     */
    @Value("${umc_approve_entrust_station_select_url:umc_approve_entrust_station_select_url}")
    private String umcApproveEntrustStationSelectUrl;

    @Value("${CALL_PRC_SYS_CODE}")
    private String sysCode;

    @Override
    public UacApproveEntrustStationSelectAtomRspBO selectApproveEntrustStation(UacApproveEntrustStationSelectAtomReqBO reqBO){

        // The null-response and exception paths below answer 8888 with their description.
        UacApproveEntrustStationSelectAtomRspBO rspBO=new UacApproveEntrustStationSelectAtomRspBO();
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc(UacRspConstant.RESP_DESC_SUCCESS);
        try {
            // Overwrites any belongSystemCode the caller set, and changes the caller's request
            // object itself before it is serialized.
            reqBO.setBelongSystemCode(sysCode);
            String reqStr = JSONObject.toJSONString(reqBO);
            log.info("UacApproveEntrustStationSelectAtomService查询处理是否有审批委托调用请求地址" + umcApproveEntrustStationSelectUrl);
            log.info("UacApproveEntrustStationSelectAtomService查询处理是否有审批委托调用请求入参" + reqStr);
            String result = HttpUtils.doPost(umcApproveEntrustStationSelectUrl, reqStr);
            log.info("1根据岗位ids查询是否有审批委托出参：" + result);
            JSONObject jsonObject = JSONObject.parseObject(result);
            if (jsonObject == null) {
                log.error("根据岗位ids查询是否有审批委托接收响应为空");
                rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("根据岗位ids查询是否有审批委托接收响应为空");
                return rspBO;
            }

            // Only the string "0" counts as success; a missing code reads as null and takes the
            // else branch.
            if ("0".equals(jsonObject.getString("code"))) {
                String dataString = jsonObject.getString("data");

                JSONObject dataObject = JSONObject.parseObject(dataString);
                // Turns the data object back into JSON text and binds it to the response class, so
                // only fields found inside data are set on the result.
                UacApproveEntrustStationSelectAtomRspBO approveEntrustStationRspBO = JSONObject.parseObject(JSONObject.toJSONString(dataObject), UacApproveEntrustStationSelectAtomRspBO.class);
                return approveEntrustStationRspBO;
            } else {
                log.error("根据岗位ids查询是否有审批委托解析message" + jsonObject.getString("message"));
                // Binds the whole reply, so the result carries whichever reply fields match the
                // response class; the remote message is only logged here.
                return JSONObject.parseObject(result, UacApproveEntrustStationSelectAtomRspBO.class);
            }
        }catch (Exception e){
            log.error("根据岗位ids查询是否有审批委托失败:"+e.getMessage());
            rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("根据岗位ids查询是否有审批委托失败:"+e.getMessage());
        }
        return rspBO;
    }
}
