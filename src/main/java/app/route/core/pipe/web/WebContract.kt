package app.route.core.pipe.web

/** What the web pages of the pipe module exchange. */
interface WebContract {

    /** A request to show a web page; its title heads the page's toolbar. */
    class WebRequest(val title: String)
}
