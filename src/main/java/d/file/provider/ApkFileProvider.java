package d.file.provider;

import androidx.core.content.FileProvider;

/** The app's FileProvider, sharing the downloaded update apk with the package installer. */
public class ApkFileProvider extends FileProvider {
}
