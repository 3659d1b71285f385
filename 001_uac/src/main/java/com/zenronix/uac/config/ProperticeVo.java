/*
 * Spring bean that reads configuration values from the injected Environment, either through fixed
 * keys for the notify topic, the notify tag and the audit procKey, or through any key passed to
 * getProperty.
 */
package com.zenronix.uac.config;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class ProperticeVo {

    @Autowired
    private Environment environment;

    /**
     * Returns null when the key is absent, as Environment.getProperty does.
     */
    public String getUacNotifyTopic() {
        return environment.getProperty("UAC_NOTIFY_TOPIC");
    }

    public String getUacNotifyTag() {
        return environment.getProperty("UAC_NOTIFY_TAG");
    }

    public String getIsProcKey(){ return  environment.getProperty("uac.audit.procKey"); }

    public String getProperty(String key) {
        return environment.getProperty(key);
    }
}
