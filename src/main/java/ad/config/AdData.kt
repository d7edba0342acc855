/*
 * Plain record of an ad's name, type and strategy strings, compared by value.
 */
package ad.config

data class AdData(val name: String, val type: String, val strategy: String)
