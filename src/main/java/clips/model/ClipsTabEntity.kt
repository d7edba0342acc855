/*
 * Mutable tab record of its title, model id and selection flag.
 */
package clips.model

data class ClipsTabEntity(
    var title: String,
    var modelId: Int,
    var isSel: Boolean = false
)
