/*
 * A subclass of the base extra component that adds no behaviour of its own.
 */
package shim.extra.entry;

import app.host.shell.extra.base.BaseExtraComponent;

public class ExtraApplication extends BaseExtraComponent {
}
