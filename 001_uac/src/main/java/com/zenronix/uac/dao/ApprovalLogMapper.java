/*
 * MyBatis mapper for approval log records, registered through the com.zenronix.uac.dao scan in
 * UacEngineConfiguration and bound to its SQL by method name. Paged queries take a Page argument
 * alongside the filter. Most reads declare throws Exception, while insert, updateById, getLastLog
 * and getLastByAuditOrderId do not.
 */
package com.zenronix.uac.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.bo.common.ApprovalLogBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.po.ApprovalLogPO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface ApprovalLogMapper {

    /**
     * 插入
     * @param po
     * @return
     */
	int insert(ApprovalLogPO po);

    int deleteById(long id) throws Exception;

    int deleteByIds(int[] ids) throws Exception;

    int deleteBy(ApprovalLogPO po) throws Exception;

    int updateById(ApprovalLogPO po);

    ApprovalLogPO getModelById(long id) throws Exception;

    ApprovalLogPO getModelBy(ApprovalLogPO po) throws Exception;

    /**
     * 查询列表数据
     * @param po
     * @return
     */
    List<ApprovalLogPO> getList(ApprovalLogPO po) throws Exception;

    /**
     * 带分页查询
     * @param po
     * @param page
     * @return
     */
    List<ApprovalLogBO> getListPage(ApprovalLogPO po, Page<Map<String, Object>> page) throws Exception;

    /**
     * 根据id查询是否存在
     * @param id
     * @return 0为不存在
     */
    int getCheckById(long id) throws Exception;

    /**
     * 根据对象属性查询是否存在
     * @param po
     * @return 0为不存在
     */
    int getCheckBy(ApprovalLogPO po) throws Exception;

    /**
     * 批量插入
     * @param list
     */
    void insertBatch(List<ApprovalLogPO> list) throws Exception;

    /**
     * Paged log lookup filtered by an approval object's fields rather than by a log record.
     */
    List<ApprovalLogBO> getLog(ApprovalObjBO req,Page<Map<String, Object>> page) throws Exception;

    /**
     * Returns a single record, so the query must yield at most one row; MyBatis throws
     * TooManyResultsException otherwise and returns null when none match.
     */
    ApprovalLogBO getLastLog(ApprovalObjBO req);

    /**
     * 审批单最新一条日志
     */
    ApprovalLogPO getLastByAuditOrderId(ApprovalLogPO po);
}
