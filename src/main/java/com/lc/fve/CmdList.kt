/*
 * Collects command tokens as strings in insertion order; each append adds one token and returns
 * the list for chaining, and toString joins the tokens with spaces.
 */
package com.lc.fve

class CmdList : ArrayList<String>() {
    // 添加字符串指令到列表
    fun append(s: String): CmdList {
        this.add(s)
        return this
    }

    // 添加数字指令到列表
    fun append(i: Int): CmdList {
        this.add(i.toString())
        return this
    }

    // 添加数字指令到列表
    fun append(f: Float): CmdList {
        this.add(f.toString())
        return this
    }

    // 添加StringBuilder指令到列表
    fun append(sb: StringBuilder): CmdList {
        this.add(sb.toString())
        return this
    }

    // 添加字符串指令数组列表
    fun append(ss: Array<String>): CmdList {
        // 循环逐个添加指令到列表
        for (cmdItem in ss) {
            // Entries that are empty or made only of spaces are dropped, so appending the entries
            // "-i", " " and "" adds only "-i".
            if (cmdItem.replace(" ", "") != "") {
                this.add(cmdItem)
            }
        }
        return this
    }

    // 以空格拼接所有指令
    override fun toString(): String {
        val sb = StringBuilder()
        for (cmdItem in this) {
            sb.append(cmdItem)
            // Every token, including the last, is followed by a space, so the tokens "a" and "b"
            // give "a b ".
            sb.append(" ")
        }
        return sb.toString()
    }
}
