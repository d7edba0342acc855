package app.setting.item

import androidx.lifecycle.LiveData

data class SettingOptItem private constructor(
        val title: String,
        val desc: LiveData<String>,
        val arrow: Boolean) {

    // Kept out of the primary constructor so equals, hashCode and toString ignore it
    lateinit var run: Runnable

    /**
     * The only public constructor; without it run stays unset and reading it throws.
     */
    constructor(title: String, desc: LiveData<String>, arrow: Boolean, run: Runnable) : this(title, desc, arrow) {
        this.run = run
    }
}
