/*
 * Carries the texts and outcome of one popup scene, along with a mutable state and action label.
 * Equality and hashing cover the ten constructor properties but skip state and actionText.
 */
package app.scenes.popup

class PopupScenesData(
    val type: Int,
    val key: String,
    val title: CharSequence,
    var desc: CharSequence,
    var btnText: CharSequence,
    var warningTitle: CharSequence,
    var warningDesc: CharSequence,
    var landingTitle: CharSequence,
    var landingDesc: CharSequence,
    var result: Boolean = true
) {
    var state: Int = -1
    var actionText: CharSequence = "立即优化" //按钮显示文本

    override fun equals(other: Any?): Boolean {
        // CharSequence fields use their own equals, so a String and a styled CharSequence with the
        // same text may not match. desc and the other var texts feed this check, so changing them
        // while the object sits in a hashed collection breaks lookups.
        return this === other || other is PopupScenesData && type == other.type && key == other.key && title == other.title && desc == other.desc && btnText == other.btnText && warningTitle == other.warningTitle && warningDesc == other.warningDesc && landingTitle == other.landingTitle && landingDesc == other.landingDesc && result == other.result
    }

    override fun hashCode(): Int {
        // Named result1 so it does not shadow the result property, which is read on the last step.
        var result1 = type
        // The properties are non-null, so the elvis 0 fallback here and below is never taken.
        result1 = 31 * result1 + (key?.hashCode() ?: 0)
        result1 = 31 * result1 + (title?.hashCode() ?: 0)
        result1 = 31 * result1 + (desc?.hashCode() ?: 0)
        result1 = 31 * result1 + (btnText?.hashCode() ?: 0)
        result1 = 31 * result1 + (warningTitle?.hashCode() ?: 0)
        result1 = 31 * result1 + (warningDesc?.hashCode() ?: 0)
        result1 = 31 * result1 + (landingTitle?.hashCode() ?: 0)
        result1 = 31 * result1 + (landingDesc?.hashCode() ?: 0)
        result1 = 31 * result1 + (if (result) 1 else 0)
        return result1
    }

    override fun toString(): String {
        return "PopupScenesData(" +
                "type=" + type +
                ", key=" + key +
                ", title=" + title +
                ", desc=" + desc +
                ", btnText=" + btnText +
                ", warningTitle=" + warningTitle +
                ", warningDesc=" + warningDesc +
                ", landingTitle=" + landingTitle +
                ", landingDesc=" + landingDesc +
                ", result=" + result +
                ")"
    }
}
