// Stand-in for the plugin library's MyBatis paging plugin (com.ohaotian.plugin.db): a query one of
// whose parameters is a Page runs "SELECT COUNT(1) FROM (<sql>) t" to fill the Page's totals, then
// "<sql> LIMIT offset, size" (MariaDB). Other statements pass through untouched.
package com.ohaotian.plugin.db;

import org.apache.ibatis.cache.CacheKey;
import org.apache.ibatis.executor.Executor;
import org.apache.ibatis.mapping.BoundSql;
import org.apache.ibatis.mapping.MappedStatement;
import org.apache.ibatis.mapping.ResultMap;
import org.apache.ibatis.plugin.Interceptor;
import org.apache.ibatis.plugin.Intercepts;
import org.apache.ibatis.plugin.Invocation;
import org.apache.ibatis.plugin.Signature;
import org.apache.ibatis.session.ResultHandler;
import org.apache.ibatis.session.RowBounds;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@Component
@Intercepts({
        @Signature(type = Executor.class, method = "query",
                args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class}),
        @Signature(type = Executor.class, method = "query",
                args = {MappedStatement.class, Object.class, RowBounds.class, ResultHandler.class, CacheKey.class, BoundSql.class})})
public class PageInterceptor implements Interceptor {

    @Override
    public Object intercept(Invocation invocation) throws Throwable {
        Object[] args = invocation.getArgs();
        MappedStatement ms = (MappedStatement) args[0];
        Object parameter = args[1];
        Page<?> page = findPage(parameter);
        if (page == null) {
            return invocation.proceed();
        }
        Executor executor = (Executor) invocation.getTarget();
        ResultHandler<?> resultHandler = (ResultHandler<?>) args[3];
        BoundSql boundSql = args.length == 6 ? (BoundSql) args[5] : ms.getBoundSql(parameter);

        MappedStatement countMs = countStatement(ms);
        BoundSql countSql = copy(ms, boundSql, "SELECT COUNT(1) FROM (" + boundSql.getSql() + ") t");
        List<Object> counted = executor.query(countMs, parameter, RowBounds.DEFAULT, Executor.NO_RESULT_HANDLER,
                executor.createCacheKey(countMs, parameter, RowBounds.DEFAULT, countSql), countSql);
        long total = counted.isEmpty() || counted.get(0) == null ? 0 : ((Number) counted.get(0)).longValue();
        int size = page.getPageSize();
        page.setTotalCount((int) total);
        page.setTotalPages((int) ((total + size - 1) / size));

        long offset = (long) (page.getPageNo() - 1) * size;
        BoundSql pageSql = copy(ms, boundSql, boundSql.getSql() + " LIMIT " + offset + ", " + size);
        return executor.query(ms, parameter, RowBounds.DEFAULT, resultHandler,
                executor.createCacheKey(ms, parameter, RowBounds.DEFAULT, pageSql), pageSql);
    }

    private static Page<?> findPage(Object parameter) {
        if (parameter instanceof Page) {
            return (Page<?>) parameter;
        }
        if (parameter instanceof Map) {
            for (Object value : ((Map<?, ?>) parameter).values()) {
                if (value instanceof Page) {
                    return (Page<?>) value;
                }
            }
        }
        return null;
    }

    /** The original's parameter mappings and additional parameters (e.g. foreach's) with new SQL. */
    private static BoundSql copy(MappedStatement ms, BoundSql original, String sql) {
        BoundSql copy = new BoundSql(ms.getConfiguration(), sql, original.getParameterMappings(),
                original.getParameterObject());
        original.getAdditionalParameters().forEach(copy::setAdditionalParameter);
        return copy;
    }

    private static MappedStatement countStatement(MappedStatement ms) {
        String id = ms.getId() + "_COUNT";
        ResultMap resultMap = new ResultMap.Builder(ms.getConfiguration(), id, Long.class, new ArrayList<>()).build();
        return new MappedStatement.Builder(ms.getConfiguration(), id, ms.getSqlSource(), ms.getSqlCommandType())
                .resource(ms.getResource())
                .statementType(ms.getStatementType())
                .timeout(ms.getTimeout())
                .parameterMap(ms.getParameterMap())
                .resultMaps(Collections.singletonList(resultMap))
                .databaseId(ms.getDatabaseId())
                .useCache(false)
                .build();
    }
}
