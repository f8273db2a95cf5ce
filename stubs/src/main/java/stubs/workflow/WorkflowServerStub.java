// Stand-in for the remote workflow engine service (/task/**), for local runs and tests; it keeps
// started processes in memory only and computes every answer from the request.
package stubs.workflow;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 工作流引擎服务的本地替身
 */
public class WorkflowServerStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** 流程实例（按业务key） */
    private final Map<String, Process> processes = new ConcurrentHashMap<>();

    /** 任务ID到流程实例 */
    private final Map<String, Process> processesByTask = new ConcurrentHashMap<>();

    private final HttpServer server;

    private WorkflowServerStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        WorkflowServerStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 9201);
        System.out.println("Workflow engine stub listening on 127.0.0.1:" + stub.getPort());
    }

    /**
     * 启动替身，端口0表示任选空闲端口
     */
    public static WorkflowServerStub start(int port) throws IOException {
        WorkflowServerStub stub = new WorkflowServerStub(port);
        stub.server.start();
        return stub;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, Object> body = readBody(exchange.getRequestBody());
            // 示例客户端的GET在启动路径后带两个路径变量
            switch (path.startsWith("/task/createAndStartProcessInstance/") ? "/task/createAndStartProcessInstance" : path) {
                case "/task/createAndStartProcessInstance":
                case "/task/triggerAndStartProcessInstance":
                    reply(exchange, 200, startProcess(body));
                    break;
                case "/task/processApproval":
                    reply(exchange, 200, approve(text(body.get("businessKey"))));
                    break;
                case "/task/saveProcessInfo":
                    Process process = processes.get(text(body.get("businessKey")));
                    reply(exchange, 200, process == null ? result(500, "未找到业务key对应的流程", null)
                            : result(200, null, process.currentTasks()));
                    break;
                case "/task/getVariable":
                    Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
                    Process owner = processesByTask.get(text(query.get("taskId")));
                    if (owner == null) {
                        reply(exchange, 404, result(404, "未找到任务：" + query.get("taskId"), null));
                    } else {
                        reply(exchange, 200, owner.variables.get(query.get("key")));
                    }
                    break;
                default:
                    reply(exchange, 404, result(404, "Not Found: " + path, null));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, result(500, "工作流替身异常：" + e, null));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> startProcess(Map<String, Object> body) {
        String definitionKey = text(body.get("definitionKey"));
        String businessKey = text(body.get("businessKey"));
        if (definitionKey.isEmpty() || businessKey.isEmpty()) {
            return result(500, "流程启动失败：缺少流程定义key或业务key", null);
        }
        Object vars = body.get("variables");
        Map<String, Object> variables = vars instanceof Map ? (Map<String, Object>) vars : new HashMap<>();
        Process process = new Process(definitionKey, variables);
        processesByTask.put((String) process.task.get("id"), process);
        processes.put(businessKey, process);
        return result(200, null, Collections.singletonList(process.task));
    }

    private Map<String, Object> approve(String businessKey) {
        Process process = processes.get(businessKey);
        if (process == null || !process.finished.compareAndSet(false, true)) {
            return result(500, "未找到业务key对应的运行中流程：" + businessKey, null);
        }
        return result(200, null, null);
    }

    private static Map<String, Object> result(int code, String msg, Object data) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("code", code);
        r.put("msg", msg);
        r.put("data", data);
        return r;
    }

    private static void reply(HttpExchange exchange, int status, Object value) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(value);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** 读取JSON对象请求体，空或非JSON对象时返回空Map */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> readBody(InputStream in) {
        try {
            Object value = MAPPER.readValue(in, Object.class);
            return value instanceof Map ? (Map<String, Object>) value : new HashMap<>();
        } catch (IOException e) {
            return new HashMap<>();
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> params = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return params;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value).trim();
    }

    /** 流程实例：启动变量与分给发起人的首个任务，审批一次即结束 */
    private static final class Process {
        final Map<String, Object> variables;
        final Map<String, Object> task = new LinkedHashMap<>();
        final AtomicBoolean finished = new AtomicBoolean();

        Process(String definitionKey, Map<String, Object> variables) {
            this.variables = Collections.unmodifiableMap(variables);
            task.put("id", UUID.randomUUID().toString());
            task.put("name", definitionKey + ":提交");
            task.put("assignee", variables.get("createId"));
            task.put("assigneeNick", variables.get("createBy"));
        }

        List<Map<String, Object>> currentTasks() {
            return finished.get() ? null : Collections.singletonList(task);
        }
    }
}
