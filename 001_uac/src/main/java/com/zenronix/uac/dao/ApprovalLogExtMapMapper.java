package com.zenronix.uac.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.bo.common.ApprovalLogExtMapBO;
import com.zenronix.uac.po.ApprovalLogExtMapPO;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public interface ApprovalLogExtMapMapper {

    /**
     * 插入
     * @param po
     * @return
     */
	int insert(ApprovalLogExtMapPO po);

    /**
     * Declares throws Exception, so callers must catch or rethrow it. Of the methods here, only
     * insert and getList do not declare it.
     */
    int deleteById(long id) throws Exception;

    int deleteByIds(int[] ids) throws Exception;

    int deleteBy(ApprovalLogExtMapPO po) throws Exception;

    int updateById(ApprovalLogExtMapPO po) throws Exception;

    /**
     * When no row matches, MyBatis returns null. If more than one row matches, it throws.
     */
    ApprovalLogExtMapPO getModelById(long id) throws Exception;

    ApprovalLogExtMapPO getModelBy(ApprovalLogExtMapPO po) throws Exception;

    /**
     * 查询列表
     * @param po
     * @return
     */
    List<ApprovalLogExtMapPO> getList(ApprovalLogExtMapPO po);

    /**
     * 带分页查询
     * @param po
     * @param page
     * @return
     */
    List<ApprovalLogExtMapBO> getListPage(ApprovalLogExtMapPO po, Page<Map<String, Object>> page) throws Exception;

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
    int getCheckBy(ApprovalLogExtMapPO po) throws Exception;

    /**
     * 批量插入
     * @param list
     */
    void insertBatch(List<ApprovalLogExtMapPO> list) throws Exception;
}
