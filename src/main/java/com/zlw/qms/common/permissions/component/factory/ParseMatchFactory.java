/*
 * Maps each current_* placeholder name to one shared handler instance, built once in the static
 * initializer. getParseMatchHandler looks up an operator and wraps the result in an Optional, so
 * an unknown or null name gives an empty Optional rather than null. The map is a plain HashMap
 * filled during class initialization, and no method here writes to it after that.
 */
package com.zlw.qms.common.permissions.component.factory;

import com.zlw.qms.common.permissions.component.CreateByHandler;
import com.zlw.qms.common.permissions.component.CreateIdHandler;
import com.zlw.qms.common.permissions.component.DeptByHandler;
import com.zlw.qms.common.permissions.component.DeptIdHandler;
import com.zlw.qms.common.permissions.component.GroupByHandler;
import com.zlw.qms.common.permissions.component.GroupIdHandler;
import com.zlw.qms.common.permissions.component.ParseMatchHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class ParseMatchFactory {

    static final Map<String, ParseMatchHandler> parseMatchHandlerMap = new HashMap<>();

    static {
        parseMatchHandlerMap.put("current_create_by",new CreateByHandler());
        parseMatchHandlerMap.put("current_create_id",new CreateIdHandler());
        parseMatchHandlerMap.put("current_dept_by",new DeptByHandler());
        parseMatchHandlerMap.put("current_dept_id",new DeptIdHandler());
        parseMatchHandlerMap.put("current_group_by",new GroupByHandler());
        parseMatchHandlerMap.put("current_group_id",new GroupIdHandler());
    }

    /**
     * Name matching is exact and case-sensitive, so "CURRENT_DEPT_ID" gives an empty Optional.
     */
    public static Optional<ParseMatchHandler> getParseMatchHandler(String operator) {
       return Optional.ofNullable(parseMatchHandlerMap.get(operator));
    }

}
