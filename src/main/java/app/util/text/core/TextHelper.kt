package app.util.text.core

/** The app's text helpers, by the name the award dialog imports. */
typealias TextHelper = app.text.helpers.TextHelper
