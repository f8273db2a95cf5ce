/*
 * Exposes REST endpoints under /gd/issue that hand each request to GdIssueService and wrap the
 * outcome in R. The create, read, update and delete calls go straight to the MyBatis-Plus methods
 * the service inherits; the process and approve endpoints link an issue to a workflow by using its
 * id, as a string, as the business key, so both calls carry the same key for one issue. The gmax
 * endpoint passes its two parameters to GmaxExampleService and returns its R unchanged.
 */
package com.lorvitro.qms.gd.example.controller;

import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.lorvitro.qms.gd.GmaxExampleService;
import com.lorvitro.qms.gd.example.domain.GdIssue;
import com.lorvitro.qms.gd.example.service.GdIssueService;
import com.zlw.qms.common.core.domain.R;
import com.zlw.qms.common.core.web.domain.activiti.dto.ActTaskResDTO;
import com.zlw.qms.common.core.web.domain.activiti.dto.StartWorkflowDTO;
import com.zlw.qms.common.core.web.domain.activiti.vo.ActWorkflowFormDataVO;
import com.zlw.qms.common.orm.web.page.PageParam;
import com.zlw.qms.common.orm.web.page.PageResult;
import com.zlw.qms.common.permissions.annotation.ZlwDataPermission;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例：质量问题
 */
@RestController
@RequestMapping("/gd/issue")
public class GdIssueController {

    @Autowired
    private GdIssueService gdIssueService;

    @Autowired
    private GmaxExampleService gmaxExampleService;

    @ZlwDataPermission(perms = "gd:issue:list")
    @GetMapping("/list")
    public R<PageResult<GdIssue>> list(PageParam pageParam) {
        // Rows are sorted by id ascending, so a given page holds the same rows on repeated
        // requests; the data-permission annotation acts outside this method body.
        return R.ok(gdIssueService.page(pageParam, Wrappers.<GdIssue>lambdaQuery().orderByAsc(GdIssue::getId)));
    }

    @PostMapping
    public R<GdIssue> add(@RequestBody GdIssue gdIssue) {
        gdIssueService.save(gdIssue);
        // On insert MyBatis-Plus writes the generated id back into gdIssue, so the row is read
        // again to return what the database stored rather than only what the client sent.
        return R.ok(gdIssueService.getById(gdIssue.getId()));
    }

    /**
     * 版本过期时不更新，返回 false
     */
    @PutMapping
    public R<Boolean> edit(@RequestBody GdIssue gdIssue) {
        return R.ok(gdIssueService.updateById(gdIssue));
    }

    @PutMapping("/map")
    public R<Boolean> editByMap(@RequestBody Map<String, Object> params) throws IOException {
        return R.ok(gdIssueService.updateByMapParam(params));
    }

    @PutMapping("/attachment/{bizTable}")
    public R<Boolean> attachment(@PathVariable String bizTable) {
        return R.ok(gdIssueService.updateAttachment(bizTable));
    }

    @DeleteMapping("/{ids}")
    public R<Boolean> remove(@PathVariable Long[] ids) {
        // Spring splits a path segment such as 1,2,3 into the array {1, 2, 3}, so one request can
        // remove several issues.
        return R.ok(gdIssueService.removeByIds(ids));
    }

    @DeleteMapping("/code/{ids}")
    public R<Boolean> removeByCodes(@PathVariable String[] ids) {
        // Same removal as remove, but the ids arrive as strings under the /code prefix.
        return R.ok(gdIssueService.removeByIds(ids));
    }

    /**
     * submit > 0 启动流程，否则保存表单；业务key为问题ID
     */
    @PostMapping("/{id}/process")
    public R<List<ActTaskResDTO>> process(@PathVariable Long id, @RequestParam String definitionKey,
                                          @RequestParam(defaultValue = "1") int submit) {
        // getById returns null when no issue has this id; that null is passed on unchecked to the
        // service calls below.
        GdIssue gdIssue = gdIssueService.getById(id);
        StartWorkflowDTO startWorkflowDTO = new StartWorkflowDTO();
        startWorkflowDTO.setDefinitionKey(definitionKey);
        startWorkflowDTO.setBusinessKey(String.valueOf(id));
        // The service computes participant variables from submit and the issue, and they are
        // merged into the variables the workflow starts with.
        startWorkflowDTO.getVariables().putAll(gdIssueService.setPreParticipants(submit, gdIssue));
        return gdIssueService.startOrSaveProcess(startWorkflowDTO, gdIssue, formData(id), submit, true);
    }

    @PostMapping("/{id}/approve")
    public R<List<ActTaskResDTO>> approve(@PathVariable Long id) {
        return gdIssueService.processApproval(formData(id), gdIssueService.getById(id), true);
    }

    @GetMapping("/variable")
    public R<Object> variable(@RequestParam String taskId, @RequestParam String key) {
        return R.ok(gdIssueService.getVariable(taskId, key));
    }

    @GetMapping("/gmax")
    public R<Boolean> gmax(@RequestParam String type, @RequestParam String vueinfo) {
        return gmaxExampleService.test(type, vueinfo);
    }

    /**
     * Builds a new form holding only the business key, the same string used as business key when
     * the process was started.
     */
    private static ActWorkflowFormDataVO formData(Long id) {
        ActWorkflowFormDataVO actWorkflowFormDataVO = new ActWorkflowFormDataVO();
        actWorkflowFormDataVO.setBusinessKey(String.valueOf(id));
        return actWorkflowFormDataVO;
    }
}
