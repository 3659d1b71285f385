/*
 * Declares the data-access contract for the main order table, keyed by a long order id. It has the
 * standard create, delete, update and read set, plus a query that returns order ids filtered by
 * shard values, order states and order type.
 */
package com.zenronix.uac.dao.task;

import com.ohaotian.plugin.db.Page;
import com.zenronix.uac.po.task.OrderPO;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 订单信息主表 数据库操作接口类
 */
public interface UacOrderMapper {

	public int insert(OrderPO po);

	public int deleteById(long ORDER_ID);

	public int deleteByIds(int[] ORDER_IDS);

	public int deleteBy(OrderPO po);

	public int updateById(OrderPO po);

	public OrderPO getModelById(long ORDER_ID);

	public OrderPO getModelBy(OrderPO po);

	public List<OrderPO> getList(OrderPO po);

	public List<OrderPO> getListPage(OrderPO po, Page<OrderPO> page);

	public int getCheckById(long ORDER_ID);

	public int getCheckBy(OrderPO po);

	/**
	 * Unlike the other task mappers, batch insert here returns an int to the caller.
	 */
	public int insertBatch(List<OrderPO> pos);

	/**
	 * 获取订单id
	 */
	List<Long> getOpenTacheOrderIds(@Param("currentShardValue") String currentShardValue,@Param("totalShardValue") String totalShardValue,
									@Param("orderStates") List<Integer> orderStates,@Param("orderType") Integer orderType);
}
