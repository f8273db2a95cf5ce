/*
 * Reports whether an SQL string mentions any of the given table names, comparing
 * case-insensitively by substring. For example, a list holding sys_user matches "select * from
 * SYS_USER_ROLE" as well. A null or empty list, or an empty SQL string, gives false.
 */
package com.zlw.qms.common.orm.mybatisPlus.interceptor.properties;

import java.util.List;

public class CheckSqlUtils {

    public static boolean checkSql(List<String> tableNames, String sql){
        if (tableNames == null || tableNames.isEmpty() || "".equals(sql)){
            return false;
        }
        for (String tableName : tableNames){
            if (sql.toUpperCase().indexOf(tableName.toUpperCase()) > -1){
                return true;
            }
        }
        return false;
    }
}
