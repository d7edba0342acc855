package app.platform.config

import com.brilavan.core.kinetic.api.Constant.CFGCODE
import com.brilavan.core.kinetic.api.Constant.CFGTYPE

/**
 * 将 CFGTYPE 类型转换为对应的数组下标。
 * @param type 配置类型枚举。
 * @return 对应的下标值。
 */
fun typeToIndex(type: CFGTYPE): Int {
    // The when has no else branch, so a new CFGTYPE constant stops compilation here.
    return when (type) {
        CFGTYPE.CTYPE_MM -> 0
        CFGTYPE.CTYPE_GAME -> 1
        CFGTYPE.CTYPE_XYX -> 2
        CFGTYPE.CTYPE_AD -> 3
    }
}

/**
 * 将数组下标映射为对应的 CFGCODE 枚举值。
 * @param index 数组下标。
 * @return 对应的 CFGCODE 值。
 */
fun indexToCfgCode(index: Int): CFGCODE {
    // Any index outside 0–8, such as -1 or 9, maps to FAIL_CONNECT_ERROR.
    return when (index) {
        0 -> CFGCODE.SUCCESS
        1 -> CFGCODE.FAIL_TASKING
        2 -> CFGCODE.FAIL_EXPIRES
        3 -> CFGCODE.FAIL_NET
        4 -> CFGCODE.FAIL_CONNECT_ERROR
        5 -> CFGCODE.FAIL_CONFIG_ERROR
        6 -> CFGCODE.FAIL_APIGET
        7 -> CFGCODE.FAIL_DEBUG
        8 -> CFGCODE.FAIL_ADFLAG
        else -> CFGCODE.FAIL_CONNECT_ERROR
    }
}
