// Stand-in for the plugin library's MQ consumer result (com.ohaotian.plugin.mq.proxy.status).
package com.ohaotian.plugin.mq.proxy.status;

public enum ProxyConsumerStatus {
    /** Consumed: the message is acknowledged. */
    CONSUME_SUCCESS,
    /** Not consumed: the message is requeued and delivered again. */
    RECONSUME_LATER
}
