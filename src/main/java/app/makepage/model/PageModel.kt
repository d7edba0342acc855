package app.makepage.model

/** The make page's model slot of its view model (nothing reads a member of it). */
class PageModel
