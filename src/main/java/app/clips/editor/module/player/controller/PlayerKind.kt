package app.clips.editor.module.player.controller

/** The decoder a player controller plays its layers with (the platform MediaPlayer by default). */
enum class PlayerKind { DEFAULT, EXO }
