package com.zlw.qms.common.orm.web.domain.param;

import lombok.Data;

/**
 * Description: 基础实体层(VOList出参用)
 **/
@Data
public class MpBaseVoEntity {
}
