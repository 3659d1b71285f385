/*
 * Boots the Spring application, scanning both the com.zenronix and com.ohaotian packages, and
 * registers two extra beans: a message producer built on the injected MQ connection, and the
 * abnormal-revocation consumer, whose subject and tags come from configuration.
 */
package com.zenronix.uac;

import com.ohaotian.plugin.mq.proxy.ProxyMessageConnection;
import com.ohaotian.plugin.mq.proxy.ProxyMessageProducer;
import com.zenronix.uac.mq.UacAuditAbnormalRevocationConsumer;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;

/**
 * 审批中心服务启动类：项目与替身（stubs）的 Bean、MQ 生产者与异常撤销消费者。
 */
@SpringBootApplication(scanBasePackages = {"com.zenronix", "com.ohaotian"})
public class UacApplication {

    public static void main(String[] args) {
        SpringApplication.run(UacApplication.class, args);
    }

    // The bean takes its name from the method, so anything that injects by the name
    // approvalObjInfoMQ gets this producer.
    @Bean
    public ProxyMessageProducer approvalObjInfoMQ(ProxyMessageConnection connection) {
        return new ProxyMessageProducer(connection);
    }

    // Both placeholders have no default, so with Spring's standard placeholder handling the
    // context fails to start if UAC_REVOCATION_TOPIC or UAC_REVOCATION_TAG is undefined.
    @Bean
    public UacAuditAbnormalRevocationConsumer uacAuditAbnormalRevocationConsumer(
            @Value("${UAC_REVOCATION_TOPIC}") String subject, @Value("${UAC_REVOCATION_TAG}") String tags) {
        UacAuditAbnormalRevocationConsumer consumer = new UacAuditAbnormalRevocationConsumer();
        consumer.setSubject(subject);
        consumer.setTags(tags);
        return consumer;
    }
}
