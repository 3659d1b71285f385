/*
 * Two parties, each held as a Long id, a String code and a String name: entrustUser and
 * commissionedUser. UacNoTaskAuditOrderAuditNoticeBO holds lists of these.
 */
package com.zenronix.uac.ability.bo;

import java.io.Serializable;
import lombok.Data;

@Data
public class UacApproveEntrustBO implements Serializable {

    private static final long serialVersionUID = 8110266305521869421L;

    /**
     * 委托人ID
     */
    private Long entrustUserId;
    private String entrustUserCode;
    private String entrustUserName;

    /**
     * 被委托人ID
     */
    private Long commissionedUserId;
    private String commissionedUserCode;
    private String commissionedUserName;
}
