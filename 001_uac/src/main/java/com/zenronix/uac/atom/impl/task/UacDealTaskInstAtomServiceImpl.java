/*
 * Carries out one action on an order's workflow task: claim, complete or reject. It checks the
 * request, loads the stored task row by order ID and task ID, and then branches on the deal type.
 * Completing a task drives the workflow engine's TaskService, then either closes the process
 * record or passes the engine's next steps to UacCreateTaskInstAtomService, which creates the new
 * task rows. Rejecting suspends the engine's process instance and marks both the task and the
 * process record as ended. The operation record is inserted only after a branch succeeds, and any
 * exception marks the surrounding transaction rollback-only.
 */
package com.zenronix.uac.atom.impl.task;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.osworkflow.engine.runtime.NextStepsResult;
import com.zenronix.osworkflow.engine.runtime.ProcessService;
import com.zenronix.osworkflow.engine.runtime.TaskService;
import com.zenronix.uac.atom.bo.task.UacCreateTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacCreateTaskInstRspBO;
import com.zenronix.uac.atom.bo.task.UacDealTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacDealTaskInstRspBO;
import com.zenronix.uac.atom.task.UacCreateTaskInstAtomService;
import com.zenronix.uac.atom.task.UacDealTaskInstAtomService;
import com.zenronix.uac.bo.task.TaskBO;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacOrdTaskCandidateMapper;
import com.zenronix.uac.dao.task.UacOrdTaskMapper;
import com.zenronix.uac.dao.task.UacOrdTaskRecordMapper;
import com.zenronix.uac.dao.task.UacOrdVoucherProcessMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.OrdTaskCandidatePO;
import com.zenronix.uac.po.task.OrdTaskPO;
import com.zenronix.uac.po.task.OrdTaskRecordPO;
import com.zenronix.uac.po.task.OrdVoucherProcessPO;
import com.zenronix.uac.util.ParamUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 **任务处理原子服务实现类
 **/
@Service("uacDealTaskInstAtomService")
public class UacDealTaskInstAtomServiceImpl implements UacDealTaskInstAtomService {

	private static final Logger logger = LoggerFactory.getLogger(UacDealTaskInstAtomServiceImpl.class);

	@Value("${CALL_PRC_SYS_CODE}")
	private String prcSysCode;

	private UacOrdTaskRecordMapper ordTaskRecordMapper;

	private UacOrdTaskMapper ordTaskMapper;

	private UacOrdVoucherProcessMapper ordVoucherProcMapper;

	private UacOrdTaskCandidateMapper uacOrdTaskCandidateMapper;

	private TaskService taskService;

	private ProcessService processService;

	private UacCreateTaskInstAtomService createTaskInstAtomService;

	/**
	 * All collaborators arrive through constructor injection, so each field is set once when the
	 * bean is built.
	 */
	@Autowired
	public UacDealTaskInstAtomServiceImpl(UacOrdTaskRecordMapper ordTaskRecordMapper, UacOrdTaskMapper ordTaskMapper,
										  UacOrdVoucherProcessMapper ordVoucherProcMapper, UacOrdTaskCandidateMapper uacOrdTaskCandidateMapper,
										  TaskService taskService, UacCreateTaskInstAtomService createTaskInstAtomService,
										  ProcessService processService) {
		this.ordTaskRecordMapper = ordTaskRecordMapper;
		this.ordTaskMapper = ordTaskMapper;
		this.ordVoucherProcMapper = ordVoucherProcMapper;
		this.uacOrdTaskCandidateMapper = uacOrdTaskCandidateMapper;
		this.taskService = taskService;
		this.createTaskInstAtomService = createTaskInstAtomService;
		this.processService = processService;
	}


