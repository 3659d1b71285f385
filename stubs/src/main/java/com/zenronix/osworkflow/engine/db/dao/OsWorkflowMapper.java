// Stand-in for the workflow engine (osworkflow): its process instances and tasks, kept in the tables
// WF_PROC_INST and WF_TASK (schema in osworkflow-schema.sql).
package com.zenronix.osworkflow.engine.db.dao;

import lombok.Data;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

import java.util.Date;

public interface OsWorkflowMapper {

    @Insert("INSERT INTO WF_PROC_INST (PROC_INST_ID, PROC_DEF_ID, PROC_DEF_KEY, SYS_CODE, PARTITION_KEY, STATE, CREATE_TIME)"
            + " VALUES (#{procInstId}, #{procDefId}, #{procDefKey}, #{sysCode}, #{partitionKey}, #{state}, #{createTime})")
    int insertProcInst(ProcInst procInst);

    @Select("SELECT PROC_INST_ID AS procInstId, PROC_DEF_ID AS procDefId, PROC_DEF_KEY AS procDefKey, SYS_CODE AS sysCode,"
            + " PARTITION_KEY AS partitionKey, STATE AS state, CREATE_TIME AS createTime, END_TIME AS endTime"
            + " FROM WF_PROC_INST WHERE PROC_INST_ID = #{procInstId}")
    ProcInst getProcInst(@Param("procInstId") String procInstId);

    /** Moves the instance from fromState to state; 0 when it was not in fromState. */
    @Update("UPDATE WF_PROC_INST SET STATE = #{state}, END_TIME = #{endTime}"
            + " WHERE PROC_INST_ID = #{procInstId} AND STATE = #{fromState}")
    int updateProcInstState(@Param("procInstId") String procInstId, @Param("fromState") String fromState,
                            @Param("state") String state, @Param("endTime") Date endTime);

    @Insert("INSERT INTO WF_TASK (TASK_ID, PROC_INST_ID, STEP_ID, STATE, CREATE_TIME, DUE_TIME)"
            + " VALUES (#{taskId}, #{procInstId}, #{stepId}, #{state}, #{createTime}, #{dueTime})")
    int insertTask(TaskRow task);

    @Select("SELECT TASK_ID AS taskId, PROC_INST_ID AS procInstId, STEP_ID AS stepId, STATE AS state,"
            + " CREATE_TIME AS createTime, DUE_TIME AS dueTime, END_TIME AS endTime FROM WF_TASK WHERE TASK_ID = #{taskId}")
    TaskRow getTask(@Param("taskId") String taskId);

    /** Moves the task from fromState to state; 0 when it was not in fromState. */
    @Update("UPDATE WF_TASK SET STATE = #{state}, END_TIME = #{endTime} WHERE TASK_ID = #{taskId} AND STATE = #{fromState}")
    int updateTaskState(@Param("taskId") String taskId, @Param("fromState") String fromState,
                        @Param("state") String state, @Param("endTime") Date endTime);

    /** Moves every task of the instance that is in fromState to state. */
    @Update("UPDATE WF_TASK SET STATE = #{state}, END_TIME = #{endTime} WHERE PROC_INST_ID = #{procInstId} AND STATE = #{fromState}")
    int updateTasksOfProcInst(@Param("procInstId") String procInstId, @Param("fromState") String fromState,
                              @Param("state") String state, @Param("endTime") Date endTime);

    @Data
    class ProcInst {
        private String procInstId;
        private String procDefId;
        private String procDefKey;
        private String sysCode;
        private String partitionKey;
        /** ACTIVE, SUSPENDED, ENDED or DELETED. */
        private String state;
        private Date createTime;
        private Date endTime;
    }

    @Data
    class TaskRow {
        private String taskId;
        private String procInstId;
        private String stepId;
        /** ACTIVE, COMPLETED or DELETED. */
        private String state;
        private Date createTime;
        private Date dueTime;
        private Date endTime;
    }
}
