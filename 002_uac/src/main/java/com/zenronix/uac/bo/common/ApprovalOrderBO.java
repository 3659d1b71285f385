/*
 * Serializable holder for an audit order's IDs, status, operators and timestamps; Lombok @Data
 * generates getters, setters, equals, hashCode and toString over every field.
 */
package com.zenronix.uac.bo.common;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class ApprovalOrderBO implements Serializable {
	/**
	 * A fixed serialVersionUID lets serialized instances deserialize across recompilations while
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = -7666766733012201409L;

	private Long auditOrderId;

    private Long orderId;

    private Integer objType;

    private Integer objNum;

    private Integer status;

    private String busiCode;

    private String createOperId;

    private Date createTime;

    private Date finishTime;

    private String updateOperId;

    private Date updateTime;

    private String remark;
    
    private String objTypeTranslation;

    private String statusTranslation;
    
    private Integer auditConsumerType;

    private String preOperId;

}
