/*
 * Drives the workflow side of the base service through /gd/issue and GdIssueService. A start
 * writes the first task's name and processor into the row, a variable is read back by task id, an
 * approval finishes the flow, and workflow errors come back translated. Each test adds its own
 * row, so none depends on another's data.
 */
package com.zlw.qms.common.orm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvitro.qms.gd.example.service.GdIssueService;
import com.zlw.qms.common.core.annotation.ProVariable;
import com.zlw.qms.common.core.enums.BaseApprovalEnum;
import com.zlw.qms.common.core.web.domain.activiti.dto.StartWorkflowDTO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.TreeMap;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ActivitiBaseServiceTest extends OrmTestSupport {

    @Autowired
    private GdIssueService service;

    @Autowired
    private DataSource dataSource;

    /**
     * submit 1 starts the process; the test later calls again with submit 0 and expects the same
     * first task back.
     */
    private JsonNode process(long id, String definitionKey, int submit) throws Exception {
        return send(post("/gd/issue/" + id + "/process?definitionKey=" + definitionKey + "&submit=" + submit), "alice", null);
    }

    @Test
    void startSaveVariableAndApprovalWriteTheProcessToTheRow() throws Exception {
        long id = add("alice", "{'title':'w','handler':'u1,u2'}");
        JsonNode task = process(id, "gd_issue", 1).get("data").get(0);
        assertEquals("gd_issue:提交 alice Alice", task.get("name").asText() + " " + task.get("assignee").asText() + " " + task.get("assigneeNick").asText());
        // The row takes the task name as state and the assignee's nick and id as current
        // processor, and its version goes from 1 to 2.
        assertEquals("gd_issue:提交 Alice alice 2", row(id, "state currentProcessorBy currentProcessorId version"));
        // The handler value 'u1,u2' comes back from the process variable as a two-element list.
        assertEquals("[\"u1\",\"u2\"]", send(get("/gd/issue/variable?key=handler&taskId=" + task.get("id").asText()), "alice", null).get("data").toString());
        assertEquals(task, process(id, "gd_issue", 0).get("data").get(0));
        JsonNode done = send(post("/gd/issue/" + id + "/approve"), "alice", null);
        assertEquals("200 null", done.get("code") + " " + done.get("data"));
        // After approval the state is the finish text, both processor fields read as empty text
        // (hence three spaces), and the version is 3.
        assertEquals(BaseApprovalEnum.FLOW_FINISH.getText() + "   3", row(id, "state currentProcessorBy currentProcessorId version"));
    }

    /**
     * One field for each ProVariable use: a fixed value under key k, a plain one, a MultiInstance
     * one, a null one, and one without the annotation.
     */
    static class Form {
        @ProVariable(value = "fixed", key = "k")
        String a = "field";
        @ProVariable
        String b = "vb";
        @ProVariable(type = "MultiInstance")
        String c = "x,y";
        @ProVariable
        String d;
        String e = "plain";
    }

    @Test
    void preParticipantsAndStarterFollowTheirRules() {
        // With 1, b keeps its value, c is split at the comma into a list, and k holds "fixed"
        // rather than a's field value; null d and unannotated e are left out. TreeMap sorts the
        // keys so the printed order is fixed.
        assertEquals("{b=vb, c=[x, y], k=fixed}", new TreeMap<>(service.setPreParticipants(1, new Form())).toString());
        assertTrue(service.setPreParticipants(0, new Form()).isEmpty());
        StartWorkflowDTO start = new StartWorkflowDTO();
        start.setDefinitionKey("k");
        start.setBusinessKey("starter" + System.nanoTime());
        start.getVariables().put("createId", "carol");
        // The first task goes to the createId variable, carol, not to the current user.
        assertEquals("carol", service.startProcess(start, null, true).getData().get(0).getAssignee());
    }

    @Test
    void workflowErrorsAreAnsweredInTheRequestLanguage() throws Exception {
        long id = add("alice", "{}");
        // An empty definitionKey fails the start, and the English prefix wraps the Chinese
        // workflow message.
        JsonNode en = send(post("/gd/issue/" + id + "/process?definitionKey=").header("Accept-Language", "en"), "alice", null);
        assertEquals("500 Process handling failed: 流程启动失败：缺少流程定义key或业务key", en.get("code") + " " + en.get("msg").asText());
        JsonNode zh = send(post("/gd/issue/" + id + "/approve"), "alice", null);
        // Approving a row whose process never started fails with its id in the message, under the
        // default Chinese prefix.
        assertEquals("500 流程处理失败：未找到业务key对应的运行中流程：" + id, zh.get("code") + " " + zh.get("msg").asText());
    }

    @Test
    void approvalWhoseWriteBackFailsAnswersTheApprovalError() throws Exception {
        long id = add("alice", "{}");
        process(id, "gd_issue", 1);
        // A second connection updates the row without committing and so holds a lock on it while
        // the approval tries to write back its result.
        try (Connection other = dataSource.getConnection()) {
            other.setAutoCommit(false);
            PreparedStatement lock = other.prepareStatement("UPDATE gd_issue SET title = title WHERE id = ?");
            lock.setLong(1, id);
            lock.executeUpdate();
            JsonNode r = send(post("/gd/issue/" + id + "/approve").header("Accept-Language", "en"), "alice", null);
            // The rollback comes only after the response, so the lock is held for the whole
            // request.
            other.rollback();
            assertEquals("500 Process approval failed, activity: null, business key: " + id, r.get("code") + " " + r.get("msg").asText());
        }
        // The state is still what the start wrote, so the failed approval left nothing on the row.
        assertEquals("gd_issue:提交", row(id, "state"));
    }
}
