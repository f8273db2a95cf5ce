/*
 * Checks the data-permission layer on the /gd/issue list. Before each test alice and dave write
 * five rows, and page() lists the first two as a given user, showing which rows the scopes and
 * rules let through, how fields are masked, and that the context ends with the request. Other
 * tests call ZlwDataPermissionAspect and PermissionSqlInterceptor directly, using a proxy
 * JoinPoint fed by args and annotated marker methods. The thread's context is removed after each
 * test.
 */
package com.zlw.qms.common.permissions;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;
import static org.springframework.http.MediaType.APPLICATION_JSON;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.lorvitro.qms.gd.GdServiceTestSupport;
import com.lorvitro.qms.gd.example.domain.GdIssue;
import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.orm.mybatisPlus.interceptor.PermissionSqlInterceptor;
import com.zlw.qms.common.orm.mybatisPlus.interceptor.properties.CheckSqlUtils;
import com.zlw.qms.common.orm.web.page.PageResult;
import com.zlw.qms.common.permissions.annotation.ZlwDataPermission;
import com.zlw.qms.common.permissions.aspect.ZlwDataPermissionAspect;
import com.zlw.qms.common.permissions.client.ZlwPerCliContextHolder;
import com.zlw.qms.common.permissions.utils.ZlwDataPermissionUtils;
import com.zlw.qms.system.api.domain.SysUser;
import com.zlw.qms.system.api.domain.dto.PermissionsDataFieldDto;
import com.zlw.qms.system.api.domain.dto.PermissionsDataRulesExtDto;
import com.zlw.qms.system.api.model.LoginUser;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DataPermissionTest extends GdServiceTestSupport {

    Object[] args = {"pageParam"};

    /**
     * The handler answers the current args for any method it is asked, so it serves as getArgs;
     * because the lambda reads the field, reassigning args changes later answers.
     */
    JoinPoint point = (JoinPoint) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{JoinPoint.class}, (p, m, a) -> args);

    @BeforeEach
    void rowsOfAliceAndDave() throws Exception {
        mapper.delete(null);
        // Every row has the same phone, so masking differences come only from the user. Dave's
        // titles carry an apostrophe that must pass through the filtered queries, and alice's
        // second title starts with 公开, the prefix carol's rule matches.
        for (String row : new String[]{"alice:a1", "dave:D'ave 1", "alice:公开a2", "dave:D'ave 2", "alice:a3"}) {
            String[] userTitle = row.split(":");
            mvc.perform(post("/gd/issue").header("Authorization", login(userTitle[0])).contentType(APPLICATION_JSON)
                    .content("{\"title\":\"" + userTitle[1] + "\",\"phone\":\"13812345678\"}"));
        }
    }

    @AfterEach
    void clearContext() {
        // The direct tests put a context on the thread themselves, so it is removed here to keep
        // it from reaching the next test.
        ZlwPerCliContextHolder.removePermissionData();
    }

    /** The field of each row on the first page of two, then the total. */
    String page(String user, String field) throws Exception {
        // The total counts every row the user may see, not just the two on the page.
        JsonNode data = call(get("/gd/issue/list").param("pageSize", "2").header("Authorization", login(user))).get("data");
        List<String> values = new ArrayList<>();
        data.get("rows").forEach(row -> values.add(row.get(field).asText()));
        return String.join(",", values) + " of " + data.get("total");
    }

    @Test
    void scopesKeepOwnOrGroupRowsAndTotals() throws Exception {
        // Alice sees only her own three rows.
        assertEquals("a1,公开a2 of 3", page("alice", "title"));
        assertEquals("a1,D'ave 1 of 5", page("admin", "title")); // after alice: her context must not linger
        // Bob's scope yields only dave's two rows.
        assertEquals("D'ave 1,D'ave 2 of 2", page("bob", "title"));
    }

    @Test
    void rulesOfTheAnnotationsPermsWithJoinersAndPlaceholders() throws Exception {
        // Carol's rule lets through only the row whose title starts with 公开.
        assertEquals("公开a2 of 1", page("carol", "title"));
        assertEquals("D'ave 1,D'ave 2 of 2", page("dave", "title"));
    }

    @Test
    void fieldsMaskedOnThePageButNotForAdmins() throws Exception {
        // Alice's phone keeps its first three and last four digits, bob's is starred in full,
        // carol's phone and dave's createBy are cleared to null, and admin sees the plain value.
        assertEquals("138****5678,138****5678 of 3", page("alice", "phone"));
        assertEquals("***********,*********** of 2", page("bob", "phone"));
        assertEquals("null of 1", page("carol", "phone"));
        assertEquals("null,null of 2", page("dave", "createBy"));
        assertEquals("13812345678,13812345678 of 5", page("admin", "phone"));
    }

    @Test
    void contextEndsWithTheRequestAndUtilities() throws Exception {
        page("alice", "title");
        // After the request the holder still answers a context, but it has no scopes.
        assertNull(ZlwPerCliContextHolder.getPermissionData().getDataScopes());
        // The match ignores case and accepts GD_ISSUE inside gd_issue_log, while a null list or an
        // empty statement gives false.
        assertTrue(CheckSqlUtils.checkSql(asList("sys_user", "GD_ISSUE"), "select id from gd_issue_log"));
        assertFalse(CheckSqlUtils.checkSql(asList("sys_user"), "select id from gd_issue"));
        assertFalse(CheckSqlUtils.checkSql(null, "select 1"));
        assertFalse(CheckSqlUtils.checkSql(asList("gd_issue"), ""));
        // Upper-case underscore names become camel case, and null gives "".
        assertEquals("createById", ZlwDataPermissionUtils.lineToHump("CREATE_BY_ID"));
        assertEquals("", ZlwDataPermissionUtils.lineToHump(null));
    }

    /**
     * The four marker methods differ only in which of scope, rule and field is switched off;
     * parts() finds them by name.
     */
    @ZlwDataPermission(perms = "gd:issue:list")
    void on() {
    }

    @ZlwDataPermission(perms = "gd:issue:list", isPerDataScope = false)
    void scopeOff() {
    }

    @ZlwDataPermission(perms = "gd:issue:list", isPerDataRule = false)
    void ruleOff() {
    }

    @ZlwDataPermission(perms = "gd:issue:list", isPerDataField = false)
    void fieldOff() {
    }

    /** Which parts the context holds after the filter under the annotation of the named method. */
    String parts(String method, LoginUser user) throws Exception {
        // Runs the static filter with the named method's annotation, the proxy point and the user,
        // then reports the scope list and the rule and field counts, null where a part is absent.
        ZlwDataPermissionAspect.dataPermissionsDatFilter(getClass().getDeclaredMethod(method).getAnnotation(ZlwDataPermission.class), point, user);
        PermissionsDataRulesExtDto c = ZlwPerCliContextHolder.getPermissionData();
        return c.getDataScopes() + " " + (c.getPermissionsDataRulesDtos() == null ? null : c.getPermissionsDataRulesDtos().size())
                + " " + (c.getPermissionsDataFieldDtos() == null ? null : c.getPermissionsDataFieldDtos().size());
    }

    @Test
    void scopeSourcesFlagsAndTheWhereBranch() throws Exception {
        Map<String, LoginUser> users = JSON.readValue(getClass().getResource("/stub-users.json"), new TypeReference<Map<String, LoginUser>>() {
        });
        LoginUser carol = users.get("carol"), bob = users.get("bob");
        // Carol's first role gets data scope 5, which the next assertion finds as [5] with two
        // rules and one field.
        carol.getSysUser().getRoles().get(0).setDataScope("5");
        assertEquals("[5] 2 1", parts("on", carol));
        // The interceptor reads the context the last parts call left on the thread. It wraps the
        // original condition in parentheses and ANDs the rule conditions after 1 = 1, so id > 0
        // becomes (id > 0) AND (...).
        assertEquals("SELECT id FROM gd_issue WHERE (id > 0) AND (1 = 1 AND create_id = 'null' AND create_id = 'null' OR title LIKE '公开%')",
                new PermissionSqlInterceptor().parser(null, "SELECT id FROM gd_issue WHERE id > 0").getSql());
        // Switching off one flag leaves that part null and the other two as before.
        assertEquals("null 2 1", parts("scopeOff", carol));
        assertEquals("[5] null 1", parts("ruleOff", carol));
        assertEquals("[5] 2 null", parts("fieldOff", carol));
        HashSet<String> scopes = new HashSet<>(asList("1", "2", "3", "4", "6"));
        // Of scopes 1, 2, 3, 4 and 6, bob keeps only 6.
        assertEquals(asList("6"), ZlwDataPermissionAspect.dataScopeFilter(scopes, point, bob));
        // A null first argument gives an empty list; args is restored right after.
        args = new Object[]{null};
        assertEquals(Collections.emptyList(), ZlwDataPermissionAspect.dataScopeFilter(scopes, point, bob));
        args = new Object[]{"pageParam"};
        // Without a department code path bob's scopes also come back empty.
        bob.setDeptCodePathAll(null);
        assertEquals(Collections.emptyList(), ZlwDataPermissionAspect.dataScopeFilter(scopes, point, bob));
        // A #{current_...} placeholder with an unknown name is rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new PermissionSqlInterceptor().parserValueMatch("=", "#{current_nobody}"));
    }

    static PermissionsDataFieldDto field(String column, String encryption) {
        PermissionsDataFieldDto field = new PermissionsDataFieldDto();
        field.setFieldColumn(column);
        field.setEncryption(encryption);
        return field;
    }

    @Test
    void masksEveryReturnShapeButNotForAdmins() throws Throwable {
        PermissionsDataRulesExtDto context = new PermissionsDataRulesExtDto();
        context.setCurrentUser(new SysUser());
        // DURING_2 keeps two characters at each end ("123456" becomes "12**56"), ALL stars every
        // character, and NONE and an empty mode both clear the field to null.
        context.setPermissionsDataFieldDtos(asList(field("phone", "DURING_2"), field("create_by", "ALL"), field("title", "NONE"), field("handler", "")));
        context.getCurrentUser().setUserId(2L);
        ZlwPerCliContextHolder.setDataPermission(context);
        List<GdIssue> rows = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            GdIssue row = new GdIssue();
            row.setPhone("123456");
            row.setCreateBy("abc");
            row.setTitle("t");
            row.setHandler("h");
            rows.add(row);
        }
        ZlwDataPermissionAspect aspect = new ZlwDataPermissionAspect();
        // Each return shape wraps a different row: R of a page, R of a list, R of an entity, a
        // bare page, a bare list and a bare entity. R of null must pass without error.
        for (Object shape : asList(R.ok(new PageResult<>(rows.subList(0, 1), 1)), R.ok(rows.subList(1, 2)), R.ok(rows.get(2)),
                new PageResult<>(rows.subList(3, 4), 1), rows.subList(4, 5), rows.get(5), R.ok(null))) {
            aspect.afterReturningMethod(null, shape);
        }
        // With user id 1 the seventh row is left as written, as the check below shows.
        context.getCurrentUser().setUserId(1L);
        aspect.afterReturningMethod(null, rows.get(6));
        for (GdIssue row : rows) {
            assertEquals(row == rows.get(6) ? "123456 abc t h" : "12**56 *** null null",
                    row.getPhone() + " " + row.getCreateBy() + " " + row.getTitle() + " " + row.getHandler());
        }
    }
}
