/*
 * Consumes queue messages that carry abnormal-revocation data and turns each one into an audit
 * order cancellation. The JSON content is parsed into an AbnormalRevocationBO and copied into a
 * cancel request, with the task list added when present, and the request is handed to the cancel
 * service. A BusinessException is logged and the message is acknowledged. Any other exception
 * returns RECONSUME_LATER so that the message is delivered again.
 */
package com.zenronix.uac.mq;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.uac.bo.common.AbnormalRevocationBO;
import com.zenronix.uac.busi.UacTaskAuditOrderCancelBusiService;
import com.zenronix.uac.busi.bo.UacAuditOrderCancelBusiReqBO;
import com.zenronix.uac.exception.BusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 异常撤销信息处理
 */
public class UacAuditAbnormalRevocationConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

	private static final Logger LOGGER = LoggerFactory.getLogger(UacAuditAbnormalRevocationConsumer.class);

	/**
	 * Injected by Spring autowiring, so this consumer must be created as a Spring bean or the
	 * field stays null.
	 */
	@Autowired
	private UacTaskAuditOrderCancelBusiService uocAuditOrderCancelBusiService;

	/**
	 * 异常撤销的消费服务MQ回调
	 */
	@Override
	public ProxyConsumerStatus onMessage(ProxyMessage proxyMessage) {

		LOGGER.info("异常撤销的消费服务MQ回调===开始" + proxyMessage.toString());

		// 消息体
		AbnormalRevocationBO abnormalRevocationBO=JSON.parseObject(proxyMessage.getContent(),
				AbnormalRevocationBO.class);

		LOGGER.info("接收的消费端信息：" + abnormalRevocationBO);

		// 入参转换
		UacAuditOrderCancelBusiReqBO uocAuditOrderCancelBusiReqBO = buildUocAuditOrderCancelAtomServiceParam(abnormalRevocationBO);

		// Only the service call is inside this try block. Parsing and request building run before
		// it, so their exceptions are not turned into a consume status here.
		try {
			uocAuditOrderCancelBusiService.dealAuditOrderCancel(uocAuditOrderCancelBusiReqBO);
		} catch (BusinessException e){
			// A business refusal (e.g. the order is no longer pending) is logged and consumed.
			LOGGER.info("处理异常撤销信息业务异常:" + e.getMessage());
		} catch (Exception e){
			// Any other failure (e.g. the database) leaves the message to be consumed again.
			LOGGER.error("处理异常撤销信息异常", e);
			return ProxyConsumerStatus.RECONSUME_LATER;
		}

		LOGGER.info("异常撤销的消费服务MQ回调===结束");
		// Reached both after success and after a logged BusinessException, so in either case the
		// message is acknowledged and not retried.
		return ProxyConsumerStatus.CONSUME_SUCCESS;
	}

	/**
	 * BeanUtils.copyProperties copies only properties whose getter and setter names match. The
	 * source exposes its task list through getTaskListBO while the target uses setTaskList, so
	 * that field is copied by hand.
	 */
	private UacAuditOrderCancelBusiReqBO buildUocAuditOrderCancelAtomServiceParam(AbnormalRevocationBO abnormalRevocationBO) {
		UacAuditOrderCancelBusiReqBO uocAuditOrderCancelBusiReqBO = new UacAuditOrderCancelBusiReqBO();
		BeanUtils.copyProperties(abnormalRevocationBO, uocAuditOrderCancelBusiReqBO);
		// When the source task list is null, the target keeps whatever value it held after the
		// copy step.
		if(null != abnormalRevocationBO.getTaskListBO()){
			uocAuditOrderCancelBusiReqBO.setTaskList(abnormalRevocationBO.getTaskListBO());
		}
		return uocAuditOrderCancelBusiReqBO;
	}

}
