/*
 * Spring configuration that registers MyBatis mapper interfaces from the workflow engine DAO
 * package and the uac DAO packages.
 */
package com.zenronix.uac.config;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@MapperScan({"com.zenronix.osworkflow.engine.db.dao","com.zenronix.uac.dao","com.zenronix.uac.dao.task"})
public class UacEngineConfiguration {
}
