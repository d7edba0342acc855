/*
 * Carries a tag's id and title, which Gson reads from tagId and tagTitle. Both default to empty
 * strings and are exposed only through getters.
 */
package template.model

import com.google.gson.annotations.SerializedName

class TemplateTag {
    @field:SerializedName("tagId")
    private var tagId: String = ""
    @field:SerializedName("tagTitle")
    private var tagTitle: String = ""

    fun getTagId(): String {
        return tagId
    }

    fun getTagTitle(): String {
        return tagTitle
    }

    // 重写toString()方法
    override fun toString(): String {
        return "TemplateTag(tagId='$tagId', tagTitle='$tagTitle')"
    }
}
