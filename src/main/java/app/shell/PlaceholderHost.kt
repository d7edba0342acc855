/*
 * Declares a route host that adds nothing to BaseRouteHost.
 */
package app.shell

import app.route.host.BaseRouteHost

class PlaceholderHost : BaseRouteHost()
