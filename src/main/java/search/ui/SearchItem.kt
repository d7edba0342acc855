/*
 * Mutable holder for one text string, bound by the search list rows.
 */
package search.ui

class SearchItem {
    @JvmField
    var text = ""

    constructor() {}

    constructor(text: String) {
        this.text = text
    }
}
