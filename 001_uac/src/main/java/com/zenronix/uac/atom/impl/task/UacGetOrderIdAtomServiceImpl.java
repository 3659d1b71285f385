/*
 * Returns a new order ID taken from the injected GenerateIdUtil in a success response. If
 * generation fails, the error is logged and rethrown as BusinessException with the cause, so the
 * method never returns an error code.
 */
package com.zenronix.uac.atom.impl.task;

import com.zenronix.uac.atom.bo.task.UacGetOrderIdRspBO;
import com.zenronix.uac.atom.task.UacGetOrderIdAtomService;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.util.GenerateIdUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 **订单生成原子服务实现类
 **/
@Service("uacGetOrderIdAtomService")
public class UacGetOrderIdAtomServiceImpl implements UacGetOrderIdAtomService{

	private static final Logger LOGGER = LoggerFactory.getLogger(UacGetOrderIdAtomServiceImpl.class);

    /**
     * This bean is field-injected, while the other services here use constructor injection.
     */
    @Autowired
    private GenerateIdUtil orderSequencePager;
	
	/**
	 **核心订单生成原子服务
	 **@return com.zenronix.uac.atom.bo.task.UacGetOrderIdRspBO
	 **/
	@Override
	public UacGetOrderIdRspBO queryCoreGetOrderId() {
		UacGetOrderIdRspBO rspBO = new UacGetOrderIdRspBO();
		// orderId stays null only until nextId returns; any failure leaves the method through the
		// throw below.
		Long orderId = null;
		//生成订单ID
		try{
			orderId = orderSequencePager.nextId();
		}catch(Exception e){
			// Only the message is logged; the full stack travels as the cause of the wrapped
			// exception.
			LOGGER.error("生成订单号异常" + e.getMessage());
			throw new BusinessException(UacExceptionConstant.ATOM_SERVICE_COMMON_EXCEPTION,"生成订单号异常",e);
		}

		rspBO.setOrderId(orderId);
		rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("获取订单ID成功");
		return rspBO;
	}

}
