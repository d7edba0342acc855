/*
 * Defines setup hooks for a channel-specific SDK: one reports the channel type, and two initialise
 * with the Application, one of them with a Context as well.
 */
package zenvario.pay;

import android.app.Application;
import android.content.Context;

public abstract class SdkInitializer {
    public abstract int getChannelType();

    public abstract void initApplication(Application app);

    public abstract void initWithContext(Application app, Context context);
}
