/*
 * Enforces data permissions around each method that carries ZlwDataPermission. Before the call,
 * doBefore gets the logged-in user from TokenService. For a non-admin user it builds a
 * PermissionsDataRulesExtDto holding that user, the data-scope codes that pass filtering, and the
 * field and rule entries whose perms match the annotation, and stores it in
 * ZlwPerCliContextHolder's thread-local. After a normal return, afterReturningMethod reads that
 * context and, for a non-admin user, turns the result into a row list for
 * ZlwDataPermissionUtils.setPerDataLineEncryption. The after step reads what the before step left
 * on the same thread, so the before step must run first.
 */
package com.zlw.qms.common.permissions.aspect;

import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.core.utils.StringUtils;
import com.zlw.qms.common.orm.web.page.PageResult;
import com.zlw.qms.common.permissions.annotation.ZlwDataPermission;
import com.zlw.qms.common.permissions.client.ZlwPerCliContextHolder;
import com.zlw.qms.common.permissions.utils.ZlwDataPermissionUtils;
import com.zlw.qms.common.security.service.TokenService;
import com.zlw.qms.system.api.domain.SysRole;
import com.zlw.qms.system.api.domain.SysUser;
import com.zlw.qms.system.api.domain.dto.PermissionsDataRulesExtDto;
import com.zlw.qms.system.api.model.LoginUser;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.collections4.CollectionUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 数据过滤处理
 *
 **/
@Aspect
@Component
public class ZlwDataPermissionAspect {
    private static final Logger log = LoggerFactory.getLogger(ZlwDataPermissionAspect.class);

    /**
     * Supplies the current request's login user; when it returns null, handleDataScope stores no
     * context for the call.
     */
    @Autowired
    private TokenService tokenService;

    // 配置织入点
    @Pointcut("@annotation(com.zlw.qms.common.permissions.annotation.ZlwDataPermission)")
    public void dataScopePointCut() {
    }

    /**
     * Runs before the intercepted method, so the context is already on the thread when the method
     * body executes.
     */
    @Before("dataScopePointCut()")
    public void doBefore(JoinPoint point) throws Throwable {
        handleDataScope(point);
    }


    /**
     * 当触发 ZlwDataPermission 切面后的返回结果
     */
    @AfterReturning(value = "dataScopePointCut()", returning = "obj")
    public void afterReturningMethod(JoinPoint pjp, Object obj) throws Throwable {
        // getPermissionData returns a fresh empty DTO when the thread holds none, so
        // permissionData is never null here. This advice reads the context but does not clear it.
        PermissionsDataRulesExtDto permissionData = ZlwPerCliContextHolder.getPermissionData();
        SysUser currentUser = permissionData.getCurrentUser();
        // Admin results pass through untouched; when getRows finds no data it returns null, and
        // that null is passed on as is.
        if (StringUtils.isNotNull(currentUser) && !currentUser.isAdmin()) {
            List<?> rows = getRows(obj);
            // 对返回结果，进行消化脱敏
            ZlwDataPermissionUtils.setPerDataLineEncryption(rows);
        }
    }

    /**
     * 数据范围过滤
     *
     * @param joinPoint 切点
     */
    protected void handleDataScope(final JoinPoint joinPoint) {
        // 获得注解
        ZlwDataPermission controllerDataScope = getAnnotationLog(joinPoint);
        // If the resolved method has no annotation, nothing is stored for this call.
        if (controllerDataScope == null) {
            return;
        }

        // 获取当前的用户
        LoginUser loginUser = tokenService.getLoginUser();

        // A missing login, a missing SysUser or an admin user skips filtering entirely, and the
        // thread-local keeps whatever it already held.
        if (StringUtils.isNotNull(loginUser)) {
            SysUser currentUser = loginUser.getSysUser();
            // 如果是超级管理员，则不过滤数据
            if (StringUtils.isNotNull(currentUser) && !currentUser.isAdmin()) {
                // 处理数据权限
                dataPermissionsDatFilter(controllerDataScope, joinPoint, loginUser);
            }
        }
    }

