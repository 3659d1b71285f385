/*
 * Declares query, delete, insert and update operations on task candidate user records, each taking
 * one UocOrdTaskCandidateUserPO.
 */
package com.zenronix.uac.dao.task;

import com.zenronix.uac.po.task.UocOrdTaskCandidateUserPO;

import java.util.List;

public interface UocOrdTaskCandidateUserMapper {

    /**
     * The given PO carries the match conditions, and the result is a list.
     */
    List<UocOrdTaskCandidateUserPO> selectByCondition(UocOrdTaskCandidateUserPO uocOrdTaskCandidateUserPO);

    int delete(UocOrdTaskCandidateUserPO uocOrdTaskCandidateUserPO);

    int insert(UocOrdTaskCandidateUserPO uocOrdTaskCandidateUserPO);

    int update(UocOrdTaskCandidateUserPO uocOrdTaskCandidateUserPO);
}
