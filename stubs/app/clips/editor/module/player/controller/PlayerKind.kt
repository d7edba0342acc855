// Stand-in for the alpha player's decoder kinds (the platform MediaPlayer by default).
package app.clips.editor.module.player.controller

enum class PlayerKind { DEFAULT, EXO }
