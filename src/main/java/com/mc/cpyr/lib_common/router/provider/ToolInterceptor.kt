/*
 * Marker interface combining ToolChain.ToolBase with ARouter's IProvider contract.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import app.framework.kit.core.support.tool.ToolChain

interface ToolInterceptor : ToolChain.ToolBase, IProvider {

}
