/*
 * Holds one PermissionsDataRulesExtDto per thread so that the aspect's before and after advice,
 * and any code running between them on that thread, share a call's permission context. The setter
 * replaces the thread's value, and removal clears the thread's slot.
 */
package com.zlw.qms.common.permissions.client;

import com.zlw.qms.system.api.domain.dto.PermissionsDataRulesExtDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.NamedThreadLocal;

/**
 * 数据过滤客户端上下文 对象
 * 使用 ThreadLocal 的原因是： 在同一个线程环境下存在一直存在
 *
 **/

public class ZlwPerCliContextHolder {

    private static final Logger logger = LoggerFactory.getLogger(ZlwPerCliContextHolder.class);

    private static ThreadLocal<PermissionsDataRulesExtDto> permissionsDataRulesDtoThreadLocal = new NamedThreadLocal<>("zlw-permission-threadLocal");

    public static void setDataPermission(PermissionsDataRulesExtDto dataPermissions) {
        permissionsDataRulesDtoThreadLocal.set(dataPermissions);
    }

    public static PermissionsDataRulesExtDto getPermissionData() {
        PermissionsDataRulesExtDto permissionsDataRulesExtDto = permissionsDataRulesDtoThreadLocal.get();
        // The empty DTO is returned but not stored, so each call on a bare thread gets a new
        // instance.
        if (permissionsDataRulesExtDto == null) {
            permissionsDataRulesExtDto = new PermissionsDataRulesExtDto();
        }
        return permissionsDataRulesExtDto;
    }

    /**
     * 移除
     */
    public static void removePermissionData() {
        logger.info("{}","");
        permissionsDataRulesDtoThreadLocal.remove();
    }
}
