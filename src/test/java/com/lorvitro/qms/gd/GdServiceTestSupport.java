package com.lorvitro.qms.gd;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lorvitro.qms.gd.example.mapper.GdIssueMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.function.Supplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.RequestBuilder;

import stubs.workflow.WorkflowServerStub;

/**
 * The started service with the workflow stand-in on a free port; one context serves every test class
 * that extends this, so the H2 table is shared between them; the application is named for the test
 * classes outside its package.
 */
@SpringBootTest(classes = GdApplication.class)
@AutoConfigureMockMvc
public abstract class GdServiceTestSupport {

    protected static final ObjectMapper JSON = new ObjectMapper();

    private static WorkflowServerStub workflow;

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected GdIssueMapper mapper;

    @DynamicPropertySource
    static void workflowService(DynamicPropertyRegistry registry) throws IOException {
        if (workflow == null) {
            workflow = WorkflowServerStub.start(0);
        }
        registry.add("qms-max-common.ribbon.listOfServers", () -> "127.0.0.1:" + workflow.getPort());
    }

    /** Signs in through the sign-in stand-in and answers the Authorization header value. */
    protected String login(String username) throws Exception {
        return "Bearer " + call(post("/login").param("username", username)).get("data").asText();
    }

    /** Answers what the call gives while the workflow stand-in is stopped; it starts again on its port after. */
    protected <T> T withWorkflowDown(Supplier<T> call) throws IOException {
        int port = workflow.getPort();
        workflow.stop();
        try {
            return call.get();
        } finally {
            workflow = WorkflowServerStub.start(port);
        }
    }

    /** Performs the request and answers its JSON body. */
    protected JsonNode call(RequestBuilder request) throws Exception {
        return JSON.readTree(mvc.perform(request).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }
}
