/*
 * Empty concrete implementation of the RouteInitial marker interface.
 */
package app.route

class DefaultRouteInitial : RouteInitial