    /**
     * 通用数据权限
     *
     * @param controllerDataScope
     * @param joinPoint
     * @param loginUser
     */
    public static void dataPermissionsDatFilter(ZlwDataPermission controllerDataScope, JoinPoint joinPoint, LoginUser loginUser) {
        PermissionsDataRulesExtDto permissionsDataRulesExtDto = new PermissionsDataRulesExtDto();
        // The user's own scope, the department's scope and each role's scope go into one set, so a
        // code shared by several sources is kept once. The user's dept and roles must be non-null,
        // or this throws NullPointerException.
        HashSet<String> dataScopeSet = new HashSet<>();
        dataScopeSet.add(loginUser.getSysUser().getDataScope());
        dataScopeSet.add(loginUser.getSysUser().getDept().getDataScope());
        for (SysRole role : loginUser.getSysUser().getRoles()) {
            dataScopeSet.add(role.getDataScope());
        }
        // 局内上下文
        permissionsDataRulesExtDto.setCurrentUser(loginUser.getSysUser());
        // 判断 是否触发数据权限 过滤 首先判断 dataScope 条件 在判断，该方法 权限中配置的字段(优先级高)
        // 行脱敏过滤
        permissionsDataRulesExtDto.setDataScopes(controllerDataScope.isPerDataScope() ? dataScopeFilter(dataScopeSet, joinPoint, loginUser) : null);
        // If the login has no field entries, the setter is skipped and the DTO keeps its own
        // default. Otherwise a false isPerDataField stores null, and a true one keeps only the
        // entries whose perms equal the annotation's perms; for example, perms "a:b" keeps only
        // the "a:b" entries.
        if (!CollectionUtils.isEmpty(loginUser.getPermissionsDataFieldDtos())) {
            // 字段脱敏过滤处理
            permissionsDataRulesExtDto.setPermissionsDataFieldDtos(
                    controllerDataScope.isPerDataField() ? loginUser.getPermissionsDataFieldDtos()
                            .stream().filter(per -> per.getPerms().equals(controllerDataScope.perms()))
                            .collect(Collectors.toList()) : null);
        }
        // Follows the same pattern as the field list, applied to the SQL rule entries and gated by
        // isPerDataRule.
        if (!CollectionUtils.isEmpty(loginUser.getPermissionsDataRulesDtos())) {
            // sql 规则（优先级别较高）过滤处理
            permissionsDataRulesExtDto.setPermissionsDataRulesDtos(
                    controllerDataScope.isPerDataRule() ? loginUser.getPermissionsDataRulesDtos()
                            .stream().filter(per -> per.getPerms().equals(controllerDataScope.perms())).collect(
                                    Collectors.toList()) : null);
        }
        // 将 数据过滤编码存入 局部线程
        ZlwPerCliContextHolder.setDataPermission(permissionsDataRulesExtDto);
    }

    /**
     * 数据范围过滤 代码
     *
     * @param dataScopeSet 数据范围的code
     * @param joinPoint    切点
     */
    public static List<String> dataScopeFilter(HashSet<String> dataScopeSet, JoinPoint joinPoint, LoginUser loginUser) {
        // Only codes 5 and 6 can reach the result; 1 to 4, any other code and null are dropped.
        // For example, {"1","5","6"} with a null first argument yields just 5, and with a non-null
        // first argument and a dept code path it yields 5 and 6, in set iteration order.
        List<String> dataScopes = new ArrayList<>();
        // 遍历所有的 数据范围 过滤器
        for (String dataScope : dataScopeSet) {
            if ("1".equals(dataScope)) {
                continue;
            } else if ("2".equals(dataScope)) {
                continue;
            } else if ("3".equals(dataScope)) {
                continue;
            } else if ("4".equals(dataScope)) {
                continue;
            } else if ("5".equals(dataScope)) {
                dataScopes.add(dataScope);
            } else if ("6".equals(dataScope)) {
                // Reads the intercepted method's first argument, so when code 6 is present the
                // annotated method must take at least one argument, or this throws
                // ArrayIndexOutOfBoundsException.
                Object params = joinPoint.getArgs()[0];
                if (StringUtils.isNotNull(params) && null != loginUser.getDeptCodePathAll()) {
                    dataScopes.add(dataScope);
                    continue;
                } else {
                    continue;
                }
            }
        }
        return dataScopes;
    }

    /**
     * 是否存在注解，如果存在就获取
     */
    private ZlwDataPermission getAnnotationLog(JoinPoint joinPoint) {
        Signature signature = joinPoint.getSignature();
        // The cast holds because the pointcut matches annotated method executions, whose
        // signatures are MethodSignature instances.
        MethodSignature methodSignature = (MethodSignature) signature;
        Method method = methodSignature.getMethod();

        if (method != null) {
            return method.getAnnotation(ZlwDataPermission.class);
        }
        return null;
    }

    private List<?> getRows(Object obj) {
        // An R is unwrapped to its data first. A PageResult gives its rows, a List is returned as
        // is, and any other non-null value becomes a one-element list; an R with null data gives
        // null.
        if (obj instanceof R) {
            R r = (R) obj;
            Object data = r.getData();
            if (Objects.nonNull(data)) {
                if (data instanceof PageResult) {
                    return ((PageResult) data).getRows();
                } else if (data instanceof List) {
                    return (List<?>) data;
                } else if (data instanceof Object) {
                    return Stream.of(data).collect(Collectors.toList());
                }
            }
            return null;
        } else if (obj instanceof PageResult) {
            PageResult pageResult = (PageResult) obj;
            return pageResult.getRows();
        } else if (obj instanceof List) {
            return (List<?>) obj;
        } else if (obj instanceof Object) {
            return Stream.of(obj).collect(Collectors.toList());
        }
        if (obj instanceof List<?>) {
            return (List<?>) obj;
        } else {
            return null;
        }
    }

}
