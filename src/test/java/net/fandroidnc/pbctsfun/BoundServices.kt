package net.fandroidnc.pbctsfun

import android.content.ComponentName
import android.content.Intent
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part in binding a service, which Robolectric leaves out: a device creates the manifest's
 * service a bind names and hands the binder its onBind returns to the caller. The start and the tests
 * do it for the services the app binds (FileDownloader's download services).
 */
fun handBoundServicesTheirBinders() {
    val app = RuntimeEnvironment.getApplication()
    for (service in listOf(FileDownloadService.SharedMainProcessService::class.java, FileDownloadService.SeparateProcessService::class.java)) {
        val intent = Intent(app, service)
        // Runs the service's onCreate and takes the binder its onBind gives for this intent.
        val binder = Robolectric.buildService(service, intent).create().get().onBind(intent)
        // Later bindService calls naming this component receive that binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, service), binder)
    }
}
