/*
 * Marks an order as finished. It checks that the request and orderId are present, loads the order
 * by ID, sets the finish flag, state and finish time, and writes the row back. A missing order, or
 * an update that touches no row, gives an error response, while invalid input throws
 * BusinessException.
 */
package com.zenronix.uac.atom.impl.task;

import com.zenronix.uac.atom.bo.task.UacFinishOrderReqBO;
import com.zenronix.uac.atom.bo.task.UacFinishOrderRspBO;
import com.zenronix.uac.atom.task.UacFinishOrderAtomService;
import com.zenronix.uac.constant.UacCommConstant;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacOrderMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.OrderPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 订单竣工原子服务实现类
 */
@Service("uacFinishOrderAtomService")
public class UacFinishOrderAtomServiceImpl implements UacFinishOrderAtomService {

    private static final Logger log = LoggerFactory.getLogger(UacFinishOrderAtomServiceImpl.class);

    private UacOrderMapper orderMapper;

    @Autowired
    public UacFinishOrderAtomServiceImpl(UacOrderMapper orderMapper) {
        this.orderMapper = orderMapper;
    }

    @Override
    public UacFinishOrderRspBO dealCoreFinishOrder(UacFinishOrderReqBO reqBO) {
        UacFinishOrderRspBO rspBO = new UacFinishOrderRspBO();
        // Validation throws rather than filling rspBO, so the response object is only used for the
        // lookup and update results.
        validateArg(reqBO);
        OrderPO orderPO = orderMapper.getModelById(reqBO.getOrderId());
        if (orderPO == null) {
            // The isDebugEnabled guard skips the debug call when that level is off.
            if (log.isDebugEnabled()) {
                log.debug("订单竣工原子服务查询订单信息失败");
            }
            rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("查询订单信息失败");
            return rspBO;
        }

        //订单ID
        orderPO.setOrderId(reqBO.getOrderId());
        //竣工标志
        orderPO.setFinishFlag(UacCommConstant.CORE_ORDER_FINISH_FLAG.FINISH);
        //状态
        orderPO.setOrderState(UacCommConstant.CORE_ORDER_STATUS.FINISH);
        //竣工时间
        orderPO.setFinishTime(new Date());
        // updateById returns the number of affected rows, so 0 means the write changed nothing and
        // is reported as a failure.
        int update = orderMapper.updateById(orderPO);
        if (update < 1) {
            if (log.isDebugEnabled()) {
                log.debug("订单竣工原子服务更新订单信息异常!");
            }
            rspBO.setRespCode(UacRspConstant.RESP_CODE_ERROR);
            rspBO.setRespDesc("更新订单信息失败");
            return rspBO;
        }
        rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
        rspBO.setRespDesc("订单竣工成功");
        return rspBO;

    }

    /**
     * reqBO is checked before its orderId so the second check never dereferences null.
     */
    private void validateArg(UacFinishOrderReqBO reqBO) {
        if (null == reqBO) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单中心核心订单竣工原子服务入参reqBO不能为空");
        }
        if (null == reqBO.getOrderId()) {
            throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "订单中心核心订单竣工原子服务入参属性【orderId】不能为空");
        }
    }

}
