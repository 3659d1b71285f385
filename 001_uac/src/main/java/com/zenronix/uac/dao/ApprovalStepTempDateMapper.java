/*
 * MyBatis mapper for temporary approval step data, taking a PO for insert, update, delete and
 * single-row lookup.
 */
package com.zenronix.uac.dao;

import com.zenronix.uac.po.ApprovalStepTempDataPO;

import org.springframework.stereotype.Repository;

@Repository
public interface ApprovalStepTempDateMapper {

    int insert(ApprovalStepTempDataPO po);

    int update(ApprovalStepTempDataPO po);

    int delete(ApprovalStepTempDataPO po);

    ApprovalStepTempDataPO getModel(ApprovalStepTempDataPO po);
}
