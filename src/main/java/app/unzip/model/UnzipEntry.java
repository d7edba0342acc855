/*
 * Empty subclass of BaseEntry that serves as the element type of UnzipInfo.data.
 */
package app.unzip.model;

public class UnzipEntry extends BaseEntry {
}
