/*
 * Cancels an order at the workflow level. dealCoreCancelOrder validates the request and then,
 * unless ifProcess equals NO_PROCESS, queries the order's current task instance and asks the
 * task-handling service to delete that task, with the cancelling operator as the operator. The
 * query must come before the delete, because the task id sent for deletion comes from the query
 * response. Failures from either downstream service are returned as an error response carrying
 * that service's description, not thrown; only invalid arguments throw a BusinessException.
 */
package com.zenronix.uac.atom.impl.task;

import com.zenronix.uac.atom.bo.task.UacCancelOrderReqBO;
import com.zenronix.uac.atom.bo.task.UacCancelOrderRspBO;
import com.zenronix.uac.atom.bo.task.UacDealTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacDealTaskInstRspBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTaskInstRspBO;
import com.zenronix.uac.atom.task.UacCancelOrderAtomService;
import com.zenronix.uac.atom.task.UacDealTaskInstAtomService;
import com.zenronix.uac.atom.task.UacQryTaskInstAtomService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("uacCancelOrderAtomService")
public class UacCancelOrderAtomServiceImpl implements UacCancelOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(UacCancelOrderAtomServiceImpl.class);

    private UacDealTaskInstAtomService uacDealTaskInstAtomService;

    private UacQryTaskInstAtomService uacQryTaskInstAtomService;

    /**
     * Both collaborators come in through constructor injection: the query service finds the task
     * and the deal service removes it.
     */
    @Autowired
    public UacCancelOrderAtomServiceImpl(UacDealTaskInstAtomService uacDealTaskInstAtomService,
                                         UacQryTaskInstAtomService uacQryTaskInstAtomService) {
        this.uacDealTaskInstAtomService = uacDealTaskInstAtomService;
        this.uacQryTaskInstAtomService = uacQryTaskInstAtomService;
    }

    @Transactional
    @Override
    public UacCancelOrderRspBO dealCoreCancelOrder(UacCancelOrderReqBO reqBO) {
        // 1.创建响应BO
        UacCancelOrderRspBO rspBO = new UacCancelOrderRspBO();

        // 2.参数检验
        validateArg(reqBO);

        // 3.判断是否需要进行流程处理
        if (UacCommConstant.NO_PROCESS.equals(reqBO.getIfProcess())) {
            log.debug("订单撤销原子服务不进行流程处理");
        } else {
            // 查询任务实例
            UacQryTaskInstReqBO qryTaskByOrderReqBO = new UacQryTaskInstReqBO();
            qryTaskByOrderReqBO.setOrderId(reqBO.getOrderId());
            UacQryTaskInstRspBO qryTaskByOrderRspBO = uacQryTaskInstAtomService.qryTaskInst(qryTaskByOrderReqBO);
            // The error is returned rather than thrown, so no exception from this path reaches the
            // transactional boundary to trigger a rollback.
            if (!UacRspConstant.RESP_CODE_SUCCESS.equals(qryTaskByOrderRspBO.getRespCode())) {
                // The debug guard skips building the concatenated message when debug logging is
                // off.
                if (log.isDebugEnabled()) {
                    log.debug("核心订单撤销原子服务," + "查询任务实例异常，异常描述：" + qryTaskByOrderRspBO.getRespDesc());
                }
                rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("核心订单撤销原子服务," + "查询任务实例异常，异常描述：" + qryTaskByOrderRspBO.getRespDesc());
                return rspBO;
            }
            // 生成订单中心任务处理核心原子服务入参实体
            UacDealTaskInstReqBO dealTaskInstReqBO = new UacDealTaskInstReqBO();
            dealTaskInstReqBO.setOrderId(reqBO.getOrderId());
            dealTaskInstReqBO.setOperId(reqBO.getCancelOperId());
            // Only the single task instance in the query response is deleted; its id is what links
            // the query to the delete.
            dealTaskInstReqBO.setTaskId(qryTaskByOrderRspBO.getTaskInstBO().getTaskId());
            // The DELETE deal type asks the task-handling service to delete the task rather than
            // perform another kind of handling.
            dealTaskInstReqBO.setDealType(UacCommConstant.TASK_DEAL_TYPE.DELETE);

            UacDealTaskInstRspBO dealTaskInstRspBO = uacDealTaskInstAtomService.dealCoreDealTaskInst(dealTaskInstReqBO);

            // 处理单中心任务处理核心原子服务返回结果
            // 判断是否返回成功结果，如果否则返回异常枚举
            if (!UacRspConstant.RESP_CODE_SUCCESS.equals(dealTaskInstRspBO.getRespCode())) {
                if (log.isDebugEnabled()) {
                    log.debug("核心订单撤销原子服务," + "调用订单中心核心任务处理原子服务异常，异常描述：" + dealTaskInstRspBO.getRespDesc());
                }
                // Same error shape as the query failure: the error code plus the downstream
                // description.
                rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
                rspBO.setRespDesc("核心订单撤销原子服务," + "调用订单中心核心任务处理原子服务异常，异常描述：" + dealTaskInstRspBO.getRespDesc());
                return rspBO;
            }

        }

        // 4.如果成功，返回成功枚举
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单撤销成功");
        return rspBO;
    }

    /**
     * 参数非空校验
     * @param reqBO
     */
    private void validateArg(UacCancelOrderReqBO reqBO) {
        // @1 判断单中心核心订单撤销原子服务入参是否为空
        if (reqBO == null) {
            // Validation runs before any service call, and the request is checked for null before
            // any of its fields are read.
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单中心核心订单撤销原子服务入参reqBO不能为空");
        }
        // @2 判断单中心核心订单撤销原子服务入参属性【orderId】是否为空
        if (reqBO.getOrderId() == null) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单中心核心订单撤销原子服务入参属性【orderId】不能为空");
        }
        // @3 判断单中心核心订单撤销原子服务入参属性【cancelOperId】是否为空
        if (StringUtils.isBlank(reqBO.getCancelOperId())) {
            // isBlank also rejects empty and whitespace-only operator ids, while orderId above is
            // only checked for null.
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单中心核心订单撤销原子服务入参属性【cancelOperId】不能为空");
        }
    }

}
