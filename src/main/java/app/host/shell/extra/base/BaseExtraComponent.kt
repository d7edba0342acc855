package app.host.shell.extra.base

import app.host.shell.ComponentApplication

/**
 * The extra part of the app, run by the host Application like the host component (manifest
 * meta-data lib.base.common.core.component.application.components).
 */
open class BaseExtraComponent : ComponentApplication()
