/*
 * Classifies integer result codes by mapping them through indexToCfgCode and comparing the CFGCODE
 * they map to. Any index outside 0–8 maps to FAIL_CONNECT_ERROR, so isFailed returns true for it.
 */
package app.platform.config

import app.base.platform.api.ConfigCodeChecker
import com.brilavan.core.kinetic.api.Constant.CFGCODE

/**
 * 请求码校验类。
 * 实现 ConfigCodeChecker 接口，提供一组便捷方法判断请求状态码是否成功、失败、进行中或过期。
 */
class CfgCodeChecker : ConfigCodeChecker {

    // ---------- 重写方法区 ----------

    override fun isTasking(code: Int): Boolean {
        val cfgCode = indexToCfgCode(code)
        return cfgCode == CFGCODE.FAIL_TASKING
    }

    override fun isFailed(code: Int): Boolean {
        val cfgCode = indexToCfgCode(code)
        return when (cfgCode) {
            // FAIL_DEBUG (index 7) is not listed, so isFailed(7) returns false.
            CFGCODE.FAIL_NET,
            CFGCODE.FAIL_CONNECT_ERROR,
            CFGCODE.FAIL_CONFIG_ERROR,
            CFGCODE.FAIL_APIGET,
            CFGCODE.FAIL_ADFLAG -> true
            else -> false
        }
    }

    override fun isSuccess(code: Int): Boolean {
        val cfgCode = indexToCfgCode(code)
        return cfgCode == CFGCODE.SUCCESS
    }

    override fun isExpired(code: Int): Boolean {
        val cfgCode = indexToCfgCode(code)
        return cfgCode == CFGCODE.FAIL_EXPIRES
    }
}
