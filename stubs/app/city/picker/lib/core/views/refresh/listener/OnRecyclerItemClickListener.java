// Stand-in for the city picker library (app.city.picker.lib.core, not served by a registry): the list's row click listener (a row is handed over as the clicked view; its tag holds the City).
package app.city.picker.lib.core.views.refresh.listener;

import android.view.View;

public interface OnRecyclerItemClickListener extends View.OnClickListener {
}
