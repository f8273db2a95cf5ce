package com.lorvitro.qms.gd.example.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.lorvitro.qms.gd.example.domain.GdIssue;

/**
 * 示例：质量问题 Mapper
 */
public interface GdIssueMapper extends BaseMapper<GdIssue> {
}
