package app.vip.bean

import oOO0O.oOoo000.o0oOoOO0.o00ooo.o0Oo0oO

class ResponseWrap<T> {
    @o0Oo0oO("code")
    private var code = 0

    @o0Oo0oO("timestamp")
    private var timestamp: String = ""

    @o0Oo0oO("total")
    var total: Int? = 0
        private set

    @o0Oo0oO("message")
    var message: String = ""
        private set

    @o0Oo0oO("data")
    var data: T? = null
        private set

    fun hasData(): Boolean {
        return data != null
    }

    /**
     * Only code 200 counts as success; success with null data still passes, so check hasData()
     * too.
     */
    fun isSuccess(): Boolean {
        return code == 200
    }

    /**
     * Timestamp and total are left out of this text.
     */
    override fun toString(): String {
        return StringBuilder("ResponseWrap(code=")
            .append(code)
            .append(", message='")
            .append(message)
            .append("', data=")
            .append(data)
            .append(')')
            .toString()
    }
}
