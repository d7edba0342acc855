/*
 * Base binding for an about-page option item. The constructor stores the avatar, name and
 * description views. handler is a public mutable field that sits alongside the abstract
 * setHandler, which subclasses implement.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.amazing.profile.view.about.AboutFragment;

public abstract class ProfileItemAboutOpt2BaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public AboutFragment.AboutOptItem handler;
    public final ImageView avatarView;
    public final TextView descView;
    public final TextView nameView;

    static {
        // Assigned in the static initializer, so the constant is 0 for every instance.
        DEFAULT_VALUE = 0;
    }

    public ProfileItemAboutOpt2BaseBinding(Object component, View root, int localFieldCount,
                                    ImageView avatar, Barrier barrier_more, TextView name, TextView desc) {
        super(component, root, localFieldCount);
        this.avatarView = avatar;
        this.nameView = name;
        this.descView = desc;
    }


    public abstract void setHandler(AboutFragment.AboutOptItem optItem);
}
