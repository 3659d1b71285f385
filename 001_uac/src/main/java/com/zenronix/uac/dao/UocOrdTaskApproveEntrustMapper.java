/*
 * MyBatis mapper for task delegation records, with primary-key CRUD, selective insert and update,
 * batch insert, and lookups by one task id, by a list of task ids, or by task id together with
 * user id.
 */
package com.zenronix.uac.dao;

import com.zenronix.uac.po.UocOrdTaskApproveEntrustPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 任务委托关系表Dao
 */
@Repository
public interface UocOrdTaskApproveEntrustMapper {
    int deleteByPrimaryKey(Long id);

    int insert(UocOrdTaskApproveEntrustPO record);

    int insertSelective(UocOrdTaskApproveEntrustPO record);

    UocOrdTaskApproveEntrustPO selectByPrimaryKey(Long id);

    int updateByPrimaryKeySelective(UocOrdTaskApproveEntrustPO record);

    int updateByPrimaryKey(UocOrdTaskApproveEntrustPO record);

    int insertBatch(List<UocOrdTaskApproveEntrustPO> entrustPOList);

    List<UocOrdTaskApproveEntrustPO> selectByTaskIdAndUserId(@Param("taskId")String taskId,@Param("userId")Long userId);

    List<UocOrdTaskApproveEntrustPO> selectByTaskId(@Param("taskId")String taskId);

    List<UocOrdTaskApproveEntrustPO> selectByTaskIds(@Param("taskIds") List<String> taskIds);
}
