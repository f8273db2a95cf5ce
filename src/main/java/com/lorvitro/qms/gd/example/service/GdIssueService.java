package com.lorvitro.qms.gd.example.service;

import com.lorvitro.qms.gd.example.domain.GdIssue;
import com.lorvitro.qms.gd.example.mapper.GdIssueMapper;
import com.zlw.qms.common.orm.service.impl.ActivitiBaseServiceImpl;

import org.springframework.stereotype.Service;

/**
 * 示例：质量问题 Service
 */
@Service
public class GdIssueService extends ActivitiBaseServiceImpl<GdIssueMapper, GdIssue> {
}
