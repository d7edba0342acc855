/*
 * Binds a VIP card: the constructor keeps a subtitle, a title and three panels, and each of them
 * is published under two field names. Either name refers to the same view object, so a change made
 * through one is seen through the other.
 */
package app.databinding.layout;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileVipBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView subtitleView;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout leftPanel;
    public final androidx.constraintlayout.widget.ConstraintLayout rightPanel;
    public final android.widget.TextView titleView;
    // the same views under the names the login-choice page reads
    public final android.widget.TextView markLastTimePhone;
    public final android.widget.TextView markLastTimeWx;
    public final androidx.constraintlayout.widget.ConstraintLayout phoneLoginLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout purchaseLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout wxLoginLayout;

    /**
     * Arguments are matched by position, so the ImageView after rightPanel and the TextView after
     * bottomPanel must still be passed in place.
     */
    public ProfileVipBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout leftPanel
        , androidx.constraintlayout.widget.ConstraintLayout rightPanel
        , android.widget.ImageView vipMoreView
        , androidx.constraintlayout.widget.ConstraintLayout bottomPanel
        , android.widget.TextView vipFooterText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        // Aliases by position: subtitleView is also markLastTimePhone, titleView markLastTimeWx,
        // leftPanel phoneLoginLayout, rightPanel purchaseLayout and bottomPanel wxLoginLayout.
        this.markLastTimePhone = subtitleView;
        this.markLastTimeWx = titleView;
        this.phoneLoginLayout = leftPanel;
        this.purchaseLayout = rightPanel;
        this.wxLoginLayout = bottomPanel;
    }

}
