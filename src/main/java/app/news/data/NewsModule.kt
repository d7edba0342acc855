/*
 * Declares an empty class with no members or behavior.
 */
package app.news.data

class NewsModule
