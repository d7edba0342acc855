package d.files.provider;

import androidx.core.content.FileProvider;

/** The app's FileProvider (authority <package>.fileprovider), sharing its media files with other apps. */
public class AppFileProvider extends FileProvider {
}
