/*
 * Empty base class that FilterDirs extends; it declares no fields or methods.
 */
package app.unzip.filter;

public class BaseItem {
}
