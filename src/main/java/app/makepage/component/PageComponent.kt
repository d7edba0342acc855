package app.makepage.component

/** The make page's component, built lazily by its view model (nothing reads a member of it). */
class PageComponent