	/**
	 **核心任务处理原子服务接口
	 **@param reqBO
	 **@return com.zenronix.uac.atom.bo.task.UacDealTaskInstRspBO
	 **/
	@Override
	@Transactional
	public UacDealTaskInstRspBO dealCoreDealTaskInst(UacDealTaskInstReqBO reqBO) {
		String operId = reqBO.getOperId();
		//操作类型：CLAIM：认领
		// COMPLETE：完成任务
		// DELETE：拒绝处理
		String dealType = reqBO.getDealType();
		UacDealTaskInstRspBO rspBO;
		// This check runs outside the try block, so a missing field throws BusinessException to
		// the caller instead of returning an error response.
		if(reqBO.getOrderId() == null || StringUtils.isBlank(reqBO.getTaskId()) ||
				StringUtils.isBlank(operId) || StringUtils.isBlank(dealType)){
			throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION,
					"订单ID、任务ID、工号、操作类型不能为空");
		}
		//参数赋值
		Long orderId = reqBO.getOrderId();
		String taskId = reqBO.getTaskId();
		rspBO = new UacDealTaskInstRspBO();
		//1、组装任务操作记录
		OrdTaskRecordPO ordTaskRecordPO = new OrdTaskRecordPO();
		// The record gets its ID from the Sequence singleton now, but it is only inserted near the
		// end of the method, after a branch succeeds; early returns drop it.
		Sequence sequence = Sequence.getInstance();
		ordTaskRecordPO.setId(sequence.nextId());
		ordTaskRecordPO.setOrderId(orderId);
		ordTaskRecordPO.setTaskId(taskId);
		ordTaskRecordPO.setDealDesc(reqBO.getDealDesc());
		ordTaskRecordPO.setDealOperId(operId);
		ordTaskRecordPO.setDealCode(dealType);

