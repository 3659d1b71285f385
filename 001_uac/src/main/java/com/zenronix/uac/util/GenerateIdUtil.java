/*
 * Spring component registered under the name orderSequencePager that returns the next id from
 * Sequence.getInstance() on each call.
 */
package com.zenronix.uac.util;

import com.ohaotian.plugin.db.Sequence;

import org.springframework.stereotype.Component;

/**
 * 订单号生成器
 */
@Component("orderSequencePager")
public class GenerateIdUtil {

    public Long nextId() {
        return Sequence.getInstance().nextId();
    }
}
