/*
 * Handles a tap on a draw card. In order, it clears the card's showing flag, hides its action
 * view, calls prepareView and updateStatus, binds the stored item, and then reports that item as
 * selected at the stored index.
 */
package sdk.content.core.ad.video.player;

import android.view.View;

import sdk.content.core.ad.video.ads.DrawItem;

public class ItemClickListener implements View.OnClickListener {
    public final DrawCardView card;
    public final DrawItem item;
    public final int index;

    public ItemClickListener(DrawCardView card, DrawItem item, int index) {
        this.card = card;
        this.item = item;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        card.showing = false;
        card.actionView.setVisibility(View.GONE);
        card.prepareView();
        card.updateStatus();
        card.bindItem(item);
        card.notifySelected(true, item, index);
    }
}
