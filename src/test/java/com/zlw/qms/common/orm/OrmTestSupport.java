package com.zlw.qms.common.orm;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.fasterxml.jackson.databind.JsonNode;
import com.lorvitro.qms.gd.GdServiceTestSupport;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

/** Calls of the example slice /gd/issue shared by the orm tests. */
abstract class OrmTestSupport extends GdServiceTestSupport {

    /** Sends the request as the user (none when null) with the JSON body written with ' for " */
    protected JsonNode send(MockHttpServletRequestBuilder request, String user, String json) throws Exception {
        if (user != null) {
            request.header("Authorization", login(user));
        }
        if (json != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(json.replace('\'', '"'));
        }
        return call(request);
    }

    protected long add(String user, String json) throws Exception {
        return send(post("/gd/issue"), user, json).get("data").get("id").asLong();
    }

    /** The named properties of the row, joined with spaces. */
    protected String row(long id, String names) {
        JsonNode node = JSON.valueToTree(mapper.selectById(id));
        return Arrays.stream(names.split(" ")).map(n -> node.path(n).asText()).collect(Collectors.joining(" "));
    }
}
