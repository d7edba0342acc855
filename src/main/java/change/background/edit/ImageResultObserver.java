/*
 * Observer bound to a ChangeBackgroundEditActivity, where the mode picks how a posted String is
 * handled. Mode 0 shows the string as the screen title. Mode 1 treats it as an image path, shows
 * the processing dialog and starts compression through the shared store. Mode 2 treats it as a
 * Base64-encoded result, closes that same dialog and places the decoded picture on the sticker
 * view. Modes 1 and 2 are linked by the handle-image dialog, which the first opens and the second
 * closes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.log.VLog;
import app.changebg.compress.ChangeBgEditStore;
import app.changebg.compress.CompressImageLambda;
import app.gif.DrawableSticker;
import app.changebg.sticker.StickerAddTask;
import app.dialog2.ChangeBgHandleImageDialog;
import app.init3.EventDispatcher;
import change.background.edit.ChangeBackgroundEditActivity;

import com.mc.cpyr.molule_change_background.sticker.StickerView;


import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ImageResultObserver<T> implements Observer {
    public final int mode;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.target;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                TextView textView = ((ChangeBackgroundEditActivity) obj2).getBinding().title;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
                textView.setText(str);
                return;
            case 1:
                String imagePath = (String) obj;
                EventDispatcher.INSTANCE.logError("Z_backgroud_cutout_loading_show");
                VLog.Scoped scoped = VLog.scoped("magic:cam");
                Intrinsics.checkNotNullExpressionValue(scoped, "VLog.scoped(TAG)");
                scoped.log("\u538b\u7f29\u56fe\u7247\u540e\u4ea4\u7ed9Tx\u63a5\u53e3\u5904\u7406");
                ChangeBackgroundEditActivity activity = (ChangeBackgroundEditActivity) obj2;
                ChangeBgHandleImageDialog dialog = activity.getHandleImageDialog();
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                // The dialog is opened here and is only dismissed by mode 2 when a result string
                // arrives.
                dialog.showDialog(supportFragmentManager, "imageHandleAni");
                ChangeBgEditStore sharedViewModel = ((ChangeBackgroundEditActivity) obj2).getSharedViewModel();
                ChangeBackgroundEditActivity context = (ChangeBackgroundEditActivity) obj2;
                Intrinsics.checkNotNullExpressionValue(imagePath, "faceImage");
                Objects.requireNonNull(sharedViewModel);
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(imagePath, "imgPath");
                // The shared store, the activity and the observed path are handed to
                // CompressImageLambda, which is run at once through invoke().
                new CompressImageLambda(sharedViewModel, context, imagePath, 0, -1).invoke();
                return;
            case 2:
                String encodeImage = (String) obj;
                ChangeBgHandleImageDialog handleImageDialog = ((ChangeBackgroundEditActivity) obj2).getHandleImageDialog();
                // The isAdded() check keeps a result from acting on a dialog that is not attached,
                // and dismissAllowingStateLoss still closes it after the activity has saved its
                // state.
                if (handleImageDialog.isAdded()) {
                    handleImageDialog.dismissAllowingStateLoss();
                }
                // A null or empty payload skips decoding and only writes a log line, so the
                // sticker view is left unchanged.
                if (!(encodeImage == null || encodeImage.length() == 0)) {
                    VLog.Scoped scoped2 = VLog.scoped("magic:cam");
                    Intrinsics.checkNotNullExpressionValue(scoped2, "VLog.scoped(TAG)");
                    scoped2.log("\u89c2\u5bdf\u5230tx\u5904\u7406\u540e\u7684\u7ed3\u679c\u5c55\u793a");
                    // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                    // IllegalArgumentException, and bytes that are not an image make
                    // decodeByteArray return null.
                    byte[] decode = Base64.decode(encodeImage, 0);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    BitmapDrawable drawable = new BitmapDrawable(((ChangeBackgroundEditActivity) obj2).getResources(), bitmap);
                    StickerView stickerView = ((ChangeBackgroundEditActivity) obj2).getStickerView();
                    DrawableSticker drawableSticker = new DrawableSticker(drawable);
                    Objects.requireNonNull(stickerView);
                    // Before layout the view has no size, so the add is posted to run from the
                    // view's queue. In both branches the sticker is added with the same second
                    // argument, 1.
                    if (stickerView.isLaidOut()) {
                        stickerView.addSticker(drawableSticker, 1);
                    } else {
                        stickerView.post(new StickerAddTask(stickerView, drawableSticker, 1));
                    }
                    Intrinsics.checkNotNullExpressionValue(stickerView,
                            "stickerView.addSticker(D\u2026eSticker(bitmapDrawable))");
                    return;
                }
                VLog.Scoped scoped3 = VLog.scoped("magic:cam");
                Intrinsics.checkNotNullExpressionValue(scoped3, "VLog.scoped(TAG)");
                scoped3.log("\u56fe\u7247\u4e0d\u5408\u89c4\u8303");
                return;
            default:
                // Other modes throw NullPointerException.
                throw null;
        }
    }

    public ImageResultObserver(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
