package com.solrario.encounter.bean.gson.merchants;

import com.solrario.encounter.bean.gson.JsonResult;

/**
 * Reply of mallCenter/myaddress_edit: status and message only.
 */
public class KeepAddressBean extends JsonResult {
}
