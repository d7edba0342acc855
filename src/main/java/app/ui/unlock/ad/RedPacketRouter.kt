package app.ui.unlock.ad

import app.lock.unlock.page.style.impl.handler.redpack.RedPackPlusProvider
import app.style.StyleFactory.StyleParams
import app.style.StyleHandler

/** The red-packet styles ("winRedPack", "winCloseRedPack"): the red-pack page of RedPackPlusProvider. */
class RedPacketRouter(params: StyleParams) : StyleHandler by RedPackPlusProvider(params)
