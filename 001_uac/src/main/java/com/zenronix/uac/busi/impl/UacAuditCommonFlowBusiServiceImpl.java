/*
 * Moves an order's current workflow task forward inside one transaction: validate the request,
 * look up the current task instance, write an audit operation record only for TASK_TYPE_101 tasks,
 * then complete the task and return the follow-up tasks and finish flag. A missing tacheCode or
 * taskId on the request is filled from the looked-up instance, and the request object itself is
 * changed, so the record and completion inputs built afterwards see those values. Any atom
 * response whose respCode is not success raises BusinessException; since dealCommonFlow declares
 * no checked exceptions it is unchecked, so Spring rolls the transaction back.
 */
package com.zenronix.uac.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.uac.atom.UacAuditOperRecordAtomService;
import com.zenronix.uac.atom.bo.UacAuditOperRecordAtomReqBO;
import com.zenronix.uac.atom.bo.UacAuditOperRecordAtomRspBO;
import com.zenronix.uac.atom.bo.task.UacDealTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacDealTaskInstRspBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstRspBO;
import com.zenronix.uac.atom.task.UacDealTaskInstAtomService;
import com.zenronix.uac.atom.task.UacQryTaskInstAtomService;
import com.zenronix.uac.bo.common.TaskBO;
import com.zenronix.uac.bo.task.TaskInstBO;
import com.zenronix.uac.busi.UacAuditCommonFlowBusiService;
import com.zenronix.uac.busi.bo.UacAuditCommonFlowBusiReqBO;
import com.zenronix.uac.busi.bo.UacAuditCommonFlowBusiRspBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * 审批通用流转业务服务
 */
@Service("uacAuditCommonFlowBusiService")
public class UacAuditCommonFlowBusiServiceImpl implements UacAuditCommonFlowBusiService {

	@Autowired
	private UacQryTaskInstAtomService uacQryTaskInstAtomService;

	@Autowired
	private UacAuditOperRecordAtomService uocAuditBusiOperRecordAtomService;

	@Autowired
	private UacDealTaskInstAtomService uacDealTaskInstAtomService;

