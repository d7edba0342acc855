package app.ads.config.model

/** The config models mark JSON keys as ConfigKey as well as Alias: one annotation. */
typealias ConfigKey = Alias
