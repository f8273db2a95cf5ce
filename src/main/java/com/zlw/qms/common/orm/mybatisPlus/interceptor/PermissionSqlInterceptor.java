/*
 * Parses SQL for data permissions: SELECT statements get permission conditions added by the
 * inherited processSelect, driven by the permission data that ZlwPerCliContextHolder returns.
 */
package com.zlw.qms.common.orm.mybatisPlus.interceptor;

import com.baomidou.mybatisplus.core.parser.ISqlParser;
import com.baomidou.mybatisplus.core.parser.SqlInfo;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.zlw.qms.common.permissions.client.ZlwPerCliContextHolder;
import com.zlw.qms.common.permissions.mybatis.MyBatisPlusSelectInterceptor;
import com.zlw.qms.system.api.domain.dto.PermissionsDataRulesExtDto;

import net.sf.jsqlparser.JSQLParserException;

import org.apache.ibatis.reflection.MetaObject;

/**
 * 数据权限 SQL 解析：当前线程的数据权限上下文有数据范围或规则时，为 SELECT 语句追加权限条件
 */
public class PermissionSqlInterceptor extends MyBatisPlusSelectInterceptor implements ISqlParser {

    @Override
    public SqlInfo parser(MetaObject metaObject, String sql) {
        PermissionsDataRulesExtDto permissionData = ZlwPerCliContextHolder.getPermissionData();
        // Returning null leaves the SQL unchanged: non-SELECT statements, and SELECTs when both
        // data scopes and data rules are empty, pass through.
        if (!sql.trim().toUpperCase().startsWith("SELECT") || (CollectionUtils.isEmpty(permissionData.getDataScopes())
                && CollectionUtils.isEmpty(permissionData.getPermissionsDataRulesDtos()))) {
            return null;
        }
        try {
            return SqlInfo.of(processSelect(sql));
        } catch (JSQLParserException e) {
            // A parse failure aborts the query instead of running it without the permission
            // conditions.
            throw new IllegalStateException("数据权限SQL解析失败: " + sql, e);
        }
    }
}
