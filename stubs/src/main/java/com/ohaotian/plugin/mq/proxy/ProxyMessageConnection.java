// Stand-in for the plugin library's MQ proxy runtime (com.ohaotian.plugin.mq.proxy), handed on to
// RabbitMQ: owns the broker connection (settings spring.rabbitmq.host/port/username/password) and,
// once the context is up, subscribes every bean that is both a DefaultProxyMessageConfig and a
// ProxyMessageConsumer. A subject is a durable topic exchange, a tag its routing key; a consumer
// reads a durable queue named "<subject>.<tags>" bound per tag. The connection's threads keep the
// JVM running.
package com.ohaotian.plugin.mq.proxy;

import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.rabbitmq.client.AMQP;
import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.Connection;
import com.rabbitmq.client.ConnectionFactory;
import com.rabbitmq.client.DefaultConsumer;
import com.rabbitmq.client.Envelope;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

@Component
public class ProxyMessageConnection implements ApplicationListener<ContextRefreshedEvent>, DisposableBean {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProxyMessageConnection.class);

    private final Environment environment;
    private final Set<Object> subscribed = Collections.newSetFromMap(new IdentityHashMap<>());
    private Connection connection;

    public ProxyMessageConnection(Environment environment) {
        this.environment = environment;
    }

    /** The broker connection, opened on first use. */
    public synchronized Connection getConnection() throws IOException {
        if (connection == null) {
            ConnectionFactory factory = new ConnectionFactory();
            factory.setHost(environment.getProperty("spring.rabbitmq.host", "127.0.0.1"));
            factory.setPort(environment.getProperty("spring.rabbitmq.port", Integer.class, 5672));
            factory.setUsername(environment.getProperty("spring.rabbitmq.username", "guest"));
            factory.setPassword(environment.getProperty("spring.rabbitmq.password", "guest"));
            try {
                connection = factory.newConnection("uac");
            } catch (java.util.concurrent.TimeoutException e) {
                throw new IOException("RabbitMQ connection timed out", e);
            }
        }
        return connection;
    }

    @Override
    public void onApplicationEvent(ContextRefreshedEvent event) {
        for (ProxyMessageConsumer consumer : event.getApplicationContext().getBeansOfType(ProxyMessageConsumer.class).values()) {
            if (consumer instanceof DefaultProxyMessageConfig && subscribed.add(consumer)) {
                try {
                    subscribe((DefaultProxyMessageConfig) consumer, consumer);
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot subscribe " + consumer.getClass().getName(), e);
                }
            }
        }
    }

    private void subscribe(DefaultProxyMessageConfig config, ProxyMessageConsumer consumer) throws IOException {
        String subject = config.getSubject();
        String tags = config.getTags() == null || config.getTags().trim().isEmpty() ? "#" : config.getTags();
        String queue = subject + "." + tags;
        Channel channel = getConnection().createChannel();
        channel.exchangeDeclare(subject, BuiltinExchangeType.TOPIC, true);
        channel.queueDeclare(queue, true, false, false, null);
        for (String tag : tags.split("\\|\\|")) {
            channel.queueBind(queue, subject, tag.trim());
        }
        channel.basicQos(1);
        channel.basicConsume(queue, false, new DefaultConsumer(channel) {
            @Override
            public void handleDelivery(String consumerTag, Envelope envelope, AMQP.BasicProperties properties,
                                       byte[] body) throws IOException {
                ProxyMessage message = new ProxyMessage(subject, envelope.getRoutingKey(),
                        new String(body, StandardCharsets.UTF_8));
                ProxyConsumerStatus status = null;
                try {
                    status = consumer.onMessage(message);
                } catch (Exception e) {
                    LOGGER.error("Consumer failed on " + message, e);
                }
                if (status == ProxyConsumerStatus.CONSUME_SUCCESS) {
                    channel.basicAck(envelope.getDeliveryTag(), false);
                } else {
                    channel.basicNack(envelope.getDeliveryTag(), false, true);
                }
            }
        });
        LOGGER.info("Subscribed {} to queue {}", consumer.getClass().getName(), queue);
    }

    @Override
    public synchronized void destroy() throws IOException {
        if (connection != null && connection.isOpen()) {
            connection.close();
        }
        connection = null;
    }
}
