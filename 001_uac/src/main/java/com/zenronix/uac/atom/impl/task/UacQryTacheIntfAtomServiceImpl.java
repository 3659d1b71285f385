/*
 * Lists the interface definitions configured for a tache code and a flow flag. It reads the
 * matching link rows, then for each link fetches the interface definition by inter code and sys
 * code. Each definition is copied into an InterfaceDefBO, with the link's sort and flow flag laid
 * over it. Links with no definition are skipped, and a search that matches no links still reports
 * success with interfaceList left unset.
 */
package com.zenronix.uac.atom.impl.task;

import com.zenronix.uac.atom.bo.task.UacQryTacheIntfReqBO;
import com.zenronix.uac.atom.bo.task.UacQryTacheIntfRspBO;
import com.zenronix.uac.atom.task.UacQryTacheIntfAtomService;
import com.zenronix.uac.bo.task.InterfaceDefBO;
import com.zenronix.uac.constant.UacExceptionConstant;
import com.zenronix.uac.constant.UacRspConstant;
import com.zenronix.uac.dao.task.UacConfInterfaceMapper;
import com.zenronix.uac.dao.task.UacConfTacheInterMapper;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.uac.po.task.ConfInterfacePO;
import com.zenronix.uac.po.task.ConfTacheInterPO;

import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 核心查询环节接口
 */
@Service("uacQryTacheIntfAtomService")
public class UacQryTacheIntfAtomServiceImpl implements UacQryTacheIntfAtomService {
	private UacConfTacheInterMapper confTacheInterMapper;

	private UacConfInterfaceMapper confInterfaceMapper;

	@Autowired
	public UacQryTacheIntfAtomServiceImpl(UacConfTacheInterMapper confTacheInterMapper,
										  UacConfInterfaceMapper confInterfaceMapper) {
		this.confTacheInterMapper = confTacheInterMapper;
		this.confInterfaceMapper = confInterfaceMapper;
	}

	@Override
	public UacQryTacheIntfRspBO qryTacheIntf(UacQryTacheIntfReqBO reqBO) {
		// Both fields are required; a null reqBO itself fails with a NullPointerException here
		// rather than a BusinessException.
		if (reqBO.getFlowFlag() == null || StringUtils.isBlank(reqBO.getTacheCode()))
			throw new BusinessException(UacExceptionConstant.PARAM_VERIFY_EXCEPTION, "环节编码和流程标志不能为空");
		UacQryTacheIntfRspBO rspBO = new UacQryTacheIntfRspBO();
		ConfTacheInterPO confTacheInterPO = new ConfTacheInterPO();
		confTacheInterPO.setTacheCode(reqBO.getTacheCode());
		confTacheInterPO.setFlowFlag(reqBO.getFlowFlag());
		// Link rows are filtered by both tacheCode and flowFlag, so the same tache can map to
		// different interfaces for each flow.
		List<ConfTacheInterPO> tacheInterList = confTacheInterMapper.getListBy(confTacheInterPO);
		if (tacheInterList != null && tacheInterList.size() > 0) {
			// The list keeps the order in which the mapper returned the links; no sorting by the
			// sort field happens here.
			List<InterfaceDefBO> interfaceList = new LinkedList<>();
			for (ConfTacheInterPO tacheInter : tacheInterList) {
				ConfInterfacePO confInterfacePO = new ConfInterfacePO();
				confInterfacePO.setInterCode(tacheInter.getInterCode());
				confInterfacePO.setSysCode(tacheInter.getSysCode());
				// The query object is replaced by the result, which is a single row or null when
				// no definition matches.
				confInterfacePO = confInterfaceMapper.getModelBy(confInterfacePO);
				if (confInterfacePO != null) {
					InterfaceDefBO interfaceDefBO = new InterfaceDefBO();
					// copyProperties copies same-named properties; sort and flowFlag are set
					// afterwards so the link row's values win over any copied ones.
					BeanUtils.copyProperties(confInterfacePO, interfaceDefBO);
					interfaceDefBO.setSort(tacheInter.getSort());
					interfaceDefBO.setFlowFlag(tacheInter.getFlowFlag());
					interfaceList.add(interfaceDefBO);
				}
			}
			// Set only when at least one link matched; it can still be empty if none of the links
			// had a definition.
			rspBO.setInterfaceList(interfaceList);
		}
		rspBO.setRespCode(UacRspConstant.RESP_CODE_SUCCESS);
		rspBO.setRespDesc("查询环节接口成功");
		return rspBO;
	}

}
