// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): the event posted on EventBus when the picker page closes.
package app.city.picker.lib.core.model;

public class PickerCloseEvent {
}
