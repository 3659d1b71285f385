// Stand-in for the plugin library's MQ producer (com.ohaotian.plugin.mq.proxy), handed on to
// RabbitMQ: the content (UTF-8, persistent) goes to the durable topic exchange named by the topic,
// with the tag as routing key.
package com.ohaotian.plugin.mq.proxy;

import com.rabbitmq.client.BuiltinExchangeType;
import com.rabbitmq.client.Channel;
import com.rabbitmq.client.MessageProperties;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class ProxyMessageProducer {

    private final ProxyMessageConnection connection;
    private Channel channel;

    public ProxyMessageProducer(ProxyMessageConnection connection) {
        this.connection = connection;
    }

    /** Throws IllegalStateException when the broker cannot take the message. */
    public synchronized void send(ProxyMessage message) {
        try {
            if (channel == null || !channel.isOpen()) {
                channel = connection.getConnection().createChannel();
            }
            channel.exchangeDeclare(message.getTopic(), BuiltinExchangeType.TOPIC, true);
            channel.basicPublish(message.getTopic(), message.getTag(), MessageProperties.PERSISTENT_TEXT_PLAIN,
                    message.getContent().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot send " + message, e);
        }
    }
}