		try{
			//查询处理任务实例表，获取任务信息
			OrdTaskPO ordTaskQuery = new OrdTaskPO();
			ordTaskQuery.setOrderId(orderId);
			ordTaskQuery.setTaskId(taskId);
			// The lookup uses both orderId and taskId, so a task ID that belongs to another order
			// is treated as not found; this return happens before any write.
			ordTaskQuery = ordTaskMapper.getModelBy(ordTaskQuery);
			if(ordTaskQuery == null){
				rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
				rspBO.setRespDesc("未查询到任务ID为"+taskId+"的待处理任务实例");
				return rspBO;
			}

			// This fresh object carries only the key fields, and each branch adds the columns it
			// changes before calling updateById, which keeps the loaded row separate from the
			// update.
			OrdTaskPO ordTaskPO = new OrdTaskPO();
			ordTaskPO.setOrderId(orderId);
			ordTaskPO.setTaskId(taskId);
			//操作类型：CLAIM：认领
			// COMPLETE：完成任务
			// DELETE：拒绝处理
			if(UacCommConstant.TASK_DEAL_TYPE.CLAIM.equals(dealType)){	//1)认领
				OrdTaskCandidatePO taskCandidatePO = new OrdTaskCandidatePO();
				taskCandidatePO.setTaskId(taskId);
				taskCandidatePO.setOrderId(orderId);
				taskCandidatePO.setOperId(reqBO.getAssignOperId());

				// getCheckBy returns a count of candidate rows that match the task, the order and
				// assignOperId; a count below 1 means the assignee is not a candidate. The check
				// uses assignOperId, while operId is only recorded as the operator who acted.
				int check = uacOrdTaskCandidateMapper.getCheckBy(taskCandidatePO);

				if(check < 1){
					rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
					rspBO.setRespDesc("未查询到工号为"+reqBO.getAssignOperId()+"的任务候选人");
					return rspBO;
				}

				// Claiming sets only the owner; the task state is left as it was.
				ordTaskPO.setOwnOperId(reqBO.getAssignOperId());
				ordTaskPO.setOwnOperName(reqBO.getAssignOperName());
				ordTaskMapper.updateById(ordTaskPO);
			}else if(UacCommConstant.TASK_DEAL_TYPE.COMPLETE.equals(dealType)){	//2)完成任务
				//完成当前任务，获取下一步任务节点操作
				NextStepsResult nextStepsResult = taskService.newTaskCompleteBuilder()
						.variables(reqBO.getParamMap())
						.taskId(taskId)
						.stepId(ordTaskQuery.getTacheCode())
						.completeWithInstance();
				//更新当前任务实例为完成
				ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.PROCESSED);
				// A completed task is PROCESSED with the success marker and a finish time; the
				// reject branch uses the same state but the fail marker.
				ordTaskPO.setProcTaskState(UacCommConstant.TASK_COMPLETE_SUCCESS);
				ordTaskPO.setFinishTime(new Date());
				ordTaskMapper.updateById(ordTaskPO);

				OrdVoucherProcessPO ordVoucherProcPO = new OrdVoucherProcessPO();
				ordVoucherProcPO.setOrderId(orderId);
				ordVoucherProcPO.setProcInstId(ordTaskQuery.getProcInstId());
				//流程结束，则更新流程实例状态为结束
				if(nextStepsResult.getIsfinish()){
					ordVoucherProcPO.setProcState(UacCommConstant.PROC_STATE.COMPLETE);
					ordVoucherProcPO.setFinishTime(new Date());
					ordVoucherProcMapper.updateById(ordVoucherProcPO);
					//否则创建下一步任务
				}else{
					// The process record is reloaded only on this path, because creating the next
					// tasks needs its objType and objId.
					ordVoucherProcPO = ordVoucherProcMapper.getModelBy(ordVoucherProcPO);
					if(ordVoucherProcPO == null){
						rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
						rspBO.setRespDesc("未查询到实例ID为"+ordTaskQuery.getProcInstId()+"的单据信息");
						return rspBO;
					}
					//封装入参
					UacCreateTaskInstReqBO createTaskInstAtomReqBO = new UacCreateTaskInstReqBO();
					createTaskInstAtomReqBO.setOrderId(orderId);
					// For ORDER objects objId is sent as null; otherwise the stored objId string
					// is parsed. A non-numeric value throws NumberFormatException, which the catch
					// below turns into a rollback and the generic error.
					createTaskInstAtomReqBO.setObjId(
							UacCommConstant.OBJ_TYPE.ORDER.equals(ordVoucherProcPO.getObjType()) ? null : Long.valueOf(ordVoucherProcPO.getObjId()));
					createTaskInstAtomReqBO.setObjType(ordVoucherProcPO.getObjType());
					createTaskInstAtomReqBO.setOperId(operId);
					//如果返回下一步任务不为空，则创建任务
					if(CollectionUtils.isNotEmpty(nextStepsResult.getTaskList())){
						// Engine tasks are converted to TaskBO. If the engine returns none, no
						// task is created.
						List<TaskBO> taskList = ParamUtils.getTask(nextStepsResult.getTaskList());
						createTaskInstAtomReqBO.setTaskList(taskList);
						//设置返回包信息
						rspBO.setTaskList(taskList);
						createTaskInstAtomReqBO.setDealDesc(reqBO.getDealDesc());
						//调用创建任务原子服务接口
						UacCreateTaskInstRspBO createTaskInstAtomRspBO = createTaskInstAtomService.dealCoreCreateTaskInst(createTaskInstAtomReqBO);
						// Any code other than success from the create service is reported with
						// that service's own description.
						if(!UacRspConstant.RESP_CODE_SUCCESS.equals(createTaskInstAtomRspBO.getRespCode())){
							rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
							rspBO.setRespDesc(createTaskInstAtomRspBO.getRespDesc());
							return rspBO;
						}
					}
				}
				//设置返回包参数
				rspBO.setIsFinish(nextStepsResult.getIsfinish());
			}else if(UacCommConstant.TASK_DEAL_TYPE.DELETE.equals(dealType)){	//3)拒绝处理
				//暂停流程实例
				processService.suspendProcessInstance(ordTaskQuery.getProcInstId());
				//更新当前任务实例为取消
				ordTaskPO.setTaskState(UacCommConstant.TASK_STATE.PROCESSED);
				ordTaskPO.setProcTaskState(UacCommConstant.TASK_COMPLETE_FAIL);
				ordTaskPO.setFinishTime(new Date());
				ordTaskMapper.updateById(ordTaskPO);

				OrdVoucherProcessPO ordVoucherProcPO = new OrdVoucherProcessPO();
				ordVoucherProcPO.setOrderId(orderId);
				ordVoucherProcPO.setProcInstId(ordTaskQuery.getProcInstId());
				ordVoucherProcPO.setProcState(UacCommConstant.PROC_STATE.DELETE);
				ordVoucherProcPO.setFinishTime(new Date());
				ordVoucherProcMapper.updateById(ordVoucherProcPO);
			}else{
				// An unknown deal type returns before any write, and no operation record is saved.
				rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
				rspBO.setRespDesc("不支持的操作类型");
				return rspBO;
			}
			//保存任务操作记录
			ordTaskRecordMapper.insert(ordTaskRecordPO);
		}catch (Exception e){
			// The exception is logged and not rethrown. The caller gets "8888" with a generic
			// description, and the writes made so far are rolled back.
			logger.error("任务处理原子服务异常",e);
			// currentTransactionStatus needs an active transaction, which @Transactional provides
			// when the call goes through the Spring proxy.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
			rspBO.setRespDesc("任务处理原子服务异常");
			return rspBO;
		}
		// Success is set only after the try block, so every error path above has already returned.
		rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("任务处理成功");
		return rspBO;
	}
}
