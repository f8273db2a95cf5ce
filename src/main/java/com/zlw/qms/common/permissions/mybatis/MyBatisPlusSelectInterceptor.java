/*
 * Adds row-level permission conditions to a SELECT statement's WHERE clause. processSelect parses
 * the SQL with JSqlParser and builds an extra condition string from the permission data in
 * ZlwPerCliContextHolder: fixed data scopes first, then role rules rendered through
 * parserValueMatch. It then merges that string with any existing WHERE, re-parses the result and
 * returns the regenerated SQL.
 */
package com.zlw.qms.common.permissions.mybatis;

import com.zlw.qms.common.core.utils.ForEachUtils;
import com.zlw.qms.common.core.utils.SecurityUtils;
import com.zlw.qms.common.core.utils.StringUtils;
import com.zlw.qms.common.permissions.client.ZlwPerCliContextHolder;
import com.zlw.qms.common.permissions.mybatis.parser.RulesParserSupport;

import java.io.StringReader;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.parser.CCJSqlParserManager;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.select.PlainSelect;
import net.sf.jsqlparser.statement.select.Select;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 数据权限条件自定义处理类
 */
public class MyBatisPlusSelectInterceptor extends RulesParserSupport {

    private static final Logger log = LoggerFactory.getLogger(MyBatisPlusSelectInterceptor.class);

    /**
     * The cast to PlainSelect means the input must be a single plain SELECT; a set operation such
     * as UNION causes a ClassCastException, and SQL that cannot be parsed throws
     * JSQLParserException.
     */
    protected String processSelect(String sql) throws JSQLParserException {

        // 存储预置的权限数据
        StringBuffer whereSqlPreData = new StringBuffer();
        // 存储处理过的sql，再进行解析获取最终的处理过联合添加了权限查询的sql
        StringBuffer whereSql = new StringBuffer();

        // 解析sql
        CCJSqlParserManager parserManager = new CCJSqlParserManager();
        // 获取Select对象
        Select select = (Select) parserManager.parse(new StringReader(sql));
        // 获取SelectBody对象
        PlainSelect plain = (PlainSelect) select.getSelectBody();
        // 获取Where对象
        Expression where = plain.getWhere();

        // 预置查询权限范围
        if (!CollectionUtils.isEmpty(ZlwPerCliContextHolder.getPermissionData().getDataScopes())) {
            // Scopes "1" to "4" add nothing here. Scopes "5" and "6" each append an AND clause
            // with single quotes doubled, e.g. user O'Neil gives " AND create_id = 'O''Neil'".
            ZlwPerCliContextHolder.getPermissionData().getDataScopes().stream().forEach(dataScope -> {
                if ("1".equals(dataScope)) {
                    // 处理 全部数据权限
                } else if ("2".equals(dataScope) || "3".equals(dataScope) || "4".equals(dataScope)) {
                    // 处理 本人、用户组、本人所在组及下级组织的用户创建的数据
                } else if ("5".equals(dataScope)) {
                    // 处理 只能自己的创建的数据（转义单引号，防止SQL注入）
                    whereSqlPreData.append(StringUtils.format(" AND create_id = {}",
                            "'" + String.valueOf(SecurityUtils.getUsername()).replace("'", "''")) + "'");
                } else if ("6".equals(dataScope)) {
                    // 处理 只能查询自己当前所在组的数据（转义单引号，防止SQL注入）
                    whereSqlPreData.append(StringUtils.format(" AND group_id = {}",
                            "'" + String.valueOf(SecurityUtils.getGroupId()).replace("'", "''")) + "'");
                }
            });
        }
        // 处理角色数据权限规则配置，进行数据权限组合
        if (!CollectionUtils.isEmpty(ZlwPerCliContextHolder.getPermissionData().getPermissionsDataRulesDtos())) {
            ForEachUtils.forEach(0, ZlwPerCliContextHolder.getPermissionData().getPermissionsDataRulesDtos(), (index, per) -> {
                // The rule at index 0 always gets " AND" so it attaches to the text before it, and
                // later rules use their own joiner. For example, rules a and b with joiner "OR"
                // give " AND a … OR b … ".
                String joiner = index == 0 ? " AND" : per.getJoiner();
                whereSqlPreData.append(StringUtils.format(joiner + " {} {} ", per.getRuleName(),
                        parserValueMatch(per.getRuleConditions(), per.getRuleValue())));
            });
        }

        // 如果当前 sql 没有where条件，自动添加
        if (where == null) {
            // The leading 1=1 turns pre-built text that starts with AND into a valid condition. If
            // no permission text was built, the statement keeps no WHERE.
            whereSql.append("1=1 ");
            // 添加预置的权限sql
            whereSql.append(whereSqlPreData.toString());

            if (whereSqlPreData.length() > 0) {
                Expression expression = CCJSqlParserUtil.parseCondExpression(whereSql.toString());
                // 设置Where对象
                plain.setWhere(expression);
            }
        } else {
            if (whereSqlPreData.length() > 0) {
                // Wrapping the original condition in parentheses keeps an OR inside it from
                // bypassing the filter, e.g. "a = 1 OR b = 2" becomes "( a = 1 OR b = 2 ) and (
                // 1=1  AND create_id = 'bob' )".
                whereSql.append("( " + where.toString() + " )");
                whereSql.append(" and ( 1=1 " + whereSqlPreData.toString() + " )");
            } else {
                whereSql.append(where.toString());
            }
            // setWhere needs an Expression, so the merged text is parsed again. Invalid rule text
            // surfaces here as JSQLParserException.
            Expression expression = CCJSqlParserUtil.parseCondExpression(whereSql.toString());
            plain.setWhere(expression);
        }
        return select.toString();
    }

}
