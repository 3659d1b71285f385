/*
 * Request that pairs an order id and an approval order id with a workflow StepWithOutInstance, a
 * candidates map keyed by string, a task type and a limit time. Java serialization also needs the
 * runtime map values and the step object to be serializable.
 */
package com.zenronix.uac.atom.bo.task;

import com.zenronix.osworkflow.engine.runtime.StepWithOutInstance;
import java.io.Serializable;
import java.util.Date;
import java.util.Map;
import lombok.Data;

@Data
public class UacCreateTaskReqBO implements Serializable {

    private static final long serialVersionUID = 6497615917541323900L;

    private Long orderId;
    private Long auditOrderId;
    private StepWithOutInstance instance;
    private Map<String, Object> candidates;
    private Integer taskType;
    private Date limitTime;
}
