/*
 * Checks the generic CRUD behaviour of the base service through /gd/issue. It covers audit fields
 * filled from the sign-in on insert and update, given values kept, paging with totals, optimistic
 * locking on version, removal by numeric and string ids, update from a map, and marking a table's
 * attachments as used. Rows are read back through the mapper as space-joined properties.
 */
package com.zlw.qms.common.orm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class BaseServiceTest extends OrmTestSupport {

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void insertFillsAuditFieldsAndUpdateRefreshesOnlyTheUpdater() throws Exception {
        // The body sends its own createBy and updateId; the next assertion shows both replaced
        // from alice's sign-in.
        long id = add("alice", "{'title':'a','createBy':'x','updateId':'y'}");
        String created = row(id, "createTime updateTime");
        // The insert sets deleteFlag 0 and version 1, both audit pairs to alice and her nick
        // Alice, and her group g1 with its name.
        assertEquals("0 1 Alice alice Alice alice g1 质量部", row(id, "deleteFlag version createBy createId updateBy updateId groupId groupBy"));
        send(put("/gd/issue"), "bob", "{'id':" + id + ",'title':'b'}");
        // Bob's update replaces only the updater pair. Creator, group, deleteFlag and createTime
        // stay, and with no version in the body the version stays 1.
        assertEquals("b 0 1 Alice alice Bob bob g1 质量部 " + created.split(" ")[0], row(id, "title deleteFlag version createBy createId updateBy updateId groupId groupBy createTime"));
        assertNotEquals(created.split(" ")[1], row(id, "updateTime"));
    }

    @Test
    void givenGroupVersionAndDeleteFlagAreKeptAndNoSignInLeavesUserFieldsAsSet() throws Exception {
        // Given groupId, groupBy, version and deleteFlag survive the insert, while createId still
        // comes from the sign-in.
        long id = add("alice", "{'groupId':'g9','groupBy':'G9','version':5,'deleteFlag':1}");
        assertEquals("1 5 alice g9 G9", row(id, "deleteFlag version createId groupId groupBy"));
        long anon = add(null, "{'createBy':'x','createId':'y','updateBy':'z'}");
        // With no sign-in the given user fields stay, updateId and groupId remain null, and the
        // defaults 0 and 1 still apply.
        assertEquals("0 1 x y z null null", row(anon, "deleteFlag version createBy createId updateBy updateId groupId"));
        send(put("/gd/issue"), null, "{'id':" + anon + ",'updateBy':'w','updateId':'v'}");
        assertEquals("x y w v", row(anon, "createBy createId updateBy updateId"));
    }

    @Test
    void pageAnswersThePageRowsAndTheTotalWithNoPerPageCap() throws Exception {
        // The table is shared with the other test classes, so it is emptied first, letting the
        // total count only these rows, and emptied again at the end.
        mapper.delete(null);
        // SYSTEM_RANGE(1, 501) yields 501 rows, so one statement inserts 501 rows titled p.
        jdbc.update("INSERT INTO gd_issue (title) SELECT ? FROM SYSTEM_RANGE(1, ?)", "p", 501);
        List<Long> ids = jdbc.queryForList("SELECT id FROM gd_issue ORDER BY id", Long.class);
        JsonNode page = send(get("/gd/issue/list?pageNum=2&pageSize=2"), "admin", null).get("data");
        assertEquals(501, page.get("total").asLong());
        // Page 2 of size 2 skips two rows, so it holds the third and fourth ids in id order,
        // indexes 2 and 3.
        assertEquals(ids.get(2) + " " + ids.get(3), page.get("rows").get(0).get("id") + " " + page.get("rows").get(1).get("id"));
        assertEquals(2, page.get("rows").size());
        // A page size of 600 is not cut down: all 501 rows come back.
        assertEquals(501, send(get("/gd/issue/list?pageNum=1&pageSize=600"), "admin", null).get("data").get("rows").size());
        mapper.delete(null);
    }

    @Test
    void updateWithAStaleVersionChangesNothingAndAnswersFalse() throws Exception {
        long id = add("alice", "{'title':'v1'}");
        // The first update carries the current version 1 and raises it to 2. The second still says
        // 1, is stale and answers false.
        assertEquals("true", send(put("/gd/issue"), "alice", "{'id':" + id + ",'version':1,'title':'v2'}").get("data").asText());
        assertEquals("false", send(put("/gd/issue"), "alice", "{'id':" + id + ",'version':1,'title':'v3'}").get("data").asText());
        assertEquals("v2 2", row(id, "title version"));
    }

    @Test
    void removeByIdsTakesNumericAndStringIds() throws Exception {
        // The fourth row shows that removal touches only the ids named.
        long a = add("alice", "{}"), b = add("alice", "{}"), c = add("alice", "{}"), kept = add("alice", "{}");
        assertEquals("true", send(delete("/gd/issue/" + a + "," + b), "alice", null).get("data").asText());
        // The /code/ path removes a row by its id given as a string.
        assertEquals("true", send(delete("/gd/issue/code/" + c), "alice", null).get("data").asText());
        assertNull(mapper.selectById(a));
        assertNull(mapper.selectById(b));
        assertNull(mapper.selectById(c));
        assertNotNull(mapper.selectById(kept));
    }

    @Test
    void updateByMapParamAppliesTheMapToTheEntityOfItsId() throws Exception {
        long id = add("alice", "{'title':'m1','phone':'123'}");
        // Only id and title are sent. Phone stays 123, the version goes to 2 and the updater
        // becomes bob, so the map is applied onto the stored row with the usual update fill.
        assertEquals("true", send(put("/gd/issue/map"), "bob", "{'id':" + id + ",'title':'m2'}").get("data").asText());
        assertEquals("m2 123 2 bob", row(id, "title phone version updateId"));
        // An id with no row answers false.
        assertEquals("false", send(put("/gd/issue/map"), "bob", "{'id':-1,'title':'m3'}").get("data").asText());
    }

    @Test
    void updateAttachmentMarksTheAttachmentsOfTheTableUsed() throws Exception {
        // A nanoTime table name keeps these attachment rows apart from any others in the shared
        // table.
        String table = "t" + System.nanoTime();
        // Two attachments belong to the table and one to a name that only starts with it, so
        // marking must match the whole name.
        jdbc.update("INSERT INTO sys_attachment (biz_table, file_name) VALUES (?, ?), (?, ?), (?, ?)", table, "a", table, "b", table + "x", "c");
        assertEquals("true", send(put("/gd/issue/attachment/" + table), "alice", null).get("data").asText());
        // In id order, the table's two rows become 1 and the longer name stays 0.
        assertEquals(Arrays.asList(1, 1, 0), jdbc.queryForList("SELECT status FROM sys_attachment WHERE biz_table IN (?, ?) ORDER BY id", Integer.class, table, table + "x"));
        assertEquals("false", send(put("/gd/issue/attachment/none" + table), "alice", null).get("data").asText());
        // A name carrying a quoted or-clause answers false, and the check after it shows no status
        // changed.
        assertEquals("false", send(put("/gd/issue/attachment/" + table + "' or '1'='1"), "alice", null).get("data").asText());
        assertEquals(Arrays.asList(1, 1, 0), jdbc.queryForList("SELECT status FROM sys_attachment WHERE biz_table IN (?, ?) ORDER BY id", Integer.class, table, table + "x"));
    }
}
