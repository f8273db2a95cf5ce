package com.zlw.qms.common.orm.web.domain;

import lombok.Data;

/**
 * Description: 基础实体层(DTO入参用)
 **/
@Data
public class MpBaseDtoEntity {
}
