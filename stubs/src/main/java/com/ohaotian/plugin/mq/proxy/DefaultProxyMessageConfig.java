// Stand-in for the plugin library's consumer settings (com.ohaotian.plugin.mq.proxy): the subject
// (topic) and tags ("A||B") a consumer bean listens to; ProxyMessageConnection subscribes it.
package com.ohaotian.plugin.mq.proxy;

import lombok.Data;

@Data
public class DefaultProxyMessageConfig {

    private String subject;
    private String tags;
}