	@Transactional
	@Override
	public UacAuditCommonFlowBusiRspBO dealCommonFlow(UacAuditCommonFlowBusiReqBO reqBO) {
		// 入参校验
		validateParam(reqBO);
		// 组装返回对象
		UacAuditCommonFlowBusiRspBO rspBO = new UacAuditCommonFlowBusiRspBO();
		/********************** 查询当前任务实例 **********************/
		// 组装当前任务实例查询入参
		UacQryTaskInstReqBO uacQryTaskInstReqBO = uacQryTaskInstAtomParam(reqBO);
		// 查询当前任务实例
		UacQryTaskInstRspBO uacQryTaskInstRspBO = uacQryTaskInstAtomService.qryTaskInst(uacQryTaskInstReqBO);
		// Any code other than success stops here, before any audit record is written or any task
		// is changed.
		if (! UacRspConstant.RESP_CODE_SUCCESS.equals(uacQryTaskInstRspBO.getRespCode())) {
			throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"调用订单基础查询当前任务实例原子服务失败，失败原因：" + uacQryTaskInstRspBO.getRespDesc());
		}
		// 得到当前任务实例，基础任务实例对象
		TaskInstBO taskInstBO = uacQryTaskInstRspBO.getTaskInstBO();
		// 入参步骤编码空值判断
		if (null == reqBO.getTacheCode()) {
			// The backfill must come before the audit record is built, because that record's
			// dealTypeId is taken from tacheCode.
			reqBO.setTacheCode(taskInstBO.getTacheCode());
		}
		// 查询任务ID空值判断
		if (null == reqBO.getTaskId()) {
			// Same backfill for taskId, which uacDealTaskInstAtomParam then passes on as the task
			// to complete.
			reqBO.setTaskId(taskInstBO.getTaskId());
		}
		/** 根据任务类型进行判定 **/
		if (UacCommConstant.TASK_TYPE.TASK_TYPE_101.equals(taskInstBO.getTaskType())) {
			/********************** 记录审批操作 **********************/
			// 组装审批操作记录入参
			UacAuditOperRecordAtomReqBO uocAuditBusiOperRecordAtomReqBO = uocAuditBusiOperRecordAtomParam(reqBO);
			// 审批操作记录
			UacAuditOperRecordAtomRspBO uocAuditBusiOperRecordAtomRspBO = uocAuditBusiOperRecordAtomService.dealBusiOperRecord(uocAuditBusiOperRecordAtomReqBO);
			// Reached only for TASK_TYPE_101; every other task type skips the audit record and
			// goes straight to task completion.
			if (! UacRspConstant.RESP_CODE_SUCCESS.equals(uocAuditBusiOperRecordAtomRspBO.getRespCode())) {
				throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"调用订单审批通用业务操作记录原子服务失败，失败原因：" + uocAuditBusiOperRecordAtomRspBO.getRespDesc());
			}
		}
		/********************** 更新当前正在处理任务为已处理 **********************/
		// 组装任务处理入参
		UacDealTaskInstReqBO uacDealTaskInstReqBO = uacDealTaskInstAtomParam(reqBO);
		// 参数对象
		if (null != reqBO.getAuditResult()) {
			// 初始化MAP，保留扩展参数
			Map<String,Object> map = uacDealTaskInstReqBO.getParamMap() == null ? new HashMap<>() : uacDealTaskInstReqBO.getParamMap();
			// 存储审核结果
			map.put("approvalResult",reqBO.getAuditResult());
			// 参数设置
			uacDealTaskInstReqBO.setParamMap(map);
		}
		// 任务处理
		UacDealTaskInstRspBO uacDealTaskInstRspBO = uacDealTaskInstAtomService.dealCoreDealTaskInst(uacDealTaskInstReqBO);
		// By now paramMap holds the parsed extParamMapJson entries plus approvalResult when an
		// audit result was given, and approvalResult overwrites any key of that name from the
		// JSON; e.g. ext {"a":1} with result "1" sends {a=1, approvalResult=1}.
		if (! UacRspConstant.RESP_CODE_SUCCESS.equals(uacDealTaskInstRspBO.getRespCode())) {
			throw new BusinessException(UacExceptionConstant.BUSI_SERVICE_COMMON_EXCEPTION,"调用订单基础任务处理原子服务失败，失败原因：" + uacDealTaskInstRspBO.getRespDesc());
		}
		// 待办任务集合
		List<TaskBO> taskList = new ArrayList<>();
		// 循环处理
		if (! CollectionUtils.isEmpty(uacDealTaskInstRspBO.getTaskList())) {
			// Converts each TaskBO from the task package into the common TaskBO type that callers
			// receive; an empty or null list leaves taskList empty.
			for (int i = 0; i < uacDealTaskInstRspBO.getTaskList().size(); i++) {
				com.zenronix.uac.bo.task.TaskBO taskBOBase = uacDealTaskInstRspBO.getTaskList().get(i);
				// 待办任务对象
				TaskBO taskBO = new TaskBO();
				// Spring's copy moves properties whose names match and whose types are assignable;
				// the three setters below then set their fields again, each only when the source
				// value is non-null or non-empty.
				BeanUtils.copyProperties(taskBOBase,taskBO);
				if (null != taskBOBase.getIsSendMqMsg()){
					taskBO.setIsSendMqMsg(taskBOBase.getIsSendMqMsg());
				}
				if (null != taskBOBase.getIsCallService()){
					taskBO.setIsCallService(taskBOBase.getIsCallService());
				}
				if (! CollectionUtils.isEmpty(taskBOBase.getCandidateIds())){
					taskBO.setCandidateIds(taskBOBase.getCandidateIds());
				}
				taskList.add(taskBO);
			}
		}
		// 流程是否结束
		rspBO.setFinish(false);
		// 待办任务集合
		rspBO.setTaskList(taskList);
		// 流程是否结束
		rspBO.setFinish(uacDealTaskInstRspBO.getIsFinish());
		// 返回
		rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
		// The finish flag was set to false and then overwritten, so the returned value is whatever
		// isFinish the task-handling atom reported.
		rspBO.setRespDesc("订单审批通用流转业务服务成功！");
		return rspBO;
	}

	/**
	 * 入参校验
	 * @param reqBO 请求信息
	 */
	private void validateParam(UacAuditCommonFlowBusiReqBO reqBO) {
		// orderId is the only required field, because tacheCode and taskId can be filled from the
		// current instance later.
		if (null == reqBO) {
			throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION,"订单审批通用流转业务服务入参（reqBO）不能为空！");
		}
		// 订单ID空值判断
		if(null == reqBO.getOrderId()){
			throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION,"订单审批通用流转业务服务入参订单ID（orderId）不能为空！");
		}
	}

	/**
	 * 组装当前任务实例查询入参
	 * @param reqBO 请求信息
	 */
	private UacQryTaskInstReqBO uacQryTaskInstAtomParam(UacAuditCommonFlowBusiReqBO reqBO) {
		UacQryTaskInstReqBO uacQryTaskInstReqBO = new UacQryTaskInstReqBO();
		// Copies matching properties, then sets orderId and objId, the keys the lookup is driven
		// by.
		BeanUtils.copyProperties(reqBO,uacQryTaskInstReqBO);
		// 订单ID
		uacQryTaskInstReqBO.setOrderId(reqBO.getOrderId());
		// 对象ID
		uacQryTaskInstReqBO.setObjId(reqBO.getObjId());
		return uacQryTaskInstReqBO;
	}

	/**
	 * 审批操作记录入参
	 * @param reqBO 请求信息
	 */
	private UacAuditOperRecordAtomReqBO uocAuditBusiOperRecordAtomParam(UacAuditCommonFlowBusiReqBO reqBO) {
		UacAuditOperRecordAtomReqBO uocAuditBusiOperRecordAtomReqBO = new UacAuditOperRecordAtomReqBO();
		// Built after the tacheCode backfill, so dealTypeId gets the instance's step code when the
		// caller gave none; the record type is always RECORD_TYPE_1 and operId becomes dealOperId.
		BeanUtils.copyProperties(reqBO,uocAuditBusiOperRecordAtomReqBO);
		// 操作记录类型
		uocAuditBusiOperRecordAtomReqBO.setRecordType(UacCommConstant.RECORD_TYPE.RECORD_TYPE_1);
		// 订单ID
		uocAuditBusiOperRecordAtomReqBO.setOrderId(reqBO.getOrderId());
		// 处理人
		uocAuditBusiOperRecordAtomReqBO.setDealOperId(reqBO.getOperId());
		// 处理步骤编码
		uocAuditBusiOperRecordAtomReqBO.setDealTypeId(reqBO.getTacheCode());
		// 对象ID
		uocAuditBusiOperRecordAtomReqBO.setObjId(reqBO.getObjId());
		return uocAuditBusiOperRecordAtomReqBO;
	}

	/**
	 * 组装任务处理入参
	 * @param reqBO 请求信息
	 */
	private UacDealTaskInstReqBO uacDealTaskInstAtomParam(UacAuditCommonFlowBusiReqBO reqBO) {
		UacDealTaskInstReqBO uacDealTaskInstReqBO = new UacDealTaskInstReqBO();
		// Every call asks for TASK_DEAL_TYPE.COMPLETE whatever the request says; taskId here has
		// already been filled from the current instance if it was missing.
		BeanUtils.copyProperties(reqBO,uacDealTaskInstReqBO);
		// 任务ID
		uacDealTaskInstReqBO.setTaskId(reqBO.getTaskId());
		// 订单ID
		uacDealTaskInstReqBO.setOrderId(reqBO.getOrderId());
		// 任务处理方式
		uacDealTaskInstReqBO.setDealType(UacCommConstant.TASK_DEAL_TYPE.COMPLETE);
		// 操作人
		uacDealTaskInstReqBO.setOperId(reqBO.getOperId());
		// When an audit result is present, dealCommonFlow adds approvalResult to these params.
		if(null!=reqBO.getExtParamMapJson()){
			String extParamMapJson = reqBO.getExtParamMapJson();
			// fastjson parses the text into a JSONObject, which is itself a Map; malformed JSON
			// makes the parser throw, which aborts the whole flow.
			Map<String,Object> paramMap = JSON.parseObject(extParamMapJson);
			uacDealTaskInstReqBO.setParamMap(paramMap);
		}
		return uacDealTaskInstReqBO;
	}
}
